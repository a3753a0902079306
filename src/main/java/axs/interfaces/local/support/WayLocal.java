package axs.interfaces.local.support;

/**
 * Whether a device reads in the entry direction, the exit direction or both.
 */
public interface WayLocal {
	/**
	 * Both may be true for a device that reads in both directions.
	 */
	boolean isEntry();
	boolean isExit();
}
