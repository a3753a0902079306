package axs.interfaces;

import axs.util.GroupCardEncodingSettings;

/**
 * Card format of each medium of a reader and the card encodings of its group.
 */
public interface CardEncoder {
	byte getFormatId(int index);
	GroupCardEncodingSettings getGroupCardEncoding();
}
