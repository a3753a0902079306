package axs.util;

import axs.db.CardFormat;
import axs.db.store.DbUtils;

/**
 * The card formats a device knows: a format is known when it is in the device's list of format
 * ids, and the device calls it by its position in that list.
 */
public class CardFormatHelper {

	/** The position of the format in the device's list, as text; null when the device does not use it. */
	public String getTag(byte formatId, byte[] formatIds) {
		final int i = indexOf(formatId, formatIds);
		return i < 0 ? null : Integer.toString(i);
	}

	/** The format, when the device uses it and it exists; null otherwise. */
	public CardFormat getCardFormat(byte formatId, byte[] formatIds) {
		return indexOf(formatId, formatIds) < 0 ? null : DbUtils.getCardFormat(formatId);
	}

	private static int indexOf(byte formatId, byte[] formatIds) {
		if (formatIds == null || formatId == 0) return -1;
		for (int i = 0; i < formatIds.length; i++) if (formatIds[i] == formatId) return i;
		return -1;
	}
}
