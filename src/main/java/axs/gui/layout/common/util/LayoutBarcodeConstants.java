package axs.gui.layout.common.util;

/**
 * Barcode type codes that are saved as a short in the barcode blob; existing values must not
 * change.
 */
public interface LayoutBarcodeConstants {

	public final static short INTERLEASED2OF5 = 1;
	public final static short _2OF7 = 2;
	public final static short CODE128 = 3;
	public final static short EAN128 = 4; 
	public final static short EAN13 = 5; 
	public final static short QR_CODE = 6;
	public final static short CODE39_CHECKSUM_Y = 7; //Code 3 of 9 with a checksum
	public final static short CODE39_CHECKSUM_N = 8; //Code 3 of 9 without checksum
	
}
