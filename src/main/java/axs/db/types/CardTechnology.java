package axs.db.types;

import java.io.Serializable;

/**
 * One of the technologies of a card (magnetic, proximity, plate...): the card format and the code
 * the card has in it.
 */
public class CardTechnology implements Serializable, Cloneable {

	static final long serialVersionUID = 5204412796375592317L;

	private int cardFormatId;
	private String code;
	private byte edition;

	public CardTechnology(int cardFormatId, String code, byte edition) {
		this.cardFormatId = cardFormatId;
		this.code = code;
		this.edition = edition;
	}

	public int getCardFormatId() { return cardFormatId; }

	public String getCode() { return code; }

	public void setCode(String code) { this.code = code; }

	public byte getEdition() { return edition; }

	public Object clone() {
		try {
			// Copies the fields one by one. The code is an immutable String, so copies share
			// nothing that can change.
			return super.clone();
		} catch (CloneNotSupportedException e) {
			// The class is Cloneable, so this is never thrown.
			throw new IllegalStateException(e);
		}
	}

	public String toString() {
		return "[format=" + cardFormatId + ",code=" + code + ",edition=" + edition + "]";
	}
}
