/*
 * Forwards each decoded line of a local file to a TraxTextFileProcessor and counts the lines. Any
 * failure during run is rethrown unchecked to whoever called run.
 */
package axs.field.bridge.tmc.configuration;

public class UnpackedTransactionFileProcessor extends UnpackerFileProcessor {
	private final TraxTextFileProcessor processor;
	/**
	 * Incremented only after processLine returns, so a line whose processing throws is not
	 * counted.
	 */
	private int records = 0;
	
	public UnpackedTransactionFileProcessor(String fileName, int bufferSize, TraxTextFileProcessor processor) {
		super(fileName, bufferSize);
		this.processor = processor;
	}

	public void processException(Throwable t) {
		throw new RuntimeException(t);
	}

	public void processLine(String line) {
		processor.processLine(line);
		records++;
	}
	
	public int getRecords() {
		return records;
	}
}
