/*
 * Checks that PairsUtils.initiateOrders gives one order per ticker, in input order, each with
 * quantity 0 and the DEFAULT state.
 */
package org.norvafen.pairs;

import static org.junit.Assert.*;

import org.junit.Test;
import org.norvafen.pairs.PairsHelper.Order;
import org.norvafen.pairs.PairsHelper.OrderState;
import org.norvafen.pairs.PairsHelper.Ticker;

public class PairsUtilsTest {

    @Test
    public void oneEmptyOrderPerSymbolInOrder() {
        // Two tickers in, so two orders out, ONTARIO first and HURON second.
        Order[] orders = PairsUtils.initiateOrders(new Ticker[] {Ticker.ONTARIO, Ticker.HURON});
        assertEquals(2, orders.length);
        assertEquals(Ticker.ONTARIO, orders[0].ticker);
        assertEquals(Ticker.HURON, orders[1].ticker);
        for (Order o : orders) {
            assertEquals(0, o.quantity);
            assertEquals(OrderState.DEFAULT, o.state);
        }
    }
}
