package axs.util.zip;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Resources read once from a list of jar files (separated by ':' or ';') and served by name.
 */
public class ZipRetriever extends ZipPackage {

	public ZipRetriever(final String jarFileList) {
		super(jarFileList);
	}

	/**
	 * The bytes of the entry, null when there is none.
	 */
	public byte[] getByteArray(final String name) {
		return (byte[]) getMap().get(name);
	}

	public InputStream getInputStream(final String name) throws FileNotFoundException {
		final byte[] bytes = getByteArray(name);
		// A missing name throws instead of returning null, unlike getByteArray.
		if (bytes == null)
			throw new FileNotFoundException(name + " is not in the image archive.");
		// Each call gives a new stream starting at the first byte.
		return new ByteArrayInputStream(bytes);
	}
}
