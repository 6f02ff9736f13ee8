/*
 * Checks how PairsSignalProcessor turns semicolon-separated playback lines into signals, chosen by
 * the first field: limit, prices and symbol lines, plus lines of other kinds and unknown tickers.
 */
package org.norvafen.pairs.core;

import static org.junit.Assert.*;

import org.junit.Test;
import org.norvafen.pairs.PairsHelper.Quote;
import org.norvafen.pairs.PairsHelper.Ticker;
import org.norvafen.pairs.PairsSignals.LimitSignal;
import org.norvafen.pairs.PairsSignals.PriceUpdateSignal;
import org.norvafen.pairs.PairsSignals.TickerListSignal;

public class PairsSignalProcessorTest {

    private final PairsSignalProcessor processor = new PairsSignalProcessor();

    @Test
    public void limitLineGivesLimitSignal() {
        assertEquals(50, ((LimitSignal) processor.fromString("limit;50")).limit);
    }

    @Test
    public void pricesLineGivesQuotesAndDropsLeftoverField() {
        // After the kind, fields group in threes as ticker, bid, offer: seven fields make two
        // quotes, and the lone x is dropped.
        Quote[] quotes = ((PriceUpdateSignal) processor.fromString("prices;HURON;10.0;10.5;ERIE;5.0;5.5;x")).priceUpdates;
        assertEquals(2, quotes.length);
        assertEquals(Ticker.HURON, quotes[0].ticker);
        assertEquals(10.0, quotes[0].bid, 0);
        assertEquals(10.5, quotes[0].offer, 0);
        assertEquals(Ticker.ERIE, quotes[1].ticker);
        assertEquals(5.0, quotes[1].bid, 0);
        assertEquals(5.5, quotes[1].offer, 0);
    }

    @Test
    public void symbolLineGivesTickersInOrder() {
        TickerListSignal s = (TickerListSignal) processor.fromString("symbol;HURON;ERIE");
        assertArrayEquals(new Ticker[] {Ticker.HURON, Ticker.ERIE}, s.tickerArray);
    }

    @Test
    public void otherKindGivesNull() {
        // The container's play loop skips a null answer, so a line of another kind yields no
        // signal.
        assertNull(processor.fromString("news;HURON"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownTickerThrows() {
        // The symbol kind is known, but an unknown ticker name makes the whole line fail instead
        // of being skipped.
        processor.fromString("symbol;HURON;TAHOE");
    }
}
