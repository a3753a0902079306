/*
 * Wraps a MechatronicsLockBean in the inherited core field and forwards identifier, zone, swipe
 * conversion and transaction mask calls to it, plus ByteStore serialisation. Several queries take
 * a boolean flag and pass it straight on, so core decides which zone is used for arrival, leave or
 * entry.
 */
package axs.wsm.beans;

import axs.object.beans.MechatronicsLockBean;
import axs.util.ByteStore;
import axs.util.TransactionMask;

public class ExtMechatronicsLockBean extends ExtAxsBean {

	public ExtMechatronicsLockBean() {
		core = new MechatronicsLockBean();
	}

	static final long serialVersionUID = -8034799110997486229L;

	/**
	 * The flag only reaches core; which stored zone it selects is decided there, not in this
	 * wrapper.
	 */
	public int getArrivalZoneId(boolean flag) {
		return ((MechatronicsLockBean) core).getArrivalZoneId(flag);
	}

	public int getBeanSize() {
		return ((MechatronicsLockBean) core).getBeanSize();
	}

	public String getIdentifier() {
		return ((MechatronicsLockBean) core).getIdentifier();
	}

	/**
	 * Returns the identifier as a boxed Integer produced by core, alongside the String form from
	 * getIdentifier.
	 */
	public Integer getIdentifierAsNumber() {
		return ((MechatronicsLockBean) core).getIdentifierAsNumber();
	}

	public int getLeaveZoneId(boolean flag) {
		return ((MechatronicsLockBean) core).getLeaveZoneId(flag);
	}

	public int getMechatronics() {
		return ((MechatronicsLockBean) core).getMechatronics();
	}

	/**
	 * The parent id has no setter here; it is read from core as is.
	 */
	public int getParentId() {
		return ((MechatronicsLockBean) core).getParentId();
	}

	public byte getSwipeConversion() {
		return ((MechatronicsLockBean) core).getSwipeConversion();
	}

	/**
	 * The mask object and the byte type mask come from separate getters on core, and only the byte
	 * form has a setter in this wrapper.
	 */
	public TransactionMask getTransactionMask() {
		return ((MechatronicsLockBean) core).getTransactionMask();
	}

	public byte getTransactionTypeMask() {
		return ((MechatronicsLockBean) core).getTransactionTypeMask();
	}

	public short getType() {
		return ((MechatronicsLockBean) core).getType();
	}

	public int getZoneIn() {
		return ((MechatronicsLockBean) core).getZoneIn();
	}

	public int getZoneOut() {
		return ((MechatronicsLockBean) core).getZoneOut();
	}

	public boolean isEntry(boolean flag) {
		return ((MechatronicsLockBean) core).isEntry(flag);
	}

	public void marshal(ByteStore store) {
		((MechatronicsLockBean) core).marshal(store);
	}

	public void setIdentifier(String identifier) {
		((MechatronicsLockBean) core).setIdentifier(identifier);
	}

	public void setMechatronics(int mechatronics) {
		((MechatronicsLockBean) core).setMechatronics(mechatronics);
	}

	public void setSwipeConversion(byte swipeConversion) {
		((MechatronicsLockBean) core).setSwipeConversion(swipeConversion);
	}

	public void setTransactionTypeMask(byte transactionTypeMask) {
		((MechatronicsLockBean) core).setTransactionTypeMask(transactionTypeMask);
	}

	public void setZoneIn(int zoneIn) {
		((MechatronicsLockBean) core).setZoneIn(zoneIn);
	}

	public void setZoneOut(int zoneOut) {
		((MechatronicsLockBean) core).setZoneOut(zoneOut);
	}

	public String toString() {
		return super.toString();
	}

	public void unmarshal(ByteStore store) {
		((MechatronicsLockBean) core).unmarshal(store);
	}

}
