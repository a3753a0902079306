package axs;

import java.util.Date;

/**
 * Version and build date of a project registered with {@link Version}.
 */
public class VersionInfo {
	public final String version;
	public final Date buildDate;

	public VersionInfo(final String version, final Date buildDate) {
		this.version = version;
		this.buildDate = buildDate;
	}

	@Override
	public String toString() {
		// buildDate may be null and then prints as "null".
		return version + " (" + buildDate + ")";
	}
}
