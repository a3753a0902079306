/*
 * Writes to a size-limited file and rolls it over when the limit is reached. The file is opened
 * lazily in append mode, its size is tracked as bytes are written, and roll shifts the numbered
 * copies before a fresh file is started. All writes are synchronized on the stream.
 */
package axs.util.logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes to the file <code>name + extension</code>; when it grows past <code>maxSize</code>
 * bytes it is renamed <code>name.1 + extension</code> (the older copies shifting up to
 * <code>backups</code>, the oldest being deleted) and a new file is started.
 */
public class RollingFileOutputStream extends OutputStream {

	private final String name;
	private final String extension;
	private final long maxSize;
	private final int backups;
	private OutputStream out;
	private long size;

	public RollingFileOutputStream(String name, String extension, long maxSize, int backups) {
		this.name = name;
		this.extension = extension == null ? "" : extension;
		this.maxSize = maxSize;
		this.backups = Math.max(0, backups);
	}

	private File file(int index) {
		// With name "logs/axs" and extension ".log", index 0 is logs/axs.log and index 2 is
		// logs/axs.2.log.
		return new File(index == 0 ? name + extension : name + "." + index + extension);
	}

	private void open() throws IOException {
		if (out != null) return;
		final File f = file(0);
		final File dir = f.getAbsoluteFile().getParentFile();
		// Missing directories are created. size starts from the existing file length, so bytes
		// written by earlier runs count toward the limit.
		if (dir != null && !dir.exists()) dir.mkdirs();
		size = f.length();
		out = new FileOutputStream(f, true);
	}

	private void roll() throws IOException {
		out.close();
		out = null;
		// With no backups, the full file is simply deleted.
		if (backups == 0) {
			file(0).delete();
		} else {
			// The oldest copy is deleted first and renames go from the highest index down, so no
			// copy is overwritten. With 2 backups: delete .2, rename .1 to .2, then rename the
			// current file to .1.
			file(backups).delete();
			for (int i = backups - 1; i >= 0; i--) {
				final File f = file(i);
				if (f.exists()) f.renameTo(file(i + 1));
			}
		}
		open();
	}

	public synchronized void write(int b) throws IOException {
		// A single byte goes through the array write so that counting and rolling apply to it too.
		write(new byte[] { (byte) b }, 0, 1);
	}

	public synchronized void write(byte[] b, int off, int len) throws IOException {
		open();
		// maxSize 0 or less never rolls. The size > 0 test writes an oversized block whole into an
		// empty file instead of rolling again. Example: maxSize 100, size 90, len 20 rolls first,
		// and the new file then holds 20 bytes.
		if (maxSize > 0 && size > 0 && size + len > maxSize) roll();
		out.write(b, off, len);
		size += len;
	}

	public synchronized void flush() throws IOException {
		if (out != null) out.flush();
	}

	public synchronized void close() throws IOException {
		// After close, the next write reopens the file through open.
		if (out != null) {
			out.close();
			out = null;
		}
	}
}
