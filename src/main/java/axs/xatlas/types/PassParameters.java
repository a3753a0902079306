package axs.xatlas.types;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Layout of the visitor pass and of the signature sheet: font sizes, widths and, for each field
 * key (the photo, a code as barcode, a text), its position and size on the sheet.
 */
public class PassParameters implements Serializable {

	private static final long serialVersionUID = 1L;

	private int fontSize;
	private int passWidth;
	private int signatureFontSize;
	private int signatureWidth;
	/**
	 * Linked maps keep keys in first-placement order, so getPointKeys iterates the fields in that
	 * order.
	 */
	private final Map<String, PointXY> points = new LinkedHashMap<String, PointXY>();
	private final Map<String, PointXY> sizes = new LinkedHashMap<String, PointXY>();

	public int getFontSize() {
		return fontSize;
	}

	public void setFontSize(int fontSize) {
		this.fontSize = fontSize;
	}

	public int getPassWidth() {
		return passWidth;
	}

	public void setPassWidth(int passWidth) {
		this.passWidth = passWidth;
	}

	public int getSignatureFontSize() {
		return signatureFontSize;
	}

	public void setSignatureFontSize(int signatureFontSize) {
		this.signatureFontSize = signatureFontSize;
	}

	public int getSignatureWidth() {
		return signatureWidth;
	}

	public void setSignatureWidth(int signatureWidth) {
		this.signatureWidth = signatureWidth;
	}

	/**
	 * Places a field; a null size leaves the field at its own size.
	 */
	public void setPoint(String key, PointXY point, PointXY size) {
		// A null point is stored too, so the key still appears in getPointKeys while getPoint
		// returns null.
		points.put(key, point);
		// Each call replaces the size: a null size drops any size set earlier for the key.
		if (size != null) sizes.put(key, size);
		else sizes.remove(key);
	}

	public Set<String> getPointKeys() {
		// Live view of the map's keys, not a snapshot; it reflects later setPoint calls.
		return points.keySet();
	}

	public PointXY getPoint(String key) {
		return points.get(key);
	}

	public PointXY getSize(String key) {
		return sizes.get(key);
	}

	@Override
	public String toString() {
		return "[fontSize=" + fontSize + ",passWidth=" + passWidth + ",signatureFontSize=" + signatureFontSize
				+ ",signatureWidth=" + signatureWidth + ",points=" + points + ",sizes=" + sizes + "]";
	}
}
