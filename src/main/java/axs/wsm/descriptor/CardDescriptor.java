/*
 * Card record typed 47 with a clear code, card type, temporary card id, enabled flag, validity
 * window and card path. Unlike the base descriptor, it orders cards by clear code, then card type,
 * then company. Two cards with the same code, type and company therefore compare as 0 whatever
 * their ids, and the inherited equals, which calls this compareTo, treats them as equal.
 */
package axs.wsm.descriptor;

public class CardDescriptor extends AbstractBaseDescriptor implements Comparable {
	private static final long serialVersionUID = -150216246646639902L;
	
	private String clearCode;
	private byte cardType;
	private int temporaryCardId;
	private boolean enabled;
	private long validityStart;
	private long validityEnd;
	private int cardPath;

	public CardDescriptor() {
		// Starts as the empty string rather than null, so the default code sorts before any
		// non-empty code in compareTo.
		clearCode = "";
		cardType = 0;
		temporaryCardId = 0;
		enabled = false;
		validityStart = 0;
		validityEnd = 0;
		cardPath = 0;
	}

	@Override
	public String toString() {
		return super.toString() + "[clearCode=" + getClearCode() + ",cardType=" + getCardType() + ",temporaryCardId=" + getTemporaryCardId()
				+ ",enabled=" + isEnabled() + ",validityStart=" + getValidityStart() + ",validityEnd=" + getValidityEnd() + ",cardPath=" + getCardPath() + "]";
	}

	public String getClearCode() {
		return clearCode;
	}

	public void setClearCode(String clearCode) {
		this.clearCode = clearCode;
	}

	public byte getCardType() {
		return cardType;
	}

	public void setCardType(byte cardType) {
		this.cardType = cardType;
	}

	@Override
	public short getType() {
		return 47;
	}

	@Override
	public int compareTo(Object o) {
		// Anything that is not a CardDescriptor, including null and plain descriptors, gives -1,
		// so it sorts after this card.
		if (o == null || o instanceof CardDescriptor == false) {
			return -1;
		} else {
			CardDescriptor desc = (CardDescriptor) o;

			// Differing codes return the String comparison directly; with equal codes "A1" and
			// card types 2 and 5, the result is 2 - 5 = -3.
			if (getClearCode().compareTo(desc.getClearCode()) != 0) {
				return getClearCode().compareTo(desc.getClearCode());
			} else if (getCardType() != desc.getCardType()) {
				return getCardType() - desc.getCardType();
			} else if (getCompany() != desc.getCompany()) {
				return getCompany() - desc.getCompany();
			} else {
				return 0;
			}
		}
	}

	public int getTemporaryCardId() {
		return temporaryCardId;
	}

	public void setTemporaryCardId(int temporaryCardId) {
		this.temporaryCardId = temporaryCardId;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public long getValidityStart() {
		return validityStart;
	}

	public void setValidityStart(long validityStart) {
		this.validityStart = validityStart;
	}

	public void setValidityEnd(long validityEnd) {
		this.validityEnd = validityEnd;
	}

	public long getValidityEnd() {
		return validityEnd;
	}

	public int getCardPath() {
		return cardPath;
	}

	public void setCardPath(int cardPath) {
		this.cardPath = cardPath;
	}
}
