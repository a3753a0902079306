/*
 * Passes each text line to a TraxTextFileProcessor and counts it; any processing exception is
 * rethrown wrapped in a RuntimeException.
 */
package axs.field.bridge.tmc.configuration;

import axs.util.file.TextFileProcessor;

public class TransactionFileProcessor extends TextFileProcessor {

    private final TraxTextFileProcessor processor;
    private int records = 0;

    public TransactionFileProcessor(String name, TraxTextFileProcessor processor) {
        super(name);
        this.processor = processor;
    }

    public void processException(Throwable t) {
        throw new RuntimeException(t);
    }

    public void processLine(String line) {
        processor.processLine(line);
        // The count goes up only after processLine returns, so a line that throws is not counted.
        records++;
    }

    public int getRecords() {
        return records;
    }
}
