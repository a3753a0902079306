/*
 * Holds one card entry for card messages: card code, sequence digit, status, PIN and authorization
 * id. Codes and PINs pass through TlaDeviceBean.verifyNumericString with limits of 8 and 4. A
 * sequence outside '0' to '9', or an unknown status, is ignored and the previous value is kept. A
 * new instance starts as an enabled empty card with sequence '0' and PIN 0000.
 */
package axs.field.bridge.tla.protocol.messages;

import axs.object.beans.TlaDeviceBean;
import axs.util.TextUtils;

/**
 * - I messaggi di scrittura/cancellazione di tessere prevedono il codice tessera, il numero di sequenza che identifica univocamente la tessera in ambito impianto, lo stato della tessera (abilitata, disabilitata, cancellata), un eventuale codice PIN associato alla tessera ed il codice identificativo del tipo di tessera
 */
public class CardMsgParameters {
	public static final byte ENABLED = 'A'; // abilitato
	public static final byte DISABLED = 'B'; // disabilitato
	public static final byte DELETED = 'C'; // cancellata
	
	public static final int MAX_CARD_LENGTH = 8;
	
	public static final int MAX_PIN_LENGTH = 4;
	
	public static final String EMPTY_CARD = "00000000";
	
	public static final String EMPTY_PIN = "0000";
	
	public static final byte NO_SEQUENCE = '0';
	
	///////////////////////////////////////////////////////////////////////////////////////////////
	
	public static final CardMsgParameters[] EMPTY = new CardMsgParameters[] { new CardMsgParameters() };
	
	private String cardCode = EMPTY_CARD;
	private byte sequence = NO_SEQUENCE; // '0' .. '9'
	private byte status = ENABLED;
	private String pinCode = EMPTY_PIN; // "0000" se non utilizzato, sempre 4 cifre
	private byte authId = 0;
	
	///////////////////////////////////////////////////////////////////////////////////////////////
	
	public CardMsgParameters() {
		super();
	};
	
	/**
	 * Goes through the setters, so rejected sequence or status arguments leave the defaults.
	 */
	public CardMsgParameters(String code, byte sequence, byte status, String pinCode, byte authId) {
		setCardCode(code);
		setSequence(sequence);
		setStatus(status);
		setPinCode(pinCode);
		setAuthId(authId);
	};
	
	///////////////////////////////////////////////////////////////////////////////////////////////
	
	public byte getAuthId() {
		return authId;
	};
	
	public String getCardCode() {
		return cardCode;
	};
	
	public String getPinCode() {
		return pinCode;
	};
	
	public byte getSequence() {
		return sequence;
	};
	
	public byte getStatus() {
		return status;
	};

	public void setAuthId(byte authId) {
		this.authId = authId;
	};

	public void setCardCode(String cardCode) {
		this.cardCode = TlaDeviceBean.verifyNumericString(cardCode, MAX_CARD_LENGTH);
	};

	public void setPinCode(String pinCode) {
		// Checked as a numeric string of at most 4 digits, then passed to TlaDeviceBean.getPinCode
		// with true.
		this.pinCode = TlaDeviceBean.getPinCode(TlaDeviceBean.verifyNumericString(pinCode, MAX_PIN_LENGTH), true);
	};
	
	public void setSequence(byte sequence) {
		// For example, setSequence((byte) 'A') leaves the value unchanged.
		if (sequence >= '0' && sequence <= '9')
			this.sequence = sequence;
	};
	
	public void setStatus(byte status) {
		// Only 'A', 'B' and 'C' are stored; any other byte is dropped silently.
		switch (status) {
			case ENABLED:
			case DISABLED:
			case DELETED:
				this.status = status;
				break;
		}
	};
	
	///////////////////////////////////////////////////////////////////////////////////////////////
	
	@Override
	public String toString() {
		return TextUtils.getName(this)
			+ "[cardCode=" + getCardCode() 
			+ ",sequence=" + (char) (getSequence())
			+ ",status=" + (char) (getStatus())
			+ ",pinCode=" + getPinCode() 
			+ ",authId=0x" + TextUtils.hex(getAuthId())
		+ "]";
	};
	
}; // class
