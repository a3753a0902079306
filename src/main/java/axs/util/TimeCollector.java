/*
 * Keeps recent millisecond timestamps in a LongSet and reports throughput per second, or per
 * minute below one per second, from the first held value to the last one put.
 */
package axs.util;

import axs.util.collection.LongSet;

public class TimeCollector {
    private final LongSet queue;
    private long last;

    public TimeCollector(int n) {
        queue = new LongSet(n);
    }

    public long put(long value) {
        queue.putValue(value);
        this.last = value;
        return last();
    }

    public long last() {
        return last;
    }

    public String rate() {
        if (queue.isEmpty()) return "[no values]";
        Long first = (Long) queue.getFirst();
        long delta = last - first.longValue();
        if (delta <= 0) return "[no time]";
        // Uses integer division: 10 values over 5000 ms gives 2 msg/sec. For 3 values over 10000
        // ms the result is 0, so 60000*3/10000 = 18 msg/min is shown instead.
        long sec = 1000L * queue.size() / delta;
        return (sec > 0)
                ? "[" + sec + " msg/sec]"
                : "[" + 60000L * queue.size() / delta + " msg/min]";
    }
}
