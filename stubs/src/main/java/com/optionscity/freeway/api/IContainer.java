/* Stand-in for the Freeway platform's API: only the members this project calls. */
package com.optionscity.freeway.api;

import com.optionscity.freeway.api.services.IPlaybackService;

public interface IContainer {

    void subscribeToSignals();
    IPlaybackService getPlaybackService();
    void stopJob(String reason);
    IDB getDB(String name);
}
