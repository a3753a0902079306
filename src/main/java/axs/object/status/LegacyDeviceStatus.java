package axs.object.status;

import axs.interfaces.getter.LegacyDeviceGetter;
import axs.interfaces.setter.LegacyDeviceSetter;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * <br>Status of a generic Legacy device.
 * They include among others the field monitoring ones.
 */
public class LegacyDeviceStatus extends FDStatus
		implements LegacyDeviceGetter, LegacyDeviceSetter
{
	/**
	 * Fixed serialization id; changing it makes previously serialized statuses unreadable.
	 */
	static final long serialVersionUID = -479017468844034940L;
	// ####### field monitoring
	/** When this bit is set the associated output is blocked */
	public static final byte NO_GATE_CONTROL = 9;
	/** The device contains one or more transactions pending replication to the host.  */
	public static final byte HAS_TRANSACTIONS = 10;
	
	/** When this bit is set the device clock needs time synchronization   */
	public static final byte NEED_SYNC_TIME = 11;
    
	/**
   * To prevent pending transactions to be replicated to the host.
   */
	public static final byte PAUSE_DATA_COLLECTION = 12;

	/**
   * Buffer Full
   */
	public static final byte BUFFER_FULL = 13;
	
	/**
   * Buffer Quite Full
   */
	public static final byte BUFFER_QUITE_FULL = 14;

	/**
   * Data Collection Anomaly
   */
	public static final byte DATA_COLLECTION_ANOMALY = 15;

	/**
   * On-Line
   * Tells if the given device is ONLINE or OFFLINE.
   */
    
	public static final byte ONLINE = 16;

	/**
 * Data transfer in progress
 */
	public static final byte DIALING = 17;

	/**
 * If this bit is set, the cover has been opened or forced.
 */
	public static final byte TAMPER_ALARM = 18;
	
    /**
 * If this bit is set, the peripheral is not responding.
 */
	public static final byte OUT_OF_ORDER = 19;

	/**
	 * Declared private and not read anywhere in this class.
	 */
	private static final boolean DATE_TIME_COMMAND_IS_PERSISTENT = false;
	/**
	 * Passed as the fourth StatusInfo argument of the NEED_SYNC_TIME entry, in the place where
	 * other entries give a reset method name.
	 */
	protected static final String DROP_DATE_TIME = "";
	/**
	 * Extends fdInfo with bits 9 to 19. Subclasses merge on top of this array, so an index used
	 * here must not be given another meaning further down the hierarchy.
	 */
	protected static final StatusInfo legacyDeviceInfo[] = StatusInfo.merge(
			FDStatus.fdInfo, new StatusInfo[] {
					new StatusInfo(NO_GATE_CONTROL, "Status.noGateControl",
							"setGateControlOff"),
					new StatusInfo(HAS_TRANSACTIONS, "Status.hasTransactions"),
					new StatusInfo(NEED_SYNC_TIME, "Status.needSyncTime",
							"syncDateTime", DROP_DATE_TIME),
					new StatusInfo(PAUSE_DATA_COLLECTION,
							"Status.pauseDataCollection",
							"pauseDataCollection", "restartDataCollection"),
					new StatusInfo(BUFFER_FULL, "Status.bufferFull"),
					new StatusInfo(BUFFER_QUITE_FULL, "Status.bufferQuiteFull"),
					new StatusInfo(DATA_COLLECTION_ANOMALY,
							"Status.dataCollectionAnomaly"),
					new StatusInfo(ONLINE, "Status.onLine"),
					new StatusInfo(DIALING, "Status.dialing"),
					new StatusInfo(TAMPER_ALARM, "Status.tamperAlarm"), 
					new StatusInfo(
            OUT_OF_ORDER, "Status.outOfOrder") });

	public LegacyDeviceStatus() {
		super();
		// Every constructor sets type 57 after super(), so it replaces any type the parent set.
		// Subclasses that call setType again override it.
		setType(BeanConstants.TYPE_CANTOR_DEVICE);
	}

	/**
	 * Creates a status of this type from a status value
	 * 
	 * @param sv
	 *            the status value
	 */
	public LegacyDeviceStatus(StatusValue sv) {
		super(sv);
		// Type is set after the value is loaded, so 57 takes precedence over whatever type sv
		// carried.
		setType(BeanConstants.TYPE_CANTOR_DEVICE);
	}

	/**
	 * Creates a status of this type from a byte store
	 * 
	 * @param bytes
	 *            the byte store
	 */
	public LegacyDeviceStatus(ByteStore bytes) {
		super(bytes);
		// Type is set after decoding, so 57 takes precedence over any type read from bytes.
		setType(BeanConstants.TYPE_CANTOR_DEVICE);
	}

	@Override
	public StatusInfo[] getInfo() {
		return legacyDeviceInfo;
	}

	@Override
	public SummaryStatus summarize() {
		// Buffer full, buffer quite full, data collection anomaly, tamper and out of order raise
		// an alarm. ONLINE, DIALING and the command bits do not.
		final SummaryStatus sumSt = super.summarize();
		if (isOutOfOrder() || isBufferFull() || isBufferQuiteFull()
				|| isDataCollectionAnomaly() || isTamperAlarm()) {
			sumSt.setAlarm(true);
		}
		return sumSt;
	}

	@Override
	protected String getString() {
		// Flags are appended in index order, each followed by a space, after the parent text.
		String statusText = super.getString();

		if (isNoGateControl())
			statusText += "NO_GATE_CONTROL ";
		if (isHasTransactions())
			statusText += "HAS_TRANSACTIONS ";
		if (isNeedSyncTime())
			statusText += "NEED_SYNC_TIME ";
		if (isPauseDataCollection())
			statusText += "PAUSE_DATA_COLLECTION ";
		if (isBufferFull())
			statusText += "BUFFER_FULL ";
		if (isBufferQuiteFull())
			statusText += "BUFFER_QUITE_FULL ";
		if (isDataCollectionAnomaly())
			statusText += "DATA_COLLECTION_ANOMALY ";
		if (isOnLine())
			statusText += "ONLINE ";
		if (isDialing())
			statusText += "DIALING ";
		if (isTamperAlarm())
			statusText += "TAMPER_ALARM ";
		if (isOutOfOrder())
			statusText += "OUT_OF_ORDER ";
		return statusText;
	}

	/**
	 * Tells whether bit "Buffer Full" is set
	 * 
	 * @return state of the corresponding bit
	 */
	@Override
	public boolean isBufferFull() {
		return getBit(BUFFER_FULL);
	}

	/**
	 * Tells whether bit "PAUSE_DATA_COLLECTION" is set
	 * 
	 * @return state of the corresponding bit
	 */
	@Override
	public boolean isPauseDataCollection() {
		return getBit(PAUSE_DATA_COLLECTION);
	}

	/**
	 * Tells whether bit "HAS Transactions" is set
	 * 
	 * @return state of the corresponding bit
	 */
	@Override
	public boolean isHasTransactions() {
		return getBit(HAS_TRANSACTIONS);
	}

	/**
	 * Sets the value of the bit "HAS Transactions"
	 * 
	 * @param bit
	 *            the desired bit value
	 */
	@Override
	public void setHasTransactions(boolean bit) {
		setBit(bit, HAS_TRANSACTIONS);
	}

	/**
	 * Tells whether bit "NEED SYNC TIME" is set
	 * 
	 * @return state of the corresponding bit
	 */
	@Override
	public boolean isNeedSyncTime() {
		return getBit(NEED_SYNC_TIME);
	}

  /**
 * Tells whether bit "Out of Order" is set.
 * @return state of the corresponding bit
 */
public boolean isOutOfOrder()
{
    return getBit(OUT_OF_ORDER);
}

    public void setOutOfOrder(boolean bit)
    {
    	setBit(bit, OUT_OF_ORDER);
    }
	/**
	 * Sets the value of the "NEED SYNC TIME" bit.
	 * 
	 * @param bit
	 *            the desired bit value
	 */
	@Override
	public void setNeedSyncTime(boolean bit) {
		setBit(bit, NEED_SYNC_TIME);
	}

	/**
	 * Sets the value of the "PAUSE_DATA_COLLECTION" bit.
	 * 
	 * @param bit
	 *            the desired bit value
	 */
	@Override
	public void setPauseDataCollection(boolean bit) {
		setBit(bit, PAUSE_DATA_COLLECTION);
	}

	/**
	 * Sets the value of the BUFFER_FULL bit.
	 * 
	 * @param bit
	 *            the desired bit value
	 */
	@Override
	public void setBufferFull(boolean bit) {
		setBit(bit, BUFFER_FULL);
	}

    /**
 * Tells whether bit "BufferQuiteFull" is set.
 * @return state of the corresponding bit
 */
@Override
public boolean isBufferQuiteFull()
{
    return getBit(BUFFER_QUITE_FULL);
}

    @Override
    public void setBufferQuiteFull(boolean bit)
    {
    	setBit(bit, BUFFER_QUITE_FULL);
    }


    /**
 * Tells whether bit "Data Collection Anomaly" is set
 * @return state of the corresponding bit
 */
@Override
public boolean isDataCollectionAnomaly()
{
    return getBit(DATA_COLLECTION_ANOMALY);
}

    public boolean isTamperAlarm()
    {
	return getBit(TAMPER_ALARM);
    }

    public void setTamperAlarm(boolean bit)
    {
    	setBit(bit, TAMPER_ALARM);
    }

    @Override
    public void setDataCollectionAnomaly(boolean bit)
	{
    	setBit(bit, DATA_COLLECTION_ANOMALY);
	}

    /**
     * To set the NEED SYNC TIME command bit.
     */
	public void syncDateTime() {
		// Command form used by the NEED_SYNC_TIME StatusInfo entry; it only sets the bit.
		setNeedSyncTime(true);
	}

	/**
     * To set the PAUSE_DATA_COLLECTION command bit.
     */
    public void pauseDataCollection() { 
	// Command named in the PAUSE_DATA_COLLECTION StatusInfo entry; restartDataCollection undoes
	// it.
	setPauseDataCollection(true);
    }

    /**
     * To reset the PAUSE_DATA_COLLECTION command bit.
     */
    public void restartDataCollection() { 
	// Clears the same bit that pauseDataCollection sets.
	setPauseDataCollection(false);
    }
    public boolean isOnLine()
    {
    	return getBit(ONLINE);
    }

    public void setOnLine(boolean bit)
	{
    	setBit(bit, ONLINE);
	}

    public boolean isDialing()
    {
    	return getBit(DIALING);
    }

    public void setDialing(boolean bit)
	{
    	setBit(bit, DIALING);
	}
    

    public boolean isNoGateControl() 
    {
	return getBit(NO_GATE_CONTROL);
    }

    public void setNoGateControl(boolean bit)
	{
    	setBit(bit, NO_GATE_CONTROL);
	}

    /**
     * -1 means this level has no forced bit; LegacyAcStatus returns 30 instead.
     */
    public int getForcedIndex() { return -1; }

}
