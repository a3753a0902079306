package axs.wsm.beans;

import axs.object.beans.SuperTraxLiteDeviceBean;

/**
 * X1 device wrapper with a SuperTraxLiteDeviceBean core, adding an audio byte that is read and
 * written through the core.
 */
public class ExtSuperTraxLiteDeviceBean extends ExtX1DeviceBean {

	static final long serialVersionUID = 7958853092476872427L;
		
	public ExtSuperTraxLiteDeviceBean() {
		core = new SuperTraxLiteDeviceBean();
	}

	public byte getAudio() {
		return ((SuperTraxLiteDeviceBean)core).getAudio();
	}

	public void setAudio(byte bstatus) {
		((SuperTraxLiteDeviceBean)core).setAudio(bstatus);
	}

}
