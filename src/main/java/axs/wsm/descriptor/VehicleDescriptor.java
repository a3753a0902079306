package axs.wsm.descriptor;

/**
 * Descriptor of a vehicle user, type 30.
 */
public class VehicleDescriptor extends SystemUserDescriptor {

	private static final long serialVersionUID = 1L;

	public VehicleDescriptor() {
		// Assigned after the superclass constructor has run, so 30 replaces whatever it set.
		userType = 30;
	}
}
