/*
 * Sends the card format configuration as message 'L' with a 16-character payload taken from the
 * bean's CardFormat. It carries plant code position and digit count, card code position and digit
 * count, and edition position. Card type, expiry flag, expiry date and checksum positions follow.
 * Plant, card and edition positions become 0 when that field has no digits, and digit counts are
 * capped at the protocol limits.
 */
package axs.field.bridge.tla.protocol.messages;

import axs.db.CardFormat;
import axs.field.bridge.legacy.MsgUtils;

///////////////////////////////////////////////////////////////////////////////////////

public class CardFormatCfgTlaMsg extends CfgTlaMsg {

	@Override
	public int getDataMessage(byte[] data, int pos) {
		CardFormat cf = MsgUtils.getCardFormat(getBean(), true);
		
		pos = MsgUtils.addNum(data, pos, getPlantCodePosition(cf));
		pos = MsgUtils.addChr(data, pos, getPlantCodeCiphers(cf));
		pos = MsgUtils.addNum(data, pos, getCardCodePosition(cf));
		pos = MsgUtils.addChr(data, pos, getCardCodeCiphers(cf));
		pos = MsgUtils.addNum(data, pos, getCardEditionPosition(cf));

		pos = MsgUtils.addNum(data, pos, getCardTypePosition(cf));
		pos = MsgUtils.addNum(data, pos, getExpireDataFlagPosition(cf));
		pos = MsgUtils.addNum(data, pos, getExpireDataPosition(cf));
		
		pos = MsgUtils.addNum(data, pos, getCrcPosition(cf));
		
		return pos;
	};

	@Override
	public byte getCodeMessage() {
		return 'L';
	};

	@Override
	public int getDataLenght() {
		return 16;
	};

	///////////////////////////////////////////////////////////////////////////////////////////////
	
	private int getPlantCodePosition(CardFormat cf) {
		// A plant code with no digits is sent at position 0 whatever its stored position.
		return cf.getPlantCodeCiphers() == 0 ? 0 : (int) cf.getPlantCodePosition();
	};
	
	private int getPlantCodeCiphers(CardFormat cf) {
		// Capped at PLANT_CODE_CIPHERS, so 9 digits are sent as 6.
		return Math.min(cf.getPlantCodeCiphers(), PLANT_CODE_CIPHERS);
	};
	
	private int getCardCodePosition(CardFormat cf) {
		return cf.getCardCodeCiphers() == 0 ? 0 : (int) cf.getCardCodePosition();
	};
	
	private int getCardCodeCiphers(CardFormat cf) {
		// Capped at CARD_CODE_CIPHERS, so 10 digits become 8.
		return Math.min(cf.getCardCodeCiphers(), CARD_CODE_CIPHERS);
	};
	
	private int getCardEditionPosition(CardFormat cf) {
		return cf.getCardEditionCiphers() == 0 ? 0 : (int) cf.getCardEditionPosition();
	};

	private int getCrcPosition(CardFormat cf) {
		return cf.getCrcPosition();
	};
	
	private int getExpireDataPosition(CardFormat cf) {
		return cf.getExpireDataPosition();
	};
	
	private int getExpireDataFlagPosition(CardFormat cf) {
		return cf.getExpireDataFlagPosition();
	};
	
	private int getCardTypePosition(CardFormat cf) {
		return cf.getCardTypePosition();
	};
	
}; // class
