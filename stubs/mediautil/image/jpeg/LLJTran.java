/*
 * Stand-in for mediautil's LLJTran (mediautil.image.jpeg, not served), the JPEG transformer the
 * project rotates and mirrors camera frames with. It is not lossless: it decodes the JPEG with
 * ImageIO, turns the pixels as the transform code names and encodes the result again.
 * Transform codes as the callers use them: 1 horizontal flip, 5 rotate 90, 6 rotate 180,
 * 7 rotate 270 degrees clockwise.
 */
package mediautil.image.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.imageio.ImageIO;

public class LLJTran {

	private InputStream in;
	private BufferedImage image;

	public LLJTran(InputStream in) {
		this.in = in;
	}

	/**
	 * Reads the whole image; the read depth and the flag for keeping the APP markers only matter
	 * to a lossless transformer, since this one encodes the image anew.
	 */
	public void read(int readUpto, boolean keepAppMarkers) throws IOException {
		image = ImageIO.read(in);
		if (image == null) throw new IOException("Not a readable JPEG image");
	}

	/** The options (edge handling of a lossless transform) do not apply to a decoded image. */
	public void transform(int op, int options) {
		if (image == null) throw new IllegalStateException("No image read");
		int w = image.getWidth(), h = image.getHeight();
		boolean swap = op == 5 || op == 7;
		BufferedImage out = new BufferedImage(swap ? h : w, swap ? w : h, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int rgb = image.getRGB(x, y);
				switch (op) {
				case 1: out.setRGB(w - 1 - x, y, rgb); break;
				case 5: out.setRGB(h - 1 - y, x, rgb); break;
				case 6: out.setRGB(w - 1 - x, h - 1 - y, rgb); break;
				case 7: out.setRGB(y, w - 1 - x, rgb); break;
				// Only codes 1, 5, 6 and 7 are handled, unlike the real LLJTran, which also offers
				// a vertical flip and transposes.
				default: throw new IllegalArgumentException("Unsupported transform " + op);
				}
			}
		}
		image = out;
	}

	/** Encodes the current image as JPEG; the options of a lossless save do not apply. */
	public void save(OutputStream out, int options) throws IOException {
		if (image == null) throw new IllegalStateException("No image read");
		if (!ImageIO.write(image, "jpg", out)) throw new IOException("No JPEG writer");
	}

	public void freeMemory() {
		image = null;
		in = null;
	}
}
