/*
 * Terminal configuration message 'X'. It sends the direction, pad, gate modality, open-gate pulse
 * time and transit timeout, then two zero bytes. The order of writes defines the field layout
 * within the declared 10 bytes.
 */
package axs.field.bridge.tla.protocol.messages;

import axs.field.bridge.legacy.MsgUtils;

public class TerminalCfgTlaMsg extends CfgTlaMsg {

	@Override
	public int getDataMessage(byte[] buffer, int cursor) {
		
		// An entry terminal is sent as 'A' and any other terminal as 'B'.
		cursor = MsgUtils.addChr(buffer, cursor, getBean().isEntry() ? 'A' : 'B');
		cursor = MsgUtils.addNum(buffer, cursor, getBean().getPad());
		cursor = MsgUtils.addChr(buffer, cursor, getBean().getGateModality());
		cursor = MsgUtils.addNum(buffer, cursor, getBean().getOpenGatePulseTime());
		cursor = MsgUtils.addNum(buffer, cursor, getBean().getTransitTimeout());
		// The two constant zero bytes fill the layout up to the declared 10-byte length.
		cursor = MsgUtils.addChr(buffer, cursor, 0);
		cursor = MsgUtils.addChr(buffer, cursor, 0);
		return cursor;
	}

	@Override
	public byte getCodeMessage() {

		return 'X';
	}

	@Override
	public int getDataLenght() {

		return 10;
	}
}
