package axs.object.status;

import axs.util.ByteStore;

/**
 * AC LEGACY DEVICES status 
 */
public class LegacyAcStatus extends LegacyDeviceStatus
{
    /**
     * Fixed serialization id; changing it makes previously serialized instances unreadable.
     */
    static final long serialVersionUID=525077168835375245L;
    /**
     * The FREE_ constants mark unused indexes; subclasses such as LegacyAcGateStatus reuse 24 to
     * 29 and 31.
     */
    public static final byte FREE_20 = 20;
    public static final byte FREE_21 = 21;
    public static final byte TRANSIT_GRANTED = 22;
    
    /** Attempted transit was denied, or non-transactional pass was denied  */
    
    public static final byte TRANSIT_DENIED = 23;
    public static final byte FREE_24 = 24;
    public static final byte FREE_25 = 25;
    public static final byte FREE_26 = 26;
    public static final byte FREE_27 = 27;
    public static final byte FREE_28 = 28;
    public static final byte FREE_29 = 29;
    
/**
 * Index of the Forced bit
 */
    public static final byte FORCED = 30;
    /**
     * Index 31 is free at this level; LegacyAcGateStatus takes it for NOT_CLOSED.
     */
    public static final byte FREE_31 = 31;
/**
 * Information about the usage of the status bits corresponding to an AC Legacy device
 * sorted by increasing index
 */
	protected static final StatusInfo[] legacyAcInfo=StatusInfo.merge(LegacyDeviceStatus.legacyDeviceInfo,new StatusInfo[]
    {
	    new StatusInfo(TRANSIT_GRANTED, "Status.transitGranted"),
	    new StatusInfo(TRANSIT_DENIED, 	"Status.transitDenied"),
	    new StatusInfo(FORCED, 			"Status.forced"),
	});
	
	/**
	 * LegacyDeviceStatus sets the type to 57, and this class does not override it.
	 */
	public LegacyAcStatus()
    {
	super();
    }

    /**
     * Creates a status of this type from a status value
     * @param val the status value
     */
    public LegacyAcStatus(StatusValue val)
    {
		super(val);
    }

    /**
     * Creates a status of this type from a byte store
     * @param bytes the byte store
     */
    public LegacyAcStatus(ByteStore bytes) { super(bytes); }

    /**
     * Adds TRANSIT_GRANTED, TRANSIT_DENIED and FORCED to the legacy device entries.
     */
    @Override
    public StatusInfo[] getInfo() { return legacyAcInfo; }

	@Override
	protected String getString()
	{
		// FORCED is appended before the transit flags, so the output order differs from the index
		// order.
		String s=super.getString();
		if (isForced()) s+="FORCED ";
		if (isTransitDenied())  s+="TRANSIT_DENIED ";
		if (isTransitGranted())  s+="TRANSIT_GRANTED ";
		return s;
	}		

    /**
     * Tells whether bit "TRANSIT DENIED" ( or non-transactional pass denied )  is set
     * @return state of the corresponding bit
     */
    public boolean isTransitDenied() { return getBit(TRANSIT_DENIED); };

    /**
     * Tells whether bit "TRANSIT GRANTED" is set
     * @return state of the corresponding bit
     */
    public boolean isTransitGranted(){ return getBit(TRANSIT_GRANTED); }

    /**
     * Only sets the bit; it does not clear TRANSIT_GRANTED.
     */
    public void setTransitDenied(boolean bit){ setBit(bit, TRANSIT_DENIED); }
    
    /**
     * Only sets the bit; it does not clear TRANSIT_DENIED.
     */
    public void setTransitGranted(boolean bit){ setBit(bit, TRANSIT_GRANTED); }

    
       /**
     * Tells whether bit "FORCED" is set
     * @return state of the corresponding bit
     */
    public boolean isForced() { return getBit(FORCED); }

    /**
     * Sets the value of the bit "forced"
     * @param bit the desired bit value
     */
    public void setForced(boolean bit) { setBit(bit, FORCED); }

    /**
     * Overrides the -1 of LegacyDeviceStatus, so AC devices report bit 30 as their forced bit.
     */
    @Override
    public int getForcedIndex() { return FORCED; }
    
    @Override
	 public SummaryStatus summarize()
	   {
	 SummaryStatus sumSt=super.summarize();
	 // A forced device raises an alarm on top of the alarms of the parent levels.
	 if (isForced()) sumSt.setAlarm(true);
	 return sumSt;
    }
    
}
