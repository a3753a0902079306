/*
 * Message 'P' with no payload whose reply is the don't-care array. isNackMessage tests whether a
 * received store's first byte equals that same code. It returns false for a null store, a null
 * array or an empty array.
 */
package axs.field.bridge.tla.protocol.messages;

import axs.util.ByteStore;

public class NackTlaMsg extends GenericTlaMsg {
	
	private static final byte NACK_REPLY = 'P';

	@Override
	public int getDataMessage(byte[] buffer, int cursor) {

		return cursor;
	}

	@Override
	public byte getCodeMessage() {

		return NACK_REPLY;
	}

	@Override
	public int getDataLenght() {

		return 0;
	}

	@Override
	public byte[] getReply() {

		return DONT_CARE_REPLY_ARRAY;
	}
	
	public static boolean isNackMessage(ByteStore store) {
		
		return ((store != null) &&
				(store.array() != null) &&
				(store.array().length > 0) &&
				(store.array()[0] == NACK_REPLY));
	}
}
