/*
 * Builds one order per given ticker, in the same order, each with quantity zero and state DEFAULT,
 * ready for an implementation to fill in.
 */
package org.norvafen.pairs;

import org.norvafen.pairs.PairsHelper.Order;
import org.norvafen.pairs.PairsHelper.OrderState;
import org.norvafen.pairs.PairsHelper.Ticker;

public class PairsUtils {

    public static Order[] initiateOrders(Ticker[] symbols) {
        final int numSymbols = symbols.length;
        Order[] orders = new Order[numSymbols];
        for (int i = 0; i < numSymbols; i++) {
            orders[i] = new Order(symbols[i], 0, OrderState.DEFAULT);
        }
        return orders;
    }
}
