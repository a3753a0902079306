/*
 * IdSlot with 4096-byte required and original sizes, tied to table code 63, overriding the same
 * three IdSlot hooks.
 */
package axs.db.store;

import axs.db.IdSlot;

/** Slot size: 4K */
public class TablesSlot extends IdSlot {

    @Override
    public int getRequiredSize() {
        // 4 KByte required size
        return 4096;
    }

    @Override
    public final int getOriginalSlotSize() {
        return 4096;
    }

    @Override
    protected int getRelatedTableCode() {
        return 63;
    }

}
