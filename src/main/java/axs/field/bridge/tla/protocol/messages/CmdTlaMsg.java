/*
 * Base for commands with no payload: zero data length, with the acknowledgement code expected as
 * reply.
 */
package axs.field.bridge.tla.protocol.messages;

public abstract class CmdTlaMsg extends GenericTlaMsg {
	
	@Override
	public int getDataMessage(byte[] data, int pos) {
		return pos;
	};

	@Override
	public int getDataLenght() {
		return 0;
	};
	
	@Override
	public byte[] getReply() {
		return AckTlaMsg.CODE_ARRAY;
	};
	
}; // class
