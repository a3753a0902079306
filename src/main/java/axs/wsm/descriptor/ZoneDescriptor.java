package axs.wsm.descriptor;

/**
 * Descriptor of a zone, type 2.
 */
public class ZoneDescriptor extends ControllableDescriptor {

	private static final long serialVersionUID = 1L;

	public ZoneDescriptor() {
		// Fixed type code, so callers pass nothing.
		super((short) 2);
	}
}
