/*
 * Keeps the last N integer samples in a ring buffer (3 by default). It reports them as valid only
 * once the buffer has been filled at least once and every slot holds the same value. For example,
 * with size 3, putting 5, 5, 5 makes it valid. A following 6 overwrites slot 0 and makes it
 * invalid until two more 6s arrive.
 */
package axs.field.bridge.legacy;

import axs.util.ArrayUtils;

public class IntSampler {

    private static final int DEFAULT = 3;
    private final int[] values;
    private boolean complete = false;
    private int index = 0;

    public IntSampler() {
        this(DEFAULT);
    }

    public IntSampler(int size) {
        // A zero or negative size falls back to the default of 3, so the array is never empty.
        values = new int[size > 0 ? size : DEFAULT];
    }

    //PUBLIC
    public void put(int newValue) {
        values[incIndex()] = newValue;
    }

    public boolean isValid() {
        if (!complete) {
            return false;
        }

        for (int i = 1; i < values.length; i++) {
            if (values[0] != values[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return complete ? ArrayUtils.printArray(values, "[", ",", "]", "[null]", 0) : "[not-complete]";
    }
    //PRIVATE

    private int incIndex() {
        // The slot returned is the one before the increment. Wrapping to 0 after the last slot
        // marks the buffer complete, and it stays complete from then on.
        int ret = index++;
        if (index >= values.length) {
            index = 0;
            complete = true;
        }
        return ret;
    }
}
