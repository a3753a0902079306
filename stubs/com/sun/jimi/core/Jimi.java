/*
 * Stand-in for the Jimi image library's entry class (com.sun.jimi.core.Jimi, not served): reads
 * and writes images through javax.imageio, with the members the project calls.
 */
package com.sun.jimi.core;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.PixelGrabber;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

public final class Jimi {

	private Jimi() {
	}

	/** The image in the stream (any format ImageIO reads, BMP included), or null if unreadable. */
	public static Image getImage(InputStream in) {
		try {
			return in == null ? null : ImageIO.read(in);
		} catch (IOException e) {
			return null;
		}
	}

	/** The image at the URL, or null when it is missing or unreadable. */
	public static Image getImage(URL url) {
		try {
			return url == null ? null : ImageIO.read(url);
		} catch (IOException e) {
			return null;
		}
	}

	/** Encodes the image in the format of the MIME type (e.g. "image/jpeg") onto the stream. */
	public static void putImage(String mimeType, Image image, OutputStream out) throws IOException {
		Iterator<ImageWriter> writers = ImageIO.getImageWritersByMIMEType(mimeType);
		if (!writers.hasNext()) throw new IOException("No encoder for " + mimeType);
		ImageWriter writer = writers.next();
		ImageOutputStream ios = ImageIO.createImageOutputStream(out);
		try {
			writer.setOutput(ios);
			writer.write(toBufferedImage(image, !mimeType.endsWith("jpeg")));
		} finally {
			writer.dispose();
			ios.close();
		}
	}

	private static BufferedImage toBufferedImage(Image image, boolean alpha) throws IOException {
		PixelGrabber grabber = new PixelGrabber(image, 0, 0, -1, -1, true);
		try {
			if (!grabber.grabPixels()) throw new IOException("Unable to load the image");
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new IOException("Interrupted while loading the image");
		}
		int w = grabber.getWidth(), h = grabber.getHeight();
		BufferedImage result = new BufferedImage(w, h, alpha ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
		result.setRGB(0, 0, w, h, (int[]) grabber.getPixels(), 0, w);
		return result;
	}
}
