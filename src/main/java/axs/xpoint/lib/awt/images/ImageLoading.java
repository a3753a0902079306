/*
 * Loads a named image by one of six strategies: AWT Toolkit, ImageIO, AWTLib, Jimi, PIM decoding
 * or Swing ImageIcon. getImageStrategy lets the file extension override the requested strategy,
 * and getImageModality then runs the chosen one. When zip mode is on, Jimi and PIM loading read
 * from the zip retriever instead of the class path or URLs. getImageModality logs its failures and
 * returns null instead of throwing.
 */
package axs.xpoint.lib.awt.images;

import axs.util.TextUtils;
import axs.util.classloader.ClassUtils;
import axs.util.file.FileUtils;
import axs.util.logger.Logger;
import axs.util.properties.XiloSettings;
import axs.util.zip.ZipRetriever;
import axs.utilities.JdkAwtUtil;
import axs.utilities.factory.PullerException;
import axs.utilities.files.URLRetriver;
import axs.xpoint.lib.awt.AWTLib;
import axs.xpoint.lib.awt.PIM;

import com.sun.jimi.core.Jimi;
import com.sun.jimi.core.util.ColorReducer;

import java.awt.Component;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.IOException;
import java.net.URL;

import javax.swing.ImageIcon;

public class ImageLoading
{
	/**
	 * Read once at class load, so changing the setting later has no effect here.
	 */
	private final static boolean zippoMode = XiloSettings.getXpointZippoMode();

	private final static ZipRetriever zippo = zippoMode ? new ZipRetriever(
			XiloSettings.getXpointImageList())
			: null;
	
	/**
	 * True only when the setting was on and a retriever was built.
	 */
	private static boolean isZippoMode()
	{
		if (zippo==null) return false;
		return zippoMode;
	}

	/**
	 * The image is loaded via the Toolkit interface.
	 */
	public final static int MODE_TOOLKIT = 1;

	/**
	 * The image is loaded via the Image-IO interface
	 */
	public final static int MODE_IMAGEIO = 2;

	/**
	 * The image is loaded via the AWT Plant
	 */
	public final static int MODE_AWT_PLANT = 3;

	/**
	 * The image is loaded via the Jimi library
	 */
	public final static int MODE_JIMI = 4;

	/**
	 * The image is loaded from PIM data
	 */
	public final static int MODE_PIM = 5;

	public final static int MODE_IMAGE_ICON = 6;
	
	/**
	 * Casts the factory's result to Image; a PullerException from the factory reaches the caller.
	 */
	public static Image getImage(int id,Component c)
	throws PullerException
	{
		return (Image) ImageData.getImageFactory().getInstance(id,c);
	}

	/**
	 * When set, Jimi results are reduced to a 256-colour palette before they are returned.
	 */
	private static boolean JIMI_USE_COLOR_REDUCER = false;

	// Extensions written backwards, as returned by TextUtils.getReverseExtention
	private static final String PIM_REVERSE_EXTENTION = "mip.";

	private static final String BITMAP_REVERSE_EXTENTION = "pmb.";

	public static Image getImageStrategy(String name, int strategy,
			Component client)
	{
		if (Logger.isEnabled())
			Logger.xpointSdlReport("Loading image: " + name
					+ " with suggested method #" + strategy);
		
		// A null name returns null after the log line, before any extension lookup.
		if (name==null)
			return null;

		// For example, "xpoint.pim" gives "mip." and forces MODE_PIM, "scan.BMP" forces MODE_JIMI
		// because that check ignores case, and "Left.gif" falls through to the requested strategy.
		// The PIM check is case-sensitive.
		final String REV_EXT = TextUtils.getReverseExtention(name);

		if (PIM_REVERSE_EXTENTION.equals(REV_EXT))
		{
			return getImageModality(name, MODE_PIM, client);
		}
		else
		{
			if (BITMAP_REVERSE_EXTENTION.equalsIgnoreCase(REV_EXT))
				return getImageModality(name, MODE_JIMI, client);
		}

		return getImageModality(name, strategy, client);
	}
	
	
	
	private static Image getImageModality(String name, int strategy, Component client)
	{
		try
		{
		
		
			switch (strategy)
			{
	
				case MODE_TOOLKIT:
					// Toolkit images load asynchronously, so the returned image may not be fully
					// loaded yet.
					return Toolkit.getDefaultToolkit().createImage(
							URLRetriver.getURL(name));
	
				case MODE_IMAGEIO:
				{
					// IOException is logged here; any other throwable reaches the outer catch,
					// which also ends in null.
					try
					{
						return JdkAwtUtil.imageIoRead(URLRetriver.getInputStream(name));
					}
					catch (IOException iox)
					{
						Logger.printTrace(iox);
						return null;
					}
				}
	
				case MODE_AWT_PLANT:
					return AWTLib.getImage(name, client);
	
				case MODE_JIMI:
				{
					Image ima = null;
	
					// In zip mode the name is looked up inside the archive; otherwise it is
					// resolved as a class-path resource.
					if (isZippoMode())
						ima = Jimi.getImage(zippo.getInputStream(name));
					else
						ima = Jimi
								.getImage(ClassUtils.getClassLoader().getResource(name));
	
					if (JIMI_USE_COLOR_REDUCER)
					{
						return new ColorReducer(256, false).getColorReducedImage(ima);
					}
	
					return ima;
				}
	
				case MODE_PIM:
				{
					// Whichever source is used, the whole file is read into a byte array before
					// PIM decoding.
					byte bytes[] = null;
					if (isZippoMode())
						bytes = zippo.getByteArray(name);
					else
						bytes = FileUtils.loadBytes(URLRetriver.getInputStream(name));
	
					return getPIMImage(bytes);
				}
				
				case MODE_IMAGE_ICON:
				{
					// Any throwable here is logged and yields null.
					try
					{
						URL url=ClassUtils.getClassLoader().getResource(name);
	
						ImageIcon ii=new ImageIcon(url);
						Image ima=ii.getImage();
						
						return ima;
					}
					catch (Throwable t)
					{
						Logger.printTrace(t);
						return null;
					}
						
				}
	
				// An unknown strategy is logged only when logging is enabled, then reaches the
				// final null return.
				default:
					if (Logger.isEnabled())
						Logger.xpointSdlError("Unknown modality: #" + strategy);
					break;
			}
		}
		catch (Throwable t)
		{
			Logger.printTrace(t);
		}
		
		return null;
	}

	public static Image getPIMImage(byte[] bytes)
	{
		return PIM.getImage(bytes, true);
	}
}
