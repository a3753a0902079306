/*
 * IdSlot reporting 128 bytes as both required and original slot size, related to table code 42.
 */
package axs.db.store;

import axs.db.IdSlot;

public class SummarySlot extends IdSlot {

    @Override
    public int getRequiredSize() {
        return 128;
    }

    @Override
    public final int getOriginalSlotSize() {
        return 128;
    }

    @Override
    protected int getRelatedTableCode() {
        return 42;
    }

}
