package axs.util.properties;

/**
 * A backend whose loads and stores synchronize on a lock object shared by all the backends of the
 * same data.
 */
public interface LockablePropertyBackend extends PropertyBackend {
	/**
	 * Callers synchronize on this object, shared by all backends of the same data.
	 */
	public Object lock();
}
