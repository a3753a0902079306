package axs.util.webserver;

/**
 * A MIME type and the file extensions it is used for.
 */
public class MimeEntry {

	private final String type;
	private final String[] extensions;

	public MimeEntry(final String type, final String[] extensions) {
		this.type = type;
		// The array is kept as given, so the caller must not change it afterwards.
		this.extensions = extensions;
	}

	public String getType() {
		return type;
	}

	public String[] getExtensions() {
		// A copy, so callers cannot change the extensions of a shared entry.
		return extensions.clone();
	}

	@Override
	public String toString() {
		return type + java.util.Arrays.toString(extensions);
	}
}
