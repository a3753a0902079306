package axs.db.store;

import axs.db.IdSlot;

/**
 * This class represents the header for a FieldManager file.
 */
public class FieldManagerSlot extends IdSlot {
	
	protected int getRequiredSize() {
		// Header size in bytes.
		return 2048;
	}

	final public int getOriginalSlotSize() {
		return 2048;	// 2048
	}

	protected int getRelatedTableCode() {
		// Code of the table this header belongs to.
		return 11;
	}

}
