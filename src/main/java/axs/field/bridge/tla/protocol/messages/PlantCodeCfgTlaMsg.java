/*
 * Configuration message 'J'. It sends the plant code, operating mode and PIN, then a fixed zero
 * byte, then the effraction-block and degraded-mode codes. The write order must match the declared
 * 16 bytes.
 */
package axs.field.bridge.tla.protocol.messages;

import axs.field.bridge.legacy.MsgUtils;

public class PlantCodeCfgTlaMsg extends CfgTlaMsg {

	@Override
	public int getDataMessage(byte[] buffer, int cursor) {
		
		cursor = getPlantCodeStr(buffer, cursor);
		cursor = MsgUtils.addChr(buffer, cursor, getBean().getOperatingMode());
		// The PIN comes from TlaDeviceBean.getPinCode with false, through the stored bean.
		cursor = MsgUtils.addStr(buffer, cursor, getPinCode());
		cursor = MsgUtils.addChr(buffer, cursor, 0);
		cursor = MsgUtils.addChr(buffer, cursor, getBean().getEffractionBlockCode());
		cursor = MsgUtils.addChr(buffer, cursor, getBean().getDegradedModeCode());
		return cursor;
	}

	@Override
	public byte getCodeMessage() {

		return 'J';
	}

	@Override
	public int getDataLenght() {

		return 16;
	}
}
