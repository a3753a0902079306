/*
 * Wraps an XioReaderBean so that reader settings can be handled as an ExtAxsBean: card formats,
 * display code positions and lengths, LED, PIN, relay, swipe and biometric flags. The constructor
 * places a new XioReaderBean in the inherited core field. Each getter, setter, marshal and
 * unmarshal casts core to XioReaderBean and forwards its arguments and result unchanged; only
 * toString goes to the superclass. No fields are added, so everything serialized by marshal or
 * restored by unmarshal lives in the core object. Reassigning core to a different bean type would
 * make every forwarding call fail with ClassCastException.
 */
package axs.wsm.beans;

import axs.object.beans.XioReaderBean;
import axs.util.ByteStore;
import axs.util.GroupCardEncodingSettings;

public class ExtXioReaderBean extends ExtAxsBean{

	/**
	 * Serialization version for this wrapper; the (long) cast has no effect because the literal is
	 * already a long.
	 */
	static final long serialVersionUID = (long)-7928643040186712588L;

	public ExtXioReaderBean(){
		// Establishes the XioReaderBean that all the casts below expect.
		core = new XioReaderBean();
	}

	public int getBeanSize() {
		return ((XioReaderBean) core).getBeanSize();
	}

	public String getCardFormat() {
		return ((XioReaderBean) core).getCardFormat();
	}

	public String getClassName() {
		return ((XioReaderBean) core).getClassName();
	}

	/**
	 * getDisplayCardCodeLen is overloaded: this form returns a String, and the indexed form below
	 * returns a single byte. Both are answered by the core.
	 */
	public String getDisplayCardCodeLen() {
		return ((XioReaderBean) core).getDisplayCardCodeLen();
	}

	/**
	 * The accepted index range, and what happens outside it, are whatever XioReaderBean does; no
	 * check is made here.
	 */
	public byte getDisplayCardCodeLen(int index) {
		return ((XioReaderBean) core).getDisplayCardCodeLen(index);
	}

	/**
	 * The numbered getters 1 to 3 sit beside the indexed form; which index corresponds to which
	 * number is defined by XioReaderBean, not by this wrapper.
	 */
	public byte getDisplayCardCodeLen1() {
		return ((XioReaderBean) core).getDisplayCardCodeLen1();
	}

	public byte getDisplayCardCodeLen2() {
		return ((XioReaderBean) core).getDisplayCardCodeLen2();
	}

	public byte getDisplayCardCodeLen3() {
		return ((XioReaderBean) core).getDisplayCardCodeLen3();
	}

	/**
	 * Same pairing of a String form and an indexed byte form as the code length accessors above,
	 * here for positions.
	 */
	public String getDisplayCardCodePos() {
		return ((XioReaderBean) core).getDisplayCardCodePos();
	}

	public byte getDisplayCardCodePos(int index) {
		return ((XioReaderBean) core).getDisplayCardCodePos(index);
	}

	public byte getDisplayCardCodePos1() {
		return ((XioReaderBean) core).getDisplayCardCodePos1();
	}

	public byte getDisplayCardCodePos2() {
		return ((XioReaderBean) core).getDisplayCardCodePos2();
	}

	public byte getDisplayCardCodePos3() {
		return ((XioReaderBean) core).getDisplayCardCodePos3();
	}

	/**
	 * Two parallel families exist: int "CardFormatId" accessors and byte "FormatId" accessors
	 * (first, second, third, indexed, array). Each is a separate core call, and how the two
	 * families relate is left to XioReaderBean.
	 */
	public int getFirstCardFormatId() {
		return ((XioReaderBean) core).getFirstCardFormatId();
	}

	public byte getFirstFormatId() {
		return ((XioReaderBean) core).getFirstFormatId();
	}

	public byte getFormatId(int index) {
		return ((XioReaderBean) core).getFormatId(index);
	}

	public byte[] getFormatIdArray() {
		return ((XioReaderBean) core).getFormatIdArray();
	}

	public GroupCardEncodingSettings getGroupCardEncoding() {
		return ((XioReaderBean) core).getGroupCardEncoding();
	}

	public byte getLedRed() {
		return ((XioReaderBean) core).getLedRed();
	}

	public int getMaxFormatIdNumber() {
		return ((XioReaderBean) core).getMaxFormatIdNumber();
	}

	public int getParentId() {
		return ((XioReaderBean) core).getParentId();
	}

	public byte getReaderCategory() {
		return ((XioReaderBean) core).getReaderCategory();
	}

	public byte getReaderIndex() {
		return ((XioReaderBean) core).getReaderIndex();
	}

	/**
	 * The ByteStore is handed straight to the core; the long combining reader index and terminal
	 * id is computed there.
	 */
	public long getReaderIndexAndTerminalId(ByteStore store) {
		return ((XioReaderBean) core).getReaderIndexAndTerminalId(store);
	}

	public int getSecondCardFormatId() {
		return ((XioReaderBean) core).getSecondCardFormatId();
	}

	public byte getSecondFormatId() {
		return ((XioReaderBean) core).getSecondFormatId();
	}

	public byte getSwipeConversion() {
		return ((XioReaderBean) core).getSwipeConversion();
	}

	public int getSwipeFilterTime() {
		return ((XioReaderBean) core).getSwipeFilterTime();
	}

	public int getTerminalId() {
		return ((XioReaderBean) core).getTerminalId();
	}

	public int getThirdCardFormatId() {
		return ((XioReaderBean) core).getThirdCardFormatId();
	}

	public byte getThirdFormatId() {
		return ((XioReaderBean) core).getThirdFormatId();
	}

	public int getTotalFreeSpace() {
		return ((XioReaderBean) core).getTotalFreeSpace();
	}

	public boolean isNoBiometricVerify() {
		return ((XioReaderBean) core).isNoBiometricVerify();
	}

	public boolean isPinRequest() {
		return ((XioReaderBean) core).isPinRequest();
	}

	public boolean isRelayActivation() {
		return ((XioReaderBean) core).isRelayActivation();
	}

	/**
	 * This only forwards, so this class adds nothing to the byte layout; the serialized form is
	 * entirely XioReaderBean's.
	 */
	public void marshal(ByteStore store) {
		((XioReaderBean) core).marshal(store);
	}

	/**
	 * Setters exist only for the numbered display code lengths and positions. There is no indexed
	 * or String setter, so those getters are read-only through this wrapper.
	 */
	public void setDisplayCardCodeLen1(byte value) {
		((XioReaderBean) core).setDisplayCardCodeLen1(value);
	}

	public void setDisplayCardCodeLen2(byte value) {
		((XioReaderBean) core).setDisplayCardCodeLen2(value);
	}

	public void setDisplayCardCodeLen3(byte value) {
		((XioReaderBean) core).setDisplayCardCodeLen3(value);
	}

	public void setDisplayCardCodePos1(byte value) {
		((XioReaderBean) core).setDisplayCardCodePos1(value);
	}

	public void setDisplayCardCodePos2(byte value) {
		((XioReaderBean) core).setDisplayCardCodePos2(value);
	}

	public void setDisplayCardCodePos3(byte value) {
		((XioReaderBean) core).setDisplayCardCodePos3(value);
	}

	public void setFirstCardFormatId(int value) {
		((XioReaderBean) core).setFirstCardFormatId(value);
	}

	/**
	 * Setting a byte format id and setting an int card format id are distinct core calls; this
	 * wrapper does nothing to keep them in step.
	 */
	public void setFirstFormatId(byte value) {
		((XioReaderBean) core).setFirstFormatId(value);
	}

	public void setGroupCardEncoding(GroupCardEncodingSettings settings) {
		((XioReaderBean) core).setGroupCardEncoding(settings);
	}

	public void setLedRed(byte value) {
		((XioReaderBean) core).setLedRed(value);
	}

	public void setNoBiometricVerify(boolean value) {
		((XioReaderBean) core).setNoBiometricVerify(value);
	}

	public void setPinRequest(boolean value) {
		((XioReaderBean) core).setPinRequest(value);
	}

	public void setReaderCategory(byte value) {
		((XioReaderBean) core).setReaderCategory(value);
	}

	public void setReaderIndex(byte value) {
		((XioReaderBean) core).setReaderIndex(value);
	}

	public void setRelayActivation(boolean value) {
		((XioReaderBean) core).setRelayActivation(value);
	}

	public void setSecondCardFormatId(int value) {
		((XioReaderBean) core).setSecondCardFormatId(value);
	}

	public void setSecondFormatId(byte value) {
		((XioReaderBean) core).setSecondFormatId(value);
	}

	public void setSwipeConversion(byte value) {
		((XioReaderBean) core).setSwipeConversion(value);
	}

	public void setSwipeFilterTime(int value) {
		((XioReaderBean) core).setSwipeFilterTime(value);
	}

	public void setTerminalId(int value) {
		((XioReaderBean) core).setTerminalId(value);
	}

	public void setThirdCardFormatId(int value) {
		((XioReaderBean) core).setThirdCardFormatId(value);
	}

	public void setThirdFormatId(byte value) {
		((XioReaderBean) core).setThirdFormatId(value);
	}

	public String toString() {
		return super.toString();
	}

	/**
	 * unmarshal fills the same core object that the setters write to, so whichever runs last
	 * determines the values seen by the getters.
	 */
	public void unmarshal(ByteStore store) {
		((XioReaderBean) core).unmarshal(store);
	}

}
