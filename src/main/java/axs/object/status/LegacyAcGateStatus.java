package axs.object.status;

import axs.util.ByteStore;

/**
 *
 * Status of a legacy AC gate
 *
 */
public class LegacyAcGateStatus extends LegacyAcStatus
{
    /**
     * Fixed serialization id; changing it makes previously serialized gate statuses unreadable.
     */
    static final long serialVersionUID=6334190894216174711L;
/**
 * Running on Battery Power 
 */
    public static final byte BATTERY_POWER = 24;
    /**
     * Reuses index 25 left free by LegacyAcStatus; it takes no entry in acGateInfo and has no
     * accessor here.
     */
    public static final byte FREE_25 = 25;

/**
 * Busy
 */
    public static final byte BUSY = 26;

/**
 * Lock
 */
    public static final byte LOCK = 27;

/**
 * Open
 */
    public static final byte OPEN = 28;

/**
 * Emergency
 */
    public static final byte EMERGENCY = 29;

/**
 * Not Closed
 */
    public static final byte NOT_CLOSED = 31;

    /** Bits LOCK, OPEN and EMERGENCY */
    private static final long NORMAL_MODALITY_MASK = 0x38000000;

/**
 * Information about the usage of the status bits corresponding to an AC Legacy Gate
 * sorted by increasing index
 */
	protected static final StatusInfo[] acGateInfo = StatusInfo.merge(LegacyAcStatus.legacyAcInfo, new StatusInfo[]
		{
            new StatusInfo(BATTERY_POWER, "Status.batteryPower"),
	    new StatusInfo(BUSY, "Status.busy"),
	    new StatusInfo(LOCK, 			"Status.lock", "setLock"),
	    new StatusInfo(OPEN, 			"Status.open", "setOpen"),
	    new StatusInfo(EMERGENCY,   	"Status.emergency", "setEmergency"),
	    new StatusInfo(NOT_CLOSED,		"Status.notClosed"),	
		});

/**
 * The bits set together through setLockedBit:
 * {EMERGENCY, LOCK, OPEN}
 */
	private static final int[] lockIndexes =
	{
	    EMERGENCY,
	    LOCK,
	    OPEN,
	};
	
    /**
     * Type and any defaults come from the LegacyDeviceStatus constructor chain.
     */
    public LegacyAcGateStatus()
    {
    }

    /**
     * Creates a status of this type from a status value
     * @param val the status value
     */
    public LegacyAcGateStatus(StatusValue val)
    {
    	// The parent constructor reads the bits from val, so the gate accessors read from the same
    	// value.
    	super(val);
    }

    /**
     * Creates a status of this type from a byte store
     * @param bytes the byte store
     */
    public LegacyAcGateStatus(ByteStore bytes)
    {
    	// The parent constructor decodes bytes; no gate specific fields are added here.
    	super(bytes);
    }

    /**
     * Covers legacy device, AC and gate bits, merged in order of increasing index.
     */
    @Override
    public StatusInfo[] getInfo() { return acGateInfo; }

    @Override
	protected String getString()
	{
		// Appends the gate specific flags after the text built by the parent levels, each followed
		// by a space.
		String s=super.getString();
		if (isBatteryPower()) s+="BATTERY_POWER ";
		if (isLock())  s+="LOCK ";
		if (isOpen())  s+="OPEN ";
		if (isEmergency())  s+="EMERGENCY ";
		if (isBusy())  s+="BUSY ";
		if (isNotClosed())  s+="NOT_CLOSED ";
		return s;
	}		

    /**
     * Sets the value of the bit "battery power"
     * @param bit the desired bit value
     */
    public void setBatteryPower(boolean bit) { setBit(bit, BATTERY_POWER); }

    /**
     * Tells whether bit "battery power" is set
     * @return state of the corresponding bit
     */
    public boolean isBatteryPower() { return getBit(BATTERY_POWER);}

    /**
     * Always false for this device type.
     */
    public boolean isSendingTemplates()
    {
	return false;
    }

    public boolean normalModality()
    {
		// Mask 0x38000000 is bits 27, 28 and 29 (LOCK, OPEN, EMERGENCY), so the gate is in normal
		// modality only when none of the three is set. Moving any of those indexes requires
		// updating this mask.
		return (getBits() & NORMAL_MODALITY_MASK) == 0;
    }

       /**
     * Tells whether bit "LOCK" is set
     * @return state of the corresponding bit
     */
    public boolean isLock() { return getBit(LOCK);}

    /**
     * Tells whether bit "OPEN" is set
     * @return state of the corresponding bit
     */
    public boolean isOpen() { return getBit(OPEN);}

       /**
     * Tells whether bit "EMERGENCY" is set
     * @return state of the corresponding bit
     */
    public boolean isEmergency() { return getBit(EMERGENCY);}

        /**
     * Tells whether bit "BUSY" is set
     * @return state of the corresponding bit
     */
    public boolean isBusy() { return getBit(BUSY);}

        /**
     * Tells whether bit "NOT_CLOSED" is set
     * @return state of the corresponding bit
     */
    public boolean isNotClosed() { return getBit(NOT_CLOSED);}



    /**
     * Sets the bit "LOCK"
     */
    public void setLock() { setLock(true); }

    /**
     * Sets the bit "OPEN"
     */
    public void setOpen() { setOpen(true); }

    /**
     * Sets the bit "EMERGENCY"
     */
    public void setEmergency() { setEmergency(true); }

    /**
     * Sets the value of the bit "lock"
     * @param bit the desired bit value
     */
    public void setLock(boolean bit) { setLockedBit(bit, LOCK, lockIndexes); }

    /**
     * Sets the value of the bit "open"
     * @param bit the desired bit value
     */
    public void setOpen(boolean bit) { setLockedBit(bit, OPEN, lockIndexes); }

   /**
     * Sets the value of the bit "EMERGENCY"
     * @param bit the desired bit value
     */
    public void setEmergency(boolean bit) { setLockedBit(bit, EMERGENCY, lockIndexes); }

    /**
     * BUSY is set on its own through setBit, outside the lockIndexes group.
     */
    public void setBusy(boolean bit) { setBit(bit, BUSY); }

	public void setNotClosed(boolean bit)
	{
		setBit(bit, NOT_CLOSED);
	
	}

   /**
    * Same value as LegacyAcStatus.FORCED, returned here as a literal, so both must change
    * together.
    */
   @Override
    public int getForcedIndex() { return 30; }
    
    @Override
	 public SummaryStatus summarize()
	   {
	// Alarm conditions of the parent levels are kept; this level only adds EMERGENCY and
	// NOT_CLOSED.
	SummaryStatus res=super.summarize();

		if (isEmergency() || isNotClosed()) res.setAlarm(true);
		return res;
	}
	
}
