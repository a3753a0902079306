/*
 * Controllable descriptor for a reader that adds a transit orientation string; the bean
 * constructor also copies the bean's enabled flag after the base constructor has run.
 */
package axs.wsm.descriptor;

import axs.wsm.beans.ExtAxsBean;

public class ReaderDescriptor extends ControllableDescriptor {

	static final long serialVersionUID = -3218886486353039862L;
	private String transitOrientation;

	public ReaderDescriptor(short type) {
		super(type);
	}

	public ReaderDescriptor(ExtAxsBean bean) {
		super(bean);
		setEnabled(bean.isEnabled());
	}

	public String getTransitOrientation() {
		return transitOrientation;
	}

	public void setTransitOrientation(String transitOrientation) {
		this.transitOrientation = transitOrientation;
	}	
}
