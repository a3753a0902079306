package axs;

import java.io.File;
import java.net.URL;
import java.security.CodeSource;
import java.util.Date;

/**
 * Version of the base library: the implementation version of its package, and as build date the
 * time of the jar (or class folder) it is loaded from.
 */
public class OrangeLinkBase {

	public static String getVersion() {
		final Package p = OrangeLinkBase.class.getPackage();
		// With no package or no manifest entry, as when running from a class folder, the result is
		// "development".
		final String v = p == null ? null : p.getImplementationVersion();
		return v == null ? "development" : v;
	}

	/**
	 * @return null when the location of the code is not a local file
	 */
	public static Date getBuildDate() {
		try {
			final CodeSource cs = OrangeLinkBase.class.getProtectionDomain().getCodeSource();
			final URL url = cs == null ? null : cs.getLocation();
			// Only file URLs can be turned into a File; any other location gives null.
			if (url == null || !"file".equals(url.getProtocol()))
				return null;
			final File f = new File(url.toURI());
			return f.exists() ? new Date(f.lastModified()) : null;
		} catch (Throwable t) {
			return null;
		}
	}
}
