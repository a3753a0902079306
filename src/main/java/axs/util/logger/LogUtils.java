package axs.util.logger;

import axs.interfaces.Debugger;

import java.util.Iterator;

/**
 * This class helps to print a large number of values.
 * To prevent a log-bomb it decides whether all or just a few values should be printed.
 * It gets a debugger interface it uses to print the values.
 */
public class LogUtils {

    /**
     * Default count of values shown at each end of a long list, so up to 10 values in total.
     */
    public static final int MAX = 5;

    /**
     * Transforms an iterator into a string representation.
     *
     * @param iterator the data we want to get logged.
     * @param size the size of the data.
     * @return the string representation of all elements.
     */
    public static String toString(Iterator iterator, int size) {
         return toString(iterator, MAX, size);
    }

    /**
     * Transforms an iterator into a string representation.
     * If the size exceeds the max, it only prints the first and last values => aaa, bbb, ..., ccc, ddd.
     *
     * @param iterator the data we want to get logged.
     * @param max the number of values to print. The rest will be skipped.
     * @param size the size of the data.
     * @return the string representation of all elements.
     */
    public static String toString(Iterator iterator, int max, int size) {
        return toString(iterator, max, size, "[", ",", "]");
    }

    /**
     * Transforms an iterator into a string representation.
     * If the size exceeds the max, it only prints the first and last values => aaa, bbb, ..., ccc, ddd.
     *
     * @param iterator the data we want to get logged.
     * @param max the number of values to print. The rest will be skipped.
     * @param size the size of the data.
     * @param prefix print before the concatenated values.
     * @param delimiter print between the values.
     * @param postfix print after the concatenated values.
     * @return the string representation of all elements.
     */
    public static String toString(Iterator iterator, int max, int size, String prefix, String delimiter, String postfix) {
        if (iterator == null) {
            return "null";
        }
        StringDebugger debugger = new StringDebugger();
        // Delimiters are appended to each element inside the iterator, so elements skipped by the
        // middle gap take their delimiter with them.
        debug(debugger, new FixedStringIterator(iterator, delimiter), max, size);
        return prefix+debugger.toString()+postfix;
    }

    /**
     * Logs a list of objects.
     * If the size exceeds the max, it only prints the first and last values => aaa, bbb, ..., ccc, ddd.
     * @see #print(axs.interfaces.Debugger, java.util.Iterator, int, int, boolean)
     *
     * @param debugger the debug interface that logs the message.
     * @param iterator the data we want to get logged.
     * @param max the number of values to print. The rest will be skipped.
     * @param size the size of the data.
     */
    public static void debug(Debugger debugger, Iterator iterator, int max, int size) {
        print(debugger, iterator, max, size, false);
    }

    public static void error(Debugger debugger, Iterator iterator, int max, int size) {
        print(debugger, iterator, max, size, true);
    }

    public static void print(Debugger debugger, Iterator iterator, int max, int size, boolean errorMode) {
        if (debugger == null) {
            return;
        }

        if (iterator == null) {
            print(debugger, "null", errorMode);
            return;
        }

        // The marker is printed without returning, so any elements the iterator still has are
        // printed after it.
        if (size <= 0) {
            print(debugger, "[no data]", errorMode);
        }

        // Only if its bigger, srinking it makes sense ... otherwise, we would increase the size.
        if (size > max * 2) {
            int diff = size - max * 2;

            // First some of all parts will be printed ... instead of whole lists.
            while (iterator.hasNext()) {
                // Counting down first means exactly max values print before the gap note is
                // emitted.
                max--;
                // Check if we reached the max.
                if (max < 0) {
                    // Breaking here happens after hasNext was checked, so the element at this
                    // position is not consumed.
                    print(debugger, "..." + diff + " follow...", errorMode);
                    break;
                }

                // Add the value.
                print(debugger, toString(iterator.next()), errorMode);
            }

            // Only jump/skip if we actually removed something.
            while (diff-- > 0) {
                iterator.next();
            }

            // Print the rest.
            while (iterator.hasNext()) {
                print(debugger, toString(iterator.next()), errorMode);
            }
        }
        // .. else print all.
        else {
            while (iterator.hasNext()) {
                print(debugger, toString(iterator.next()), errorMode);
            }
        }
    }

    /**
     * Prints the given string on the debugger.
     * If there is no debugger, nothing will be printed.
     *
     * @param debugger the debug interface that logs the message.
     * @param str the text to be logged.
     */
    public static void print(Debugger debugger, String str, boolean errorMode) {
        if (debugger == null) {
            return;
        }

        if (errorMode) {
            debugger.error(str);
        } else {
            debugger.debug(str);
        }
    }

    /**
     * Generates the string value of the given object.
     * As the object could be null, this function is null-safe in contrast to obj.toString().
     * If an object is null, "null" will be returned.
     *
     * @param obj the object to be converted.
     * @return string representation of the object.
     */
    public static String toString(Object obj) {
        return obj == null?"null":obj.toString();
    }

    /**
     * It's a debugger that prints everything into a string.
     * Required by {@link #toString(java.util.Iterator, int, int)}.
     */
    private static class StringDebugger implements Debugger {

        private final StringBuilder builder = new StringBuilder();

        @Override
        public String toString() {
            return builder.toString();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getDebugTag() {
            // Holds no tag; only the collected text matters.
            return null;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean isDebug() {
            // Always reports debug enabled so that every value reaches the builder.
            return true;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean isDeepDebug() {
            return true;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void debug(String str) {
            builder.append(str);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void error(Throwable e) {
            // Appends the throwable's string form without a stack trace.
            builder.append(e);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void report(String str) {
            builder.append(str);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void error(String str) {
            builder.append(str);
        }
    }

    /**
     * It's an iterator that adds a string behind all elements except the last one.
     */
    private static class FixedStringIterator implements Iterator {
        private final Iterator iterator;
        private final String fixed;

        public FixedStringIterator(Iterator iterator, String fixed) {
            this.iterator = iterator;
            this.fixed = fixed;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Object next() {
            Object next = iterator.next();
            // Checks the wrapped iterator after advancing, so the last element gets no delimiter.
            if (hasNext()) {
                return next + fixed;
            } else {
                return next;
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void remove() {
            iterator.remove();
        }
    }

}
