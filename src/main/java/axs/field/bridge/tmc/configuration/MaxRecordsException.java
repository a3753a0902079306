/*
 * Unchecked exception thrown by MaxRecordFilter past a fatal limit; MassiveTableSender checks for
 * it to pick its alarm code.
 */
package axs.field.bridge.tmc.configuration;

public class MaxRecordsException extends RuntimeException {
	
	private static final long serialVersionUID = 608977550898772426L;

	public MaxRecordsException(String msg) {
		super(msg);
	}
	
}
