package axs.wsm.descriptor;

/**
 * Descriptor of a human user: a system user with a first and last name.
 */
public class HumanUserDescriptor extends SystemUserDescriptor {

	/**
	 * Declares no fields of its own.
	 */
	private static final long serialVersionUID = 1L;
}
