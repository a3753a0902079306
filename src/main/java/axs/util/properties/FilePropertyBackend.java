/*
 * Saves and loads a PropertyMap as one whole file, buffering through byte arrays in memory. The
 * lock is the string returned by INTERNER.intern for the filename, and it serves as both the file
 * path and the monitor. Backends whose names intern to the same object therefore serialize their
 * store, load and lastModified calls. lock() exposes that monitor so callers can group several
 * calls under it.
 */
package axs.util.properties;

import axs.util.MathUtils;
import axs.util.StringInterner;
import axs.util.file.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * file backend for {@link PropertyMap}; reads and writes the whole file through an
 * in-memory buffer
 */
public class FilePropertyBackend implements LockablePropertyBackend {

	protected static final boolean	DEBUG		= false;
	private static final StringInterner	INTERNER	= new StringInterner();

	private final File file;
	private final String lock;
	private static final boolean	FAST_WRITE	= true;
	private static final boolean	FAST_READ	= true;

	public FilePropertyBackend(final String filename) {
		lock = getLock(filename);
		// The File is built from the interned string rather than from the raw argument.
		file = new File(lock);
	}

	@Override
	public String getName() {
		return file.getName();
	}

	@Override
	public long lastModified() {
		synchronized (lock) {
			return file.lastModified();
		}
	}

	protected void store(final PropertyMap pm, final File file) {
		try {
			// The buffer starts at pm.sizeOf rounded through MathUtils.nextHigher, so the map is
			// written once into memory before the file is saved.
			final int bufferSize = MathUtils.nextHigher(pm.sizeOf(), false);
			final ByteArrayOutputStream out = new ByteArrayOutputStream(bufferSize);
			pm.store(out, null);
			FileUtils.saveBytes(file, out.toByteArray(), false);
		} catch (final Throwable e) {
		}
	}

	protected void load(final PropertyMap pm, final File file) {
		try {
			// The whole file is read into memory before parsing, and any read or parse error is
			// swallowed like a failed store.
			final byte[] bytes = FileUtils.loadBytes(file);
			final ByteArrayInputStream in = new ByteArrayInputStream(bytes);
			pm.load(in);
		} catch (final Throwable e) {
		}
	}

	@Override
	public void store(final PropertyMap pm) {
		synchronized (lock) {
			store(pm, file);
		}
	}

	@Override
	public void load(final PropertyMap pm) {
		synchronized (lock) {
			load(pm, file);
		}
	}

	@Override
	public String toString() {
		return file == null ? "[null]" : "[" + getName() + "]";
	}

	@Override
	public final Object lock() {
		return lock;
	}

	protected final File getFile() {
		return file;
	}

	@Override
	public boolean isValueEscaped() {
		return true;
	}

	public static String getLock(final String filename) {
		return INTERNER.intern(filename);
	}

}
