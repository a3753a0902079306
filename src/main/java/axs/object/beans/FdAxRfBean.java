/*
 * NeoMax-family bean with its own status and FDAXRF_TYPO; it accepts only typology 70 and keeps
 * its own filter modality holder.
 */
package axs.object.beans;

import axs.object.status.FdAxRfStatus;

public class FdAxRfBean extends FdNeoMaxBean {

	static final long serialVersionUID = 1602528121647795354L;
	/**
	 * Hides the superclass field; because the getter and setter are overridden, the inherited
	 * marshalling and cloning use this holder.
	 */
	private final FilterModality modality;

	public FdAxRfBean(){
		super(new FdAxRfStatus(), FDAXRF_TYPO);
		modality = new FilterModality();
		setTypology(FDAXRF_TYPO);
	}

	protected boolean isValidTypology(final byte typo){
		return (typo == 70);
	}

	public String toString(){
		return "\n\t{" + FdAxRfBean.class.getName() + ":[" +
		"\nfilterModality=" + getFilterModality() +
		"]}" + super.toString();
	}

	public Object cloneTemplate() throws CloneNotSupportedException {
		FdAxRfBean t = (FdAxRfBean) super.cloneTemplate();
		// This copy goes through the overrides, which write to this class's own holder.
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
