/*
 * Reads a device text file with a "TYPE <name>" command and passes each received line to a
 * TraxTextFileProcessor. Without a line filter, the command used retries safely, and every retry
 * calls onErrorReceived so the processor can discard partial data. The end-of-file record supplies
 * a record count and checksum, and a rejection of these by the processor resets the configuration.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.ProtocolParser;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxProtocol;

public class TypeCommand extends FileGetCommand {
	private final TraxTextFileProcessor processor;
	protected final String fileName;
	
	public TypeCommand(Trax trax, String fileName, TraxTextFileProcessor processor) {
		super(trax);
		this.fileName = fileName;
		this.processor = processor;
	}
	
	protected boolean hasLineFilter() {
		return processor.hasLineFilter();
	}

	protected void prepare() {
		// With a line filter, a plain command is used, so retries do not reset the processor.
		if(hasLineFilter()) {
			add(new TraxCommand(this, "TYPE " + fileName, TraxProtocol.EOT));
		} else {
			add(new SafeRetryTraxCommand(this, "TYPE " + fileName, TraxProtocol.EOT));			
		}
	}
	
	protected void onRecordReceived(String record) {
		// Records that the command itself matches are never passed to the processor. If such a
		// record signals a missing file, the command completes early with the file-not-found flag
		// set.
		if(getCommands()[0].isValue(record)) {
			if(isFileNotFound(record)) {
				setFileNotFound(true);
				forceCompleted(record);
				return;
			}	
			return;
		}
		
		processor.processLine(record);
	}
	
	protected RecordVerifier getRecordVerifier(String record) {
		return new RecordVerifier(trax, record);
	}
	
	protected boolean onEndOfFileReceived(String record) {
		try {
			// The first character of the end record is dropped before the count and checksum are
			// parsed.
			RecordVerifier verifier = getRecordVerifier(record.substring(1));
			boolean ok = processor.complete(verifier.records, verifier.checksum);
			
			if(ok) {
				trax.report("Total of " + verifier.records + " files. (checksum:" + verifier.checksum + ",ok) completed SUCCESSFULLY.");
			} else {
				trax.error("TYPE WAS UNABLE TO COMPLETE: RESET!");
				resetConfiguration();
			}
			
			return ok;
		} catch(Throwable t) {
			trax.error("Error parsing: [" + record + "]");
			trax.error(t);
			return false;
		}
	}
	
	protected void onErrorReceived() {
		processor.error();
	}
	
	/**
	 * Reports every retry to the processor so it can start over.
	 */
	class SafeRetryTraxCommand extends TraxCommand {
		SafeRetryTraxCommand(ProtocolParser parser, String command, char endRecord) {
			super(parser, command, "" + endRecord);
		}
		
		public void onRetry() {
			super.onRetry();
			trax.error("RETRY DETECTED: RESETTING PROCESSOR.");
			TypeCommand.this.onErrorReceived();
		}		
	}

}
