/* Stand-in for the Freeway platform's API: only the members this project calls. */
package com.optionscity.freeway.api;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractJob {

    protected IContainer container;
    // The job's variable values, filled by the container that runs it
    final Map<String, String> variables = new HashMap<>();

    public abstract void install(IJobSetup setup);

    public void begin(IContainer container) {
        this.container = container;
    }

    public String getStringVar(String name) {
        return variables.get(name);
    }

    public boolean getBooleanVar(String name) {
        return Boolean.parseBoolean(variables.get(name));
    }

    public void log(String message) {
        System.out.println(message);
    }
}
