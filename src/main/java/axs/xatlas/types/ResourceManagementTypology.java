package axs.xatlas.types;

/**
 * Kinds of resource that the server spreads to network devices on behalf of their owner.
 */
public final class ResourceManagementTypology {

	/**
	 * Only holds the Typology enum; no instance is ever made.
	 */
	private ResourceManagementTypology() {
	}

	public enum Typology {
		BIOMETRIC_TEMPLATE, IMAGE
	}
}
