package axs.field.bridge.x1;

import axs.field.bridge.x1.tables.VerTable;

/**
 * X1 biometric record / biometric template deleter table synchronizer class
 * implementation.
 */
public class X1BioRecordDeleter extends X1BioSynchronizer {
	
	/**
	 * Constructs X1BioRecordDeleter instance.
	 * 
	 * @param x1
	 *            X1 field device object synchronizer will work with.
	 * @param table
	 *            X1 biometric record / biometric template deleter table.
	 */
	public X1BioRecordDeleter(final X1 x1, final VerTable table) {
		super(x1, table);
	}
	
	@Override
	protected TableCommand newLogic() {
		// Deletion logic is supplied by BioDeleteTableCommand instead of the default table
		// command.
		return new BioDeleteTableCommand(table, getX1());
	}
	
	@Override
	protected void onInitSuccess() {
		// Only logs; none of the other steps run on init success.
		debug(getTableName() + " INIT COMPLETE.");
	}
	
    /**
     * Empty method - this synchronizer sends no templates.
	 */
	@Override
	protected void setSendingTemplates(boolean isSendingTemplate) {}
}
