/*
 * Stopwatch in milliseconds: start records the begin time and stop the end time, and elapsed and
 * toString report the difference only once stopped.
 */
package axs.util;

import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

public class Timing {
    private long t1, t2;
    private boolean started;

    public void start() {
        started = true;
        t1 = TimeUtils.currentTimeMillis();

    }

    public void stop() {
        if (started) {
            t2 = TimeUtils.currentTimeMillis();
            started = false;
        }
    }

    /**
     * Gives 0 while running and before any start; a stop without a start keeps the previous
     * measurement.
     */
    public long elapsed() { return started ? 0 : (t2 - t1); }

    @Override
    public String toString() {
        return started ? "[STARTED]" : new TimeDelta(elapsed()).toString();
    }
}
