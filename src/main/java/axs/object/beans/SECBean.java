package axs.object.beans;

import axs.object.status.SECStatus;
import axs.object.status.Status;
import axs.util.ByteStore;

public class SECBean extends IOXBean {
	
	static final long serialVersionUID = 1736487533912543868L;

	public SECBean() {
		this(new SECStatus(),(byte) 16);
	}
	protected SECBean(Status status, byte realization) {
		super(status, realization);
	}
	
	@Override
	protected boolean isValidTypology(byte typology) {
		// Typologies accepted for this bean family, including the S81 value 79 passed by S81Bean.
		return typology == 16 		||
			   typology == 17			||
			   typology == 53			||
			   typology == 18			||
			   typology == 79			||
			   typology == 82	||
			   typology == 83	||
			   typology == 97	||
			   typology == 98;
	}
	
	@Override
	public final void marshal(ByteStore bs) {
		// The extended part is filled before the base marshal so the base class writes the updated
		// extended bytes.
		marshallExtended(extended);
		super.marshal(bs);
	}
	 
	
	@Override
	public void marshal(ByteStore bs,ByteStore bsExt) {
		marshallExtended(bsExt);
		super.marshal(bs,bsExt);
	}
	
	@Override
	public final void unmarshal(ByteStore bs) {
		// The reverse order: the base read fills the extended store first, then the subclass
		// decodes it.
		super.unmarshal(bs);
		unmarshallExtended(extended);
	}
	
	@Override
	public void unmarshal(ByteStore bs,ByteStore bsExt) {
		super.unmarshal(bs,bsExt);
		unmarshallExtended(bsExt);
	}
	
	/**
	 * Hooks for subclasses; empty here, so a plain SECBean carries no extended data.
	 */
	protected void marshallExtended(ByteStore bs) {
		
	}
	
	protected void unmarshallExtended(ByteStore bs) {
		
	}
	
	@Override
	public String toString() {
		StringBuilder bld = new StringBuilder();
		bld.append("\n\t{").append(SECBean.class.getName()).append(":");
		bld.append("[");
		bld.append("]}");
		bld.append(super.toString());
		return bld.toString();
	}
		
}
