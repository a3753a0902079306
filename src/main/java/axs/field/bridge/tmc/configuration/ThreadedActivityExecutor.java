/*
 * Runs a message activity to completion on the configurator's worker: each run gets a fresh
 * activity from newActivity() and calls performActivity until the activity reports completion.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

public abstract class ThreadedActivityExecutor extends ThreadedSimpleListBasedConfigurator {

    ThreadedActivityExecutor(Trax t) {
        super(t);
    }

    protected abstract MessageActivity newActivity();

    protected Runnable getRunnable() {
        return new Runnable() {
            public void run() {
                MessageActivity ma = newActivity();
                while (!ma.isActivityComplete()) {
                    ma.performActivity();
                }
            }
        };
    }
}
