/*
 * TA-device wrapper whose core is a SikuBean, forwarding gate output address and seconds, online
 * modality, typology, input and output limits, and the checksum and send-configuration flags with
 * their text forms. Address, port, layouts and timer settings come from ExtTADeviceBean, which
 * reads the same core.
 */
package axs.wsm.beans;

import axs.object.beans.SikuBean;

public class ExtSikuBean extends ExtTADeviceBean {

	static final long serialVersionUID = 2603810346256594213L;

	public ExtSikuBean() {
		core = new SikuBean();
	}

	public byte getGateOutAddr() {
		return ((SikuBean)core).getGateOutAddr();
	}

	public byte getGateOutSec() {
		return ((SikuBean)core).getGateOutSec();
	}

	/**
	 * The input and output limits have no setters in this wrapper.
	 */
	public int getMaxInput() {
		return ((SikuBean)core).getMaxInput();
	}

	public int getMaxOutput() {
		return ((SikuBean)core).getMaxOutput();
	}

	public byte getOnlineModality() {
		return ((SikuBean)core).getOnlineModality();
	}

	public String getOnlineModalityToString() {
		return ((SikuBean)core).getOnlineModalityToString();
	}

	public byte getTypo() {
		return ((SikuBean)core).getTypo();
	}

	public String getTypoString() {
		return ((SikuBean)core).getTypoString();
	}

	/**
	 * Read-only here; no setter is exposed for this flag.
	 */
	public boolean isNotChecksum() {
		return ((SikuBean)core).isNotChecksum();
	}

	public boolean isSendConfiguration() {
		return ((SikuBean)core).isSendConfiguration();
	}

	public void setGateOutAddr(byte gateOut) {
		((SikuBean)core).setGateOutAddr(gateOut);
	}

	/**
	 * Takes a byte, so from Java the value is limited to -128..127.
	 */
	public void setGateOutSec(byte gateOut) {
		((SikuBean)core).setGateOutSec(gateOut);
	}

	/**
	 * The mode is a raw byte; getOnlineModalityToString gives its text form through the core.
	 */
	public void setOnlineModality(byte bmode) {
		((SikuBean)core).setOnlineModality(bmode);
	}

	public void setSendConfiguration(boolean sendConfiguration) {
		((SikuBean)core).setSendConfiguration(sendConfiguration);
	}

	public void setTypo(byte btypo) {
		((SikuBean)core).setTypo(btypo);
	}

	public String toString() {
		return super.toString();
	}
}
