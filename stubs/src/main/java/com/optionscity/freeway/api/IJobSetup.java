/* Stand-in for the Freeway platform's API: only the members this project calls. */
package com.optionscity.freeway.api;

public interface IJobSetup {

    void addVariable(String name, String description, String type, String defaultValue);
}
