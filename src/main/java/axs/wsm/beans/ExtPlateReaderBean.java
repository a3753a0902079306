/*
 * Exposes a PlateReaderBean core's byte options for the on-ADR, on-trail and unknown-direction
 * cases, plus two boolean flags, by casting the inherited core and forwarding each call.
 */
package axs.wsm.beans;

import axs.object.beans.PlateReaderBean;

public class ExtPlateReaderBean extends ExtReaderBean {

	static final long serialVersionUID = -1280898059044130904L;

	
	/**
	 * super() runs before this assignment, so the PlateReaderBean set here is the core that every
	 * cast below reads.
	 */
	public ExtPlateReaderBean() {
		super();
		this.core = new PlateReaderBean();
	}

	
	public byte getOnAdr(){
		return ((PlateReaderBean)this.core).getOnAdr();
	}


	public byte getOnDirectionUnknown(){
		return ((PlateReaderBean)this.core).getOnDirectionUnknown();
	}


	public byte getOnTrail(){
		return ((PlateReaderBean)this.core).getOnTrail();
	}


	/**
	 * This class declares no setter for this flag or for isOnTrailDropPlate, so both are read-only
	 * through the wrapper.
	 */
	public boolean isOnAdrDropSwipe(){
		return ((PlateReaderBean)this.core).isOnAdrDropSwipe();
	}


	public boolean isOnTrailDropPlate(){
		return ((PlateReaderBean)this.core).isOnTrailDropPlate();
	}


	public void setOnAdr(byte onAdr){
		((PlateReaderBean)this.core).setOnAdr(onAdr);
	}

	
    public void setOnDirectionUnknown(byte onDirectionUnknown){
    	((PlateReaderBean)this.core).setOnDirectionUnknown(onDirectionUnknown);
    }


    public void setOnTrail(byte onTrail){
    	((PlateReaderBean)this.core).setOnTrail(onTrail);
    }
    
    public String toString(){
    	return super.toString();
    }

}
