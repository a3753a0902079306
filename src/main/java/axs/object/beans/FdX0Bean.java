/*
 * X0 bean in the NeoMax family, also the parent of the door bean. Besides the default constructor,
 * it has constructors for door, FeGA04 and FeGF04 statuses with a type chosen by the caller. It
 * declares its own filter modality holder and overrides the getter and setter, so marshalling and
 * cloning inherited from FdNeoMaxBean read and write this holder.
 */
package axs.object.beans;

import axs.object.status.FdDoorStatus;
import axs.object.status.FdX0Status;
import axs.object.status.FeGA04Status;
import axs.object.status.FeGF04Status;

public class FdX0Bean extends FdNeoMaxBean {

	static final long serialVersionUID = -7577911806633500242L;

	/**
	 * It is assigned only after the superclass constructor returns, so it is null while that
	 * constructor runs.
	 */
	private final FilterModality modality;
	
	public FdX0Bean(){
		super(new FdX0Status(), X0_TYPO);
		modality = new FilterModality();
		setTypology(X0_TYPO);
	}

	public FdX0Bean(final FdDoorStatus status, final byte type){
		// Unlike the default constructor, these constructors do not call setTypology again; the
		// type passed to super is all they supply.
		super(status, type);
		modality = new FilterModality();
	}

	public FdX0Bean(final FeGA04Status status, final byte type){
		super(status, type);
		modality = new FilterModality();
	}

	public FdX0Bean(final FeGF04Status status, final byte type){
		super(status, type);
		modality = new FilterModality();
	}	
	
	protected boolean isValidTypology(final byte typo){
		return (typo == 59);
	}

	public String toString(){
		return "\n\t{" + FdX0Bean.class.getName() + ":[" +
		"\nfilterModality=" + getFilterModality() +
		"]}" + super.toString();
	}

	public Object cloneTemplate() throws CloneNotSupportedException {
		FdX0Bean t = (FdX0Bean) super.cloneTemplate();
		t.setFilterModality(getFilterModality());
		return t;
	}
	
	public byte getFilterModality(){
		return modality.getFilterModality();
	}
	
	public void setFilterModality(final byte modality){
		this.modality.setFilterModality(modality);
	}
	
}
