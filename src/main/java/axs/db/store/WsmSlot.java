package axs.db.store;

import axs.db.IdSlot;

/**
 * This id slot has room only for 512 byte buffers.
 */
public class WsmSlot extends IdSlot {
	@Override
	protected int getRequiredSize() {
		// Slot size and original slot size must stay equal.
		return 512;
	} 
	
	@Override
	public final int getOriginalSlotSize() {
		return 512;
	}
	
	@Override
	protected int getRelatedTableCode() {
		return 49;
	}
}
