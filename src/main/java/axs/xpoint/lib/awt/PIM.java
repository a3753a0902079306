package axs.xpoint.lib.awt;

import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.file.FileUtils;
import axs.util.logger.Logger;
import axs.utilities.files.URLRetriver;
import axs.xpoint.lib.awt.filters.AntiDitherFilter;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.DirectColorModel;
import java.awt.image.WritableRaster;
import java.io.IOException;
import java.util.zip.Adler32;

/**
 * Reader and writer of PIM palette images
 */
public class PIM {

	
	public static Image getImage(String fileName, boolean transparent) {
		return getBufferedImage(fileName, transparent);
	}

	public static Image getImage(byte[] imageData, boolean transparent){
		int[] pimArray = getPimArray(imageData);
		return getImage(pimArray, transparent);
	}

	/**
	 * The last two entries are the width and the transparency type, not pixels.
	 */
	private static Image getImage(int[] pimData_with_W_and_T, boolean transparent) {
		return getBufferedImage(pimData_with_W_and_T, transparent);
	}

	private static BufferedImage getBufferedImage(String fileName, boolean transparent) {
		int[] pimData_with_W_and_T = getPimArray(fileName);
		return getBufferedImage(pimData_with_W_and_T, transparent);
	}

	private static BufferedImage getBufferedImage(
		int[] pimData_with_W_and_T,
		boolean transparent) {
			
		if (pimData_with_W_and_T == null) {
			return null;
		}

		int width = pimData_with_W_and_T[pimData_with_W_and_T.length-2];

		// The header's transparency type must be OPAQUE, BITMASK or TRANSLUCENT, or getColorModel
		// throws.
		int transparencyType = transparent ? pimData_with_W_and_T[pimData_with_W_and_T.length-1] : ColorModel.OPAQUE;

		// Trailing pixels that do not fill a whole row are dropped; for example, 10 pixels at
		// width 4 give height 2.
		int height = (pimData_with_W_and_T.length -2) / width;
        BufferedImage buffImage = getBufferedImage(width, height, transparencyType);
        buffImage.setRGB(0, 0, width, height, pimData_with_W_and_T, 0, width);
        
		return buffImage;
	}

	/**
	 * Creates a BufferedImage with the designated size and
	 * color model
	 */
	private static BufferedImage getBufferedImage(int width, int height, int transparencyType) {
		
		ColorModel cm = getColorModel(transparencyType);
		WritableRaster raster = cm.createCompatibleWritableRaster(width, height);
		return new BufferedImage(cm, raster, cm.isAlphaPremultiplied(), null);
	}

	/**
	 * Creates a color model for the specific transparency type
	 * @return ColorModel
	 */
	private static ColorModel getColorModel(int transparency) {

	    switch (transparency) {

	    case ColorModel.OPAQUE:
			return Toolkit.getDefaultToolkit().getColorModel();

	    case ColorModel.BITMASK:
			// 25 bits: 24 for RGB plus a single alpha bit, so any pixel is either fully opaque or
			// fully transparent.
			return new DirectColorModel(25, 0xFF0000, 0xFF00, 0xFF, 0x1000000);

	    case ColorModel.TRANSLUCENT:
			return ColorModel.getRGBdefault();
	    }
	    
		throw new IllegalArgumentException(
			"Unknown transparency type " + transparency);
	}

	private static int[] getPimArray(String pimFileName) {
		if (pimFileName == null) {
			return null;
		}
		try {
			return getPimArray(FileUtils.loadBytes(URLRetriver.getInputStream(pimFileName)));
		}
		catch (IOException ioe) {
			Logger.printTrace(ioe);
			return null;
		}
	}

	/**
	 * PIM Structure:
	 * ---------------------------------------
	 * 4 bytes: String, 'PIM!'
	 * 1 byte: Int, version
	 * 4 bytes: Int, transparency
	 * 4 bytes: Int, width
	 * 4 bytes: Int, paletteSize
	 * paletteSize*4 bytes: Array of Int (RGB on colors).
	 * ??? bytes: Array of byte - index in palette of paletteSize
	 * 8 bytes: Long, CRC
	 * ---------------------------------------
	 */
	private static int[] getPimArray(byte[] pimBytes) {

		if (pimBytes == null) {
			return null;
		}

	    try {
			int availableBytes = 0;

		    ByteStore pimFile = new ByteStore(pimBytes);
			availableBytes = pimFile.available();

			// a PIM must have AT LEAST the header size...
			if (availableBytes < HEADER_SIZE) {
				return null;
			}

			// The magic number is read as one big-endian int, matching MAGIC_NUMBER built from the
			// four characters.
			int readMagicNumber = pimFile.getInt();

			// Test the magic number
			if (readMagicNumber != MAGIC_NUMBER) {
				return null;
			}
			
			byte version = pimFile.getByte();
			
			// Only the current version is supported
			if (version != CURRENT_VERSION) {
				return null;
			}

			int transparency = pimFile.getInt();

			int width = pimFile.getInt();

			if (width <= 0) {
				return null;
			}

			int colorsCount = pimFile.getInt();

			// The palette must fit into the remaining data
			if (colorsCount < 0 || colorsCount > pimFile.available() / WIDTH_SIZE) {
				return null;
			}

			int[] palette = new int[colorsCount];
			for (int i=0; i<colorsCount; i++) {
				palette[i] = pimFile.getInt();
			}

			// Every byte between the palette and the CRC is one pixel index.
			availableBytes = pimFile.available() - CRC_SIZE;
			
			// +2 for width and transparency to be inserted into
			// pixel array at the last two (reserved) positions
			// Not to waste extra array.
			int[] imageData = new int[availableBytes+2];

			for (int i=0; i<availableBytes; i++) {
				// A byte index of colorsCount or more throws ArrayIndexOutOfBounds, which the
				// catch below logs, returning null.
				int curByte = pimFile.getUnsignedByte();
				imageData[i] = palette[curByte];
			}
			
			imageData[imageData.length-2] = width;
			imageData[imageData.length-1] = transparency;
			
			long prevCRC = pimFile.getLong();
			// The checksum covers everything except the trailing 8 CRC bytes.
			if (prevCRC == getCrc(pimFile)) {
				return imageData;
			}
		}
		catch (Throwable t) {
			Logger.printTrace(t);
		}
		return null;
	}

	/**
	 * Writes the same layout getPimArray reads, one palette index byte per pixel; only indices 0
	 * to 255 can be stored.
	 */
	public static byte[] rasterize(BufferedImage bim, int transpaency, boolean whiteSafe) {

		// First, find the total image size
		int width = bim.getWidth();
		int height = bim.getHeight();
		int totalSize = width * height;

		int[] palette = whiteSafe ? Palettes.getVgaWhiteSafePalette() : Palettes.getSelectedPalette();

		int byteStoreSize = HEADER_SIZE + palette.length*WIDTH_SIZE + totalSize + CRC_SIZE;

		ByteStore bs = new ByteStore(byteStoreSize);
		bs.putInt(MAGIC_NUMBER);
		bs.putByte(CURRENT_VERSION);
		bs.putInt(transpaency);
		bs.putInt(width);
		bs.putInt(palette.length);

		// Write the palette
		for (int i=0; i<palette.length; i++) {
			bs.putInt(palette[i]);
		}

		// Now, we can handle the data...
		WritableRaster raster = bim.getRaster();
		for (int y=0; y<height; y++) {
			for (int x=0; x<width; x++) {
				// Get the 4-byte data elements for this pixel and then store it
				int[] pixel = new int[4];
				raster.getPixel(x, y, pixel);

				storeStrategy(pixel, palette, bs);
			}
		}

		bs.putLong(getCrc(bs));

		return bs.array();
	}

	public static void rasterizeAndSave(
		BufferedImage bim,
		String toFileName,
		int transparency,
		boolean whiteSafe) throws IOException{

		byte[] data = rasterize(bim, transparency, whiteSafe);
		FileUtils.saveBytes(toFileName, data);
	}

	/**
	 * Stores the index in the written palette that best fits the RGBA pixel
	 */
	private static void storeStrategy(int[] pixel, int[] palette, ByteStore byteStream) {
		// Band 3 is taken as alpha and bands 0 to 2 as red, green and blue, giving 0xAARRGGBB.
		int argb = ((pixel[3] << 24) & 0xff000000) |
                ((pixel[0] << 16) & 0x00ff0000) |
                ((pixel[1] << 8) & 0x0000ff00) |
        		(pixel[2] & 0x000000ff);

		int index = AntiDitherFilter.getBestFitIndex(argb, palette);
		byteStream.putByte(MathUtils.getByte(index));
	}

	/**
	 * Computes the CRC
	 */
	private static long getCrc(ByteStore pimFile) {
		// The Adler32 instance is shared and not locked, so concurrent checksums can corrupt each
		// other.
		getAdler().reset();
		// The array is expected to be exactly size() bytes with the CRC as the last 8.
		getAdler().update(pimFile.array(), 0, pimFile.size()-CRC_SIZE);
		return getAdler().getValue();
	}

	private static Adler32 adler = null;
	private static Adler32 getAdler() {
		if (adler == null) {
			adler = new Adler32();
		}
		return adler;
	}

	private static final int MAGIC_NUMBER_SIZE = 4;
	private static final int VERSION_SIZE = 1;
	private static final int WIDTH_SIZE = 4;
	private static final int TRANSPARENCY_SIZE = 4;
	private static final int PALETTE_SIZE_SIZE = 4;
	/**
	 * 4 + 1 + 4 + 4 + 4 = 17 bytes before the palette.
	 */
	private static final int HEADER_SIZE =
		MAGIC_NUMBER_SIZE + VERSION_SIZE + WIDTH_SIZE + TRANSPARENCY_SIZE + PALETTE_SIZE_SIZE;
	private static final int CRC_SIZE = 8;
	private static final int MAGIC_NUMBER = ('P' << 24) | ('I' << 16) | ('M' << 8) | ('!');
	private static final byte CURRENT_VERSION = 0x01;

	/**
	 * Checks only the four magic bytes, not the version or the CRC.
	 */
	public static boolean isPimData(byte[] imageData) {
		if (imageData == null) {
			return false;
		}
		if (imageData.length < 4) {
			return false;
		}
		return imageData[0] == 'P' &&
			imageData[1] == 'I' &&
			imageData[2] == 'M' &&
			imageData[3] == '!';
	}
}
