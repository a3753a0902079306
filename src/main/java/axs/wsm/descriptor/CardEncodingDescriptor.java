/*
 * Descriptor of type 211, set in the constructor and returned by getType, that holds one card
 * encoding id; toString prints it after the inherited text under the label cardFormatId.
 */
package axs.wsm.descriptor;

public class CardEncodingDescriptor extends Descriptor {
	private static final long serialVersionUID = 1L;

	private byte cardEncodingId;

	public CardEncodingDescriptor() {
		super((short) 211);
	}

	@Override
	public short getType() {
		return 211;
	}

	public byte getCardEncodingId() {
		return cardEncodingId;
	}

	public void setCardEncodingId(byte cardIdFormat) {
		this.cardEncodingId = cardIdFormat;
	}

	@Override
	public String toString() {
		return new StringBuilder().append(super.toString()).append("[").append("cardFormatId=").append(getCardEncodingId()).append("]").toString();
	}
}
