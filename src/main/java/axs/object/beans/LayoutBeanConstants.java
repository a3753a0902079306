/*
 * Byte codes for the kinds of layout element, numbered 0 through 10 without gaps, so each value
 * names exactly one kind, from node and link up to multi-line dynamic text.
 */
package axs.object.beans;

public interface LayoutBeanConstants {
	public static final byte TYPE_NODE = 0;
	public static final byte TYPE_LINK = 1;
	public static final byte TYPE_COMMAND = 2;
	public static final byte TYPE_LABEL = 3;
	public static final byte TYPE_STATIC_TEXT = 4;
	public static final byte TYPE_STATIC_IMAGE = 5;
	public static final byte TYPE_DYNAMIC_TEXT = 6;
	public static final byte TYPE_DYNAMIC_IMAGE = 7;
	public static final byte TYPE_DYNAMIC_BARCODE = 8;
	public static final byte TYPE_DYNAMIC_EMISSION_DATE = 9;
	public static final byte TYPE_DYNAMIC_TEXT_MULTI_LINE = (byte) 10;
}
