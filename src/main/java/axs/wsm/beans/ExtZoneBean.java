/*
 * Exposes a zone's configuration and status through a wrapper whose inherited core field holds a
 * ZoneBean created in the constructor. Every accessor casts core to ZoneBean and forwards the call
 * unchanged, so the wrapper keeps no zone state of its own and all values live in that one core
 * object. Serialization to and from a ByteStore is likewise handed to the core's marshal and
 * unmarshal. The cast in each method relies on core still being a ZoneBean; anything else assigned
 * there makes every call fail with a ClassCastException.
 */
package axs.wsm.beans;

import axs.object.beans.ZoneBean;
import axs.object.status.ZoneStatus;
import axs.util.ByteStore;
import axs.util.TimeField;

public class ExtZoneBean extends ExtAxsBean {
	/**
	 * Fixed identifier for Java serialization; changing it makes previously serialized instances
	 * of this class fail to deserialize.
	 */
	static final long serialVersionUID = 6158038875963265616L;

	/**
	 * Runs the parent constructor first and then assigns a fresh ZoneBean to core, so every getter
	 * below starts from whatever values a new ZoneBean holds.
	 */
	public ExtZoneBean() {
		super();
		core = new ZoneBean();
	}

	public int getApbGroupId() {
		return ((ZoneBean) core).getApbGroupId();
	}

	/**
	 * Overrides the parent's version so the reported size comes from the ZoneBean rather than from
	 * the wrapper.
	 */
	@Override
	public int getBeanSize() {
		return ((ZoneBean) core).getBeanSize();
	}

	public String getClassName() {
		return ((ZoneBean) core).getClassName();
	}

	public TimeField getCleanTime() {
		return ((ZoneBean) core).getCleanTime();
	}

	public byte getCode() {
		return ((ZoneBean) core).getCode();
	}

	public TimeField getEmptyTimeoutOnChange() {
		return ((ZoneBean) core).getEmptyTimeoutOnChange();
	}

	public TimeField getEmptyTimeoutOnChangeAndEmpty() {
		return ((ZoneBean) core).getEmptyTimeoutOnChangeAndEmpty();
	}

	public TimeField getEmptyTimeoutOnRevert() {
		return ((ZoneBean) core).getEmptyTimeoutOnRevert();
	}

	public TimeField getEmptyTimeoutOnRevertAndEmpty() {
		return ((ZoneBean) core).getEmptyTimeoutOnRevertAndEmpty();
	}

	public int getMaxDisableSensor() {
		return ((ZoneBean) core).getMaxDisableSensor();
	}

	public int getMaxUser() {
		return ((ZoneBean) core).getMaxUser();
	}

	public TimeField getMaxUserTimeoutOnChange() {
		return ((ZoneBean) core).getMaxUserTimeoutOnChange();
	}

	public TimeField getMaxUserTimeoutOnRevert() {
		return ((ZoneBean) core).getMaxUserTimeoutOnRevert();
	}

	public TimeField getMaxZoneStayTime() {
		return ((ZoneBean) core).getMaxZoneStayTime();
	}

	public int getMinUser() {
		return ((ZoneBean) core).getMinUser();
	}

	public TimeField getMinUserTimeoutOnChange() {
		return ((ZoneBean) core).getMinUserTimeoutOnChange();
	}

	public TimeField getMinUserTimeoutOnRevert() {
		return ((ZoneBean) core).getMinUserTimeoutOnRevert();
	}

	/**
	 * Like getBeanSize, this override and the two after it route the parent's contract to the
	 * ZoneBean, so callers holding a base-class reference still get the zone's values.
	 */
	@Override
	public int getParentId() {
		return ((ZoneBean) core).getParentId();
	}

	public int getSecId() {
		return ((ZoneBean) core).getSecId();
	}

	@Override
	public int getTotalFreeSpace() {
		return ((ZoneBean) core).getTotalFreeSpace();
	}

	@Override
	public short getType() {
		return ((ZoneBean) core).getType();
	}

	public byte getTypology() {
		return ((ZoneBean) core).getTypology();
	}

	/**
	 * Returns whatever status object the ZoneBean holds; this wrapper neither creates nor copies
	 * it.
	 */
	public ZoneStatus getZoneStatus() {
		return ((ZoneBean) core).getZoneStatus();
	}

	public boolean isExternal() {
		return ((ZoneBean) core).isExternal();
	}

	public boolean isPeerToPeer() {
		return ((ZoneBean) core).isPeerToPeer();
	}

	public boolean isResetOnWrongSize() {
		return ((ZoneBean) core).isResetOnWrongSize();
	}

	public boolean isSendCounterChange() {
		return ((ZoneBean) core).isSendCounterChange();
	}

	public boolean isSendCounterError() {
		return ((ZoneBean) core).isSendCounterError();
	}

	public boolean isSendEmpty() {
		return ((ZoneBean) core).isSendEmpty();
	}

	public boolean isSendImpossibleControl() {
		return ((ZoneBean) core).isSendImpossibleControl();
	}

	public boolean isSendMaxNumPeople() {
		return ((ZoneBean) core).isSendMaxNumPeople();
	}

	public boolean isSendMaxStayTime() {
		return ((ZoneBean) core).isSendMaxStayTime();
	}

	public boolean isSendMinNumPeople() {
		return ((ZoneBean) core).isSendMinNumPeople();
	}

	public boolean isSendUserInfo() {
		return ((ZoneBean) core).isSendUserInfo();
	}

	public boolean isUserCounterEmployee() {
		return ((ZoneBean) core).isUserCounterEmployee();
	}

	/**
	 * The one accessor taking an argument: the access-type byte is passed through unchanged and
	 * the ZoneBean decides the answer, with no range check here.
	 */
	public boolean isUserCounterEnabled(byte accessType) {
		return ((ZoneBean) core).isUserCounterEnabled(accessType);
	}

	public boolean isUserCounterExternal() {
		return ((ZoneBean) core).isUserCounterExternal();
	}

	public boolean isUserCounterPartecipant() {
		return ((ZoneBean) core).isUserCounterPartecipant();
	}

	public boolean isUserCounterVehicle() {
		return ((ZoneBean) core).isUserCounterVehicle();
	}

	public boolean isUserCounterVisitor() {
		return ((ZoneBean) core).isUserCounterVisitor();
	}

	/**
	 * Writes the zone by delegating to the ZoneBean; the bytes are meant to be read back by
	 * unmarshal on an object whose core is also a ZoneBean.
	 */
	@Override
	public void marshal(ByteStore bs) {
		((ZoneBean) core).marshal(bs);
	}

	/**
	 * The setters below forward values unchecked; the wrapper does no validation, range checking
	 * or copying of its own.
	 */
	public void setApbGroupId(int apbGroupId) {
		((ZoneBean) core).setApbGroupId(apbGroupId);
	}

	public void setCleanTime(TimeField cleanTime) {
		((ZoneBean) core).setCleanTime(cleanTime);
	}

	public void setEmptyTimeoutOnChange(TimeField emptyTimeoutOnChange) {
		((ZoneBean) core).setEmptyTimeoutOnChange(emptyTimeoutOnChange);
	}

	public void setEmptyTimeoutOnChangeAndEmpty(
			TimeField emptyTimeoutOnChangeAndEmpty) {
		((ZoneBean) core)
				.setEmptyTimeoutOnChangeAndEmpty(emptyTimeoutOnChangeAndEmpty);

	}

	public void setEmptyTimeoutOnRevert(TimeField emptyTimeoutOnRevert) {
		((ZoneBean) core).setEmptyTimeoutOnRevert(emptyTimeoutOnRevert);
	}

	public void setEmptyTimeoutOnRevertAndEmpty(
			TimeField emptyTimeoutOnRevertAndEmpty) {
		((ZoneBean) core)
				.setEmptyTimeoutOnRevertAndEmpty(emptyTimeoutOnRevertAndEmpty);

	}

	public void setExternal(boolean external) {
		((ZoneBean) core).setExternal(external);
	}

	public void setMaxDisableSensor(int maxDisableSensor) {
		((ZoneBean) core).setMaxDisableSensor(maxDisableSensor);
	}

	public void setMaxUser(int maxUser) {
		((ZoneBean) core).setMaxUser(maxUser);
	}

	public void setMaxUserTimeoutOnChange(TimeField maxUserTimeoutOnChange) {
		((ZoneBean) core).setMaxUserTimeoutOnChange(maxUserTimeoutOnChange);
	}

	public void setMaxUserTimeoutOnRevert(TimeField maxUserTimeoutOnRevert) {
		((ZoneBean) core).setMaxUserTimeoutOnRevert(maxUserTimeoutOnRevert);
	}

	public void setMaxZoneStayTime(TimeField maxZoneStayTime) {
		((ZoneBean) core).setMaxZoneStayTime(maxZoneStayTime);
	}

	public void setMinUser(int minUser) {
		((ZoneBean) core).setMinUser(minUser);
	}

	public void setMinUserTimeoutOnChange(TimeField minUserTimeoutOnChange) {
		((ZoneBean) core).setMinUserTimeoutOnChange(minUserTimeoutOnChange);
	}

	public void setMinUserTimeoutOnRevert(TimeField minUserTimeoutOnRevert) {
		((ZoneBean) core).setMinUserTimeoutOnRevert(minUserTimeoutOnRevert);
	}

	public void setResetOnWrongSize(boolean n) {
		((ZoneBean) core).setResetOnWrongSize(n);
	}

	public void setSecId(int secId) {
		((ZoneBean) core).setSecId(secId);
	}

	public void setSendCounterChange(boolean sendCounterChange) {
		((ZoneBean) core).setSendCounterChange(sendCounterChange);
	}

	public void setSendCounterError(boolean sendCounterError) {
		((ZoneBean) core).setSendCounterError(sendCounterError);
	}

	public void setSendEmpty(boolean sendEmpty) {
		((ZoneBean) core).setSendEmpty(sendEmpty);
	}

	public void setSendImpossibleControl(boolean sendImpossibleControl) {
		((ZoneBean) core).setSendImpossibleControl(sendImpossibleControl);
	}

	public void setSendUserInfo(boolean sendUserInfo) {
		((ZoneBean) core).setSendUserInfo(sendUserInfo);
	}

	public void setTypology(byte typology) {
		((ZoneBean) core).setTypology(typology);
	}

	public void setUserCounterEmployee(boolean flag) {
		((ZoneBean) core).setUserCounterEmployee(flag);
	}

	public void setUserCounterExternal(boolean flag) {
		((ZoneBean) core).setUserCounterExternal(flag);
	}

	public void setUserCounterPartecipant(boolean flag) {
		((ZoneBean) core).setUserCounterPartecipant(flag);
	}

	public void setUserCounterVehicle(boolean flag) {
		((ZoneBean) core).setUserCounterVehicle(flag);
	}

	public void setUserCounterVisitor(boolean flag) {
		((ZoneBean) core).setUserCounterVisitor(flag);
	}

	/**
	 * Defers entirely to the parent's toString; no zone-specific fields are appended here.
	 */
	@Override
	public String toString() {
		return super.toString();
	}

	/**
	 * Fills the existing ZoneBean in place from the ByteStore rather than creating a new core, so
	 * the object keeps the same core reference after reading.
	 */
	@Override
	public void unmarshal(ByteStore bs) {
		((ZoneBean) core).unmarshal(bs);
	}

}
