/*
 * Contract a pairs strategy fulfils: declare its setup variables, start up with the team database,
 * accept the current tickers, answer each quote update with orders, and receive those same orders
 * back marked filled.
 */
package org.norvafen.pairs.core;

import com.optionscity.freeway.api.IDB;
import com.optionscity.freeway.api.IJobSetup;

import org.norvafen.pairs.PairsHelper.Order;
import org.norvafen.pairs.PairsHelper.Quote;
import org.norvafen.pairs.PairsHelper.Ticker;

public interface PairsInterface {

    public void addVariables(IJobSetup setup);
    public void initializeAlgo(IDB db);
    public void currentSymbols(Ticker[] symsArray);
    public Order[] getNewQuotes(Quote[] newQuotes);
    public void ordersConfirmation(Order[] orders);

}
