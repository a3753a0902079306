package axs.wsm.beans;

import axs.object.beans.SuperTraxLiteDeviceMultigateBean;

/**
 * Xio-based counterpart of the SuperTrax lite wrapper, forwarding the same audio byte to a
 * SuperTraxLiteDeviceMultigateBean core.
 */
public class ExtSuperTraxLiteDeviceMultigateBean extends ExtXioBean {
	
	static final long serialVersionUID = 7958853092476872427L;
	
	public ExtSuperTraxLiteDeviceMultigateBean() {
		core = new SuperTraxLiteDeviceMultigateBean();
	}
	
	public byte getAudio() {
		return ((SuperTraxLiteDeviceMultigateBean)core).getAudio();
	}
	
	public void setAudio(byte bstatus) {
		((SuperTraxLiteDeviceMultigateBean)core).setAudio(bstatus);
	}
	
}
