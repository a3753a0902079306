package axs.util.video;

import axs.util.thread.SafeThread;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 *
 * Thread that keeps putting images into a queue; by default each image is a
 * background showing a message.
 */
public class ImageGetter extends SafeThread {

	/**
	 * The queue in which the camera stores the images; by default it holds one image at a time.
	 */
	protected BlockingQueue<BufferedImage> queue = new LinkedBlockingQueue<BufferedImage>(1);

	/**
	 * Width of the image
	 */
	protected int width;

	/**
	 * Height of the image
	 */
	protected int height;

	/**
	 * Message to show
	 */
	private String message;
	/**
	 * Resize the images
	 */
	private boolean imageResize = false;

	/**
	 * Constructor of the class ImageGetter
	 *
	 * @param queue
	 *            The queue in which the camera stores the images.
	 * @param width
	 *            Width of the image
	 * @param height
	 *            Height of the image
	 */
	public ImageGetter(BlockingQueue<BufferedImage> queue, int width, int height) {
		super("ImageGetter");
		this.queue = queue;
		this.width = width;
		this.height = height;
	}

	/**
	 * Constructor of the class ImageGetter
	 *
	 * @param queue
	 *            The queue in which the camera stores the images.
	 * @param width
	 *            Width of the image
	 * @param height
	 *            Height of the image
	 * @param message
	 *            Text to show
	 */
	public ImageGetter(BlockingQueue<BufferedImage> queue, int width, int height, String message) {
		super("ImageGetter");
		this.queue = queue;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	/**
	 * Constructor of the class ImageGetter
	 *
	 * @param width
	 *            Width of the image
	 * @param height
	 *            Height of the image
	 */
	public ImageGetter(int width, int height) {
		super("ImageGetter");
		this.width = width;
		this.height = height;
	}

	/**
	 * Constructor of the class ImageGetter
	 *
	 * @param queue
	 *            The queue in which the camera stores the images.
	 */
	public ImageGetter(BlockingQueue<BufferedImage> queue) {
		// Width and height stay 0 here; the background image falls back to 640x480.
		super("ImageGetter");
		this.queue = queue;
	}

	/**
	 * Constructor of the class ImageGetter
	 *
	 * @param width
	 *            Width of the image
	 * @param height
	 *            Height of the image
	 * @param message
	 *            Text to show
	 */
	public ImageGetter(int width, int height, String message) {
		super("ImageGetter");
		this.width = width;
		this.height = height;
		this.message = message;
	}

	/**
	 * Constructor of the default class ImageGetter
	 */
	public ImageGetter() {
		super("ImageGetter");
	}

	/**
	 * Put picture in the queue.
	 *
	 * @see Runnable#run()
	 */
	@Override
	public void run() {
		// Loops until close() sets finished; each image waits for room in the queue, so with a
		// bounded queue, such as the default one, the loop runs no faster than the images are taken.
		while (!finished) {
			addImage();
		}
	}

	/**
	 * Put picture in the queue.
	 */
	protected void addImage() {
		final BufferedImage image = getImage();
		if (image != null) {
			try {
				queue.put(image);
			} catch (InterruptedException e) {
				// close() interrupts the wait; the loop then ends.
			}
		}
	}

	/**
	 * Get a picture; by default a background showing the message
	 *
	 * @return BufferedImage picture
	 */
	public BufferedImage getImage() {
		return makeBackGroundWithString(message == null ? "" : message, width, height);
	}

	/**
	 * Get size of the image
	 *
	 * @return Size of the image
	 */
	public Dimension getImageSize() {
		return new Dimension(width, height);
	}

	/**
	 * Close the camera
	 */
	public void close() {
		if (!finished) {
			finished = true;
			interrupt();
		}
	}

	public static BufferedImage makeBackGroundWithString(String message, int width, int height) {
		if (message == null) {
			message = "Get excetion with null message";
		}

		// A zero dimension falls back to 640x480, but negative values are passed through to
		// BufferedImage unchanged.
		int wh = width == 0 ? 640 : width;
		int ht = height == 0 ? 480 : height;
		Dimension dim = new Dimension(wh, ht);
		BufferedImage image = new BufferedImage(dim.width, dim.height, BufferedImage.TYPE_INT_RGB);

		Graphics2D g2 = image.createGraphics();

		g2.setPaint(new Color(0, 0, 0));
		g2.fillRect(0, 0, dim.width, dim.height);

		g2.setPaint(new Color(255, 0, 0));
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		Font font = new Font("Serif", Font.PLAIN, 42);
		g2.setFont(font);

		Rectangle2D fontRect = font.getStringBounds(message, g2.getFontRenderContext());
		if (fontRect.getWidth() > dim.width) {
			// Scales the font so the text fits the width: text 1280 px wide on a 640 px image
			// halves the size from 42 to 21.
			double ratio = dim.width / fontRect.getWidth();
			font = new Font("Serif", Font.PLAIN, (int) (font.getSize() * ratio));
			fontRect = font.getStringBounds(message, g2.getFontRenderContext());
			g2.setFont(font);
		}

		// Centres the text horizontally, while y places its baseline at mid-height, so the glyphs
		// sit just above the centre line.
		int x = (int) (0.5 * (dim.width - (fontRect.getWidth())));
		int y = (int) Math.round(dim.height / 2d);
		y = (int) (dim.height / 2d);
		g2.drawString(message, x, y);

		return image;

	}

	/**
	 * Set the width of the images
	 *
	 * @param width
	 */
	public void setWidth(int width) {
		this.width = width;
	}

	/**
	 * Set the height of the images
	 *
	 * @param height
	 */
	public void setHeight(int height) {
		this.height = height;
	}

	public boolean isImageResize() {
		return imageResize;
	}

	public void setImageResize(boolean imageResize) {
		this.imageResize = imageResize;
	}

	/**
     * Converts a given Image into a BufferedImage
     *
     * @param img
     *             The Image to be converted
     * @return The converted BufferedImage
     */
    public static BufferedImage toBufferedImage(Image img) {
        if (img == null) {
            return null;
        }
        if (img instanceof BufferedImage) {
			return (BufferedImage) img;
		}
        // Create a buffered image with transparency
        BufferedImage bimage = new BufferedImage(img.getWidth(null), img.getHeight(null), BufferedImage.TYPE_INT_ARGB);
        // Draw the image on to the buffered image
        Graphics2D bGr = bimage.createGraphics();
        bGr.drawImage(img, 0, 0, null);
        bGr.dispose();
        // Return the buffered image
        return bimage;
    }

	/**
     * Resize of an image
     *
     * @param origImg
     *             Image to resize
     * @param width
     *             Width of the new image
     * @param height
     *             Height of the new image
     * @return resized image
     */
    public static final BufferedImage resize(BufferedImage origImg, int width, int height) {
        if (origImg == null) {
            return null;
        }
        int oldWidth = origImg.getWidth();
        int oldHeight = origImg.getHeight();
        // Returns the same instance when no scaling is needed, so the caller may receive the
        // original image rather than a copy.
        if (oldWidth == width && oldHeight == height) {
            return origImg;
        }
        Image newImg = origImg.getScaledInstance(width, height, Image.SCALE_FAST);
        return toBufferedImage(newImg);
    }

}
