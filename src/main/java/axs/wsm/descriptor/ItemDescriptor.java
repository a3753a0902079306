package axs.wsm.descriptor;

/**
 * Descriptor of an item, type 62.
 */
public class ItemDescriptor extends Descriptor {

	private static final long serialVersionUID = 1L;

	public ItemDescriptor() {
		// Fixed type code, so callers pass nothing.
		super((short) 62);
	}
}
