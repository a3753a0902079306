/*
 * Abstract base that forwards card-format, format-id, conversion and filtering settings, plus
 * marshal and unmarshal, to an IdentifierBean held in the inherited core field. It declares no
 * constructor and installs no core, so a subclass must assign one of that type before use, since
 * each method casts core to IdentifierBean.
 */
package axs.wsm.beans;

import axs.db.types.FilteringBehavior;
import axs.object.beans.IdentifierBean;
import axs.util.ByteStore;

public abstract class ExtIdentifierBean extends ExtFieldDeviceBean {
	
	static final long serialVersionUID = -4891346451592482307L;


	/**
	 * Distinct from getCardFormatIds; both arrays come straight from the core, with no copy made
	 * in this wrapper.
	 */
	public int[] getAllCardFormatIds() {
		return ((IdentifierBean) this.core).getAllCardFormatIds();
	}

	@Override
	public int getBeanSize() {
		return ((IdentifierBean) this.core).getBeanSize();
	}

	/**
	 * Single and array forms of the card format id and format id are separate core properties; the
	 * wrapper does not keep a single id in step with its array.
	 */
	public int getCardFormatId() {
		return ((IdentifierBean) this.core).getCardFormatId();
	}

	public int[] getCardFormatIds() {
		return ((IdentifierBean) this.core).getCardFormatIds();
	}

	public String getConversion() {
		return ((IdentifierBean) this.core).getConversion();
	}

	public FilteringBehavior getFilteringBehavior() {
		return ((IdentifierBean) this.core).getFilteringBehavior();
	}

	public byte getFormatId() {
		return ((IdentifierBean) this.core).getFormatId();
	}

	public byte[] getFormatIds() {
		return ((IdentifierBean) this.core).getFormatIds();
	}

	/**
	 * Second format ids follow the same pattern, but this class sets them only singly, with no
	 * setter for their arrays.
	 */
	public int getSecondCardFormatId() {
		return ((IdentifierBean) this.core).getSecondCardFormatId();
	}

	public int[] getSecondCardFormatIds() {
		return ((IdentifierBean) this.core).getSecondCardFormatIds();
	}

	public byte getSecondFormatId() {
		return ((IdentifierBean) this.core).getSecondFormatId();
	}

	public byte[] getSecondFormatIds() {
		return ((IdentifierBean) this.core).getSecondFormatIds();
	}

	/**
	 * Swipe conversion is a byte, separate from the String returned by getConversion.
	 */
	public byte getSwipeConversion() {
		return ((IdentifierBean) this.core).getSwipeConversion();
	}

	@Override
	public int getTotalFreeSpace() {
		return ((IdentifierBean) this.core).getTotalFreeSpace();
	}

	/**
	 * Takes a boolean and returns the core's answer for it; nothing is stored here, and this class
	 * has no setter for entry.
	 */
	public boolean isEntry(boolean entry) {
		return ((IdentifierBean) this.core).isEntry(entry);
	}

	public boolean isVersusRightToLeft(boolean versusRightToLeft) {
		return ((IdentifierBean) this.core).isVersusRightToLeft(versusRightToLeft);
	}

	@Override
	public void marshal(ByteStore cStream) {
		((IdentifierBean) this.core).marshal(cStream);
	}

	public void setCardFormatId(int cardFormatId) {
		((IdentifierBean) this.core).setCardFormatId(cardFormatId);
	}

	public void setCardFormatIds(int[] cardFormatIds) {
		((IdentifierBean) this.core).setCardFormatIds(cardFormatIds);
	}

	public void setFilteringBehavior(FilteringBehavior filteringBehavior) {
		((IdentifierBean) this.core).setFilteringBehavior(filteringBehavior);
	}

	public void setFormatId( byte formatId) {
		((IdentifierBean) this.core).setFormatId(formatId);
	}
	
	public void setFormatIds( byte[] formatIds) {
		((IdentifierBean) this.core).setFormatIds(formatIds);
	}

	public void setSecondCardFormatId( int cardFormatId) {
		((IdentifierBean) this.core).setSecondCardFormatId(cardFormatId);
	}

	public void setSecondFormatId( byte formatId) {
		((IdentifierBean) this.core).setSecondFormatId(formatId);
	}

	public void setSwipeConversion( byte swipeConversion) {
		((IdentifierBean) this.core).setSwipeConversion(swipeConversion);
	}

	@Override
	public String toString() {
		return super.toString();
	}

	@Override
	public void unmarshal(ByteStore cStream) {
		((IdentifierBean) this.core).unmarshal(cStream);
	}
}
