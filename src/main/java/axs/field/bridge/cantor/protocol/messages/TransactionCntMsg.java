/*
 * Message with code 71 and no payload, whose expected reply is the transaction array.
 */
package axs.field.bridge.cantor.protocol.messages;

import axs.field.bridge.tty1.GenericTty1Msg;
import axs.field.bridge.tty1.TTY1Constants;

public class TransactionCntMsg extends GenericTty1Msg {

	@Override
	public int getDataMessage(byte[] msg, int startPos) {
		// Nothing is written, so the write position comes back unchanged, which matches the zero
		// data length.
		return startPos;
	}

    @Override
	public byte getCodeMessage() {
		return 71;
	}
	
	@Override
	public int getDataLenght() {
		return 0;
	}
	
	@Override
	public byte[] getReply() {
		return TTY1Constants.MSG_TRANSACTION_ARRAY;
	}
}
