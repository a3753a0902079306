/*
 * Static helpers that rotate images, rasterize SVG data into icons of a given size, turn ImageBean
 * and SynopticBean content into icons, and build a placeholder image. Every SVG path goes through
 * SvgImageIcon.fromSvg. Read or transcode failures are logged and return null, except in
 * toScaledImage, which returns an icon of the placeholder. Rotation sizes its canvas from the
 * bounding box of the rotated rectangle and centers the source image in it.
 */
package axs.gui.util;

import axs.wsm.beans.ImageBean;
import axs.wsm.beans.SynopticBean;

import com.google.common.io.Files;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.ImageProducer;
import java.awt.image.MemoryImageSource;
import java.io.File;
import java.io.IOException;

import javax.swing.ImageIcon;

import org.apache.batik.transcoder.TranscoderException;
import org.apache.log4j.Logger;

public class ImageUtils {

	/**
	 * The result is ARGB, so corners the rotated image does not cover stay transparent unless a
	 * background paint is given. The source's width and height must already be known.
	 */
	public static BufferedImage rotateRadians(Image i, double radians, Paint background) {
		int w = i.getWidth(null);
		int h = i.getHeight(null);

		Dimension newDim = getBoundingBox(w, h, Math.toDegrees(radians));
		int newW = newDim.width;
		int newH = newDim.height;
		// Offsets that center the source in the canvas. For example, 200x100 turned 90 degrees
		// gives a 100x200 canvas with x = -50 and y = 50, and rotating about (50, 100) brings the
		// image into full view.
		int x = (newW / 2) - (w / 2);
		int y = (newH / 2) - (h / 2);

		BufferedImage result = new BufferedImage(newW, newH, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2d = result.createGraphics();

		if (background != null) {
			Paint p = g2d.getPaint();
			g2d.setPaint(background);

			g2d.fillRect(0, 0, result.getWidth(), result.getHeight());

			// Restores the previous paint after the background fill.
			g2d.setPaint(p);
		}

		if (radians == 0) {
			g2d.drawImage(i, x, y, w, h, null);
		} else {
			g2d.rotate(radians, newW / 2, newH / 2);

			// Translating after the rotation places the image at the centering offset in the
			// rotated space, so it turns about the canvas center.
			g2d.translate(x, y);
			g2d.drawImage(i, 0, 0, w, h, null);
		}
		g2d.dispose();

		return result;
	}

	private static Dimension getBoundingBox(int w, int h, double angle) {
		angle = normalizeDegrees(angle);
		int newW = 0, newH = 0;

		// Quarter turns swap or keep the sides exactly, avoiding sin and cos rounding that can
		// make ceil add a pixel.
		if (angle == 0 || angle == 180) {
			newW = w;
			newH = h;

		} else if (angle == 90 || angle == 270) {
			newW = h;
			newH = w;
		} else {
			double radians = Math.toRadians(angle);

			// For example, 100x50 at 45 degrees gives 70.71 + 35.36 = 106.07, so both sides round
			// up to 107.
			double newWf = Math.abs((Math.cos(radians) * w)) + Math.abs((Math.sin(radians) * h));
			newW = (int) Math.ceil(newWf);

			double newHf = Math.abs((Math.sin(radians) * w)) + Math.abs((Math.cos(radians) * h));
			newH = (int) Math.ceil(newHf);
		}

		return new Dimension(newW, newH);
	}

	/**
	 * Maps any angle into 0 up to but not including 360, e.g. -90 becomes 270 and 450 becomes 90.
	 */
	private static double normalizeDegrees(double angle) {
		if (angle < 0) {
			while (angle < 0) {
				angle += 360;
			}
			return angle;
		} else if (angle >= 360) {
			while (angle >= 360) {
				angle -= 360;
			}
			return angle;
		}

		return angle;
	}

	public static ImageIcon toScaledSvg(File file, int width, int height) {
		try {
			// Reads the whole file into memory and uses the file name as the description.
			return toScaledSvg(Files.toByteArray(file), file.getName(), width, height);
		} catch (IOException e) {
			Logger.getLogger("ImageUtils").error("Failed to read SVG file " + file, e);
			return null;
		}
	}

	public static ImageIcon toScaledSvg(byte[] data, String description, int width, int height) {
		try {
			return SvgImageIcon.fromSvg(data, width, height, description);
		} catch (IOException e) {
			Logger.getLogger("ImageUtils").error("Failed to read SVG file " + description, e);
			return null;
		} catch (TranscoderException e) {
			Logger.getLogger("ImageUtils").error("Failed to convert SVG file " + description + " to raster image.", e);
			return null;
		}
	}

	public static ImageIcon toScaledSvg(ImageBean image, float size) {
		if (!image.isSvg()) {
			throw new IllegalArgumentException("Not an SVG image!");
		}
		float w = image.getWidth();
		float h = image.getHeight();
		// Scales the longer side to size and keeps the aspect ratio: 400x200 at size 100 gives
		// 100x50, and a square gives size by size.
		if (w >= h) {
			h = (h * size) / w;
			w = size;
		} else if (h > w) {
			w = (w * size) / h;
			h = size;
		}

		try {
			return SvgImageIcon.fromSvg(image.getBlob(), w, h, image.getDescription());
		} catch (IOException e) {
			Logger.getLogger("ImageUtils").error("Failed to convert SVG image " + image.getName() + " to raster.", e);
			return null;
		} catch (TranscoderException e) {
			Logger.getLogger("ImageUtils").error("Failed to convert SVG image " + image.getName() + " to raster.", e);
			return null;
		}
	}

	public static ImageIcon toImage(ImageBean image) {
		return toScaledImage(image, image.getWidth(), image.getHeight());
	}

	public static ImageIcon toScaledImage(ImageBean image, int width, int height) {
		ImageIcon icon;
		if (image.isSvg()) {
			try {
				return SvgImageIcon.fromSvg(image.getBlob(), width, height, image.getDescription());
			} catch (IOException e) {
				Logger.getLogger("ImageUtils").error("Failed to convert SVG image " + image.getName() + " to raster.", e);
				return new ImageIcon(getMissingImage());
			} catch (TranscoderException e) {
				Logger.getLogger("ImageUtils").error("Failed to convert SVG image " + image.getName() + " to raster.", e);
				return new ImageIcon(getMissingImage());
			}
		} else {
			// A raster image at its natural size is used as stored. Any other size is rescaled
			// smoothly to exactly width by height, even if that changes the aspect ratio.
			if (width == image.getWidth() && height == image.getHeight()) {
				icon = new ImageIcon(image.getBlob(), image.getDescription());
			} else {
				Image scaled = new ImageIcon(image.getBlob()).getImage().getScaledInstance(width, height, java.awt.Image.SCALE_SMOOTH);
				icon = new ImageIcon(scaled, image.getDescription());
			}
		}
		return icon;
	}

	public static ImageIcon toBackgroundImage(SynopticBean synoptic) {
		byte[] bytes = synoptic.getBackground();
		if (bytes == null || bytes.length == 0) {
			return null;
		}
		// The MIME type selects SVG. Raster backgrounds are decoded at their natural size, and the
		// stored background width and height are ignored.
		if (ImageBean.isSvg(synoptic.getBackgroundMimeType())) {
			try {
				return SvgImageIcon.fromSvg(bytes, synoptic.getBackgroundWidth(), synoptic.getBackgroundHeight());
			} catch (IOException e) {
				Logger.getLogger("ImageUtils").error("Failed to convert SVG background of " + synoptic.getName() + " to raster.", e);
				return null;
			} catch (TranscoderException e) {
				Logger.getLogger("ImageUtils").error("Failed to convert SVG background of " + synoptic.getName() + " to raster.", e);
				return null;
			}
		}
		return new ImageIcon(synoptic.getBackground());
	}

	/**
	 * Built on the first request and reused after that.
	 */
	private static Image errorImage;

	public static Image getMissingImage() {
		if (errorImage == null) {
			int w = 100;
			int h = 100;

			int pix[] = new int[w * h];
			int index = 0;

			int alpha = 0xFF;

			int red = 0;
			int green = 0;
			int blue = 0;

			for (int y = 0; y < h; y++) {
				for (int x = 0; x < w; x++) {
					// Pixels within 5 of either diagonal turn red, drawing an X on opaque black.
					// For example, (50, 50) and (0, 99) are red, since |100 - 99| = 1.
					if (Math.abs(x - y) <= 5 || Math.abs(w - (x + y)) <= 5) {
						red = 0xFF;
						green = 0x00;
						blue = 0x00;
					} else {
						red = 0x00;
						green = 0x00;
						blue = 0x00;
					}
					// Packs alpha, red, green and blue into one int in the default ARGB layout.
					pix[index++] = (alpha << 24 | red << 16 | green << 8 | blue);

				}
			}
			// Offset 0 with a scan width of w reads the array row by row.
			ImageProducer prod = new MemoryImageSource(w, h, pix, 0, w);

			errorImage = Toolkit.getDefaultToolkit().createImage(prod);
		}
		return errorImage;
	}
}
