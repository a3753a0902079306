package axs.wsm.descriptor;

/**
 * Descriptor of a visit reservation, type 189.
 */
public class ReservationDescriptor extends Descriptor {

	private static final long serialVersionUID = 1L;

	public ReservationDescriptor() {
		// Fixed type code, so callers pass nothing.
		super((short) 189);
	}
}
