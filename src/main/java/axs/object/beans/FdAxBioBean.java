/*
 * NeoMax-family bean with its own status and FDAXBIO_TYPO; it accepts only typology 69, always
 * reports itself biometric and keeps its own filter modality holder.
 */
package axs.object.beans;

import axs.object.status.FdAxBioStatus;

public class FdAxBioBean extends FdNeoMaxBean {

	static final long serialVersionUID = 3013471152619623090L;
	/**
	 * Hides the superclass field; because the getter and setter are overridden, the inherited
	 * marshalling and cloning use this holder.
	 */
	private final FilterModality modality;

	public FdAxBioBean(){
		super(new FdAxBioStatus(), FDAXBIO_TYPO);
		modality = new FilterModality();
		setTypology(FDAXBIO_TYPO);
	}

	protected boolean isValidTypology(final byte typo){
		return (typo == 69);
	}

	public String toString(){
		return "\n\t{" + FdAxBioBean.class.getName() + ":[" +
		"\nfilterModality=" + getFilterModality() +
		"]}" + super.toString();
	}

	public Object cloneTemplate() throws CloneNotSupportedException {
		FdAxBioBean t = (FdAxBioBean) super.cloneTemplate();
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

	public boolean isBiometric(){
		return true;
	}
}
