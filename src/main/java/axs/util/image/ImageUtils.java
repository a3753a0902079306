/*
 * Static helpers that turn AWT images into encoded bytes: JPEG via Jimi or ImageIO, GIF, PNG and
 * other ImageIO formats, and PIM rasters. They also resize images proportionally, rotate or flip
 * JPEG data through LLJTran, tile several images into one grid and hide the mouse cursor. Many
 * paths draw an Image into a TYPE_INT_ARGB BufferedImage, which needs the image's width and height
 * to be known. For that reason toBufferedImage (when asked), fromJpeg and the Scalr resize call
 * preload. preload blocks the calling thread on a private lock until its ImageLoadObserver reports
 * that the toolkit finished, failed or aborted the load.
 */
package axs.util.image;

import axs.util.MathUtils;
import axs.util.logger.Logger;
import axs.xpoint.lib.awt.PIM;

import com.sun.jimi.core.Jimi;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ColorModel;
import java.awt.image.ImageObserver;
import java.awt.image.PixelGrabber;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

import mediautil.image.jpeg.LLJTran;

import org.imgscalr.Scalr;

@SuppressWarnings("restriction")
public class ImageUtils
{
	public static final String TYPE_PNG="PNG";
	public static final String TYPE_JPG="JPG";
	
	/**
	 * DEBUG enables debug mode, used for development. When TRUE (default false)
	 * ImageLoadObserver prints status messages for every image.
	 */
	private static final boolean DEBUG = false;
	
	/**
	 * Rotation constants, used by rotateJpeg.
	 */
	public static final int ROT_90=5;
	public static final int ROT_180=6;
	public static final int ROT_270=7;
	
	/**
	 * Status return codes. 
	 * 
	 * COMPLETE---> The image was completed successfully
	 * ERRORED---> The image errored
	 * ABORTED---> The image was redirectly aborted through some underlying
	 * problem (ie: not finding the file ...)
	 * INTERRUPTED---> An interruption occured here.
	 */

	public static final int COMPLETE = 1;
	/**
	 * preload returns these codes and ImageLoadObserver stores them; the observer holds -1 until
	 * one is set.
	 */
	public static final int ERRORED = 2;
	public static final int ABORTED = 3;
	public static final int INTERRUPTED = 4;


	public static byte[] jpegEncode(java.awt.Image image)
	{
		// ImageIcon waits for the image to load, so the icon's size is known before the size-based
		// overload reads it.
		return jpegEncode(new ImageIcon(image));
	}

	public static byte[] jpegEncode(ImageIcon image, int maxSize)
	{
		// Preloading defaults to on.
		return jpegEncode(image, maxSize, true);
	}

	public static byte[] jpegEncode(ImageIcon image, int maxSize, float quality)
	{
		return jpegEncode(image, maxSize, true, quality);
	}

	public static byte[] jpegEncode(ImageIcon image, int maxSize, boolean enablePreload)
	{
		// Scales the longer side to maxSize, then converts the result to a BufferedImage before
		// encoding. A scaled instance delivers its pixels asynchronously, so preloading first lets
		// the conversion see the full image.
		return jpegEncode(toBufferedImage(rescale(image.getImage(), maxSize), enablePreload));
	}

	public static byte[] jpegEncode(ImageIcon image, int maxSize, boolean enablePreload, float quality)
	{
		return jpegEncode(toBufferedImage(rescale(image.getImage(), maxSize), enablePreload), quality);
	}

	public static byte[] jpegEncode(ImageIcon image)
	{
		// Taking the icon's longer side as the target keeps the size unchanged: a 640x480 icon
		// gives maxSize 640 and a scale ratio of 1.0.
		int maxSize = Math.max(image.getIconHeight(), image.getIconWidth());
		return jpegEncode(image, maxSize);
	}
	public static byte[] jpegEncode(BufferedImage image, float quality)
	{
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// Jimi receives a toolkit Image built from the buffered image's pixel source. Encoding
		// errors are swallowed, so a failure returns whatever bytes were already written, possibly
		// an empty array.
		java.awt.Image img = Toolkit.getDefaultToolkit().createImage(image.getSource());
		try
		{
			Jimi.putImage("image/jpeg", img, output);
		}
		catch (Exception e)
		{
		}
		return output.toByteArray();
	}

	public static byte[] jpegEncode(BufferedImage image)
	{
		// Use default quality of 75%
		return jpegEncode(image,0.75f);
	}

	/** Proportionally resize an image to a set maximum size,
	 * using smooth scaling.
	 */
	public static java.awt.Image rescale(java.awt.Image image, int maxDim)
	{
		return rescale(image, maxDim, java.awt.Image.SCALE_SMOOTH);
	}

	/** Proportionally resize an image to a set maximum size,
	 * using the specified hint.
	 */
	public static java.awt.Image rescale(java.awt.Image image, int maxDim, int hints)
	{
		// Both sides are scaled by maxDim over the longer side, up or down. For example, 800x600
		// with maxDim 200 gives a ratio of 0.25 and a 200x150 result. Sides are truncated, not
		// rounded.
		double imgWidht = image.getWidth(null);
		double imgHeight = image.getHeight(null);

		double max = Math.max(imgWidht, imgHeight);
		double scaleRatio = maxDim / max;

		double newWidth = imgWidht * scaleRatio;
		double newHeight = imgHeight * scaleRatio;

		return image.getScaledInstance((int)newWidth, (int)newHeight, hints);
	}

	/**
	 * Shrinks the image so that its larger side is at most maxDim, keeping the ratio.
	 */
	public static java.awt.Image getScaledInstance(java.awt.Image image, int maxDim, int hints)
	{	
		// Unlike rescale, this never enlarges. Integer math multiplies before dividing, so
		// 1000x500 with maxDim 300 gives height 500*300/1000 = 150 and width 300. An image already
		// within maxDim keeps its size but is still passed through getScaledInstance.
		int width = image.getWidth(null);
		int height = image.getHeight(null);

		if(width >= height)
		{
			if(width > maxDim)
			{
				height = height * maxDim/width;
				width = maxDim;
			}
		} 
		else if(height > width)
		{
			if(height > maxDim)
			{
				width = width * maxDim/height;
				height = maxDim;
			}
		}

		return image.getScaledInstance(width, height, hints);
	}

	public static java.awt.Image getFixedRatioInstance(java.awt.Image image, int maxWidth, int maxHeight)
	{
		// Fits the image into the box by dividing both sides by the larger of the two overflow
		// ratios. For 1600x900 into 800x600 the ratios are 2.0 and 1.5, so the result is 800x450.
		// Images already inside the box are returned unchanged and are never enlarged.
		double imgWidht = image.getWidth(null);
		double imgHeight = image.getHeight(null);
		if ((imgWidht > maxWidth) || (imgHeight > maxHeight))
		{
			double xRatio = (imgWidht / maxWidth);
			double yRatio = (imgHeight / maxHeight);

			double scaleRatio = Math.max(xRatio, yRatio);

			double newWidth = imgWidht / scaleRatio;
			double newHeight = imgHeight / scaleRatio;

			return image.getScaledInstance((int)newWidth, (int)newHeight, java.awt.Image.SCALE_SMOOTH);
		}
		return image;
	}

	/** Proportionally resize an image to a set maximum size,
	 * using the specified hint(eg. Image.SCALE_SMOOTH).
	 */
	public static java.awt.Image getFixedRatioInstance(java.awt.Image image, int maxWidth, int maxHeight, int hints)
	{
		// Same fit as the smooth-scaling overload, but with the caller's scaling hint.
		double imgWidht = image.getWidth(null);
		double imgHeight = image.getHeight(null);

		if ((imgWidht > maxWidth) || (imgHeight > maxHeight))
		{
			double xRatio = (imgWidht / maxWidth);
			double yRatio = (imgHeight / maxHeight);

			double scaleRatio = Math.max(xRatio, yRatio);

			double newWidth = imgWidht / scaleRatio;
			double newHeight = imgHeight / scaleRatio;

			return image.getScaledInstance((int)newWidth, (int)newHeight, hints);
		}
		return image;
	}

	

	// Gif Encoding

	/** 
	 * Returns a gif encoded version of the specified image.
	 */
	public static byte[] gifEncode(java.awt.Image img)
	{
		// Returns null on any encoder failure, whereas jpegEncode returns the partly filled
		// buffer.
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		try
		{
			AcmeGifEncoder encoder = new AcmeGifEncoder(img,os);
			encoder.encode();
			os.close();
			return os.toByteArray();
		}
		catch (Exception ex)
		{
			return null;
		}
	}

	// Image type conversion

	public static byte[] encode(java.awt.Image img, String type)
	{
		// type is an ImageIO format name such as "PNG". Any exception gives null. If ImageIO has
		// no writer for the format, write returns false without throwing, and an empty array comes
		// back.
		try
		{
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			ImageIO.write(createBufferedImage(img), type, stream);
			return stream.toByteArray();
		}
		catch (Exception ex)
		{
			return null;
		}
	}

	public static byte[] pngEncode(java.awt.Image img)
	{
		return encode(img, "PNG");
	}
	

	public static BufferedImage createBufferedImage(java.awt.Image img)
	{
		// The image's size must already be known, because no preload is done here. Drawing with a
		// null observer copies only the pixels that are available at that moment.
		BufferedImage bimg = new BufferedImage(img.getWidth(null),img.getHeight(null), BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2d = bimg.createGraphics();
		g2d.drawImage(img, 0, 0, null);
		g2d.dispose();
		return bimg;
	}

	/**
	 * Creates a byte array from the image, rasterized with PIM.
	 */
	public static byte[] pimEncode(java.awt.Image img)
	{
		BufferedImage bi=createBufferedImage(img);
		return PIM.rasterize(bi,1,false);
	}

	// utility
	public static ImageIcon getImage(byte[] blob)	
	{
		// Null or empty input gives null rather than an empty icon.
		if ((blob != null) && (blob.length > 0))
		{
			return new ImageIcon(blob); 
		}
		return null;
	}

	public static Cursor getVoidCursor()
	{
		Toolkit tools=Toolkit.getDefaultToolkit();
		// Asks the platform for its supported cursor size nearest to 1x1 and fills a fully
		// transparent image of that size. The cursor therefore draws nothing; its hotspot is the
		// top-left corner.
		Dimension dim=tools.getBestCursorSize(1,1);
		Cursor NO_CURSOR= tools.createCustomCursor(new BufferedImage(dim.width, dim.height, BufferedImage.TYPE_INT_ARGB),new Point(0,0), "NO_CURSOR");
		return NO_CURSOR;
	}

	public static void hideCursor(Component component)	
	{		
		if (component!=null)
		{
			component.setCursor(getVoidCursor());
		}
	}

	public static boolean hasAlpha(java.awt.Image image) 
	{
		// If buffered image, the color model is readily available
		if (image instanceof BufferedImage) 
		{
			BufferedImage bimage = (BufferedImage)image;
			return bimage.getColorModel().hasAlpha();
		}

		// Use a pixel grabber to retrieve the image's color model;
		// grabbing a single pixel is usually sufficient
		PixelGrabber pg = new PixelGrabber(image, 0, 0, 1, 1, false);
		try 
		{
			// Grabbing the single pixel at (0,0) with forceRGB false keeps the image's own color
			// model, which is all that is read. An interruption is ignored.
			pg.grabPixels();
		} 
		catch (InterruptedException e) 
		{
		}

		// Get the image's color model
		ColorModel cm = pg.getColorModel();
		return cm.hasAlpha();
	}
	public static byte[] rotateJpeg(byte[] jpeg, int op) throws IOException                         
    {
        try
        {
        	// Transforms the JPEG data through LLJTran. op is one of the ROT constants, or 1 as
        	// horizontalFlipJpeg passes. Any failure, including an Error, is rethrown as the
        	// IOException built by Logger.getIOException.
        	ByteArrayInputStream bais = new ByteArrayInputStream(jpeg);
            LLJTran llj = new LLJTran(bais);
            llj.read(3, true);
            int options = 793;
            llj.transform(op, options );
            ByteArrayOutputStream baos = new ByteArrayOutputStream(jpeg.length);
            llj.save(baos, 768);
            // freeMemory releases LLJTran's buffers after the save. It is not reached if an
            // earlier step throws.
            llj.freeMemory();
            return baos.toByteArray();

        }
        catch (Throwable t)
        {
            throw Logger.getIOException(t);
        }
    }

    public static byte[] horizontalFlipJpeg(byte[] jpeg) throws IOException     
    {
        return rotateJpeg(jpeg, 1);
    }
    
    public static BufferedImage toBufferedImage(java.awt.Image image, boolean enablePreload)
    {
        // Null passes through as null. A BufferedImage input is returned as is rather than copied,
        // so the result is the caller's own image.
        if(image == null)
            return null;
        
        if(image instanceof BufferedImage)
            return (BufferedImage)image;
        
        // Without preload, a toolkit or scaled image may still report -1 as its size or be drawn
        // only in part.
        if(enablePreload)
            preload(image);

        BufferedImage bimage = new BufferedImage(image.getWidth(null), image.getHeight(null), BufferedImage.TYPE_INT_ARGB);

        Graphics2D bGr = bimage.createGraphics();
        bGr.drawImage(image, 0, 0, null);
        bGr.dispose();

        return bimage;
    }
    
	public static BufferedImage getFixedRatioInstance(BufferedImage image, int maxWidth, int maxHeight)
	{
		// Uses the same box fit as the Image overloads, but rounds the sizes and resizes with
		// Scalr. For example, 1001x501 into 500x500 gives a ratio of 2.002, then 500x250.25, which
		// rounds to 500x250.
		double imgWidht = image.getWidth(null);
		double imgHeight = image.getHeight(null);
		if ((imgWidht > maxWidth) || (imgHeight > maxHeight))
		{
			double xRatio = (imgWidht / maxWidth);
			double yRatio = (imgHeight / maxHeight);
			double scaleRatio = Math.max(xRatio, yRatio);
			double newWidth = imgWidht / scaleRatio;
			double newHeight = imgHeight / scaleRatio;
			long lw=Math.round(newWidth);
			long lh=Math.round(newHeight);
			final int iw = MathUtils.getRightInt(lw);
			final int ih = MathUtils.getRightInt(lh);
			
			// Scalr's AUTOMATIC mode keeps the proportions, and the antialias op is applied to the
			// resized result before it is preloaded.
			BufferedImage scaled = Scalr.resize(image, Scalr.Method.BALANCED, Scalr.Mode.AUTOMATIC, iw, ih, new BufferedImageOp[]{Scalr.OP_ANTIALIAS});
			preload(scaled);
			return scaled;			
		}
		return image;
	}

	
	public static boolean isLarger(BufferedImage image, int maxWidth, int maxHeight)
	{
		double imgWidht = image.getWidth(null);
		double imgHeight = image.getHeight(null);
		// Same test getFixedRatioInstance uses to decide whether to shrink.
		return ((imgWidht > maxWidth) || (imgHeight > maxHeight));
	}
	public static byte[] toJpeg(BufferedImage image) throws IOException                               
    {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// ImageIO.write returns false rather than throwing when it has no suitable writer, and an
		// empty array is then returned.
		ImageIO.write(image, "jpg", baos);
		return baos.toByteArray();
    }
    public static BufferedImage fromJpeg(byte[] b) throws IOException     
    {
    	BufferedImage bi= ImageIO.read(new ByteArrayInputStream(b));
    	preload(bi);
		return bi;
    }
	public static BufferedImage merge(BufferedImage[] images)	
	{
		int n=images.length;
		// Rows are the rounded square root of the count, with enough columns to hold every image.
		// For n=7, sqrt 2.65 rounds to 3 rows; 7 % 3 = 1, so there are 2+1 = 3 columns, leaving
		// two blank cells. For n=5 the grid is 2 rows by 3 columns.
		int rows=Math.max(1,(MathUtils.getRightInt(Math.round(Math.sqrt(n)))));
		int mod=(n % rows>0)?1:0;
		int cols=(n / rows)+mod;
		return merge(images,rows,cols);
	}
	public static BufferedImage merge(BufferedImage[] images, int rows, int cols)	
	{
		// Needs at least one image. Every cell takes the widest width and tallest height, and the
		// result uses the first image's type. Images are placed left to right, then top to bottom,
		// each at the top-left corner of its cell.
		int type=images[0].getType();
		int chunkWidth=maxWidth(images);
		int chunkHeight=maxHeight(images);
		BufferedImage result = new BufferedImage(chunkWidth*cols,chunkHeight*rows,type);
		int num=0;
		for (int i=0;i<rows;i++)
		{
			for (int j=0;j<cols;j++)
			{
				result.createGraphics().drawImage(images[num],chunkWidth*j,chunkHeight*i,null);
				num++;
				// Returns as soon as every image is placed, so extra cells stay blank. If
				// rows*cols is smaller than the count, the images beyond it are left out.
				if (num>=images.length)
				{
					return result;
				}
			}

		}
		return result;
	}
	private static int maxWidth(BufferedImage[] images)	
	{
		int result=images[0].getWidth();
		for (int i=1;i<images.length;i++)
		{
			result=Math.max(result,images[i].getWidth());
		}
		return result;
	}
	private static int maxHeight(BufferedImage[] images)	
	{
		int result=images[0].getHeight();
		for (int i=1;i<images.length;i++)
		{
			result=Math.max(result,images[i].getHeight());
		}
		return result;
	}	
	
	/**
     * Pre load the given image. No ImageObserver is needed. 
     * 
     * @param   image   The image that should be pre loaded
     * @return          Load status of the given <code>image</code>. 
     * @see             java.awt.Toolkit
     */
    public static int preload(java.awt.Image image) 
    {
        Toolkit toolkit = Toolkit.getDefaultToolkit();

        // Already fully loaded.
        if((toolkit.checkImage(image, -1, -1, null) & ImageObserver.ALLBITS) != 0) 
        {
            return COMPLETE;
        }

        // A fresh lock is made for each call. It is held from before prepareImage until wait
        // releases it, and the observer must take the same lock before notifying. A notify
        // therefore cannot land between the status checks and the wait.
        Object lock = new Object();
        
        synchronized(lock)
        {
            
            ImageLoadObserver observer = new ImageLoadObserver(lock);
                     
            // Start loading the image, reporting to the observer.
            toolkit.prepareImage(image, -1, -1, observer);

            // Checks again after starting the load, because a cached or quick load may already be
            // complete, errored or aborted. In that case any notify has already fired, and waiting
            // would never return.
            int result = toolkit.checkImage(image, -1, -1, null);
            
            if((result & ImageObserver.ALLBITS) != 0) 
                return COMPLETE;
            
            if((result & ImageObserver.ERROR) != 0) 
                return ERRORED;
            
            if((result & ImageObserver.ABORT) != 0) 
                return ABORTED;

            try
            {
             // wait releases the lock until the observer notifies, then returns the status the
             // observer recorded.
             lock.wait();
             return observer.getResult();
            } 
            catch (InterruptedException ex)
            {
                return INTERRUPTED;
            }
         }
    }
    
    /**
     * Records the final load status for preload and wakes it up. Returning false tells the toolkit
     * that no more updates are wanted; returning true keeps partial-progress updates coming.
     */
    public static class ImageLoadObserver implements ImageObserver 
    {
        private final Object lock;
        /**
         * Stays -1 until loading ends; preload reads it only after being woken.
         */
        private int result = -1;
        
        public ImageLoadObserver(Object lock)
        {
            this.lock=lock;
        }
       

        @Override
        public boolean imageUpdate(java.awt.Image img, int infoflags, int x, int y, int width, int height) 
        {
            synchronized(lock)
            {
                if((infoflags & ALLBITS) != 0) 
                {
                    if(DEBUG) System.out.println(" Image " + img + " is COMPLETED;");
    
                    result = COMPLETE;

                    // Notify the loader thread the image loading is completed. 
                    lock.notify();
                    
                    return false;
                } 
                else if((infoflags & ERROR) != 0) 
                {
                    if(DEBUG) System.out.println(" Image " + img + " is ERRORED;");

                    result = ERRORED;

                    // Notify the loader thread the image loading is complete. 
                    lock.notify();

                    return false;
                } 
                else if((infoflags & ABORT) != 0) 
                {
                    if(DEBUG) System.out.println(" Image " + img + " is ABORTED;");
    
                    result = ABORTED;

                    // Notify the loader thread the image loading is complete. 
                    lock.notify();

                    return false;
                } 
                return true;
            }
        }
        
        public int getResult()
        {
            return result;
        }
    
    }

}
