/*
 * Wraps a KeyWatcherDeviceBean held in the inherited core field and exposes its terminal settings
 * as getters and setters. The constructor stores that object, and every accessor casts core back
 * to KeyWatcherDeviceBean and forwards the call, so this class keeps no state of its own. Values
 * set here are read back from the same core object. If core is replaced with an object of another
 * type, these casts throw ClassCastException.
 */
package axs.wsm.beans;

import axs.db.types.TerminalBehavior;
import axs.object.beans.KeyWatcherDeviceBean;

public class ExtKeyWatcherDeviceBean extends ExtLegacyDeviceBean {

	/**
	 * Java runs the superclass constructor before this body, so this assignment replaces any core
	 * the superclass constructor stored, and the casts below depend on it.
	 */
	public ExtKeyWatcherDeviceBean() {
		core = new KeyWatcherDeviceBean();
	}

	static final long serialVersionUID = -4054576161467140911L;

	/**
	 * Behaviour, card reader, group release, key removal and return settings come straight from
	 * core, and the byte values pass through without any range check here.
	 */
	public TerminalBehavior getBehavior() {
		return ((KeyWatcherDeviceBean) core).getBehavior();
	}

	public byte getCardReader() {
		return ((KeyWatcherDeviceBean) core).getCardReader();
	}

	public String getCompanyName() {
		return ((KeyWatcherDeviceBean) core).getCompanyName();
	}

	public byte getGroupReleaseType() {
		return ((KeyWatcherDeviceBean) core).getGroupReleaseType();
	}

	public byte getKeyRemovedMode() {
		return ((KeyWatcherDeviceBean) core).getKeyRemovedMode();
	}

	public byte getReturnMode() {
		return ((KeyWatcherDeviceBean) core).getReturnMode();
	}

	public byte getSecureKeyRet() {
		return ((KeyWatcherDeviceBean) core).getSecureKeyRet();
	}

	/**
	 * User id and PIN are short values held by core; this wrapper returns the PIN exactly as
	 * stored and does no validation.
	 */
	public short getUserId() {
		return ((KeyWatcherDeviceBean) core).getUserId();
	}

	public short getUserPin() {
		return ((KeyWatcherDeviceBean) core).getUserPin();
	}

	public boolean isAccessEnable() {
		return ((KeyWatcherDeviceBean) core).isAccessEnable();
	}

	public boolean isAlarmOnNotTaken() {
		return ((KeyWatcherDeviceBean) core).isAlarmOnNotTaken();
	}

	public boolean isAlarms() {
		return ((KeyWatcherDeviceBean) core).isAlarms();
	}

	public boolean isDoorSensor() {
		return ((KeyWatcherDeviceBean) core).isDoorSensor();
	}

	public boolean isSendKeyUserInfo() {
		return ((KeyWatcherDeviceBean) core).isSendKeyUserInfo();
	}

	public boolean isSound() {
		return ((KeyWatcherDeviceBean) core).isSound();
	}

	public void setAccessEnable(boolean accessEnable) {
		((KeyWatcherDeviceBean) core).setAccessEnable(accessEnable);
	}

	public void setAlarmOnNotTaken(boolean alarmOnNotTaken) {
		((KeyWatcherDeviceBean) core).setAlarmOnNotTaken(alarmOnNotTaken);
	}

	public void setAlarms(boolean alarms) {
		((KeyWatcherDeviceBean) core).setAlarms(alarms);
	}

	public void setCardReader(byte cardReader) {
		((KeyWatcherDeviceBean) core).setCardReader(cardReader);
	}

	public void setCompanyName(String companyName) {
		((KeyWatcherDeviceBean) core).setCompanyName(companyName);
	}

	public void setDoorSensor(boolean doorSensor) {
		((KeyWatcherDeviceBean) core).setDoorSensor(doorSensor);
	}

	public void setGroupReleaseType(byte groupReleaseType) {
		((KeyWatcherDeviceBean) core).setGroupReleaseType(groupReleaseType);
	}

	public void setKeyRemovedMode(byte keyRemovedMode) {
		((KeyWatcherDeviceBean) core).setKeyRemovedMode(keyRemovedMode);
	}

	public void setReturnMode(byte returnMode) {
		((KeyWatcherDeviceBean) core).setReturnMode(returnMode);
	}

	public void setSecureKeyRet(byte secureKeyRet) {
		((KeyWatcherDeviceBean) core).setSecureKeyRet(secureKeyRet);
	}

	public void setSendKeyUserInfo(boolean sendKeyUserInfo) {
		((KeyWatcherDeviceBean) core).setSendKeyUserInfo(sendKeyUserInfo);
	}

	public void setSound(boolean sound) {
		((KeyWatcherDeviceBean) core).setSound(sound);
	}

	public void setUserId(short userId) {
		((KeyWatcherDeviceBean) core).setUserId(userId);
	}

	public void setUserPin(short userPin) {
		((KeyWatcherDeviceBean) core).setUserPin(userPin);
	}

	/**
	 * Returns the inherited text unchanged; this override adds none of the key watcher settings.
	 */
	public String toString() {
		return super.toString();
	}

}
