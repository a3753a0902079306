/*
 * Reader bean for NeoMax-family field devices. Each constructor takes a status and sets the
 * typology, and subclasses pass their own status and typology and narrow isValidTypology. The bean
 * keeps a filter modality that it stores as the first byte of the extended firmware buffer and
 * reads back from there.
 */
package axs.object.beans;

import axs.object.status.FdAxBioStatus;
import axs.object.status.FdAxRfStatus;
import axs.object.status.FdNeoMaxStatus;
import axs.object.status.FdX0Status;
import axs.util.ByteStore;

/**
 * Rappresenta la superclasse per i Field Device NeoMax
 */
public class FdNeoMaxBean extends ReaderBean {

	private static final long serialVersionUID = 872237060293966942L;
	/**
	 * Subclasses that declare their own holder and override the getter and setter make the
	 * marshalling and cloneTemplate here use their holder instead of this one.
	 */
	private final FilterModality modality;

	public FdNeoMaxBean(){
		super(new FdNeoMaxStatus());
		modality = new FilterModality();
		setTypology(NEOMAX_TYPO);
	}

	public FdNeoMaxBean(final FdX0Status status, final byte type){
		super(status);
		modality = new FilterModality();
		setTypology(type);
	}

	public FdNeoMaxBean(final FdAxBioStatus status, final byte type){
		super(status);
		modality = new FilterModality();
		setTypology(type);
	}

	public FdNeoMaxBean(final FdAxRfStatus status, final byte type){
		super(status);
		modality = new FilterModality();
		setTypology(type);
	}
	
	public FdNeoMaxBean(final FdNeoMaxStatus status, final byte type){
		super(status);
		modality = new FilterModality();
		setTypology(type);
	}

	protected boolean isValidTypology(final byte typo){
		return (typo == 46);
	}

	protected void marshallExtended(final ByteStore fw){
		// Rewinding first places the modality at offset 0, the same spot unmarshallExtended reads.
		fw.rewind();
		fw.putByte(getFilterModality());
	}

	protected void unmarshallExtended(final ByteStore fw){
		fw.rewind();
		setFilterModality(fw.getByte());
	}

	public String toString(){
		return "\n\t{" + FdNeoMaxBean.class.getName() + ":[" +
		"\nfilterModality=" + getFilterModality() +
		"]}" + super.toString();
	}

	public Object cloneTemplate() throws CloneNotSupportedException {
		FdNeoMaxBean t = (FdNeoMaxBean) super.cloneTemplate();
		// The copy goes through the getter and setter, so a subclass override decides which holder
		// is read and written.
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
