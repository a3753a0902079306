package axs.util.properties;

/**
 * The backend of unnamed properties: it keeps nothing, so they live in memory only.
 */
public class DummyPropertyBackend implements PropertyBackend {

	@Override
	public String getName() {
		return "memory";
	}

	@Override
	public long lastModified() {
		// Always 0, so a CachedBackendChecker over it never reports a change.
		return 0;
	}

	@Override
	public void load(final PropertyMap pm) {
		// nothing was ever stored
	}

	@Override
	public void store(final PropertyMap pm) {
		// the entries stay in memory only
	}

	@Override
	public boolean isValueEscaped() {
		// Nothing is written, so there is no file escaping either.
		return false;
	}

	@Override
	public String toString() {
		return "[memory]";
	}
}
