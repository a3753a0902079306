package axs.util;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import axs.util.classloader.ClassUtils;
import axs.util.file.FileUtils;

/**
 * Finds the bytes of an icon by its file name: first among the application's resources, then on
 * the file system.
 */
final class IconLoadUtils {

	private IconLoadUtils() {
	}

	/** An icon's bytes (null when not found) and type. */
	static final class IconSource {
		private final String name;
		private final byte[] data;

		IconSource(String name, byte[] data) {
			this.name = name;
			this.data = data;
		}

		byte[] getData() {
			return data;
		}

		/**
		 * Only the name's extension decides the type; unknown names get the generic binary type.
		 */
		String getMimeType() {
			final String n = name.toLowerCase();
			if (n.endsWith(".png")) return "image/png";
			if (n.endsWith(".gif")) return "image/gif";
			if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
			if (n.endsWith(".svg")) return "image/svg+xml";
			return "application/octet-stream";
		}

		/** The image's size, 0x0 when it cannot be decoded. */
		Dimension toSize() {
			try {
				// ImageIO.read returns null when no reader knows the format, and that case also
				// gives 0x0.
				final BufferedImage img = ImageIO.read(new ByteArrayInputStream(data));
				return img == null ? new Dimension(0, 0) : new Dimension(img.getWidth(), img.getHeight());
			} catch (IOException e) {
				return new Dimension(0, 0);
			}
		}
	}

	static IconSource resolveSource(String filename) throws IOException {
		// Resource names are relative, so the leading slash is dropped for the resource lookup but
		// kept for the file lookup.
		final String resource = filename.startsWith("/") ? filename.substring(1) : filename;
		final InputStream in = ClassUtils.getResourceAsStream(resource);
		if (in != null) {
			try {
				return new IconSource(filename, FileUtils.loadBytes(in));
			} finally {
				// The stream is opened here, so it is closed here, even when loading fails.
				in.close();
			}
		}
		final File f = new File(filename);
		// When neither a resource nor a file exists, the data is null; callers must check getData.
		return new IconSource(filename, f.isFile() ? FileUtils.loadBytes(f.getPath()) : null);
	}
}
