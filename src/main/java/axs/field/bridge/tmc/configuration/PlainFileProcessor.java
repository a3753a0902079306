/*
 * TextFileProcessor that hands each line to a TraxTextFileProcessor and counts the lines handled.
 */
package axs.field.bridge.tmc.configuration;

import axs.util.file.TextFileProcessor;

public class PlainFileProcessor extends TextFileProcessor {
	
	private final TraxTextFileProcessor processor;
	
	private int records = 0;

	public PlainFileProcessor(String name, TraxTextFileProcessor processor) {
		super(name);
		this.processor = processor;
	}
	
	/**
	 * Errors are rethrown wrapped in a RuntimeException rather than swallowed.
	 */
	public void processException(Throwable exc) {
		throw new RuntimeException(exc);
	}
	
	/**
	 * The count grows only after processLine returns, so a line whose processing throws is not
	 * counted.
	 */
	public void processLine(String line) {
		processor.processLine(line);
		records++;
	}
	
	public int getRecords() {
		return records;
	}
	
}
