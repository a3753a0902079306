/*
 * Base for beans that carry extra data in a separate extended ByteStore. Subclasses fill or read
 * that store through the two hook methods, which do nothing here. The single-argument forms are
 * final and use the inherited extended field; the two-argument forms use the store passed in.
 */
package axs.object.beans;

import axs.object.status.SECStatus;
import axs.object.status.Status;
import axs.util.ByteStore;

public class SECBean extends IOXBean {
	
	static final long serialVersionUID = 1736487533912543868L;

	public SECBean() {
		this(new SECStatus(),DEA_TYPO);
	}
	protected SECBean(Status status, byte realization) {
		super(status, realization);
	}
	
	@Override
	protected boolean isValidTypology(byte typology) {
		// Only these typologies are accepted; any other value is reported invalid.
		return typology == DEA_TYPO 		||
			   typology == AXEL_TYPO			||
			   typology == JACE_TYPO			||
			   typology == ESSER_TYPO			||
			   typology == S81_TYPO			||
			   typology == HSYCO_TYPO	||
			   typology == HSYCOIOSERVER_TYPO	||
			   typology == LARESIP_TYPO	||
			   typology == QUASAR_TYPO;
	}
	
	@Override
	public final void marshal(ByteStore bs) {
		// The hook writes the extended store before the base class marshals. On unmarshal the hook
		// decodes it only after the base class has read its data.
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
		super.unmarshal(bs);
		unmarshallExtended(extended);
	}
	
	@Override
	public void unmarshal(ByteStore bs,ByteStore bsExt) {
		super.unmarshal(bs,bsExt);
		unmarshallExtended(bsExt);
	}
	
	/**
	 * Subclasses override this to write their extra fields; by default nothing is written.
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
