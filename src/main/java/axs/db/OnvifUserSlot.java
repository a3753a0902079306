/*
 * Describes a slot whose required size and original size are both 128 bytes, tied to related table
 * code 67.
 */
package axs.db;

public class OnvifUserSlot extends IdSlot {

    public OnvifUserSlot() {
    }

    @Override
    protected int getRequiredSize() {
        return 128;
    }

    @Override
    public final int getOriginalSlotSize() {
        return 128;
    }

    @Override
    protected int getRelatedTableCode() {
        return 67;
    }
}
