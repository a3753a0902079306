package axs.util.properties;

/**
 * Wraps a backend and remembers the modification time of the data it last loaded or stored, so
 * a change made by someone else can be detected.
 */
public class CachedBackendChecker implements PropertyBackend {

	private final PropertyBackend backend;
	/**
	 * 0 before any load or store, so a backend whose lastModified stays 0 never reads as modified.
	 */
	private long known = 0;

	public CachedBackendChecker(final PropertyBackend backend) {
		// Fails when built, not on first use.
		if (backend == null)
			throw new NullPointerException("Null property backend.");
		this.backend = backend;
	}

	/**
	 * True when the stored data changed after the last load or store through this object.
	 */
	public synchronized boolean isModified() {
		// Any difference counts, so a counter like ArrayBackend's works as well as a time.
		return backend.lastModified() != known;
	}

	@Override
	public String getName() {
		return backend.getName();
	}

	@Override
	public long lastModified() {
		return backend.lastModified();
	}

	@Override
	public synchronized void load(final PropertyMap pm) {
		backend.load(pm);
		// Remembered so isModified stays false until the data changes elsewhere.
		known = backend.lastModified();
	}

	@Override
	public synchronized void store(final PropertyMap pm) {
		backend.store(pm);
		known = backend.lastModified();
	}

	@Override
	public boolean isValueEscaped() {
		return backend.isValueEscaped();
	}

	@Override
	public String toString() {
		return String.valueOf(backend);
	}
}
