/*
 * Builds a barbecue Barcode for one of the LayoutBarcodeConstants types, normalising EAN13 text to
 * 12 characters and supplying sample text when none is given.
 */
package axs.gui.layout.common.util;

import static axs.gui.layout.common.util.LayoutBarcodeConstants.*;

import net.sourceforge.barbecue.Barcode;
import net.sourceforge.barbecue.BarcodeException;
import net.sourceforge.barbecue.BarcodeFactory;

public class LayoutBarcodeFactory {
	
	public static Barcode createBarcode(short barcodeType, String textReference) throws BarcodeException {
		// EAN13 input is forced to 12 characters: "123" becomes "000000000123" through left
		// padding whose spaces are turned to zeros, and longer text keeps its first 12 characters.
		if (barcodeType == EAN13) {
			if (textReference == null) {
				textReference = "123456789012";
			} else if (textReference.length() < 12) {
				textReference = String.format("%12s", textReference).replace(' ', '0');
			} else if (textReference.length() > 12) {
				textReference = textReference.substring(0, 12);
			}
		}
		
		if (textReference == null)
			textReference = "1234567890";
		
		switch (barcodeType) {
		  case INTERLEASED2OF5:	return BarcodeFactory.createInt2of5(textReference);
		  case _2OF7:       	return BarcodeFactory.create2of7(textReference);
		  case CODE128:			return BarcodeFactory.createCode128(textReference);
		  case EAN128:			return BarcodeFactory.createEAN128(textReference);
		  case EAN13:			return BarcodeFactory.createEAN13(textReference);
		  case CODE39_CHECKSUM_Y:	return BarcodeFactory.createCode39(textReference, true);
		  case CODE39_CHECKSUM_N:	return BarcodeFactory.createCode39(textReference, false);
		}
		
		// QR_CODE and any unlisted type reach here and get null.
		return null;
	}
	
}
