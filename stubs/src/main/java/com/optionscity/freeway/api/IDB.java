/* Stand-in for the Freeway platform's API: a database handle; nothing is called on it. */
package com.optionscity.freeway.api;

public interface IDB {
}
