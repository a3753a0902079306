package axs.wsm.beans;

import axs.object.beans.ReasonBean;
import axs.util.ByteStore;
import axs.util.TransactionMask;

/**
 * Wrapper over a ReasonBean, with an id, code, text, mask and allowed user types.
 */
public class ExtReasonBean extends ExtBaseVersionedBean {


	static final long serialVersionUID = 121354845458075310L;



	public ExtReasonBean(){
		super();
		// Replaces the core set by ExtBaseVersionedBean's constructor.
		this.core = new ReasonBean();
	}

	
	public int getActionId(){
		return ((ReasonBean)this.core).getActionId();
	}
	
	/** Total size in bytes of the bean. */
	public int getBeanSize(){
		return ((ReasonBean)this.core).getBeanSize();
	}
	
	
	
	/**
	 * @return the code
	 */
	public int getCode(){
		return ((ReasonBean)this.core).getCode();
	}

	
	/** @return The configurable User Types ids for the reason */
    public int[] getConfigurableUserTypeIds(){
    	return ((ReasonBean)this.core).getConfigurableUserTypeIds();
    }

    /**
     * Overridden so the internal text comes from the reason core.
     */
    @Override
	public String getInternalString(){
		return ((ReasonBean)this.core).getInternalString();
	}
    
	/** @return The mask for the reason. */
	public TransactionMask getMask(){
		return ((ReasonBean)this.core).getMask();
	}

	
	/**
	 * @return the text
	 */
	public String getShortText(){
		return ((ReasonBean)this.core).getShortText();
	}
	
	public int getTotalFreeSpace(){
		return ((ReasonBean)this.core).getTotalFreeSpace();
	}

	public short getType(){
		return ((ReasonBean)this.core).getType();
	}
	
	public boolean isForceable(){
		return ((ReasonBean)this.core).isForceable();
	}
	
	/**
	 * Must match the unmarshal layout.
	 */
	public void marshal(ByteStore bd){
		((ReasonBean)this.core).marshal(bd);
	}

	
	public void setActionId(int actionId){
		((ReasonBean)this.core).setActionId(actionId);
	}

	/**
	 * @param code the code to set
	 */
	public void setCode(int code){
		((ReasonBean)this.core).setCode(code);
	}

	 /** Sets the configurable User Types ids for the reason. */
    public void setConfigurableUserTypeIds(int[] configurableUserTypeIds){
    	((ReasonBean)this.core).setConfigurableUserTypeIds(configurableUserTypeIds);
    }

	public void setForceable(boolean forceable){
		((ReasonBean)this.core).setForceable(forceable);
	}
	
	
	public void setMask(TransactionMask mask){
		((ReasonBean)this.core).setMask(mask);
	}

	
	/**
	 * @param text the text to set
	 */
	public void setShortText(String shortText){
		((ReasonBean)this.core).setShortText(shortText);
	}

	/**
	 * Reads into the existing core in the same order marshal writes.
	 */
	public void unmarshal(ByteStore bd) {
		((ReasonBean)this.core).unmarshal(bd);
	}


}
