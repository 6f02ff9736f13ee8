/*
 * Stand-in for the Freeway platform: plays its part for one job. It holds the job's
 * variables, hands out databases, turns playback lines into signals with the registered
 * processors and sends each signal to the job's onSignal method for its class.
 */
package com.optionscity.freeway.api;

import com.optionscity.freeway.api.messages.Signal;
import com.optionscity.freeway.api.services.IPlaybackService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobContainer implements IContainer, IJobSetup, IPlaybackService {

    private final AbstractJob job;
    private final Map<String, IDB> dbs = new HashMap<>();
    private final List<ISignalProcessor> processors = new ArrayList<>();
    private boolean subscribed = false;
    private boolean stopped = false;

    public JobContainer(AbstractJob job) {
        this.job = job;
    }

    // A value set before install wins over the variable's default
    public void setVariable(String name, String value) {
        job.variables.put(name, value);
    }

    public void addVariable(String name, String description, String type, String defaultValue) {
        job.variables.putIfAbsent(name, defaultValue);
    }

    public void subscribeToSignals() {
        subscribed = true;
    }

    public IPlaybackService getPlaybackService() {
        return this;
    }

    public void register(ISignalProcessor processor) {
        processors.add(processor);
    }

    public void stopJob(String reason) {
        job.log("Job stopped: " + reason);
        stopped = true;
    }

    public IDB getDB(String name) {
        return dbs.computeIfAbsent(name, n -> new IDB() {});
    }

    // Each line goes to every registered processor; a null answer is skipped
    public void play(Reader playback) throws IOException {
        BufferedReader reader = new BufferedReader(playback);
        String line;
        while ((line = reader.readLine()) != null) {
            for (ISignalProcessor processor : processors) {
                Signal signal = processor.fromString(line);
                if (signal != null) send(signal);
            }
        }
    }

    public void send(Signal signal) {
        if (!subscribed || stopped) return;
        try {
            job.getClass().getMethod("onSignal", signal.getClass()).invoke(job, signal);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("The job has no onSignal for " + signal.getClass().getName(), e);
        }
    }
}
