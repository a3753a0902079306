package axs.utilities.strings.layout;

import axs.interfaces.db.ITransaction;
import axs.util.BaseTextUtils;
import axs.util.TextUtils;
import axs.utilities.bundle.AlarmsForDisplay;

/**
 * Gathers the text rendering methods for 16 character display lines, so that
 * they all render their text the same way.
 */
public class LayoutUtils {
	/**
	 * Read once at class load; a message shorter than 16 characters makes substring throw and the
	 * class fail to load.
	 */
	private static final String axessGrantedString = AlarmsForDisplay.getMessage(2).substring(0, 16);
	private static final boolean CENTER_SHORT_NAME = true;

	public static String getAccessGrantedString() {
		return axessGrantedString;
	}

	public static String makeShortName(String name, ITransaction transaction) {
		// Without a transaction the name is treated as not by range, with an empty matching code.
		return makeShortName(name,
				(transaction == null ? false : transaction.isTransactionByRange()),
				(transaction == null ? ""    : transaction.getCleanCardCode())
		);
	}

	/**
	 * Cuts the name to 16 characters and centers it. Without a name, a
	 * transaction by range shows the matching code, any other the access
	 * granted text.
	 */
	public static String makeShortName(String name, boolean isTransactionByRange, String matchingCode) {
		if (!TextUtils.isEmpty(name)) {
			// Longer names are cut to 16, e.g. a 20 character name keeps its first 16.
			if(name.length() > 16) {
				name = name.substring(0, 16);
			}
			return TextUtils.center(name, 16);
		} 
		else {
			if(isTransactionByRange) {
				return TextUtils.center(matchingCode, 16);
			}
			else {
				// Already exactly 16 characters, so it is returned without centering.
				return axessGrantedString;
			}
		}
	}

	/**
	 * Display date and time filled to 16 characters.
	 */
	public static String makeDateTime(long time) {
		final String date = TextUtils.getDisplayDateTime(time);
		return BaseTextUtils.fill(date, 16);
	}
	/**
	 * Short time filled to 16 characters.
	 */
	public static String makeShortTime(long time) {
		final String date = TextUtils.getShortTime(time);
		return BaseTextUtils.fill(date, 16);
	}
}
