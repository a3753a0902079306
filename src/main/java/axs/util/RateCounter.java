/*
 * Counts events and reports the event rate per second once at least the configured interval has
 * passed since the current window began. Callers call inc for each event, and a non-null return is
 * the formatted report for the window just closed. The formatter's monitor guards every field, so
 * inc and toString can be called from several threads.
 */
package axs.util;

import axs.util.time.TimeUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class RateCounter {

    private long total;
    private long first;
    private long last;
    private long count;
    private double rate;
    private final long delta;
    private final NumberFormat formatter = new DecimalFormat("#0.0");

    public RateCounter() {
        // The default interval is 10 seconds.
        this(10 * 1000);
    }

    public RateCounter(long millis) {
        this.delta = TimeUtils.millisToNanos(millis);
    }

    public String inc() {
        synchronized (formatter) {
            total++;
            count++;
            last = System.nanoTime();
            // The first event only opens the window and is counted in it, because a zero start
            // marks that no window is open.
            if (first == 0) {
                first = last;
            } else {
                long d = last - first;
                if (d >= delta) {
                    // For example, 500 events over 10000 ms give 500 * 1000.0 / 10000 = 50.0 per
                    // second; count then restarts while total keeps growing.
                    rate = (count * 1000.0) / TimeUtils.nanosToMillis(d);
                    String result = toStringInternal();
                    first = last;
                    count = 0;
                    return result;
                }
            }
        }
        // Returns null for any call that does not close a window.
        return null;
    }

    public String toString() {
        String st;
        synchronized (formatter) {
            st = toStringInternal();
        }
        return st;
    }

    private String toStringInternal() {
        return "[rate=" + formatter.format(rate) + " msg/sec" + ",count=" + TextUtils.getNumber(count) + ",total=" + TextUtils.getNumber(total) + "]";
    }
}
