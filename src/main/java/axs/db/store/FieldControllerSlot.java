package axs.db.store;

import axs.db.IdSlot;

/**
 * This class represents the header for a FieldController file.
 */
public class FieldControllerSlot extends IdSlot {

	protected int getRequiredSize() {
		// Header size in bytes.
		return 512;
	}

	final public int getOriginalSlotSize() {
		return 512;	// 512 bytes
	}

	protected int getRelatedTableCode() {
		// Code of the table this header belongs to.
		return 10;
	}

}
