/*
 * Exposes a ParkingDisplayBean core's counter and panel settings: the count zone key, zone id and
 * type, panel address, and flags for the semaphores, counter-change sending, size display and
 * single-line layout. Each accessor casts the inherited core to ParkingDisplayBean and forwards,
 * so values live only in that core.
 */
package axs.wsm.beans;

import axs.object.beans.BeanKey;
import axs.object.beans.ParkingDisplayBean;

public class ExtParkingDisplayBean extends ExtDisplayReaderBean {
	
	static final long serialVersionUID = 1911335031782106841L;
	
	
	/**
	 * The core assigned after super() replaces any core the parent constructor set, and every cast
	 * in this class depends on it being a ParkingDisplayBean.
	 */
	public ExtParkingDisplayBean(){
		super();
		this.core = new ParkingDisplayBean();
	}
	

	public BeanKey getCountZone(){
		return ((ParkingDisplayBean)this.core).getCountZone();
	}
	
	public int getPanelAddress(){
		return ((ParkingDisplayBean)this.core).getPanelAddress();
	}
	
	
	public int getZoneId(){
		return ((ParkingDisplayBean)this.core).getZoneId();
	}
	
	
	public short getZoneType(){
		return ((ParkingDisplayBean)this.core).getZoneType();
	}
	
	
	public boolean isAvailableSemaphore(){
		return ((ParkingDisplayBean)this.core).isAvailableSemaphore();
	}
	
	
	public boolean isParkingCloseSemaphore(){
		return ((ParkingDisplayBean)this.core).isParkingCloseSemaphore();
	}
	
	
	public boolean isSendCounterChange(){
		return ((ParkingDisplayBean)this.core).isSendCounterChange();
	}
	
	/**
	 * @return <b>true</b> if the counter provides the
	 * indication of the size of the Zone in addition to the
	 * actual number of subscribers.
	 */
	public boolean isShowSize(){
		return ((ParkingDisplayBean)this.core).isShowSize();
	}
	
	public boolean isSingleLine(){
		return ((ParkingDisplayBean)this.core).isSingleLine();
	}
	
	/**
	 * The parameter is named counterSemaphore, but it is forwarded to the core's
	 * setAvailableSemaphore and read back by isAvailableSemaphore.
	 */
	public void setAvailableSemaphore(boolean counterSemaphore){
		((ParkingDisplayBean)this.core).setAvailableSemaphore(counterSemaphore);
	}
	
	
	public void setCountZone(BeanKey countZone){
		((ParkingDisplayBean)this.core).setCountZone(countZone);
	}
	
	public void setPanelAddress(int panelAddress){
		((ParkingDisplayBean)this.core).setPanelAddress(panelAddress);
	}
	
	
	public void setParkingCloseSemaphore(boolean parkingCloseSemaphore){
		((ParkingDisplayBean)this.core).setParkingCloseSemaphore(parkingCloseSemaphore);
	}
	
	
	public void setSendCounterChange(boolean sendCounterChange){
		((ParkingDisplayBean)this.core).setSendCounterChange(sendCounterChange);
	}
	
	
	public void setShowSize(boolean showSize){
		((ParkingDisplayBean)this.core).setShowSize(showSize);
	}
	
	
	public void setSingleLine(boolean singleLine){
		((ParkingDisplayBean)this.core).setSingleLine(singleLine);
	}
	
	
	public void setZoneId(int zoneId){
		((ParkingDisplayBean)this.core).setZoneId(zoneId);
	}
	
	
    /**
     * Zone type is passed as a short, while zoneId is an int; both go straight to the core.
     */
    public void setZoneType(short zoneType){
    	((ParkingDisplayBean)this.core).setZoneType(zoneType);
    }



	
	/** String to identify this object. */
	public String toString(){
		// Delegates to the superclass, so no parking display field is added to the text.
		return super.toString();
	}
}
