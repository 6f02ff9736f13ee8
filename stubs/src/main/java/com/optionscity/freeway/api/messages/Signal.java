/* Stand-in for the Freeway platform's API: only the members this project calls. */
package com.optionscity.freeway.api.messages;

public class Signal {

    private final String name;

    public Signal() {
        this(null);
    }

    public Signal(String name) {
        this.name = name;
    }
}
