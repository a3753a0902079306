/*
 * Converts layout elements to and from byte blobs keyed by node type: types 4, 6, 9 and 10 use the
 * text format, 5 and 7 the image format, and 8 the barcode format. Each format is written field by
 * field into a ByteStore sized in advance by a matching size function, then read back in the same
 * order. Any new field must therefore be added in step to the writer, the size function and the
 * reader. Readers treat trailing groups as optional, so shorter blobs still load. Barcode reads
 * also render an icon with barbecue or, for QR codes, ZXing.
 */
package axs.gui.layout.common.util;

import axs.gui.layout.common.node.BarcodeElementLabel;
import axs.gui.layout.common.node.BaseTextElementLabel;
import axs.gui.layout.common.node.IconElementLabel;
import axs.gui.layout.common.node.LayoutElement;
import axs.gui.util.graphics.FontUtil;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.image.ImageUtils;
import axs.wsm.beans.BeanUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.client.j2se.MatrixToImageConfig;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.border.LineBorder;

import net.sourceforge.barbecue.Barcode;

public class LayoutUtils {
	
	public static byte[] marshal(LayoutElement baseTextElement, byte type) {
		// An unlisted type returns null instead of a blob.
		switch (type) {
			case 4:
				return marshalText(baseTextElement);
			case 5:
				return marshalImage(baseTextElement);
			case 6:
				return marshalText(baseTextElement);
			case 7:
				return marshalImage(baseTextElement);
			case 8:
				return marshalBarcode(baseTextElement);
			case 9:
				return marshalText(baseTextElement);
			case 10:
				return marshalText(baseTextElement);
		}
		return null;
	}

	public static JLabel unmarshal(LayoutElement baseTextElement, byte[] blob, byte type) throws Exception {
		JLabel label = null;
		// The label returned is the element itself. Types 4 and 9 also show the stored reference
		// as text with a tooltip tag, while 6 and 10 show it only when the element is not marked
		// for translation.
		switch (type) {
			case 4:
				label = unmarshalText(baseTextElement, blob);
				label.setToolTipText(" [STATIC: "+baseTextElement.getTextReference()+" ]");
				label.setText(baseTextElement.getTextReference());
				break;
			case 5:
				label = unmarshalImage(baseTextElement,blob);
				label.setToolTipText(" [STATIC: "+baseTextElement.getTextReference()+" ]");
				break;
			case 6:
				label = unmarshalText(baseTextElement, blob);
				if (!baseTextElement.isToTranslate())
					label.setText(baseTextElement.getTextReference());
				break;
			case 7:
				label = unmarshalImage(baseTextElement,blob);
				break;
			case 8:
				label = unmarshalBarcode(baseTextElement,blob);
				break;
			case 9:
				label = unmarshalText(baseTextElement, blob);
				label.setToolTipText(" [DYNAMIC_EMISSION_DATE: "+baseTextElement.getTextReference()+" ]");
				label.setText(baseTextElement.getTextReference());
				break;
			case 10:
				label = unmarshalText(baseTextElement, blob);
				if (!baseTextElement.isToTranslate())
					label.setText(baseTextElement.getTextReference());
				break;
		}
		return label;
	}

	////////////////////////////////////////////////////////////////
	// MARSHALLING
	////////////////////////////////////////////////////////////////

	private static int getTextElementSize(int textLen, int fontNameLen) {
		// Must stay equal to the bytes marshalText writes. Example: text "Hello" with font family
		// "Arial" gives 4 + 10 + 4 + 2 + 40 + 10 + 8 + 4 = 82 bytes, counting two bytes per
		// character and one per boolean.
		return Integer.BYTES      			/*textLen*/ +  
			   Character.BYTES * textLen 	/*text*/    + 
		       Integer.BYTES      			+ 
			   Byte.BYTES 					+
			   Byte.BYTES 					+
			   Integer.BYTES    			+
			   Integer.BYTES      			+ 
			   Integer.BYTES 				+
			   Integer.BYTES  				+
			   Integer.BYTES  				+
			   Integer.BYTES    			+
			   Integer.BYTES      			+ 
			   Integer.BYTES 				+ 
			   Integer.BYTES 				+ 
			   Integer.BYTES 				+
			   Character.BYTES * fontNameLen +
			   (Integer.BYTES * 2) 			+
			   Byte.BYTES 					+
			   Byte.BYTES 					+
			   Byte.BYTES					+ // BitField8
			   Byte.BYTES;                     // Substring Fill
	}

	private static byte[] marshalText(LayoutElement baseTextElement) {
		String textReference = baseTextElement.getTextReference();
		int fontNameLen = baseTextElement.getFont().getFamily().length();
		int size = getTextElementSize(textReference.length(), fontNameLen);
		ByteStore bs = new ByteStore(size);
		bs.putInt(textReference.length());
		bs.putString(textReference, textReference.length());
		// The font size is stored converted by FontUtil.calcOldDim and turned back with calcDim
		// when read.
		bs.putInt(FontUtil.calcOldDim(baseTextElement.getFont().getSize()));
		bs.putBoolean(baseTextElement.getFont().isBold());
		bs.putBoolean(baseTextElement.getFont().isItalic());
		bs.putInt(baseTextElement.getForeground().getRGB());
		bs.putInt(baseTextElement.getBackground().getRGB());
		// The element must carry a LineBorder, or these casts throw.
		bs.putInt(((LineBorder)baseTextElement.getBorder()).getLineColor().getRGB());
		bs.putInt(((LineBorder)baseTextElement.getBorder()).getThickness());
		// For rotations 1 and 3 the bounds are swapped so the blob holds the unrotated box. A
		// 40x100 component at rotation 1 writes 100 then 40, and unmarshalText swaps them back.
		if ((baseTextElement.getRotation() == 0) || (baseTextElement.getRotation() == 2)) {
			bs.putInt(baseTextElement.getBounds().width);
			bs.putInt(baseTextElement.getBounds().height);
		} else {
			bs.putInt(baseTextElement.getBounds().height);
			bs.putInt(baseTextElement.getBounds().width);
		}
		bs.putInt(baseTextElement.getVerticalAlignment());
		bs.putInt(baseTextElement.getHorizontalAlignment());
		bs.putInt(baseTextElement.getRotation());
		bs.putInt(fontNameLen);
		bs.putString(baseTextElement.getFont().getFamily(), fontNameLen);
		bs.putInt(baseTextElement.getSubstringStartPosition());
		bs.putInt(baseTextElement.getSubstringEndPosition());
		bs.putBoolean(((BaseTextElementLabel)baseTextElement).isTransparentBackground());
		bs.putBoolean(baseTextElement.isGreyBackground());
		BitField8 bitfield = new BitField8();
		// Bit 0 is always set so the flags byte is never zero. The reader takes a zero byte to
		// mean that no flags and no fill byte follow.
		bitfield.set(0, true);
		bitfield.set(1, ((BaseTextElementLabel)baseTextElement).isSubstringTrimRight());
		bitfield.set(2, ((BaseTextElementLabel)baseTextElement).isSubstringTrimLeft());
		bitfield.set(3, ((BaseTextElementLabel)baseTextElement).isSubstringFillLeft());
		bs.putByte(bitfield.get());
		bs.putByte(((BaseTextElementLabel)baseTextElement).getSubstringFill());
		return bs.array();
	}

	private static int getImageElementSize(int textLen, int iconLen) {
		return Integer.BYTES      + // testLen
		Character.BYTES * textLen + // testo
		Integer.BYTES      		  + 
		Integer.BYTES             + 
		Integer.BYTES             + 
		Byte.BYTES  			  + // isIconStretchToFit
		Integer.BYTES  			  + // iconLen
		iconLen 			      + // icona
		Integer.BYTES             + // Shape
		Integer.BYTES;              // isGreyBackground
	}

	private static byte[] marshalImage(LayoutElement baseTextElement) {
		// Ottenimento  icona come byte []
		byte[] iconBA = null;
		int iconLen = 0;
		// With no icon, the length is written as 0 and no image bytes follow; an icon that is
		// present must be an ImageIcon.
		if (baseTextElement.getIcon()!=null) {
			ImageIcon icona = (ImageIcon) baseTextElement.getIcon();
			Image image = icona.getImage();
			// The image is stored PNG-encoded, and unmarshalImage decodes those bytes with
			// ImageIcon.
			iconBA = ImageUtils.pngEncode(image);
			iconLen = iconBA.length;
		}
		String textReference = baseTextElement.getTextReference();
		int size = getImageElementSize(textReference.length(), iconLen );
		ByteStore bs = new ByteStore(size);
		bs.putInt(textReference.length());
		bs.putString(textReference, textReference.length());
		bs.putInt(baseTextElement.getWidth());
		bs.putInt(baseTextElement.getHeight());
		bs.putInt(baseTextElement.getRotation());
		bs.putBoolean(baseTextElement.isIconStretchToFit());
		// Dettaglio icona
		bs.putInt(iconLen);
		for(int i=0; i<iconLen;i++){
			bs.putByte(iconBA[i]);
		}
		bs.putInt(((IconElementLabel)baseTextElement).getShape());
		// Grey background is stored as an int, 1 or 0, unlike the one-byte booleans used
		// elsewhere.
		bs.putInt(((IconElementLabel)baseTextElement).isGreyBackground()?1:0);
		return bs.array();
	}

	private static int getBarcodeElementSize(int textLen, int fontNameLen) {
		// Must stay equal to the bytes marshalBarcode writes, including the short barcode type and
		// the second width and height pair.
		return Integer.BYTES      			/*textLen*/ +  
			   Character.BYTES * textLen	/*text*/    + 
			   Integer.BYTES      			+ 
			   Byte.BYTES 					+
			   Byte.BYTES 					+
			   Integer.BYTES    			+
			   Integer.BYTES      			+ 
			   Integer.BYTES 				+
			   Integer.BYTES  				+
			   Integer.BYTES  				+
			   Integer.BYTES    			+
			   Integer.BYTES      			+ 
			   Integer.BYTES 				+ 
			   Character.BYTES * fontNameLen +
			   Byte.BYTES					+
			   Byte.BYTES					+
			   Short.BYTES					+
			   Byte.BYTES					+
			   Integer.BYTES				+
			   Integer.BYTES				+
			   Integer.BYTES				+
			   Integer.BYTES				+
			   Byte.BYTES					+ 
			   Integer.BYTES				+
			   Integer.BYTES                +
			   Byte.BYTES					+ // BitField8
			   Byte.BYTES; // Substring Fill
	}

	private static byte[] marshalBarcode(LayoutElement baseTextElement) {
		BarcodeElementLabel barcodeElementLabel = (BarcodeElementLabel)baseTextElement;
		String textReference = barcodeElementLabel.getTextReference();
		// Side effect: an element without a barcode font gets its label font assigned here, before
		// the size is computed from the family name.
		if (barcodeElementLabel.getBarcodeFont() == null)
			barcodeElementLabel.setBarcodeFont(barcodeElementLabel.getFont());
		int fontNameLen = barcodeElementLabel.getBarcodeFont().getFamily().length();
		int size = getBarcodeElementSize(textReference.length(), fontNameLen);
		ByteStore bs = new ByteStore(size);
		bs.putInt(textReference.length());
		bs.putString(textReference, textReference.length());
		bs.putInt(FontUtil.calcOldDim(barcodeElementLabel.getBarcodeFont().getSize()));
		bs.putBoolean(barcodeElementLabel.getBarcodeFont().isBold());
		bs.putBoolean(barcodeElementLabel.getBarcodeFont().isItalic());
		bs.putInt(barcodeElementLabel.getBarcodeForeground().getRGB());
		bs.putInt(barcodeElementLabel.getBarcodeBackground().getRGB());
		if ((barcodeElementLabel.getRotation() == 0) || (barcodeElementLabel.getRotation() == 2)) {
			bs.putInt(barcodeElementLabel.getBounds().width);
			bs.putInt(barcodeElementLabel.getBounds().height);
		} else {
			bs.putInt(barcodeElementLabel.getBounds().height);
			bs.putInt(barcodeElementLabel.getBounds().width);
		}
		bs.putInt(barcodeElementLabel.getVerticalAlignment());
		bs.putInt(barcodeElementLabel.getHorizontalAlignment());
		bs.putInt(barcodeElementLabel.getRotation());
		bs.putInt(fontNameLen);
		bs.putString(barcodeElementLabel.getBarcodeFont().getFamily(), fontNameLen);
		// The barcode format writes grey before transparent, the reverse of the text format, and
		// the reader relies on this order.
		bs.putBoolean(barcodeElementLabel.isGreyBackground());
		bs.putBoolean(barcodeElementLabel.isTrasparentBackground());
		bs.putShort(barcodeElementLabel.getBarcodeType());
		bs.putBoolean(barcodeElementLabel.isTextVisible());
		bs.putInt(barcodeElementLabel.getBarHeight());
		bs.putInt(barcodeElementLabel.getBarWidth());
		// Unswapped width and height are written after the bar sizes; the reader consumes them
		// only to keep later fields aligned.
		bs.putInt(barcodeElementLabel.getWidth());
		bs.putInt(barcodeElementLabel.getHeight());
		bs.putBoolean(barcodeElementLabel.isRenderRealTextReference());
		bs.putInt(barcodeElementLabel.getSubstringStartPosition());
		bs.putInt(barcodeElementLabel.getSubstringEndPosition());
		BitField8 bitfield = new BitField8();
		bitfield.set(0, true);
		bitfield.set(1, barcodeElementLabel.isSubstringTrimRight());
		bitfield.set(2, barcodeElementLabel.isSubstringTrimLeft());
		bitfield.set(3, barcodeElementLabel.isSubstringFillLeft());
		bs.putByte(bitfield.get());
		bs.putByte(barcodeElementLabel.getSubstringFill());
		return bs.array();
	}

	////////////////////////////////////////////////
	// UNMARSHALLING
	////////////////////////////////////////////////

	private static JLabel unmarshalText(LayoutElement baseTextElement, byte[] blob) {
		ByteStore bs = new ByteStore(blob);
		// The length prefix is read first and then used as the character count.
		baseTextElement.setTextReference(bs.getString(bs.getInt()));
		int size = bs.getInt();
		int style = Font.PLAIN;
		if(bs.getBoolean()) style = style | Font.BOLD;
		if(bs.getBoolean()) style = style | Font.ITALIC;
		baseTextElement.setForeground(new Color(bs.getInt()));
		baseTextElement.setBackground(new Color(bs.getInt()));
		// Border colour is read before thickness, matching the write order.
		baseTextElement.setBorder(BorderFactory.createLineBorder(new Color(bs.getInt()), bs.getInt()));
		int sizeWidth = bs.getInt();
		int sizeHeight = bs.getInt();
		int verticalAlignment = bs.getInt();
		int horizontalAlignment = bs.getInt();
		// Rotation is set before the bounds so the swap below uses the stored rotation.
		baseTextElement.setRotation(bs.getInt());
		if ((baseTextElement.getRotation() == 0) || (baseTextElement.getRotation() == 2))
			baseTextElement.setBounds(baseTextElement.getBounds().x, baseTextElement.getBounds().y, sizeWidth, sizeHeight);
		else
			baseTextElement.setBounds(baseTextElement.getBounds().x, baseTextElement.getBounds().y, sizeHeight, sizeWidth);
		String fontName = bs.getString(bs.getInt());
		// The font is built only here because its name follows the rotation in the blob, while
		// size and style came first.
		baseTextElement.setFont(new Font(fontName, style, FontUtil.calcDim(size)));
		baseTextElement.setVerticalAlignment(verticalAlignment);
		baseTextElement.setHorizontalAlignment(horizontalAlignment);
		// Optional groups follow in write order: substring positions, then the two background
		// flags, then the flags byte and fill byte. Each group is entered only if bytes remain.
		if (bs.hasAvailable()) {
			int substringStart = bs.getInt();
			int substringEnd = bs.getInt();
			baseTextElement.setSubstringStartPosition(substringStart);
			baseTextElement.setSubstringEndPosition(substringEnd);
		}
		if (bs.hasAvailable()) {
			boolean isTransparentBackground = bs.getBoolean();
			boolean isGreyBackground = bs.getBoolean();
			((BaseTextElementLabel)baseTextElement).setTransparentBackground(isTransparentBackground);
			baseTextElement.setGreyBackground(isGreyBackground);
			// A transparent grey element becomes opaque grey, and a transparent plain one stops
			// painting its background. Without the transparent flag, the opaque state is left as
			// it was.
			if (isTransparentBackground) {
				if (isGreyBackground) {
					baseTextElement.setBackground(Color.GRAY);
					baseTextElement.setOpaque(true);
				} else {
					baseTextElement.setOpaque(false);
				}
			}
			if (bs.hasAvailable()) {
				byte substringFill = bs.getByte();
				// A zero flags byte ends reading without consuming a fill byte. Otherwise bits 1
				// to 3 give trim right, trim left and fill left, and the next byte is the fill.
				if (substringFill != 0) {
					BaseTextElementLabel label = (BaseTextElementLabel)baseTextElement;
					BitField8 bitField = new BitField8(substringFill);
					label.setSubstringTrimRight(bitField.get(1));
					label.setSubstringTrimLeft(bitField.get(2));
					label.setSubstringFillLeft(bitField.get(3));
					label.setSubstringFill(bs.getByte());
				}
			}
		}
		return baseTextElement;
	}

	private static JLabel unmarshalBarcode(LayoutElement baseTextElement, byte[] blob) throws Exception {
		ByteStore bs = new ByteStore(blob);
		baseTextElement.setTextReference(bs.getString(bs.getInt()));
		int size = bs.getInt();
		int style = Font.PLAIN;
		if(bs.getBoolean()) style = style | Font.BOLD;
		if(bs.getBoolean()) style = style | Font.ITALIC;
		Color foreground = new Color(bs.getInt());
		Color background = new Color(bs.getInt());
		int sizeWidth = bs.getInt();
		int sizeHeight = bs.getInt();
		// Alignment is read only to advance past it; barcodes take no alignment from the blob.
		@SuppressWarnings("unused")
		int verticalAlignment = bs.getInt();
		@SuppressWarnings("unused")
		int horizontalAlignment = bs.getInt();
		baseTextElement.setRotation(bs.getInt());
		if ((baseTextElement.getRotation() == 0) || (baseTextElement.getRotation() == 2))
			baseTextElement.setBounds(baseTextElement.getBounds().x, baseTextElement.getBounds().y, sizeWidth, sizeHeight);
		else
			baseTextElement.setBounds(baseTextElement.getBounds().x, baseTextElement.getBounds().y, sizeHeight, sizeWidth);
		String fontName = bs.getString(bs.getInt());
		Font font = new Font(fontName, style, FontUtil.calcDim(size));
		boolean isGreyBackground = bs.getBoolean() ;
		boolean isTransparentBackground = bs.getBoolean();
		short barcodeType = bs.getShort();
		// This byte is the one marshalBarcode writes from isTextVisible. It is passed on as
		// barbecue's drawing-text switch and back to setTextVisible.
		boolean isRotateBarcode = bs.getBoolean();
		int barHeight = bs.getInt();
		int barWidth = bs.getInt();
		@SuppressWarnings("unused")
		int width = bs.getInt();
		@SuppressWarnings("unused")
		int height = bs.getInt();
		boolean renderRealTextReference = bs.getBoolean();
		// Substring positions are optional; the flags byte after them is read only after the icon
		// is built.
		if (bs.hasAvailable()) {
			int substringStart = bs.getInt();
			int substringEnd = bs.getInt();
			baseTextElement.setSubstringStartPosition(substringStart);
			baseTextElement.setSubstringEndPosition(substringEnd);
		}
		
		// Unless renderRealTextReference is set, the preview shows fixed sample digits instead of
		// the element's reference.
		String textBarCode = "1234567890"; 
		if (renderRealTextReference) {
			textBarCode=baseTextElement.getTextReference();
		}

		// A transparent background becomes alpha 0, so the rendered bars sit on see-through
		// pixels.
		if (isTransparentBackground) {
				background = new Color(0, 0, 0, 0);
		}
		baseTextElement.setIcon(getImageIcon(textBarCode, barcodeType, foreground, background, barHeight, barWidth, font, isRotateBarcode));
		BarcodeElementLabel barcodeElementLabel = (BarcodeElementLabel)baseTextElement;
		barcodeElementLabel.setBarcodeForeground(foreground);
		barcodeElementLabel.setBarcodeBackground(background);
		barcodeElementLabel.setTextVisible(isRotateBarcode);
		barcodeElementLabel.setBarHeight(barHeight);
		barcodeElementLabel.setBarWidth(barWidth);
		barcodeElementLabel.setBarcodeFont(font);
		barcodeElementLabel.setBarcodeType(barcodeType);
		barcodeElementLabel.setRenderRealTextReference(renderRealTextReference);
		barcodeElementLabel.setGreyBackground(isGreyBackground);
		barcodeElementLabel.setTrasparentBackground(isTransparentBackground);
		// The label's own background is always made fully transparent, leaving only the icon to
		// show colour.
		baseTextElement.setBackground(new Color(0, 0, 0, 0));
		if (bs.hasAvailable()) {
			byte substringFill = bs.getByte();
			if (substringFill != 0) {
				BitField8 bitField = new BitField8(substringFill);
				barcodeElementLabel.setSubstringTrimRight(bitField.get(1));
				barcodeElementLabel.setSubstringTrimLeft(bitField.get(2));
				barcodeElementLabel.setSubstringFillLeft(bitField.get(3));
				barcodeElementLabel.setSubstringFill(bs.getByte());
			}
		}
		return baseTextElement;
	}

	private static Icon getImageIcon(String textReference, short barcodeType, Color foreground, Color background, int barHeight, int barWidth, Font font, 
			boolean isRotateBarcode) throws Exception {

		// QR codes go to ZXing with barWidth and barHeight as the image size in pixels; every
		// other type goes to barbecue, where they set bar dimensions.
		if (barcodeType==LayoutBarcodeConstants.QR_CODE) 
			return getImageIconFromQrCode(textReference, foreground, background, barHeight, barWidth);
		else
			return getImageIconFromBarCode(textReference, barcodeType, foreground, background, barHeight, barWidth, font, isRotateBarcode);
	}

	public static ImageIcon getImageIconFromQrCode(String textReference, Color forecolor, Color bgcolor, int h, int w) throws Exception {
		MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
		// encode takes width then height, so the w parameter, fed from barWidth, sets the image
		// width.
		BitMatrix bitMatrix = multiFormatWriter.encode(textReference, BarcodeFormat.QR_CODE, w, h);
		MatrixToImageConfig mtic = new MatrixToImageConfig(forecolor.getRGB(), bgcolor.getRGB());
		BufferedImage img = MatrixToImageWriter.toBufferedImage(bitMatrix, mtic);
		return new ImageIcon(img);
	}
	
	public static ImageIcon getImageIconFromBarCode(String textReference, short barcodeType, Color forecolor, Color bgcolor, int h, int w, Font font, 
			boolean isDrawingText) throws Exception {
		Barcode barcode = LayoutBarcodeFactory.createBarcode(barcodeType, textReference);
		barcode.setForeground(forecolor);
		barcode.setBackground(bgcolor);
		barcode.setBarHeight(h);
		barcode.setBarWidth(w);
		barcode.setFont(font); 
		barcode.setDrawingText(isDrawingText);
		barcode.repaint();
		// The image is sized to the barcode's own width and height after its properties are set.
		// An ARGB image starts fully transparent, so pixels left unpainted stay clear.
		BufferedImage bufferedImage = new BufferedImage(barcode.getWidth(), barcode.getHeight(), java.awt.image.BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = (Graphics2D)bufferedImage.getGraphics();
		g.setBackground(new Color (0, 0, 0, 0));
		barcode.draw(g, 0, 0);
		return new ImageIcon(bufferedImage);
	}
	
	private static JLabel unmarshalImage(LayoutElement baseTextElement, byte[] blob) {
		ByteStore bs = new ByteStore(blob);
		baseTextElement.setTextReference(bs.getString(bs.getInt()));
		// Width and height are taken unswapped here, matching marshalImage, which writes getWidth
		// and getHeight.
		baseTextElement.setSize(bs.getInt(),bs.getInt());
		baseTextElement.setRotation(bs.getInt());
		baseTextElement.setIconStretchToFit(bs.getBoolean());

		int iconLen = bs.getInt();

		// The stored length sizes the array; a length of 0 gives an empty array and no reads.
		byte[] iconBA = new byte[iconLen];
		for(int i=0; i<iconLen;i++){
			iconBA[i]=bs.getByte();
		}
		// An empty icon section leaves the element's current icon untouched.
		if (iconBA.length > 0) {
			baseTextElement.setIcon(new ImageIcon(iconBA));
		}
		// Shape and grey background are optional trailing ints, each read only when bytes remain.
		if (bs.available() > 0) {
			((IconElementLabel)baseTextElement).setShape(bs.getInt());
		}
		if (bs.available() > 0) {
			((IconElementLabel)baseTextElement).setGreyBackground(bs.getInt() == 1 ? true : false);
		}
		return baseTextElement;
	}
	
	public static String getTooltip(LayoutElement baseTextElement) {
		return baseTextElement.getTooltip();
	}
	
	/**
	 * Returns the tooltip, the same value as getTooltip.
	 */
	public static String getName(LayoutElement baseTextElement) {
		return baseTextElement.getTooltip();
	}

	public static String nodeToString(LayoutElement baseTextElement) {
		// Builds a tag from the bean type and id, then appends the node type's string form.
		return BeanUtils.getTag(baseTextElement.getBeanNode().getBeanType(), baseTextElement.getBeanNode().getBeanId()) 
				+ ", type=" + baseTextElement.getBeanNode().typeToString();
	}

}
