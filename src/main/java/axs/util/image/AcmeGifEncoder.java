/*
 * Draws the given AWT image into an ARGB BufferedImage and writes it with ImageIO as GIF.
 */
package axs.util.image;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

/**
 * Encodes a picture as GIF onto a stream.
 */
public class AcmeGifEncoder {

	private final java.awt.Image image;
	private final OutputStream out;

	public AcmeGifEncoder(java.awt.Image image, OutputStream out) {
		this.image = image;
		this.out = out;
	}

	public void encode() throws IOException {
		// ImageIcon waits until the image has loaded, so the width and height are known; they are
		// -1 when loading failed.
		final java.awt.Image loaded = new ImageIcon(image).getImage();
		final int w = loaded.getWidth(null), h = loaded.getHeight(null);
		if (w <= 0 || h <= 0) throw new IOException("Image not loaded");
		final BufferedImage b = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		b.getGraphics().drawImage(loaded, 0, 0, null);
		// ImageIO.write returns false when no writer handles "gif".
		if (!ImageIO.write(b, "gif", out)) throw new IOException("No GIF writer");
	}
}
