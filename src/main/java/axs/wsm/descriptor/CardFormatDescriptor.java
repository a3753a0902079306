/*
 * Descriptor of type 14 that describes a card format by its id, code cipher count, edition cipher
 * count and technology type, each stored as one byte.
 */
package axs.wsm.descriptor;

public class CardFormatDescriptor extends Descriptor {

	private static final long serialVersionUID = 4665971408344166175L;

	private byte cardFormatId;
	private byte cardCodeCiphers;
	private byte cardEditionCiphers;
	private byte technologyType;

	public CardFormatDescriptor() {
		super((short) 14);
		cardFormatId = 0;
		// Defaults are format 0, one code cipher and no edition ciphers; technologyType keeps the
		// field default of 0.
		cardCodeCiphers = 1;
		cardEditionCiphers = 0;
	}

	@Override
	public short getType() {
		return 14;
	}

	public byte getCardFormatId() {
		return cardFormatId;
	}

	public void setCardFormatId(byte cardFormat) {
		this.cardFormatId = cardFormat;
	}

	public byte getCardCodeCiphers() {
		return cardCodeCiphers;
	}

	/**
	 * Default value is 1
	 */
	public void setCardCodeCiphers(byte cardIdCiphers) {
		this.cardCodeCiphers = cardIdCiphers;
	}

	public byte getCardEditionCiphers() {
		return cardEditionCiphers;
	}

	public void setCardEditionCiphers(byte cardEdition) {
		this.cardEditionCiphers = cardEdition;
	}

	public byte getTechnologyType() {
		return technologyType;
	}

	public void setTechnologyType(byte technologyType) {
		this.technologyType = technologyType;
	}
	
	@Override
	public String toString() {
		// Prints the format id and the two cipher counts after the inherited description;
		// technologyType is not included.
		return super.toString() + "[cardFormatId=" + getCardFormatId() + ",cardCodeCiphers=" + getCardCodeCiphers() + ",cardEditionCiphers=" 
				+ getCardEditionCiphers() + "]";
	}
}
