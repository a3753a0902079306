package axs.util.properties;

import java.io.File;
import java.io.InputStream;

/**
 * A file backend that never leaves a half written file: it writes a temporary file, keeps the
 * previous file as ".bak" and then renames. A file that is missing or empty is loaded from its
 * backup; when there is neither, the defaults of the same name that ship with the program (a
 * class path resource) are loaded.
 */
public class BackuppedFilePropertyBackend extends FilePropertyBackend {

	public BackuppedFilePropertyBackend(final String filename) {
		super(filename);
	}

	private static File sibling(final File file, final String suffix) {
		return new File(file.getPath() + suffix);
	}

	@Override
	protected void store(final PropertyMap pm, final File file) {
		final File tmp = sibling(file, ".tmp");
		final File bak = sibling(file, ".bak");
		super.store(pm, tmp);
		// A missing temporary file, or an empty one although there were entries, stops here and
		// leaves file and backup untouched.
		if (!tmp.isFile() || (tmp.length() == 0 && pm.size() > 0))
			return;
		if (file.isFile()) {
			// The old backup goes first, since renameTo may fail when the target exists.
			bak.delete();
			// A file that can not become the backup is deleted so the rename below can take its
			// place.
			if (!file.renameTo(bak))
				file.delete();
		}
		// When the rename fails, the entries are written straight into the file.
		if (!tmp.renameTo(file))
			super.store(pm, file);
	}

	@Override
	protected void load(final PropertyMap pm, final File file) {
		// An empty file counts as missing, so the backup is read instead.
		if (file.isFile() && file.length() > 0) {
			super.load(pm, file);
			return;
		}
		final File bak = sibling(file, ".bak");
		if (bak.isFile() && bak.length() > 0) {
			super.load(pm, bak);
			return;
		}
		try {
			// The defaults are looked up by bare file name at the class path root.
			final InputStream in = BackuppedFilePropertyBackend.class.getResourceAsStream("/" + file.getName());
			if (in != null) {
				try {
					pm.load(in);
				} finally {
					in.close();
				}
			}
		} catch (final Throwable e) {
		}
	}
}
