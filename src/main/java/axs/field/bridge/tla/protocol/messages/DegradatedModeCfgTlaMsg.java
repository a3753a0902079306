/*
 * Configuration message 'F'. getDataMessage writes nothing and only moves the cursor 14 bytes
 * forward.
 */
package axs.field.bridge.tla.protocol.messages;

public class DegradatedModeCfgTlaMsg extends CfgTlaMsg {

	@Override
	public int getDataMessage(byte[] buffer, int cursor) {
		
		return cursor + getDataLenght();
	}

	@Override
	public byte getCodeMessage() {

		return 'F';
	}

	@Override
	public int getDataLenght() {

		return 14;
	}
}
