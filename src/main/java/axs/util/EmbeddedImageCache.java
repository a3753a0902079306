/*
 * Serves icon images by file name from one lazily created instance, which keeps loaded bytes in a
 * Guava cache and drops entries ten minutes after their last access. The bean-type and
 * brief-status lookups turn their input into a file name through AxsImages and end in forFilename,
 * which reads the cache. On a cache miss, Loader resolves the bytes through IconLoadUtils. When a
 * name is null, cannot be resolved or fails to load, the shared placeholder image is returned
 * instead of null.
 */
package axs.util;

import axs.gui.image.StatusDecorator;
import axs.gui.interfaces.AxsImages;
import axs.gui.util.ImageUtils;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.awt.Dimension;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

public class EmbeddedImageCache implements IconPathCallback<LoadedImage>
{
	private static EmbeddedImageCache singleton;

	/**
	 * Keyed by file name. A placeholder returned by Loader is cached as well, so a name that
	 * failed to resolve keeps yielding the placeholder until its entry expires.
	 */
	private final LoadingCache<String, LoadedImage> cache = CacheBuilder.newBuilder()
			.expireAfterAccess(10, TimeUnit.MINUTES).build(new Loader());
	private final Logger logger = Logger.getLogger(TextUtils.getName(EmbeddedImageCache.class));

	public static synchronized EmbeddedImageCache getInstance()
	{
		if (singleton == null)
			singleton = new EmbeddedImageCache();
		return singleton;
	}

	private EmbeddedImageCache()
	{
	}

	/**
	 * Placeholder built once per instance by PNG-encoding ImageUtils.getMissingImage. It reports a
	 * fixed 100 by 100 size and the name missing.png, and Loader maps that name straight back to
	 * this object.
	 */
	private final LoadedImage missing = new LoadedImage()
	{
		private final byte[] content = axs.util.image.ImageUtils.pngEncode(
				ImageUtils.getMissingImage());

		@Override
		public void writeTo(OutputStream outStr) throws IOException
		{
			outStr.write(content);
		}

		@Override
		public InputStream openStream() throws IOException
		{
			return new ByteArrayInputStream(content);
		}

		@Override
		public int getWidth()
		{
			return 100;
		}

		@Override
		public int getHeight()
		{
			return 100;
		}

		@Override
		public String getName()
		{
			return "missing.png";
		}

		@Override
		public boolean isMissing()
		{
			return true;
		}

		@Override
		public String getMimeType()
		{
			return "image/png";
		}

		@Override
		public int getByteSize()
		{
			return content.length;
		}

		@Override
		public LoadedImage toBatikFriendly()
		{
			return this;
		}
	};

	@Override
	public LoadedImage forBeanType(short beanType)
	{
		return forFilename(AxsImages.getIconFileFor(beanType));
	}

	@Override
	public LoadedImage forBriefStatus(StatusDecorator.BriefStatus state)
	{
		return forFilename(state != null ? state.getIconFile() : null);
	}

	/**
	 * Tries the status variant first, which is the bean icon name with the status suffix inserted.
	 * It falls back to the plain bean icon when that variant comes back as the placeholder. A null
	 * icon name ends as the placeholder.
	 */
	@Override
	public LoadedImage forBeanTypeAndBriefStatus(short type, StatusDecorator.BriefStatus state)
	{
		if (state == null)
			return forBeanType(type);
		String fn = AxsImages.getIconFileFor(type);
		if (fn != null)
		{
			LoadedImage found = forFilename(state.insertFileSuffix(fn));
			if (!found.isMissing())
				return found;
		}
		return forFilename(fn);
	}

	@Override
	public LoadedImage forFilename(String filename)
	{
		if (filename == null)
			return missing;

		try
		{
			return cache.get(filename);
		}
		catch (ExecutionException ex)
		{
			logger.error("Failed to load image for " + filename, ex);
		}
		return missing;
	}

	@Override
	public LoadedImage getMissing()
	{
		return missing;
	}

	/**
	 * Immutable holder for bytes resolved by Loader, with dimensions taken from the source at load
	 * time. Each stream call reads afresh from the same array.
	 */
	private static final class CachedImage extends LoadedImage
	{
		private final String name;
		private final byte[] data;
		private final String mimeType;
		private final int width;
		private final int height;

		CachedImage(String name, byte[] data, String mimeType, int width, int height)
		{
			this.name = name;
			this.data = data;
			this.mimeType = mimeType;
			this.width = width;
			this.height = height;
		}

		@Override
		public InputStream openStream() throws IOException
		{
			return new ByteArrayInputStream(data);
		}

		@Override
		public void writeTo(OutputStream outStr) throws IOException
		{
			outStr.write(data);
		}

		@Override
		public int getWidth()
		{
			return width;
		}

		@Override
		public int getHeight()
		{
			return height;
		}

		@Override
		public String getName()
		{
			return name;
		}

		@Override
		public String getMimeType()
		{
			return mimeType;
		}

		@Override
		public int getByteSize()
		{
			return data.length;
		}
	}

	private final class Loader extends CacheLoader<String, LoadedImage>
	{
		@Override
		public LoadedImage load(String filename) throws IOException
		{
			// Loader runs only inside cache.get, after construction, so missing is already set
			// here even though its field is declared after cache.
			if (filename.equals(missing.getName()))
				return missing;

			IconLoadUtils.IconSource src = IconLoadUtils.resolveSource(filename);
			// A source without data becomes the placeholder, which the cache then stores under
			// this name.
			if (src.getData() != null)
			{
				Dimension dim = src.toSize();
				return new CachedImage(filename, src.getData(), src.getMimeType(),
						dim.width, dim.height);
			}
			return missing;
		}
	}
}
