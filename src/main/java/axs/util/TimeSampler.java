/*
 * Accumulates running statistics over the values passed to set: the latest value, the count, the
 * minimum, the maximum and an integer average, all printed as time deltas.
 */
package axs.util;

import axs.util.time.TimeDelta;

public class TimeSampler {
    private long value;
    /**
     * Before the first set, min and max hold these extremes and ave is 0, so they mean something
     * only once getNum is positive.
     */
    private long min = Long.MAX_VALUE;
    private long max = Long.MIN_VALUE;
    private long ave = 0;
    private long num = 0;
    private long tot = 0;

    public void set(long value) {
        this.value = value;
        this.tot += this.value;
        this.num++;
        this.max = Math.max(max, this.value);
        this.min = Math.min(min, this.value);
        // Integer division of the running total: samples 10 and 15 give an average of 12.
        this.ave = tot / num;
    }

    public long getValue() {
        return value;
    }

    public long getMin() {
        return min;
    }

    public long getMax() {
        return max;
    }

    public long getAve() {
        return ave;
    }

    public long getNum() {
        return num;
    }


    @Override
    public String toString() {
        return "["
               + "val=" + new TimeDelta(getValue())
                + ",num=" + getNum()
                + ",min=" + new TimeDelta(getMin())
                + ",ave=" + new TimeDelta(getAve())
                + ",max=" + new TimeDelta(getMax())
                + "]";
    }
}
