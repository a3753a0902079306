/*
 * Id slot of 2048 bytes, both required and original size, linked to related table code 46.
 */
package axs.db.store;

import axs.db.IdSlot;

public class TrapToReceiveSlot extends IdSlot {
	@Override
	protected int getRequiredSize() {
		return 2048;
	}
	
	@Override
	public final int getOriginalSlotSize() {
		return 2048;
	}

	@Override
	protected int getRelatedTableCode() {
		return 46;
	}
}
