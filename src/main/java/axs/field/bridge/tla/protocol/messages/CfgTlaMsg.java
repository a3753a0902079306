/*
 * Base for configuration messages: expects the ack code as reply, disables caching, and offers
 * getPlantCodeStr, which writes the plant code as six characters.
 */
package axs.field.bridge.tla.protocol.messages;

import axs.db.CardFormat;
import axs.field.bridge.legacy.MsgUtils;
import axs.object.beans.TlaDeviceBean;
import axs.util.BaseTextUtils;

public abstract class CfgTlaMsg extends GenericTlaMsg {
	public static final int PLANT_CODE_CIPHERS = 6;
	public static final int CARD_CODE_CIPHERS = 8;
	public static final int PIN_CODE_CIPHERS = 4;
	
	public static final String NO_PIN_CODE = "0000";
	
	/////////////////////////////////////////////////////////////////////////////////////////////
	
	@Override
	public byte[] getReply() {
		return AckTlaMsg.CODE_ARRAY;
	};

	///////////////////////////////////////////////////////////////////////////////////////////////
	
	protected int getPlantCodeStr(byte[] data, int pos) {
		CardFormat cf = MsgUtils.getCardFormat(getBean(), false);
		
		// Six 'F' characters are written when there is no card format or it has no plant digits;
		// otherwise the cleaned plant code is checked as numeric to six digits.
		String plantCode = cf == null || cf.getPlantCodeCiphers() == 0 ?
			BaseTextUtils.fill("", PLANT_CODE_CIPHERS, 'F') : 
			TlaDeviceBean.verifyNumericString(cf.getCleanPlantCode(), PLANT_CODE_CIPHERS);
		
		return MsgUtils.addStr(data, pos, plantCode);
	};
	
	@Override
	protected boolean isCacheDisabled() {
		return true;
	};
	
}; // class
