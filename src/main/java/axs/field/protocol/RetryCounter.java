/*
 * Picks how many times to retry a send on one channel, based on the message lengths seen so far.
 * The smallest and largest lengths start from shared properties and are written back when a new
 * length widens the range. setLength places each length within that range and maps it linearly
 * onto MIN_RETRIES..MAX_RETRIES, scaled by MULTIPLIER and clamped. getMaxRetries returns the
 * result.
 */
package axs.field.protocol;

import axs.util.logger.Logger;
import axs.util.properties.Properties;

public class RetryCounter {
    private int MULTIPLIER = 1;
    private int MIN_RETRIES = 3;
    private int MAX_RETRIES = 3;

    private int min = Integer.MAX_VALUE;
    private int max = Integer.MIN_VALUE;

    private int delta = 0;
    private int last = 0;
    private final boolean valid;
    private final ChannelAdapter channel;
    private final Properties properties;

    public RetryCounter(ChannelAdapter channel, Properties properties) {
        this.channel = channel;
        this.properties = properties;

        min = properties.get("Serial.retries.length.min", min);
        max = properties.get("Serial.retries.length.max", max);

        MULTIPLIER = properties.get("Serial.retries.multiplier", MULTIPLIER);
        MIN_RETRIES = properties.get("Serial.retries.value.min", MIN_RETRIES);
        MAX_RETRIES = properties.get("Serial.retries.value.max", MAX_RETRIES);

        // Clamps the settings so there are at least 2 retries, at least one multiplier step, and
        // MAX_RETRIES is never below MIN_RETRIES.
        if (MULTIPLIER < 1) {
            MULTIPLIER = 1;
        }
        if (MIN_RETRIES < 2) {
            MIN_RETRIES = 2;
        }
        if (MAX_RETRIES < 2) {
            MAX_RETRIES = 2;
        }
        if (MAX_RETRIES < MIN_RETRIES) {
            MAX_RETRIES = MIN_RETRIES;
        }

        delta = MAX_RETRIES - MIN_RETRIES;
        // When both bounds are equal nothing can be interpolated, so setLength returns at once and
        // getMaxRetries always gives MAX_RETRIES.
        valid = (delta > 0);
        last = MAX_RETRIES;
        if (Logger.isEnabled()) {
            Logger.serialReport(this.channel + " 1ST.RETRY " + this);
        }
    }

    public final int getMaxRetries() {
        return valid ? last : MAX_RETRIES;
    }

    public final void setLength(int length) {
        if (!valid || length <= 0) {
            return;
        }
        // With no stored range, min and max start at the int extremes, so the first length becomes
        // both of them; max equals min and the result is MAX_RETRIES.
        if (min > length) {
            min = length;
            putMin(min);
        }
        if (max < length) {
            max = length;
            putMax(max);
        }
        int lst = last;
        // Uses integer division. Example: retries 3/7 (delta 4), lengths 10/50, length 30 gives 3
        // + 4*20/40 = 5. A MULTIPLIER of 2 makes that 10, which is then clamped to 7.
        last = (max == min) ? MAX_RETRIES : MIN_RETRIES + (delta * (length - min) / (max - min));
        last *= MULTIPLIER;
        if (last > MAX_RETRIES) {
            last = MAX_RETRIES;
        }
        if (last < MIN_RETRIES) {
            last = MIN_RETRIES;
        }
        if (last != lst && Logger.isEnabled()) {
            Logger.serialReport(channel + " NEW.RETRY " + this);
        }
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("[retries=").append(MIN_RETRIES).append("/").append(MAX_RETRIES);
        b.append(",length=").append(min).append("/").append(max);
        b.append(",last=").append(last);
        b.append(",value=").append(getMaxRetries());
        b.append(",valid=").append(valid);
        b.append("]");
        return b.toString();
    }

    private void putMin(int mnn) {
        boolean changed = false;
        // Several counters may share one properties object, so the check and the write are done
        // under its lock. The stored minimum is only ever lowered here, never raised back.
        synchronized (properties) {
            String key = "Serial.retries.length.min";
            if (properties.get(key, Integer.MAX_VALUE) > mnn) {
                changed = true;
                properties.put(key, mnn);
            }
        }
        if (changed && Logger.isEnabled()) {
            Logger.serialReport(channel + " LENGTH.MIN=" + mnn);
        }
    }

    private void putMax(int mxx) {
        boolean changed = false;
        synchronized (properties) {
            String key = "Serial.retries.length.max";
            // Mirrors putMin: the stored maximum is written only when the new value is larger.
            if (properties.get(key, Integer.MIN_VALUE) < mxx) {
                changed = true;
                properties.put(key, mxx);
            }
        }
        if (changed && Logger.isEnabled()) {
            Logger.serialReport(channel + " LENGTH.MAX=" + mxx);
        }
    }
}
