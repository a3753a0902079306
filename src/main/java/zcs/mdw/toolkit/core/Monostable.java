package zcs.mdw.toolkit.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import zcs.mdw.DeviceException;
import zcs.mdw.devices.nodes.SingleDigitalOutput;
import zcs.mdw.env.EnvRuntime;

/**
 * Monostabile su pin digitale.
 *
 * This class takes control of the state of a digital output pin to simulate the behavior of a "monostable" state
 * machine. A monostable has a stable state and a temporary state; after the necessary amount of time has elapsed from
 * the trigger, the state is automatically switched back to the stable state.
 *
 */
public class Monostable {

    private Logger log = Logger.getLogger(Monostable.class.getName());
    /** Digital pin used for controlling the timer. This is managed entirely by this class. */
    private SingleDigitalOutput sdo;
    /** Stable state of monostable. */
    private final boolean stableState;
    /** Delayed commutation manager. */
    private final ScheduledExecutorService exec;
    /** Task of delayed state switch. */
    private volatile ScheduledFuture<?> task;

    /**
     * Object constructor. The stable state is by default {@code false}.
     *
     * @param runtime the runtime parameters
     * @param sdo used to control the state
     */
    public Monostable(EnvRuntime runtime, SingleDigitalOutput sdo) {
        // A stable state of false means the pin is off at rest and on during the temporary state.
        this(runtime, false, sdo);
    }

    /**
     * Object constructor.
     *
     * @param runtime the runtime parameters
     * @param stableState digital state of the stable state
     * @param sdo used to control the state
     */
    public Monostable(EnvRuntime runtime, boolean stableState, SingleDigitalOutput sdo) {
        this.stableState = stableState;
        this.sdo = sdo;
        // One daemon thread serves every restore task, so they run in scheduling order.
        this.exec = runtime.registerForCleanup(Executors
            .newSingleThreadScheduledExecutor(EnvRuntime.DAEMON_THREAD_FACTORY));
    }

    private void setPin(boolean state) {
        try {
            if (state) {
                sdo.on();
            } else {
                sdo.off();
            }
        } catch (DeviceException e) {
            log.log(Level.SEVERE, null, e);
        }
    }

    /**
     * Switches the timer to the temporary state. After a given amount of milliseconds, the state is automatically
     * switched back to the stable state.
     *
     * @param delay time (in milliseconds) before the timer times out and gets back to the stable state
     */
    public void trigger(long delay) {
        // Each trigger cancels any pending restore, sets the temporary level at once and schedules
        // a new restore, so only the latest delay restores the stable level.
        if (task != null) {
            task.cancel(false);
        }
        setPin(!stableState);
        task = exec.schedule(new Runnable() {
            @Override
            public void run() {
                setPin(stableState);
            }
        }, delay, TimeUnit.MILLISECONDS);
    }

    /** Stops a delay in progress. */
    public void abort() {
        if (task != null) {
            // Passing false lets a restore already in progress finish; only a restore not yet
            // started is dropped, leaving the pin at the temporary level.
            task.cancel(false);
        }
    }
}
