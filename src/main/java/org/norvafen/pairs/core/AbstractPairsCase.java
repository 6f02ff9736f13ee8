/*
 * Runs a pairs implementation as a job. install declares the team code and debug variables plus
 * the implementation's own variables. begin reads them, subscribes to signals, registers the text
 * decoder, then opens the team's database and hands it to the implementation. Each decoded signal
 * then reaches the matching onSignal overload, which forwards tickers and price updates to the
 * implementation; limit signals are only logged and end signals are ignored. The implementation
 * field is set in begin, so the handlers rely on begin having run first.
 */
package org.norvafen.pairs.core;

import com.optionscity.freeway.api.AbstractJob;
import com.optionscity.freeway.api.IContainer;
import com.optionscity.freeway.api.IDB;
import com.optionscity.freeway.api.IJobSetup;

import org.norvafen.pairs.PairsHelper.Order;
import org.norvafen.pairs.PairsHelper.OrderState;
import org.norvafen.pairs.PairsHelper.Ticker;
import org.norvafen.pairs.PairsSignals.EndSignal;
import org.norvafen.pairs.PairsSignals.LimitSignal;
import org.norvafen.pairs.PairsSignals.PriceUpdateSignal;
import org.norvafen.pairs.PairsSignals.TickerListSignal;

/*
 * Class to house the signal handling for PairsTrade. Will be base class for student implementations
 */
public abstract class AbstractPairsCase extends AbstractJob {

    private PairsInterface impl;
    private IDB teamDB;
    private boolean debug = false;

    public void install(IJobSetup setup) {
        setup.addVariable("teamCode", "Enter your team code", "string", "CHI1");
        setup.addVariable("debug", "Enable verbose debug mode", "boolean", "false");
        getImplementation().addVariables(setup);
    }

    public void begin(IContainer container) {
        super.begin(container);

        debug = getBooleanVar("debug");
        container.subscribeToSignals();
        container.getPlaybackService().register(new PairsSignalProcessor());

        impl = getImplementation();

        String team = getStringVar("teamCode");
        // A blank or missing team code stops the job before any database is opened, so
        // initializeAlgo is never called in that case.
        if (team == null || team.isEmpty()) {
            container.stopJob("Team name must be set");
            return;
        }
        teamDB = container.getDB(team);
        impl.initializeAlgo(teamDB);
    }

    public void onSignal(TickerListSignal s) {
        debugLog("Sending out new ticker array with tickers");
        for(Ticker t : s.tickerArray) debugLog(t.name());
        impl.currentSymbols(s.tickerArray);
    }

    public void onSignal(LimitSignal s) {
        debugLog("Sending out new limit signal");
    }

    // Every order returned by the implementation is marked filled and confirmed back to it
    public void onSignal(PriceUpdateSignal s) {
        debugLog("Sending out new price update signal");
        Order[] orders = impl.getNewQuotes(s.priceUpdates);
        for(Order o : orders){
            debugLog("Processing order for " + o.ticker.name());
            // Quantity is left as the implementation set it; only the state changes.
            o.state = OrderState.FILLED;
        }
        impl.ordersConfirmation(orders);
    }

    public void onSignal(EndSignal s) {
    }

    private void debugLog(String message) {
        if (debug) log(message);
    }

    /*
     * Abstract method for you to return your pairs implementation.
     */
    public abstract PairsInterface getImplementation();
}
