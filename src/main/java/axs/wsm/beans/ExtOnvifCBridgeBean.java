/*
 * Wraps an OnvifCBridgeBean core and exposes its ONVIF link parameters, primary and secondary
 * reader settings, timing fields and secondary swipe conversion through pass-through accessors.
 * Each getter and setter casts the inherited core field to OnvifCBridgeBean and forwards the call,
 * so the wrapper keeps no state of its own.
 */
package axs.wsm.beans;

import axs.object.beans.OnvifCBridgeBean;
import axs.object.beans.OnvifLinkParameters;
import axs.object.beans.ReaderSettings;
import axs.util.TimeField;

public class ExtOnvifCBridgeBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = 440170817906977172L;
	
	
	/**
	 * super() runs first, and any core it stores is then replaced here; every cast in this class
	 * relies on core holding an OnvifCBridgeBean, or it throws ClassCastException.
	 */
	public ExtOnvifCBridgeBean(){
		super();
		this.core = new OnvifCBridgeBean();
	}

	
	public String getClassName() {
		return ((OnvifCBridgeBean)this.core).getClassName();
	}
	

	public TimeField getDataCollection() {
		return ((OnvifCBridgeBean)this.core).getDataCollection();
	}
	

	public TimeField getGateMaxTimeout() {
		return ((OnvifCBridgeBean)this.core).getGateMaxTimeout();
	}

	/**
	 * Overrides the inherited accessor so the address is answered by the OnvifCBridgeBean core's
	 * own getIpAddress.
	 */
	@Override
	public String getIpAddress() {
		return ((OnvifCBridgeBean)this.core).getIpAddress();
	}

	
	public OnvifLinkParameters getOnvifParameters() {
		return ((OnvifCBridgeBean)this.core).getOnvifParameters();
	}

	public ReaderSettings getPrimaryReaderSettings() {
		return ((OnvifCBridgeBean)this.core).getPrimaryReaderSettings();
	}


	public ReaderSettings getSecondaryReaderSettings() {
		return ((OnvifCBridgeBean)this.core).getSecondaryReaderSettings();
	}


	public byte getSwipeConversionSecondary() {
		return ((OnvifCBridgeBean)this.core).getSwipeConversionSecondary();
	}


	/**
	 * As with getIpAddress, the enabled state comes from the OnvifCBridgeBean core rather than the
	 * inherited wrapper method.
	 */
	@Override
	public boolean isEnabled() {
		return ((OnvifCBridgeBean)this.core).isEnabled();
	}

	
	public void setDataCollection(TimeField dataCollection) {
		((OnvifCBridgeBean)this.core).setDataCollection(dataCollection);
	}

	
	public void setGateMaxTimeout(TimeField gateMaxTimeout) {
		((OnvifCBridgeBean)this.core).setGateMaxTimeout(gateMaxTimeout);
	}

	
	public void setOnvifParameters(OnvifLinkParameters onvifParameters) {
		((OnvifCBridgeBean)this.core).setOnvifParameters(onvifParameters);
	}


	public void setPrimaryReaderSettings(ReaderSettings primaryReaderSettings) {
		((OnvifCBridgeBean)this.core).setPrimaryReaderSettings(primaryReaderSettings);
	}


	public void setSecondaryReaderSettings(ReaderSettings secondaryReaderSettings) {
		((OnvifCBridgeBean)this.core).setSecondaryReaderSettings(secondaryReaderSettings);
	}


	public void setSwipeConversionSecondary(byte swipeConversionSecondary) {
		((OnvifCBridgeBean)this.core).setSwipeConversionSecondary(swipeConversionSecondary);
	}


	public String toString(){
		return super.toString();
	}

}
