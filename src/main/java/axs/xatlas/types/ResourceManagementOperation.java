package axs.xatlas.types;

/**
 * Operations on a resource held by a network device.
 */
public final class ResourceManagementOperation {

	/**
	 * Only holds the Operation enum; no instance is ever made.
	 */
	private ResourceManagementOperation() {
	}

	public enum Operation {
		READ, WRITE, DELETE
	}
}
