package axs.wsm.descriptor;

/**
 * Descriptor of a key cabinet user, type 104.
 */
public class KeywatcherUserDescriptor extends Descriptor {

	private static final long serialVersionUID = 1L;

	public KeywatcherUserDescriptor() {
		// Fixed type code, so callers pass nothing.
		super((short) 104);
	}
}
