/*
 * X1 device wrapper with a SecurityX1DeviceBean core: it reads the gate settings object from core
 * and forwards the four sending flags (busy, emergency, not closed, open) to it.
 */
package axs.wsm.beans;

import axs.object.beans.SecurityX1DeviceBean;
import axs.object.beans.SecurityX1DeviceGateSettingsVers2;

public class ExtSecurityX1DeviceBean extends ExtX1DeviceBean {

	static final long serialVersionUID = 6603645489015133515L;

	public ExtSecurityX1DeviceBean() {
		// Each method casts core, so it must stay a SecurityX1DeviceBean.
		core = new SecurityX1DeviceBean();
	}

	public SecurityX1DeviceGateSettingsVers2 getSecurityGateSettings() {
		return ((SecurityX1DeviceBean)core).getSecurityGateSettings();
	}

	public void setSendingBusy(boolean bSendingBusy) {
		((SecurityX1DeviceBean)core).setSendingBusy(bSendingBusy);
	}

	public void setSendingEmergency(boolean sendingEmergency) {
		((SecurityX1DeviceBean)core).setSendingEmergency(sendingEmergency);
	}

	public void setSendingNotClosed(boolean sendingNotClosed) {
		((SecurityX1DeviceBean)core).setSendingNotClosed(sendingNotClosed);
	}

	public void setSendingOpen(boolean sendingOpen) {
		((SecurityX1DeviceBean)core).setSendingOpen(sendingOpen);
	}
}
