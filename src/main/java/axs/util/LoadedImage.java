/*
 * Abstract image source exposing bytes, size and type, with one subclass backed by an ImageBean's
 * blob and one that presents a GIF as PNG. toBatikFriendly wraps images whose MIME type is
 * image/gif in the converter, returns other images unchanged, and caches that choice per instance.
 * wrap is the way ImageBeans enter this hierarchy.
 */
package axs.util;

import axs.util.image.ImageUtils;
import axs.wsm.beans.ImageBean;

import com.google.common.base.Preconditions;
import com.google.common.io.ByteStreams;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/**
 * A loaded set of image data, such as from a database.
 *
 */
public abstract class LoadedImage {
	/**
	 * Result of toBatikFriendly, set once under the instance lock and reused afterwards.
	 */
	private LoadedImage batikFriendly;

	/** Copies the contents of this image into a stream.  Does not close the stream. */
	public void writeTo(OutputStream out) throws IOException {
		ByteStreams.copy(openStream(), out);
	}

	/** Opens a stream for reading this image. */
	public abstract InputStream openStream() throws IOException;

	public abstract int getWidth();

	public abstract int getHeight();

	public abstract String getName();

	public abstract String getMimeType();

	public abstract int getByteSize();

	/**
	 * Converts this image to one that is SVG friendly (ie, not a GIF).  A GIF
	 * is converted to PNG lazily, on first access to its data.
	 */
	public synchronized LoadedImage toBatikFriendly() {
		if (batikFriendly == null) {
			if ("image/gif".equals(getMimeType())) {
				batikFriendly = new GifToPngImage(this);
			} else {
				batikFriendly = this;
			}
		}
		return batikFriendly;
	}

	public boolean isMissing()
	{
		return false;
	}

	private static final class LoadedImageBean extends LoadedImage {
		private final ImageBean bean;

		LoadedImageBean(ImageBean ib) {
			this.bean = Preconditions.checkNotNull(ib);
		}

		/**
		 * Writes the blob directly instead of copying through a stream.
		 */
		@Override public void writeTo(OutputStream out) throws IOException {
			out.write(bean.getBlob());
		}

		@Override public InputStream openStream() throws IOException {
			return new ByteArrayInputStream(bean.getBlob());
		}

		@Override public int getWidth() {
			return bean.getWidth();
		}

		@Override public int getHeight() {
			return bean.getHeight();
		}

		@Override public String getName() {
			return bean.toTag();
		}

		@Override public String getMimeType() {
			return bean.getMimeType();
		}
		@Override public int getByteSize() {
			return bean.getBlob().length;
		}

	}

	public static LoadedImage wrap(ImageBean ib) {
		return new LoadedImageBean(ib);
	}

	private static final class GifToPngImage extends LoadedImage {
		private final LoadedImage gif;
		/**
		 * PNG bytes, decoded and re-encoded on first use and then reused by every accessor.
		 */
		private byte[] png;

		GifToPngImage(LoadedImage gif) {
			this.gif = gif;
		}

		private byte[] getPng() throws IOException {
			if (png == null) {
				png = ImageUtils.pngEncode(ImageIO.read(gif.openStream()));
			}
			return png;
		}

		@Override public void writeTo(OutputStream out) throws IOException {
			out.write(getPng());
		}

		@Override public InputStream openStream() throws IOException {
			return new ByteArrayInputStream(getPng());
		}

		/**
		 * Dimensions, name and missing state come from the source GIF, so they need no conversion.
		 */
		@Override public int getWidth() {
			return gif.getWidth();
		}

		@Override public int getHeight() {
			return gif.getHeight();
		}

		@Override public String getName() {
			return gif.getName();
		}

		@Override public boolean isMissing() {
			return gif.isMissing();
		}

		@Override public String getMimeType() {
			return "image/png";
		}

		/**
		 * Triggers conversion if it has not run yet; -1 means the GIF could not be read or
		 * encoded.
		 */
		@Override public int getByteSize() {
			try {
				return getPng().length;
			} catch (IOException e) {
				return -1;
			}
		}
	}
}
