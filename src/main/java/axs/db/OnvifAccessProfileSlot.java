/*
 * A slot with a required and original size of 1024, tied to table code 64.
 */
package axs.db;

public class OnvifAccessProfileSlot extends IdSlot
{
	@Override protected int getRequiredSize() { return 1024; }

	@Override public final int getOriginalSlotSize()    { return 1024; }

	@Override protected int getRelatedTableCode() { return 64; }
}
