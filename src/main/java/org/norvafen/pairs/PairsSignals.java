/*
 * Signal types that carry the decoded playback messages: the tickers in play, a price update with
 * one quote per ticker, a limit, and an end marker. PairsSignalProcessor builds the first three
 * from text, and AbstractPairsCase receives them through its onSignal overloads.
 */
package org.norvafen.pairs;

import com.optionscity.freeway.api.messages.Signal;

import org.norvafen.pairs.PairsHelper.Quote;
import org.norvafen.pairs.PairsHelper.Ticker;

public class PairsSignals {

    public static class EndSignal extends Signal {
        public EndSignal() {
            super(EndSignal.class.getSimpleName());
        }
    }

    public static class LimitSignal extends Signal {
        public final int limit;

        public LimitSignal(int limit) {
            this.limit = limit;
        }
    }

    public static class TickerListSignal extends Signal {
        public final Ticker[] tickerArray;

        public TickerListSignal(Ticker[] tickerArray) {
            this.tickerArray = tickerArray;
        }
    }

    public static class PriceUpdateSignal extends Signal {
        public final Quote[] priceUpdates;

        public PriceUpdateSignal(Quote[] priceUpdates) {
            this.priceUpdates = priceUpdates;
        }
    }
}
