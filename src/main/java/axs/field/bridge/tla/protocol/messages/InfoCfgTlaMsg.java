/*
 * Configuration message 'B'. It sends the legal-hour start and end as day/month numbers, then the
 * plant code, then the device's APB modality. The write order sets the field layout and must match
 * the 15-byte declared length.
 */
package axs.field.bridge.tla.protocol.messages;

import axs.field.bridge.legacy.MsgUtils;
import axs.util.LegalHourResolver;

public class InfoCfgTlaMsg extends CfgTlaMsg {

	@Override
	public int getDataMessage(byte[] buffer, int cursor) {
		
		LegalHourResolver resolver = LegalHourResolver.getLegalHourResolver();
		cursor = MsgUtils.addNum(buffer, cursor, resolver.getStartDay());
		cursor = MsgUtils.addNum(buffer, cursor, resolver.getStartMonth());
		cursor = MsgUtils.addNum(buffer, cursor, resolver.getEndDay());
		cursor = MsgUtils.addNum(buffer, cursor, resolver.getEndMonth());
		cursor = getPlantCodeStr(buffer, cursor);
		// Reads the bean stored by createMessage, so this runs only after createMessage.
		cursor = MsgUtils.addChr(buffer, cursor, getBean().getApbModality());
		return cursor;
	}

	@Override
	public byte getCodeMessage() {

		return 'B';
	}

	@Override
	public int getDataLenght() {

		return 15;
	}
}
