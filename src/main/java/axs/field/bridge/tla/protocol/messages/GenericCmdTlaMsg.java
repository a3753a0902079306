/*
 * Command messages whose whole payload is the single byte from getCommandCode, so the declared
 * length is 1. getReply returns the acknowledgement code array.
 */
package axs.field.bridge.tla.protocol.messages;

public abstract class GenericCmdTlaMsg extends GenericTlaMsg {

	@Override
	public int getDataMessage(byte[] buffer, int cursor) {
		
		buffer[cursor++] = getCommandCode();
		return cursor;
	}

	@Override
	public int getDataLenght() {

		return 1;
	}

	@Override
	public byte[] getReply() {

		return AckTlaMsg.CODE_ARRAY;
	}

	protected abstract byte getCommandCode();
}
