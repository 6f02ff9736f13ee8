/*
 * Decodes semicolon-separated playback text into limit, price-update or ticker-list signals,
 * chosen by the first field; any other first field yields null.
 */
package org.norvafen.pairs.core;

import com.optionscity.freeway.api.messages.Signal;
import com.optionscity.freeway.api.services.IPlaybackService;

import org.norvafen.pairs.PairsHelper.Quote;
import org.norvafen.pairs.PairsHelper.Ticker;
import org.norvafen.pairs.PairsSignals;

/*
 * Class to convert strings back into Signals.
 */
public class PairsSignalProcessor implements IPlaybackService.ISignalProcessor {

    public String asString(Signal signal) {
        return null;
    }

    public Signal fromString(String data) {
        final String[] parts = data.split(";");
        Signal s = null;
        if (parts[0].equals("limit")) {
            final int limit = Integer.parseInt(parts[1]);
            s = new PairsSignals.LimitSignal(limit);
        } else if (parts[0].equals("prices")) {
            // Fields after the tag come in ticker, bid, offer triples. For example,
            // "prices;HURON;1.0;1.1;ERIE;2.0;2.2" splits into 7 parts, giving (7-1)/3 = 2 quotes,
            // and a trailing incomplete triple is dropped by the integer division.
            final int numPricesPassed = (parts.length -1)/3;
            Quote[] arr = new Quote[numPricesPassed];
            for(int i = 0; i < numPricesPassed; i++) {
                final int offset = i * 3;
                Ticker ticker = Ticker.valueOf(parts[offset + 1]);
                final double bid = Double.parseDouble(parts[offset + 2]);
                final double offer = Double.parseDouble(parts[offset + 3]);
                arr[i] = new Quote(ticker, bid, offer);
            }
            s = new PairsSignals.PriceUpdateSignal(arr);
        } else if (parts[0].equals("symbol")) {
            final int numSymbolsPassed = parts.length -1;
            Ticker[] symsArray = new Ticker[numSymbolsPassed];
            for(int i = 0; i < numSymbolsPassed; i++) {
                // Ticker.valueOf needs the exact enum name, such as ONTARIO, and throws
                // IllegalArgumentException for any other text.
                symsArray[i] = Ticker.valueOf(parts[i+1]);
            }
            s = new PairsSignals.TickerListSignal(symsArray);
        }
        return s;
    }
}
