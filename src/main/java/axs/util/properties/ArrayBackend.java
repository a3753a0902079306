package axs.util.properties;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A backend kept in a byte array (the properties file format), so the properties can be moved as
 * one blob.
 */
public class ArrayBackend implements PropertyBackend {

	/**
	 * Empty data loads as no entries at all.
	 */
	private byte[] data = new byte[0];
	/**
	 * A change counter, not a time: each store or accepted import adds one.
	 */
	private long modified = 0;

	@Override
	public String getName() {
		return "ArrayBackend";
	}

	@Override
	public synchronized long lastModified() {
		return modified;
	}

	@Override
	public synchronized void load(final PropertyMap pm) {
		try {
			pm.load(new ByteArrayInputStream(data));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public synchronized void store(final PropertyMap pm) {
		try {
			// sizeOf only sizes the first buffer; the stream grows as needed.
			final ByteArrayOutputStream out = new ByteArrayOutputStream(pm.sizeOf());
			pm.store(out, null);
			data = out.toByteArray();
			modified++;
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public boolean isValueEscaped() {
		return true;
	}

	public synchronized byte[] toByteArray() {
		// A copy, so the caller can not change the stored data.
		return data.clone();
	}

	/**
	 * Takes the bytes as the stored data when they are in the properties format.
	 *
	 * @return false when the bytes can not be read as properties
	 */
	public synchronized boolean fromByteArray(final byte[] bytes) {
		if (bytes == null)
			return false;
		try {
			// Parsed only to test the format, then dropped; Throwable also covers the
			// IllegalArgumentException of a malformed unicode escape.
			new java.util.Properties().load(new ByteArrayInputStream(bytes));
		} catch (Throwable e) {
			return false;
		}
		// Copied so later changes to the caller's array do not reach the data.
		data = bytes.clone();
		modified++;
		return true;
	}
}
