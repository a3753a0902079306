package axs.utilities.files;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Finds a named resource: an existing file, else a class path resource, else a URL.
 */
public class URLRetriver {

	/**
	 * @return the URL of the resource, null when it is found nowhere
	 */
	public static URL getURL(final String name) {
		if (name == null)
			return null;
		try {
			final File f = new File(name);
			// Only an existing plain file counts; a directory goes on to the class path lookup.
			if (f.isFile())
				return f.toURI().toURL();
		} catch (MalformedURLException e) {
			// not a file
		}
		// The class loader wants names without a leading slash, so "/x" is looked up as "x".
		final URL resource = URLRetriver.class.getClassLoader().getResource(name.startsWith("/") ? name.substring(1) : name);
		if (resource != null)
			return resource;
		try {
			// Last, the name as a full URL with a scheme; anything else gives null.
			return new URL(name);
		} catch (MalformedURLException e) {
			return null;
		}
	}

	public static InputStream getInputStream(final String name) throws IOException {
		final URL url = getURL(name);
		if (url == null)
			throw new FileNotFoundException(name);
		// The caller must close the stream.
		return url.openStream();
	}
}
