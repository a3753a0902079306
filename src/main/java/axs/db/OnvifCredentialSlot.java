/*
 * A slot with a required and original size of 256, tied to table code 65.
 */
package axs.db;

public class OnvifCredentialSlot extends IdSlot
{
	@Override protected int getRequiredSize() { return 256; }

	@Override public final int getOriginalSlotSize()    { return 256; }

	@Override protected int getRelatedTableCode() { return 65; }
}
