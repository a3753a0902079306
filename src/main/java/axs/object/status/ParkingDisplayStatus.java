package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Parking display status class 
 * 
 */
public class ParkingDisplayStatus extends DisplayReaderStatus
{
	/**
	 * Fixed serialization id; changing it makes previously serialized instances unreadable.
	 */
	static final long serialVersionUID = -2629934834762106141L;

  /**
	 * Parking Display Counter Error
	 */
	public static final byte COUNTER_ERROR = 28;
	
	/**
	 * Parking Full
	 */
	public static final byte PARKING_FULL = 30;

	/**
	 * Parking is Closed.
	 */
	public static final byte PARKING_CLOSE = 31;

	/**
	 * Merges from FieldDeviceStatus.fieldDeviceInfo, bypassing the DisplayReaderStatus entries.
	 * Bits 20 and 29 are listed without named constants.
	 */
	protected static final StatusInfo[] parkingDisplayInfo = StatusInfo.merge(
			FieldDeviceStatus.fieldDeviceInfo, new StatusInfo[]
			{
			// ## Reader status
			new StatusInfo((byte) 20, "Status.lineFailure"),
	        new StatusInfo((byte) 29, "Status.tamperAlarm"),
	           
			// Parking Display
	            new StatusInfo(COUNTER_ERROR,  "Status.counterError"),
	            new StatusInfo(PARKING_FULL,   "Status.parkingFull"),
	            new StatusInfo(PARKING_CLOSE, "Status.parkingClose", "setParkingClose", "setParkingOpen"),
	    });
	/**
     * Public constructor
     */
	
	public ParkingDisplayStatus()
	{
		super();
		// Type 124 is set after super(), overriding the display reader type.
		setType(BeanConstants.TYPE_PARKING_DISPLAY);
	}

	/**
     * Creates a status out of a status value
     * @param val a StatusValue
     */
	public ParkingDisplayStatus(StatusValue val)
	{
		// Type is set after loading val, so 124 takes precedence over the type it carried.
		super(val);
		setType(BeanConstants.TYPE_PARKING_DISPLAY);
	}

	/**
     * Creates a status out of a byte store
     * @param bytes a byte store
     */
	
	public ParkingDisplayStatus(ByteStore bytes) { super(bytes); }

	@Override
	public StatusInfo[] getInfo()
	{
		return parkingDisplayInfo;
	}

	@Override
	protected String getString()
	{
		// Appends the parking flags after the parent text, each followed by a space.
		String s = super.getString();

		if (isCounterError())
		s += "COUNTER_ERROR ";
		if (isParkingFull())
			s += "PARKING_FULL ";
		if (isParkingClose())
			s += "PARKING_CLOSE ";
		return s;
	}

    /** Counter Error */

    public boolean isCounterError() { return getBit(COUNTER_ERROR); }

    /**
     * Sets the bit only; it has no command entry in parkingDisplayInfo.
     */
    public void setCounterError(boolean bit) { setBit(bit, COUNTER_ERROR); }

    /** Parking Full */
	
    public final void setParkingFull(boolean bit) {setBit(bit, PARKING_FULL);}
	
	public final boolean isParkingFull() {return getBit(PARKING_FULL);}	
	
	///Parking Close 
    
    public final void setParkingClose(boolean bit) {setBit(bit, PARKING_CLOSE);}
    
    public final boolean isParkingClose() {return getBit(PARKING_CLOSE);}

}
