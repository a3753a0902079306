package axs.wsm.beans;

import axs.object.beans.FunctionKey;
import axs.object.beans.LegacyDeviceBean;

/**
 * Wrapper that exposes a LegacyDeviceBean held in the inherited core field. Every accessor casts
 * core, so subclasses put a LegacyDeviceBean subclass in core in their constructors, and override
 * the accessors whose value their own core holds elsewhere.
 */
public class ExtLegacyDeviceBean extends ExtAxsBean {

	static final long serialVersionUID = 1L;

	public ExtLegacyDeviceBean() {
		// Default core; a subclass must replace it with a LegacyDeviceBean subclass, or every
		// accessor below throws ClassCastException.
		core = new LegacyDeviceBean();
	}

	public int getExtCardFormatId() {
		return ((LegacyDeviceBean) core).getExtCardFormatId();
	}

	public byte getExtFormatId() {
		return ((LegacyDeviceBean) core).getExtFormatId();
	}

	/**
	 * The index goes to core unchecked; any bounds rule is core's.
	 */
	public byte getFormatId(int index) {
		return ((LegacyDeviceBean) core).getFormatId(index);
	}

	public byte[] getFormatIdArray() {
		return ((LegacyDeviceBean) core).getFormatIdArray();
	}

	public FunctionKey[] getFunctions() {
		return ((LegacyDeviceBean) core).getFunctions();
	}

	/**
	 * The wrapper holds no state of its own; setters write straight into core.
	 */
	public void setFunctions(FunctionKey[] functions) {
		((LegacyDeviceBean) core).setFunctions(functions);
	}

	public String getIpAddress() {
		return ((LegacyDeviceBean) core).getIpAddress();
	}

	public int getPort() {
		return ((LegacyDeviceBean) core).getPort();
	}

	public byte getSwipeConversion(int index) {
		return ((LegacyDeviceBean) core).getSwipeConversion(index);
	}

	public boolean isBiometric() {
		return ((LegacyDeviceBean) core).isBiometric();
	}

	public boolean isGateHandFree() {
		return ((LegacyDeviceBean) core).isGateHandFree();
	}

	public boolean isPinNecessary() {
		return ((LegacyDeviceBean) core).isPinNecessary();
	}

	public void setGateModality(byte gateModality) {
		((LegacyDeviceBean) core).setGateModality(gateModality);
	}

	public void setOpenGatePulseTime(byte openGatePulseTime) {
		((LegacyDeviceBean) core).setOpenGatePulseTime(openGatePulseTime);
	}

	public void setOperatingMode(byte operatingMode) {
		((LegacyDeviceBean) core).setOperatingMode(operatingMode);
	}
}
