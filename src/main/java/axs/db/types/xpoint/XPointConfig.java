package axs.db.types.xpoint;

/**
 * Configuration of the attendance panel of a classic touch terminal: font size of each row (0
 * hides the row) and the message shown.
 */
public interface XPointConfig {

	byte getMsgStringFontSize();

	byte getNameFontSize();

	/**
	 * The text shown in the message row.
	 */
	byte getHourFontSize();

	byte getDirectionFontSize();

	String getMsgString();
}
