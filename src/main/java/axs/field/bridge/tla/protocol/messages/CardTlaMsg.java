package axs.field.bridge.tla.protocol.messages;

import axs.field.bridge.legacy.MsgUtils;
import axs.object.beans.LegacyDeviceBean;

/**
 * - I messaggi di scrittura/cancellazione di tessere prevedono il codice tessera, il numero di sequenza che identifica univocamente la tessera in ambito impianto, lo stato della tessera (abilitata, disabilitata, cancellata), un eventuale codice PIN associato alla tessera ed il codice identificativo del tipo di tessera
 * - Le 4 tessere da scrivere/cancellare sono inserite all’interno del messaggio in sequenza
 *
 */
public class CardTlaMsg extends GenericTlaMsg {
	public static final int MAX_MSG_CARDS = 4;
	
	private CardMsgParameters[] parameters = CardMsgParameters.EMPTY;
	
	///////////////////////////////////////////////////////////////////////////////////////////////
	
	public CardTlaMsg() {
		super();
	};
	
	public CardTlaMsg(LegacyDeviceBean bean, CardMsgParameters[] parameters) {
		// A null array, or one whose first entry is null, falls back to EMPTY and sends a single
		// card of all zeros.
		if (parameters != null && parameters[0] != null)
			this.parameters = parameters;
		
		getOutMessage(bean, false);
	};
	
	///////////////////////////////////////////////////////////////////////////////////////////////

	public static CardMsgParameters[] getNewArray() {
		return new CardMsgParameters[MAX_MSG_CARDS];
	};
	
	///////////////////////////////////////////////////////////////////////////////////////////////
	
	@Override
	public int getDataMessage(byte[] data, int pos) {
		for (int i = 0; i < length(); i++) {
			pos = MsgUtils.addStr(data, pos, parameters[i].getCardCode());
			pos = MsgUtils.addChr(data, pos, parameters[i].getSequence());
			pos = MsgUtils.addChr(data, pos, parameters[i].getStatus());
			pos = MsgUtils.addStr(data, pos, parameters[i].getPinCode());
			pos = MsgUtils.addHex(data, pos, parameters[i].getAuthId());
		};
		
		return pos;
	};

	@Override
	public int getDataLenght() {
		// Each card takes 8 code + 1 sequence + 1 status + 4 PIN + 2 hex authId = 16 characters,
		// so 4 cards take 64.
		return length() * (CardMsgParameters.MAX_CARD_LENGTH + 1 + 1 + CardMsgParameters.MAX_PIN_LENGTH + 2);
	};

	@Override
	public byte[] getReply() {
		return AckTlaMsg.CODE_ARRAY;
	};

	@Override
	public byte getCodeMessage() {
		return 'W';
	};
	
	// counts the leading non-null entries, at most MAX_MSG_CARDS
	private int length() {
		int length = 0;
		
		for (int i=0; i<parameters.length; i++) {
			if (parameters[i] == null || ++length == MAX_MSG_CARDS)
				break;
		};
		
		return length;
	};
	
}; // class
