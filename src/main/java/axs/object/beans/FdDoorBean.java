/*
 * Door device bean derived from FdX0Bean. The default constructor uses a door status and
 * FD_DOOR_TYPO, and two more constructors take FeDO04 or FeDF04 statuses with a type chosen by the
 * caller.
 */
package axs.object.beans;

import axs.object.status.FdDoorStatus;
import axs.object.status.FeDF04Status;
import axs.object.status.FeDO04Status;

public class FdDoorBean extends FdX0Bean {

	static final long serialVersionUID = 3597028031654820500L;

	public FdDoorBean(){
		super(new FdDoorStatus(), FD_DOOR_TYPO);
		// The typology is set again here; the status-and-type constructors leave it to the
		// superclass.
		setTypology(FD_DOOR_TYPO);
	}

	public FdDoorBean(final FeDO04Status status, final byte type){
		super(status, type);
	}

	public FdDoorBean(final FeDF04Status status, final byte type){
		super(status, type);
	}

	protected boolean isValidTypology(final byte typo){
		return (typo == 65);
	}

	public String toString(){
		return "\n\t{" + FdDoorBean.class.getName() + ":[" +
		"\nfilterModality=" + getFilterModality() +
		"]}" + super.toString();
	}

	public Object cloneTemplate() throws CloneNotSupportedException {
		// The modality is copied through the FdX0Bean getter and setter, the nearest overrides.
		FdDoorBean t = (FdDoorBean) super.cloneTemplate();
		t.setFilterModality(getFilterModality());
		return t;
	}
}
