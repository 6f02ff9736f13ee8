/* Stand-in for the Freeway platform's API: only the members this project calls. */
package com.optionscity.freeway.api.services;

import com.optionscity.freeway.api.messages.Signal;

public interface IPlaybackService {

    void register(ISignalProcessor processor);

    // Turns a signal into a playback line and back
    public interface ISignalProcessor {
        String asString(Signal signal);
        Signal fromString(String data);
    }
}
