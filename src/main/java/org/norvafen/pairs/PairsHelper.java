/*
 * Defines the plain data types passed between the signal handlers and a pairs implementation: the
 * five tickers, quotes pairing a ticker with bid and offer prices, and orders holding a ticker, a
 * quantity and a state that the case handler moves from DEFAULT to FILLED.
 */
package org.norvafen.pairs;

public class PairsHelper {

    public enum OrderState {DEFAULT, FILLED, REJECTED}

    public static class Order {

        public Ticker ticker;
        public int quantity;
        /**
         * Left mutable so the handler can mark the order FILLED after the implementation returns
         * it.
         */
        public OrderState state;

        public Order(Ticker ticker, int quantity, OrderState state) {
            this.ticker = ticker;
            this.state = state;
            this.quantity = quantity;
        }

        public String toString() {
            return new StringBuilder()
                    .append("Quantity= ").append(quantity)
                    .append(", OrderState = ").append(state) //in case states change from default to filled, etc
                    .toString();
        }
    }


    public static class Quote{
        public final double bid, offer;
        public final Ticker ticker;

        public Quote(Ticker ticker,double bid, double ask) {
            this.bid = bid;
            this.offer = ask;
            this.ticker = ticker;
        }

        public String toString() {
            return new StringBuilder()
                    .append(", bid=").append(bid)
                    .append(", offer=").append(offer)
                    .toString();
        }
    }


    public enum Ticker {HURON, SUPERIOR, MICHIGAN, ONTARIO, ERIE}


}
