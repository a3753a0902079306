package axs.wsm.descriptor;

/**
 * Descriptor of a visitor, type 33.
 */
public class VisitorDescriptor extends HumanUserDescriptor {

	private static final long serialVersionUID = 1L;

	public VisitorDescriptor() {
		// Assigned after the superclass constructor has run, so 33 replaces whatever it set.
		userType = 33;
	}
}
