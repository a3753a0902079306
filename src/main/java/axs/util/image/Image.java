package axs.util.image;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * A JPEG picture that can be turned, then encoded again as JPEG.
 */
public class Image {

	private BufferedImage image;

	/** @throws IOException when the bytes are not a readable image */
	public Image(byte[] jpeg) throws IOException {
		// ImageIO.read returns null when no reader recognises the bytes.
		image = ImageIO.read(new ByteArrayInputStream(jpeg));
		if (image == null) throw new IOException("Not an image");
	}

	/** Turns the picture clockwise by <code>degrees</code> (multiples of 90 keep the whole picture). */
	public Image rotate(double degrees) {
		final double r = Math.toRadians(degrees);
		final double sin = Math.abs(Math.sin(r)), cos = Math.abs(Math.cos(r));
		final int w = image.getWidth(), h = image.getHeight();
		// Gives the bounding box of the turned picture. For example, 400x300 turned 30 degrees
		// gives 496x460 (400*0.866+300*0.5 and 300*0.866+400*0.5), and turned 90 degrees gives
		// 300x400.
		final int nw = (int) Math.round(w * cos + h * sin), nh = (int) Math.round(h * cos + w * sin);
		// RGB with no alpha, so the JPEG writer accepts it. Corners not covered by the turned
		// picture stay black.
		final BufferedImage out = new BufferedImage(nw, nh, BufferedImage.TYPE_INT_RGB);
		final Graphics2D g = out.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		final AffineTransform t = new AffineTransform();
		// The steps apply last to first: centre the source on the origin, turn it, then move it to
		// the new centre. With y pointing down, a positive angle turns clockwise.
		t.translate(nw / 2.0, nh / 2.0);
		t.rotate(r);
		t.translate(-w / 2.0, -h / 2.0);
		g.drawImage(image, t, null);
		g.dispose();
		image = out;
		return this;
	}

	/** The picture as JPEG. */
	public byte[] getByteArray() throws IOException {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (!ImageIO.write(image, "jpg", out)) throw new IOException("No JPEG writer");
		return out.toByteArray();
	}
}
