/*
 * Acknowledgement message with code 'O' and no payload; its CODE_ARRAY is the reply other messages
 * expect, while its own reply is DONT_CARE_REPLY_ARRAY.
 */
package axs.field.bridge.tla.protocol.messages;

public class AckTlaMsg extends GenericTlaMsg {
	public static final byte CODE = 'O';
	
	public static final byte[] CODE_ARRAY = new byte[] { CODE };

	@Override
	public int getDataMessage(byte[] data, int pos) {
		return pos;
	};
	
	@Override
	public byte getCodeMessage() {
		return CODE;
	};

	@Override
	public int getDataLenght() {
		return 0;
	};

	@Override
	public byte[] getReply() {
		return DONT_CARE_REPLY_ARRAY;
	};
	
}; // class
