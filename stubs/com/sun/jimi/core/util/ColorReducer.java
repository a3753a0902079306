/*
 * Stand-in for the Jimi library's ColorReducer (com.sun.jimi.core.util, not served): maps an
 * image onto an evenly spread palette of at most the given number of colours, without dithering
 * (the only mode the project asks for).
 */
package com.sun.jimi.core.util;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.IndexColorModel;
import java.awt.image.PixelGrabber;

public class ColorReducer {

	private final int levels;

	public ColorReducer(int maxColors, boolean dither) {
		if (dither) throw new IllegalArgumentException("Dithering is not available");
		// There are at least 2 levels, so 8 colours even below maxColors 8; 256 gives 6 levels,
		// 216 colours.
		int l = 2;
		while ((l + 1) * (l + 1) * (l + 1) <= maxColors) l++;
		levels = l;
	}

	public Image getColorReducedImage(Image image) throws InterruptedException {
		PixelGrabber grabber = new PixelGrabber(image, 0, 0, -1, -1, true);
		if (!grabber.grabPixels()) return null;
		int w = grabber.getWidth(), h = grabber.getHeight();
		int[] argb = (int[]) grabber.getPixels();
		int size = levels * levels * levels;
		byte[] r = new byte[size], g = new byte[size], b = new byte[size];
		for (int i = 0; i < size; i++) {
			r[i] = level(i / (levels * levels));
			g[i] = level(i / levels % levels);
			b[i] = level(i % levels);
		}
		BufferedImage result = new BufferedImage(w, h, BufferedImage.TYPE_BYTE_INDEXED, new IndexColorModel(8, size, r, g, b));
		byte[] data = ((java.awt.image.DataBufferByte) result.getRaster().getDataBuffer()).getData();
		for (int i = 0; i < argb.length; i++) {
			int p = argb[i];
			data[i] = (byte) ((index(p >> 16) * levels + index(p >> 8)) * levels + index(p));
		}
		return result;
	}

	private byte level(int i) {
		return (byte) (i * 255 / (levels - 1));
	}

	private int index(int channel) {
		return ((channel & 0xFF) * (levels - 1) + 127) / 255;
	}
}
