/*
 * Holds the configuration of an ONVIF-linked bridge device and packs its own settings into the
 * inherited `extended` store. marshallExtended and unmarshallExtended both rewind the store and
 * then walk one layout in one order: a byte carrying the secondary reader's swipe conversion, the
 * ONVIF link parameters, a data-collection byte and a gate-timeout byte. Both then record the
 * bytes still available in `free`. The setters for link parameters, reader settings and time
 * fields pass the argument to set on the instance already held rather than reassigning the field.
 */
package axs.object.beans;

import axs.object.status.OnvifCBridgeStatus;
import axs.object.status.Status;
import axs.util.MathUtils;
import axs.util.PositiveTimeField;
import axs.util.TimeField;

public class OnvifCBridgeBean extends LegacyDeviceBean {
	public final static boolean ENABLED=true;
	static final long serialVersionUID=-3682405484493121688L;
	private final OnvifLinkParameters onvifParameters=new OnvifLinkParameters();
	private int free;
	/**
	 * Travels as a single byte in the extended layout through get() and set(), and is followed by
	 * gateMaxTimeout in the same way.
	 */
	private final TimeField dataCollection=new PositiveTimeField(10, 0);	 
	private final TimeField gateMaxTimeout=new PositiveTimeField(1, 1);

	public OnvifCBridgeBean() {
		this(new OnvifCBridgeStatus());		
		// Only this public constructor forces link type 0; subclasses that call the protected
		// constructor keep whatever the superclass sets.
		getLinkSettings().setLinkType((byte)0);
	}
	
	protected OnvifCBridgeBean(Status status) {
		super(status);
	}
	
	@Override
	public String getClassName() {
		return "axs.field.bridge.onvif.OnvifCBridge";
	}
	
	@Override
	public boolean isEnabled() {
		return super.isEnabled();
	}
		
	public byte getSwipeConversionSecondary() {
		return secondary.getSwipeConversion();
	}
	
	public void setSwipeConversionSecondary(byte c) {
		// Only 0, 1 and 2 are stored; any other value, including one from a corrupted extended
		// byte, is ignored and the previous conversion is kept.
		switch(c) {
			case 0:
			case 1:
			case 2:
				secondary.setSwipeConversion(c);
				break;
		}
	}
	
	public ReaderSettings getPrimaryReaderSettings() {
		return primary;
	}
	
	public void setPrimaryReaderSettings(ReaderSettings c) {
		primary.set(c);
	}
	
	public ReaderSettings getSecondaryReaderSettings() {
		return secondary;
	}
	
	public void setSecondaryReaderSettings(ReaderSettings c) {
		secondary.set(c);
	}
		
	@Override
	protected void marshallExtended() {
		extended.rewind();
		// The value is written through MathUtils.getByte with a zero first argument and read back
		// from the right nibble in unmarshallExtended, so the two sides must change together.
		extended.putByte(MathUtils.getByte((byte)0, getSwipeConversionSecondary()));
		onvifParameters.marshall(extended);
		extended.putByte(getDataCollection().get());		
		extended.putByte(getGateMaxTimeout().get());		
		// `free` records what is left in the extended store after all fields are written, and
		// toString reports it.
		setFree(extended.available());
	}
	
	@Override
	protected void unmarshallExtended() {
		extended.rewind();		
		// Reads must follow the exact order used in marshallExtended, or every later field is
		// taken from the wrong offset.
		setSwipeConversionSecondary(MathUtils.getRightNibble(extended.getByte()));
		onvifParameters.unmarshallExtended(extended);
		getDataCollection().set(extended.getByte());
		getGateMaxTimeout().set(extended.getByte());
		setFree(extended.available());
	}

	private int getFree() {
		return free;
	}

	protected void setFree(int free) {
		this.free=free;
	}

	@Override
	public String toString() {
		return ((new StringBuilder()).append("\n\t{").append(OnvifCBridgeBean.class.getName()).append(":[").
				append("onvifParameters=").append(getOnvifParameters()).
				append(",dataCollection=").append(getDataCollection()).
				append(",gateMaxTimeout=").append(getGateMaxTimeout()).
				append(",primaryReader=").append(getPrimaryReaderSettings()).
				append(",secondaryReader=").append(getSecondaryReaderSettings()).
				append(",free=").append(getFree()).
				append("]}").append(super.toString())).toString();
	}
	
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		OnvifCBridgeBean clonedBean=(OnvifCBridgeBean)super.cloneTemplate();
		// The clone's own parameter instance receives these values through set; the remaining
		// fields come from the superclass clone.
		clonedBean.setOnvifParameters(getOnvifParameters());
		return(clonedBean);
	}

	public OnvifLinkParameters getOnvifParameters() {
		return onvifParameters;
	}

	public void setOnvifParameters(OnvifLinkParameters onvifParameters) {
		this.onvifParameters.set(onvifParameters);
	}

	@Override
	public String getIpAddress() {
		// The IP address is taken from the ONVIF link parameters instead of from any superclass
		// field.
		return onvifParameters.getIpAddress();
	}

	public TimeField getDataCollection() {
		return dataCollection;
	}

	public void setDataCollection(TimeField dataCollection) {
		// A null argument is ignored and the current value is kept; otherwise only the value from
		// get() is copied in.
		if(dataCollection!=null)
			this.dataCollection.set(dataCollection.get());
	}

	public TimeField getGateMaxTimeout() {
		return gateMaxTimeout;
	}

	public void setGateMaxTimeout(TimeField gateMaxTimeout) {
		if(gateMaxTimeout!=null)
			this.gateMaxTimeout.set(gateMaxTimeout.get());
	}
}
