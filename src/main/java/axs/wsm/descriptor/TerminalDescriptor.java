/*
 * Controllable descriptor for a terminal that carries an access-control flag, an optional Short
 * object type and a gate id. toString prints only the access-control value after the superclass
 * text.
 */
package axs.wsm.descriptor;

import axs.object.beans.BaseBeanMetaData;

public class TerminalDescriptor extends ControllableDescriptor {

	static final long serialVersionUID = -394587589093204705L;

	private boolean accessControl = false;
	private Short objectType;
	private int gateId;

	public TerminalDescriptor(short type) {
		super(type);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder().append(super.toString());
		sb.append("[accessControl=").append(isAccessControl())
		.append("]");
		return sb.toString();
	}

	public boolean isAccessControl() {
		// A type that BaseBeanMetaData reports as an access-control terminal yields true even when
		// the stored flag is false, so setAccessControl only changes the result for other types.
		if (BaseBeanMetaData.isAccessControlTerminal(getType()))
			return true;
		else
			return accessControl;
	}

	public void setAccessControl(boolean accessControl) {
		this.accessControl = accessControl;
	}

	public Short getObjectType() {
		return objectType;
	}

	public void setObjectType(Short objectType) {
		this.objectType = objectType;
	}

	public int getGateId() {
		return gateId;
	}

	public void setGateId(int gateId) {
		this.gateId = gateId;
	}
}
