/*
 * Abstract base for TA device wrappers. It has no constructor that sets core, so a concrete
 * subclass such as ExtSikuBean must assign a TADeviceBean core. Address, port, idle message,
 * granted and failure layouts and the periodic transaction timer settings are all forwarded to
 * that core.
 */
package axs.wsm.beans;

import axs.object.beans.TADeviceBean;
import axs.util.PeriodicalTimerSettings;

public abstract class ExtTADeviceBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = 5297620159174003114L;

	/**
	 * The address has no setter in this wrapper.
	 */
	public byte getAddress() {
		return ((TADeviceBean)core).getAddress();
	}

	public String getFailureLayout() {
		return ((TADeviceBean)core).getFailureLayout();
	}

	public String getGrantedLayout() {
		return ((TADeviceBean)core).getGrantedLayout();
	}

	public String getIdleMessage() {
		return ((TADeviceBean)core).getIdleMessage();
	}

	public int getPort() {
		return ((TADeviceBean)core).getPort();
	}

	/**
	 * Returns the core's settings object; setTransactionSettings below hands a new one to the
	 * core.
	 */
	public PeriodicalTimerSettings getTransactionSettings() {
		return ((TADeviceBean)core).getTransactionSettings();
	}

	public void setFailureLayout(String failureLayout) {
		((TADeviceBean)core).setFailureLayout(failureLayout);
	}

	public void setGrantedLayout(String grantedLayout) {
		((TADeviceBean)core).setGrantedLayout(grantedLayout);
	}

	public void setIdleMessage(String idleMessage) {
		((TADeviceBean)core).setIdleMessage(idleMessage);
	}

	/**
	 * The argument goes to the core's port setter.
	 */
	public void setPort(int beepTicks) {
		((TADeviceBean)core).setPort(beepTicks);
	}

	public void setTransactionSettings(PeriodicalTimerSettings transactionSettings) {
		((TADeviceBean)core).setTransactionSettings(transactionSettings);
	}

	public String toString() {
		return super.toString();
	}

}
