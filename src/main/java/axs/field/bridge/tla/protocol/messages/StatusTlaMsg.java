package axs.field.bridge.tla.protocol.messages;

import axs.util.TextUtils;

/**
 * Status request with no data; the static helpers decode the status bytes of the reply.
 */
public class StatusTlaMsg extends GenericTlaMsg {
	
	public static final byte AUTHORIZATION_REPLY_CODE = 'D';
	public static final byte TRANSACTION_REPLY_CODE = 'C';
	public static final byte TRANSACTION_EXTENDED = 'c';
	public static final byte STATUS_MESSAGE_REPLY_CODE = 'X';
	public static final byte REVERT_LAST_USER_ZONE_APB = 'N';
	
	/**
	 * The status bytes begin at index 2 of the reply array.
	 */
	private static final int STATUS_POSITION = 2;

	@Override
	public int getDataMessage(byte[] buffer, int cursor) {

		return cursor;
	}

	@Override
	public byte getCodeMessage() {

		return 'A';
	}

	@Override
	public int getDataLenght() {

		return 0;
	}

	@Override
	public byte[] getReply() {

		return DONT_CARE_REPLY_ARRAY;
	}

	@Override
	public int getMinLenght() {
		
		// The reply must hold the base 4 bytes plus 4 status bytes, 8 in all.
		return super.getMinLenght() + 4;
	}

	// Controller busy/normal
	public static boolean isBusy(byte[] statusBytes) {

		return getBoolean(statusBytes, 0, 0);
	}

	// Controller out of order
	public static boolean isOutOfOrder(byte[] statusBytes) {

		return getBoolean(statusBytes, 0, 1);
	}

	// Transit anomaly reported by the controller
	public static boolean isTransitAnomaly(byte[] statusBytes) {

		return getBoolean(statusBytes, 0, 2);
	}

	// True when there are unsent transactions (the status bit is set when there are none)
	public static boolean hasTransactions(byte[] statusBytes) {

		return !getBoolean(statusBytes, 0, 3);
	}

	// Power failure is not reported; always false
	public static boolean isPowerFailure(byte[] statusBytes) {

		return false;
	}
	
	// Indicates that a gate is in emergency status
	public static boolean isGateForced(byte[] statusBytes) {

		return getBoolean(statusBytes, 1, 1);
	}

	// Gate Normal/Lock
	public static boolean isLocked(byte[] statusBytes) {

		return getBoolean(statusBytes, 1, 3);
	}
	
	// Carrier unavailable
	public static boolean isCommunicationFailure(byte[] statusBytes) {

		return getBoolean(statusBytes, 2, 1);
	}

	// Internal buffer full
	public static boolean isBufferFull(byte[] statusBytes) {

		return getBoolean(statusBytes, 2, 3);
	}

	/**
	 * Controller disabled, read from bit 0 of the fourth status byte.
	 */
	public static boolean isDisabled(byte[] statusBytes) {

		return getBoolean(statusBytes, 3, 0);
	}

	// Indicates if the door is open
	public static boolean isOpen(byte[] statusBytes) {

		return getBoolean(statusBytes, 3, 1);
	}

	// True during data collection suspension
	public static boolean isDataCollectionSuspended(byte[] statusBytes) {

		return getBoolean(statusBytes, 3, 2);
	}

	/**
	 * Reads a bit of status byte statusByte; for example isLocked reads bit 3 of array index 3.
	 */
	private static boolean getBoolean(byte[] statusBytes, int statusByte, int bit) {

		// A null or too-short array gives false instead of an exception, so every flag reads as
		// clear.
		try {
			return TextUtils.getBit(statusBytes[STATUS_POSITION + statusByte], bit);
		} catch (Throwable t) {
			// Do nothing
		}
		return false;
	}
}
