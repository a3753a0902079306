/*
 * Draws an image element, or a placeholder box while the image is absent, unfinished or switched
 * off, and keeps its loading status. initialize resolves the src attribute (falling back to data)
 * against the document URL and asks ImageManager for the image at most once, guarded by
 * imageIsPending. setImage installs the image object, and imageUpdate turns observer flags into
 * status values that it reports through browserCallback. Width and height start at -1 and are
 * filled lazily by updateSize from the image unless setRenderedSize fixed them first. Once status
 * is RESET, setStatus ignores every later change.
 */
package no.mc.content.html;

import com.cyremex.dom.Element;
import com.cyremex.services.ABrowserServices;
import com.cyremex.services.AContentHandler;
import com.cyremex.services.IBrowser;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.awt.print.PrinterGraphics;
import java.net.URL;

import ro.mc.dom.CDOMElement;
import ro.mc.dom.DOMUtil;
import ro.mc.dom.HTMLEscapes;
import ro.mc.util.Miscellaneous;

/**
 * Content handler that draws image elements, or a placeholder while the image
 * is missing, and tracks the loading state of the image.
 */
public final class ContentHandler_IMAGE extends AContentHandler
		implements CachedImageObserver {

	private CDOMElement domElement;
	private CSSFormatter cssFormatter;
	private Image image;
	private int imageWidth, imageHeight;
	private boolean isStopped;

	private String altText;

	private static final int compLen = 6, compIgnore = 4;

	/**
	 * Defaults used when the property is missing or unreadable; the static block overwrites them.
	 */
	private static int IMAGES_DEPTH_STEP = 20;
	private static boolean PARTIAL_IMAGES_ENABLED = false;

	private int count = 0;

	private boolean debug = false;

	private int status = ImageManager.IMAGE_STATUS_INIT;
	private int domStatus = ImageManager.IMAGE_STATUS_INIT;

	private static final int PLACEHOLDER_POLICY_ALLWAYS = 0;
	private static final int PLACEHOLDER_POLICY_NEVER = 1;
	private static final int PLACEHOLDER_POLICY_WITHALT = 2;
	private static final int PLACEHOLDER_POLICY_SIMPLE = 3;

	/**
	 * Stays ALLWAYS only if the static block stops before the policy is read; once it is read, a
	 * missing or unknown value selects WITHALT.
	 */
	private static int PLACEHOLDER_POLICY = PLACEHOLDER_POLICY_ALLWAYS;

	private static Font altFont;

	/**
	 * When false, requestImage never asks ImageManager for anything, so only placeholders are
	 * painted.
	 */
	public static boolean imagesLoading = true;

	static {
		ABrowserServices bs = ABrowserServices.getBrowserServices();

		String altFace = bs.getProperty("Rendering", "ALT_FONT_FACE");
		int altSize = 12;

		if (altFace == null)
			altFace = "SansSerif";

		// Integer.parseInt also throws NumberFormatException on a null property, so a missing size
		// keeps 12.
		try {
			altSize = Integer
					.parseInt(bs.getProperty("Rendering", "ALT_FONT_SIZE"));

		} catch (NumberFormatException nex) {
		}

		altFont = new Font(altFace, Font.PLAIN, altSize);
		if (altFont == null)
			altFont = new Font("SansSerif", Font.BOLD, 10);

		try {
			PARTIAL_IMAGES_ENABLED = "true"
					.equalsIgnoreCase(bs.getProperty("Rendering",
							"PARTIAL_IMAGES_ENABLED"));

			// If this parse throws, the placeholder policy and imagesLoading reads below are
			// skipped and keep their defaults, while PARTIAL_IMAGES_ENABLED has already been set.
			IMAGES_DEPTH_STEP = Integer.parseInt(bs.getProperty(
					"Rendering", "IMAGES_DEPTH_STEP"));

			String placeHolderPolicy = bs.getProperty(
					"Rendering", "PLACEHOLDER_POLICY");

			if ("allways".equalsIgnoreCase(placeHolderPolicy))
				PLACEHOLDER_POLICY = PLACEHOLDER_POLICY_ALLWAYS;
			else if ("never".equalsIgnoreCase(placeHolderPolicy))
				PLACEHOLDER_POLICY = PLACEHOLDER_POLICY_NEVER;
			else if ("simple".equalsIgnoreCase(placeHolderPolicy))
				PLACEHOLDER_POLICY = PLACEHOLDER_POLICY_SIMPLE;
			else
				PLACEHOLDER_POLICY = PLACEHOLDER_POLICY_WITHALT;

			imagesLoading = "true"
					.equalsIgnoreCase(bs.getProperty("Rendering",
							"imagesLoading"));

		} catch (Exception ex)
		{
		}
	}

	ContentHandler_IMAGE(CDOMElement elem, CSSFormatter css) {
		super();
		initialize(elem, css);

	}

	public void initialize(CDOMElement elem, CSSFormatter css) {
		setCallback(css);
		cssFormatter = css;
		// Arms the single request made by requestImage, either at the end of this method or on the
		// first paint.
		imageIsPending = true;

		contentType = "image/gif";
		contentBrowser = css.browserViewport.getBrowser();
		resourceID = css.resourceID;
		domElement = elem;
		image = null;
		// -1 marks a dimension as unknown; updateSize and setRenderedSize replace it.
		imageWidth = -1;
		imageHeight = -1;
		isStopped = false;
		setStatus(ImageManager.IMAGE_STATUS_INIT);

		altText = elem.getAttribute(Element.ATTR_ALT);
		if (altText != null)
			altText = HTMLEscapes.resolveEscape(altText, 2,
					true).trim();

		partialHeight = partialWidth = 0;
		lastFrameTime = 0;

		bgColor = null;

		// An empty src falls back to the data attribute; if both are empty the status becomes
		// ERROR and no request is made.
		String href = elem.getAttribute(Element.ATTR_SRC);

		if (DOMUtil.isEmptyString(href))
			href = elem.getAttribute(Element.ATTR_DATA);

		if (DOMUtil.isEmptyString(href))
			href = null;

		if (href == null) {
			setStatus(ImageManager.IMAGE_STATUS_ERROR);
			return;
		}

		URL url = null;

		// The href is converted by http2net before being resolved relative to the document; a null
		// result also ends in ERROR.
		url = elem.getDocument().getRelativeURL(Miscellaneous.http2net(href));

		contentURL = url;
		if (url == null) {
			setStatus(ImageManager.IMAGE_STATUS_ERROR);
			return;
		}

		requestImage();

	}

	public final boolean isComplete() {
		// A partially loaded image counts as complete here.
		int stat = getStatus();
		return (stat == ImageManager.IMAGE_STATUS_COMPLETE || stat == ImageManager.IMAGE_STATUS_PARTIAL);
	}

	public final String getName() {
		return "IMAGE";
	}

	public final void stop() {
		if (debug)
			;

		isStopped = true;
	}

	public void attributeChanged(int attrId, String oldValue, String newValue) {
		switch (attrId) {
		case 7:
			altText = newValue;
			break;
		}
	}	

	/**
	 * stop comes first so pending imageUpdate calls return false; setting RESET then freezes the
	 * status for good.
	 */
	public final void reset(int resourceID) {

		stop();
		setStatus(ImageManager.IMAGE_STATUS_RESET);

		if (cssFormatter.handler.getConnectionType() == 0) {
			domStatus = ImageManager.IMAGE_STATUS_DOM_RESET;
			if (debug)
				System.out.println("domStatus = ImageManager.IMAGE_STATUS_DOM_RESET");
		}
	}

	public final synchronized void cleanUp() {
		lastFrameTime = 0;
		image = null;
		domElement = null;
		altText = null;
		super.destroy();
	}

	// imageIsPending makes sure the image is requested only once
	private boolean imageIsPending = false;

	/**
	 * Returns true only when it actually issued a request; imageIsPending is cleared before the
	 * call, so a repeated paint cannot request the same image twice.
	 */
	private final boolean requestImage() {
		if (((isStopped) || (!imageIsPending) || (!imagesLoading) || (getStatus() == ImageManager.IMAGE_STATUS_ERROR)))
			return false;

		imageIsPending = false;
		ImageManager.requestImage(contentURL, this);
		return true;
	}

	public final void paint(Graphics g) {
		boolean hasAlt = (altText != null && !altText.equals(""));

		requestImage();

		// A placeholder is drawn when the formatter's imagesMode is 1, no image is set, or the
		// status is neither PARTIAL nor COMPLETE.
		if ((cssFormatter.imagesMode == 1)
				 || image == null
				|| (status != ImageManager.IMAGE_STATUS_PARTIAL && status != ImageManager.IMAGE_STATUS_COMPLETE)) {

			switch (PLACEHOLDER_POLICY) {
			case PLACEHOLDER_POLICY_ALLWAYS:// allways
				break;
			case PLACEHOLDER_POLICY_WITHALT:// withalt
				if (!hasAlt)
					return;
				break;
			case PLACEHOLDER_POLICY_NEVER:// never
				return;
			// The simple policy draws only a grey outline, without icon, frame or alt text.
			case PLACEHOLDER_POLICY_SIMPLE:
				Color oldCl = g.getColor();
				g.setColor(Color.lightGray);
				g.drawRect(1, 1, imageWidth - 2, imageHeight - 2);
				g.setColor(oldCl);
				return;
			}

			// The old clip is saved here and restored at the end, so clipping to the image box
			// does not leak into later painting.
			Rectangle clip = g.getClipRect();
			g.clipRect(0, 0, imageWidth, imageHeight);
			Color oldCl = g.getColor();

			// The double frame is skipped for boxes 4 pixels or smaller on either side.
			if (imageWidth > 4 && imageHeight > 4) {
				g.setColor(Color.lightGray);
				g.drawRect(1, 1, imageWidth - 2, imageHeight - 2);

				g.setColor(Color.black);
				g.drawRect(0, 0, imageWidth, imageHeight);
			}

			g.clipRect(1, 1, imageWidth - 2, imageHeight - 2);
			g.setColor(Color.white);

			// A 10 by 10 icon at (3,3): three blue lines while loading, a red cross after an error
			// or stop.
			g.fillRoundRect(3, 3, 10, 10, 2, 2);
			g.setColor(Color.black);
			g.drawRoundRect(3, 3, 10, 10, 2, 2);

			if ((status != ImageManager.IMAGE_STATUS_ERROR) && (!isStopped)) {
				g.setColor(Color.blue);
				g.drawLine(5, 5, 11, 5);
				g.drawLine(5, 8, 11, 8);
				g.drawLine(5, 11, 11, 11);
			} else {
				g.setColor(Color.red);
				g.drawLine(5, 5, 11, 11);
				g.drawLine(5, 11, 11, 5);
			}
			g.setColor(oldCl);

			if (hasAlt) {
				g.setColor(Color.black);

				Font f = g.getFont();
				g.setFont(altFont);

				// The alt text starts at x 16, just right of the icon that ends at x 13, with its
				// baseline at 12.
				g.drawString(altText, 16, 12);

				g.setFont(f);
			}

			g.setClip(clip);

		} else {

			if (requestImage())
				return;

			// printers get a buffered copy of the image
			if (g instanceof java.awt.print.PrinterGraphics) {
				// Printing draws the buffered copy, and it also replaces the image used by later
				// paints.
				image = createBuffered();
			}

			if (status == ImageManager.IMAGE_STATUS_PARTIAL)
			{
				// While partial, an unknown dimension uses the extent loaded so far, e.g.
				// imageWidth -1 and partialWidth 120 draws 120 wide.
				g.drawImage(image, 0, 0, imageWidth < 0 ? partialWidth
						: imageWidth, imageHeight < 0 ? partialHeight
						: imageHeight, bgColor, null);
			}
			else if (imageWidth < 0 && imageHeight < 0)
			{
				// With both dimensions unknown the image is drawn at its natural size.
				g.drawImage(image, 0, 0, null);
			}
			else
			{
				g.drawImage(image, 0, 0, imageWidth, imageHeight, bgColor, null);
			}
		}
	}

	private final BufferedImage createBuffered() {
		// Falls back to the image's own size; the white fill shows where the image has transparent
		// pixels, since TYPE_3BYTE_BGR has no alpha.
		int w = imageWidth < 0 ? image.getWidth(null) : imageWidth;
		int h = imageHeight < 0 ? image.getHeight(null) : imageHeight;

		BufferedImage buffImage = new BufferedImage(w, h,
				BufferedImage.TYPE_3BYTE_BGR);
		Graphics g = buffImage.getGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, w, h);

		buffImage.getGraphics().drawImage(image, 0, 0, w, h, null);

		return buffImage;
	}

	/**
	 * May return -1 while the image size is still unknown.
	 */
	public final int getRenderedWidth() {
		updateSize();
		return imageWidth;
	}

	public final int getRenderedHeight() {
		updateSize();
		return imageHeight;
	}

	public final void setRenderedSize(int width, int height) {
		imageWidth = width;
		imageHeight = height;
	}

	public final String getReferrer() {
		try {
			return cssFormatter.eventManager.getReferrer();
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Per the ImageObserver contract, returning false tells the producer no further updates are
	 * wanted. Flags are tested in order: stopped, ERROR, ALLBITS, SOMEBITS past the depth step,
	 * size, then frames.
	 */
	public final boolean imageUpdate(Image img, int info, int x, int y,
			int width, int height) {
		if (isStopped) {

			// A stopped load with no image or no known size is treated as an error.
			if ((imageWidth == -1) || (imageHeight == -1) || (image == null)) {
				image = null;
				setStatus(ImageManager.IMAGE_STATUS_ERROR);
			}

			if (this.status != ImageManager.IMAGE_STATUS_RESET)
				browserCallback.statusInfo(this,
						3,
						this.resourceID, false);

			return false;
		}

		if (((info & ImageObserver.ERROR)) != 0)

		{
			image = null;
			setStatus(ImageManager.IMAGE_STATUS_ERROR);
			browserCallback.statusInfo(this,
					3,
					this.resourceID, false);

			return false;
		}

		if (((info & ImageObserver.ALLBITS)) != 0) {

			setStatus(ImageManager.IMAGE_STATUS_COMPLETE);

			browserCallback.statusInfo(this,
					4, this.resourceID, false);

			return false;
		}

		// New rows count only when they reach more than IMAGES_DEPTH_STEP past the last partial
		// height: with step 20, partialHeight 40, y 50 and height 12, 62 - 40 = 22 > 20, so
		// partialHeight becomes 62.
		if (((info & ImageObserver.SOMEBITS)) != 0
				&& (y + height - partialHeight > IMAGES_DEPTH_STEP)) {

			if (PARTIAL_IMAGES_ENABLED) {
				partialWidth = x + width;
				partialHeight = y + height;
				setStatus(ImageManager.IMAGE_STATUS_PARTIAL);
				browserCallback.statusInfo(this,
						4,
						this.resourceID, false);

			} else {
				// Without partial images the status becomes COMPLETE with no report, and
				// partialHeight stays 0.
				setStatus(ImageManager.IMAGE_STATUS_COMPLETE);
			}

			return true;
		}

		if (((info & ImageObserver.WIDTH)) != 0
				|| ((info & ImageObserver.HEIGHT)) != 0) {
			setStatus(ImageManager.IMAGE_STATUS_LOADING);
			browserCallback.statusInfo(this,
					5, this.resourceID, false);

		} else if ((info & ImageObserver.FRAMEBITS) != 0) {
			setStatus(ImageManager.IMAGE_STATUS_COMPLETE);
			browserCallback.statusInfo(this,
					6, this.resourceID,
					false);

			// slow down animations that deliver frames faster than every 50 ms
			if (lastFrameTime == 0)
				lastFrameTime = System.currentTimeMillis();
			else {
				long interval = lastFrameTime;
				long currTime = lastFrameTime = System.currentTimeMillis();

				interval = currTime - interval;

				// A frame arriving 30 ms after the previous one sleeps the full 50 ms, not the 20
				// ms remainder, on the thread that delivered the update.
				if (interval < 50) {
					try {
						Thread.sleep(50);
					} catch (InterruptedException ex) {

					}
				}
			}
		}

		return true;
	}

	/**
	 * Requests another URL without touching contentURL or imageIsPending; an unresolvable href is
	 * silently ignored.
	 */
	final void changeImage(String href, CDOMElement elem) {
		href = Miscellaneous.http2net(href);
		URL url = elem.getDocument().getRelativeURL(href);

		if (url == null)
			return;

		ImageManager.requestImage(url, this);
	}

	private Color bgColor;

	public final void setBgColor(Color bgColor) {
		this.bgColor = bgColor;
	}

	/**
	 * Only fills dimensions that are still negative; getWidth and getHeight return -1 until known,
	 * and passing this as observer lets imageUpdate report the size later unless stopped.
	 */
	public final synchronized void updateSize() {
		if (image != null)
			try {
				if (imageWidth < 0)
					imageWidth = image.getWidth(isStopped ? null : this);
				if (imageHeight < 0)
					imageHeight = image.getHeight(isStopped ? null : this);

			} catch (Exception ex) {
			}
	}

	public void setImage(ImageObject obj) {
		image = obj.image;
		contentURL = obj.url;
	}

	/**
	 * RESET is terminal: once set, no other status is stored.
	 */
	public void setStatus(int status) {
		if (this.status == ImageManager.IMAGE_STATUS_RESET)
			return;

		this.status = status;
	}

	public int getStatus() {
		return status;
	}

	public int getDomStatus() {
		return domStatus;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int cnt) {
		count = cnt;
	}

	public synchronized boolean isStopped() {
		return isStopped;
	}

	public IBrowser getBrowser() {
		return contentBrowser;
	}

	public boolean imageSet() {
		return image != null;
	}

	public static final void toggleImageLoading() {
	}

	/**
	 * 0 means no animation frame has been seen yet.
	 */
	private long lastFrameTime = 0;
	/**
	 * Right and bottom edges of the pixels delivered at the last partial report; initialize sets
	 * them to 0.
	 */
	private int partialWidth, partialHeight;

}
