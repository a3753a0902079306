/*
 * Fixed-size ring buffer of the most recent samples, used to tell whether a value has settled. The
 * buffer is complete once it has wrapped at least once. It is valid when it is complete and every
 * slot equals the first, and match compares against that settled value. Every mutation and most
 * reads synchronize on the values array.
 */
package axs.util;

import axs.util.collection.QueueFactory;

public class Sampler {

    private static final int DEFAULT = 3;

    private final Object[] values;
    private boolean complete = false;
    private int index = 0;

    public Sampler() {
        this(DEFAULT);
    }

    public Sampler(int size) {
        // A size of zero or less falls back to 3.
        values = new Object[(size > 0 ? size : DEFAULT)];
    }

    public void put(long l) {
        put(new Long(l));
    }

    public void put(int i) {
        put(new Integer(i));
    }

    public void put(Object o) {
        synchronized (values) {
            values[incIndex()] = o;
        }
    }

    public boolean match(int i) {
        return match(new Integer(i));
    }

    public boolean match(long l) {
        return match(new Long(l));
    }

    public boolean match(Object o) {
        // Null or an unsettled buffer never matches; once valid, every slot equals slot 0, so slot
        // 0 stands for all of them.
        return o != null ? (isValid() ? (o.equals(values[0])) : false) : false;
    }

    public boolean isComplete() {
        synchronized (values) {
            return complete;
        }
    }

    public boolean isChanging() {
        synchronized (values) {
            // True when the buffer is full but its samples still differ.
            return complete && !valid();
        }
    }

    public long getAverage() {
        synchronized (values) {
            long sum = 0;
            long num = 0;
            for (int i = 0; i < values.length; i++) {
                // Null slots and non-Number entries are skipped, so before the buffer first fills,
                // only the slots written so far are averaged.
                if (values[i] != null) {
                    if (values[i] instanceof Number) {
                        num++;
                        sum += ((Number)values[i]).longValue();
                    }
                }
            }
            return num > 0 ? MathUtils.roundDiv(sum, num) : 0;
        }
    }

    public Long lastLong() {
        synchronized (values) {
            // predIndex points at the slot written last.
            Object o = values[predIndex()];
            if (o == null || !(o instanceof Number)) {
                return null;
            }
            return o instanceof Long ? (Long)o : new Long(((Number)o).longValue());
        }
    }

    public boolean isValid() {
        synchronized (values) {
            return valid();
        }
    }

    private boolean valid() {
        if (!complete) {
            return false;
        }
        for (int i = 1; i < values.length; i++) {
            // Reached only when the buffer is complete, so every slot has been written.
            if (!values[0].equals(values[i])) {
                return false;
            }
        }
        return true;
    }

    public void reset() {
        synchronized (values) {
            index = 0;
            complete = false;
            for (int i = 0; i < values.length; i++) {
                values[i] = null;
            }
        }
    }

    public String toString () {
        synchronized (values) {
            return QueueFactory.toString(values, complete ? index : 0) + "[average=" + getAverage() + "]";
        }
    }

    private int incIndex() {
        // For example, with size 3 the writes go to slots 0, 1 and 2; after slot 2 the index wraps
        // to 0 and complete becomes true.
        final int i = index++;
        if (index >= values.length) {
            index = 0;
            complete = true;
        }
        return i;
    }

    private int predIndex() {
        final int i = index - 1;
        // When the index is 0, the last write went to the final slot.
        return i >= 0 ? i : values.length - 1;
    }
}
