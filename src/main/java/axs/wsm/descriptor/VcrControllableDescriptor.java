/*
 * Controllable descriptor that adds a single byte vcrType and is built either from a type code or
 * from an ExtAxsBean passed to the superclass.
 */
package axs.wsm.descriptor;

import axs.wsm.beans.ExtAxsBean;

public class VcrControllableDescriptor extends ControllableDescriptor {
	
	private byte vcrType;
	
	public VcrControllableDescriptor(short type) {
		super(type);
	}

	public VcrControllableDescriptor(ExtAxsBean extAxsBean) {
		super(extAxsBean);
	}

	public byte getVcrType() {
		return vcrType;
	}

	public void setVcrType(byte vcrType) {
		this.vcrType = vcrType;
	}

}
