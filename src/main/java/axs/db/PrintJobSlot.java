package axs.db;

/**
 * Queue slot of the PrintJob payloads, table code 41 like PrintJob.
 */
public class PrintJobSlot extends QueueSlot {
	public PrintJobSlot() {
		// Must equal the table code of PrintJob: the slot file is named after that table.
		super(41);
	}
}
