/*
 * Models an input's configuration on top of the I/O-port bean: typology, normally-closed/open
 * normality, retain value, zone binding and alarm timing, plus flags for auto-disable,
 * auto-reenable and output linking. marshal and unmarshal append a ten-byte upper page after the
 * parent's data, in the same field order, and getBeanSize counts exactly those bytes. The
 * range-checked setters quietly keep the old value when given an invalid one, so bad stored bytes
 * fall back to the current or default values. Through their setters, alarm timeout and alarm delay
 * exclude each other: giving one a positive value zeroes the other.
 */
package axs.object.beans;

import axs.interfaces.db.IZoneRelated;
import axs.object.status.InputStatus;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class InputBean extends IOPortBean implements IClassBean, IZoneRelated
{
	static final long serialVersionUID = 7430851452960908735L;
	private static final boolean SEND_UNKNOWN_EVENT = false;
	private static final boolean SEND_INPUT_EVENTS = false;
	
	//Input normality
	public static final byte NORMALLY_CLOSE = 1;
	public static final byte NORMALLY_OPEN = 2;
	
	public static final byte MIN_RETAIN = 0;
	public static final byte MAX_RETAIN = 100;
	public static final byte DEFAULT_RETAIN = MIN_RETAIN;
	
	public static final byte ANALOGIC = 1;
	public static final byte DIGITAL = 2;
	public static final byte BALANCED = 3;
	
	public static final int MIN_ALARM_TIMEOUT = 0;
	public static final int MAX_ALARM_TIMEOUT = 999;
	public static final int MIN_ALARM_DELAY = 0;
	public static final int MAX_ALARM_DELAY = 999;
	
	//Alarm timeout: low 10 bits of timeoutData, the upper 6 bits are kept as they are
	private static final int ALARM_TIMEOUT_MASK = 0x03FF;
	private static final int ALARM_TIMEOUT_FLAGS = 0xFC00;
	
	private byte ioTypology = DIGITAL;
	private byte inputRetain = DEFAULT_RETAIN;
	private byte inputNormality = NORMALLY_CLOSE;
	
	private boolean zoneStatusIndependent = false;
	
	private static final int AUTO_DISABLE = 0;
	private static final int AUTO_REENABLE = 1;
	private static final int LINK_OUT_AS_IN = 2;
	
	/**
	 * Bit 0 holds auto-disable, bit 1 the inverse of auto-reenable and bit 2 link-output-as-input;
	 * the whole byte is marshalled as one.
	 */
	private final BitField8 booleanFlags = new BitField8();
	/**
	 * Holds the alarm timeout in its low 10 bits; the upper 6 bits are not interpreted here, but
	 * they are marshalled and preserved by setAlarmTimeout.
	 */
	private short timeoutData;
	private short alarmDelay = 0;
	
	public InputBean()
	{
		this(null);
	}
	
	/**
	 * sets events config defaults
	 */
	public InputBean(InputStatus status)
	{
		// A null status is replaced by a fresh InputStatus before the parent sees it; the
		// following calls turn sending off for a fixed set of event indices, since both send
		// constants are false, and set event 12's priority to 0.
		super(status != null ? status : new InputStatus());
		
		getEventCfg().setSend(3, SEND_UNKNOWN_EVENT);
		getEventCfg().setSend(5, SEND_UNKNOWN_EVENT);
		getEventCfg().setSend(6, SEND_UNKNOWN_EVENT);
		getEventCfg().setSend(7, SEND_INPUT_EVENTS);
		getEventCfg().setSend(8, SEND_INPUT_EVENTS);
		getEventCfg().setSend(9, SEND_INPUT_EVENTS);
		getEventCfg().setSend(11, SEND_INPUT_EVENTS);
		getEventCfg().setSend(14, SEND_INPUT_EVENTS);
		getEventCfg().setSend(22, SEND_UNKNOWN_EVENT);
		getEventCfg().setPriority(12, (byte)0);
		getEventCfg().setSend(16, SEND_UNKNOWN_EVENT);
	}
	
	//Max 1 bytes upper field
	private int getFreeSpace()
	{
		return 1;
	}
	
	@Override
	public int getTotalFreeSpace()
	{
		return super.getTotalFreeSpace() + getFreeSpace();
	}
	
	@Override
	public int getBeanSize()
	{
		// The ten extra bytes match marshal: 2 unused, 2 delay, 1 normality/typology, 1 retain
		// plus flag, 1 boolean flags, 2 timeout data and 1 free.
		return super.getBeanSize() + 2 + 2 + 1 + 1 + 1 + 2 + getFreeSpace();
	}

	@Override
	public void marshal(ByteStore bs)
	{
		// Parent data is written first; the upper page that follows must keep the order used by
		// unmarshal and the sizes counted in getBeanSize.
		super.marshal(bs);
		
		//Upper page
		bs.move(2); //unused
		bs.putShort((short)getAlarmDelay());
		bs.putByte(ByteStore.pack(getInputNormality(), getIoTypology()));
		// Retain (0..100) fits in bits 0-6, so bit 7 carries the zone-status-independent flag,
		// which unmarshal reads back with getBit and strips with 0x7F; e.g. retain 20 with the
		// flag set gives 0x94.
		bs.putByte((byte)TextUtils.setBit(getInputRetain(), 7, isZoneStatusIndependent()));
		bs.putByte(booleanFlags.get());
		bs.putShort(timeoutData);
		
		//Free space
		bs.move(getFreeSpace());
	}

	@Override
	public void unmarshal(ByteStore bs)
	{
		super.unmarshal(bs);
		
		//Upper page
		bs.move(2); //unused
		// Values pass through the setters, so out-of-range fields are dropped and the current
		// values are kept.
		setAlarmDelay(bs.getShort());
		final byte aux = bs.getByte();
		// Normality comes from the left nibble and typology from the right one, the counterpart of
		// ByteStore.pack in marshal.
		setInputNormality(ByteStore.getLeftNibble(aux));
		setIoTypology(ByteStore.getRightNibble(aux));
		final byte inputRetainRaw = bs.getByte();
		setInputRetain((byte)(inputRetainRaw & 0x7F));
		setZoneStatusIndependent(TextUtils.getBit(inputRetainRaw, 7));
		booleanFlags.set(bs.getByte());
		// Assigned directly rather than through setAlarmTimeout, so the upper six bits are kept
		// exactly as stored.
		timeoutData = bs.getShort();
		
		//Free space
		bs.move(getFreeSpace());
	}

	public boolean isBalanced()
	{
		return getIoTypology() == BALANCED; 
	}

	public boolean isAnalogic() 
	{
		return getIoTypology() == ANALOGIC;
	}

	public boolean isDigital()
	{
		return getIoTypology() == DIGITAL;
	}

	public byte getIoTypology()
	{
		return ioTypology;
	}

	/**
	 * Analogic, digital, balanced
	 * @param ioTypology
	 */
	public void setIoTypology(byte ioTypology) 
	{
		// Anything other than the three typology constants is ignored; e.g. a right nibble of 0
		// read by unmarshal leaves the current typology unchanged.
		if (ioTypology == ANALOGIC || ioTypology == DIGITAL || ioTypology == BALANCED)
			this.ioTypology = ioTypology;
	}
	
	@Override
	public String getClassName()
	{
		return "axs.field.objects.physical.FieldInput";
	}

	public void setClassName(String className) {
		//non fare nulla
	}
	
	@Override
	public int getParentId() 
	{
		// An input's parent id is its FdIox id.
		return getFdIoxId();
	}
	
	public byte getInputRetain() 
	{
		return inputRetain;
	}

	public void setInputRetain(byte inputRetain) 
	{
		// The range check tests the argument; out-of-range values are ignored.
		if (inputRetain >= 0  &&  inputRetain <= 100)
			this.inputRetain = inputRetain;
	}
	
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();

		sb.append("\n\t{").append(InputBean.class.getName()).append(":");
		sb.append("[");
			sb.append("typology=").append(getIoTypology());
			sb.append(",").append("inputRetain=").append(getInputRetain());
			sb.append(",").append("inputNormality=").append(getInputNormality());
			sb.append(",").append("isAutoDisable=").append(isAutoDisable());
			sb.append(",").append("isAutoReenable=").append(isAutoReenable());
			sb.append(",").append("alarmTimeout=").append(getAlarmTimeout());
			sb.append(",").append("alarmDelay=").append(getAlarmDelay());
		sb.append("]");
		sb.append("}");
		
		sb.append(super.toString());
			
		return sb.toString();
	}
	
	/**
	 * Input reaction: NC/NO
	 */
	public boolean isInputNormallyClose()
	{
		return getInputNormality() == NORMALLY_CLOSE;
	}
	
	public boolean isInputNormallyOpen()
	{
		return getInputNormality() == NORMALLY_OPEN;
	}

	public byte getInputNormality() 
	{
		return inputNormality;
	}
	
	public boolean isValidNormality(byte normality)
	{
		return normality == NORMALLY_CLOSE || normality == NORMALLY_OPEN;
	}

	public void setInputNormality(byte inputNormality) 
	{
		// Only the low nibble counts, so 0x12 becomes 2 (NORMALLY_OPEN); anything other than 1 or
		// 2 after masking is ignored.
		inputNormality = (byte)(0x0F & inputNormality);
		
		if (isValidNormality(inputNormality))
			this.inputNormality = inputNormality;
	}

	@Override
	public boolean isInZone(int zoneId)
	{
		// An input belongs to exactly one zone: membership, the id list and validity all come from
		// getZoneId, and ids of 0 or below count as invalid.
		return zoneId == getZoneId();
	}

	@Override
	public int[] getZoneIds()
	{
		return new int[] {getZoneId()};
	}

	@Override
	public boolean isValidZoneId()
	{
		return getZoneId() > 0;
	}
	
    @Override
    public Object cloneTemplate() throws CloneNotSupportedException
    {
		// After the parent clone, the configuration is copied through setters; because
		// setAlarmDelay runs after setAlarmTimeout, a positive delay wins and leaves the clone's
		// timeout at 0.
		final InputBean cloned = (InputBean)super.cloneTemplate();
		
		//Common part
		cloned.setInputNormality(getInputNormality());
		cloned.setInputRetain(getInputRetain());
		cloned.setIoTypology(getIoTypology());
		cloned.setZoneStatusIndependent(isZoneStatusIndependent());
		
		//Boolean flag
		cloned.booleanFlags.set(booleanFlags.get());
		cloned.setAlarmTimeout(getAlarmTimeout());
		cloned.setAlarmDelay(getAlarmDelay());

		return cloned;
    }

    public boolean isFollowZoneStatus()
    {
		// Following the zone status is simply the negation of the stored independence flag.
		return !isZoneStatusIndependent();
	}

	public void setFollowZoneStatus(boolean followZoneStatus)
	{
		setZoneStatusIndependent(!followZoneStatus);
	}

	public boolean isZoneStatusIndependent() 
	{
		return zoneStatusIndependent;
	}

	public void setZoneStatusIndependent(boolean zoneStatusIndependent) 
	{
		this.zoneStatusIndependent = zoneStatusIndependent;
	}
	
	public boolean isAutoDisable()
	{
		return booleanFlags.get(AUTO_DISABLE);
	}
	
	public void setAutoDisable(boolean autoDisable)
	{
		booleanFlags.set(AUTO_DISABLE, autoDisable);
	}
	
	public boolean isAutoReenable()
	{
		// The bit stores the negation, so a zeroed flags byte means auto-reenable is on: 0x00
		// gives isAutoDisable false and isAutoReenable true.
		return !booleanFlags.get(AUTO_REENABLE);
	}
	
	public void setAutoReenable(boolean autoReenable)
	{
		booleanFlags.set(AUTO_REENABLE, !autoReenable);
	}

	protected final boolean isLinkOutputAsInputImpl()
	{
		// Bit 2, reachable by subclasses only through these final helpers.
		return booleanFlags.get(LINK_OUT_AS_IN);
	}
	
	protected final void setLinkOutputAsInputImpl(boolean linkOutputAsInput)
	{
		booleanFlags.set(LINK_OUT_AS_IN, linkOutputAsInput);
	}
	
	public InputAutoDisableStrategy getAutoDisableStrategy()
	{
		// No strategy field is kept; InputAutoDisableStrategy.forBean works it out from this bean
		// on every call.
		return InputAutoDisableStrategy.forBean(this);
	}

	public void setAutoDisableStrategy(InputAutoDisableStrategy inputAutoDisableStrategy)
	{
		// A null strategy falls back to MANUAL, which is then split into the auto-disable and
		// auto-reenable bits.
		if (inputAutoDisableStrategy == null)
			inputAutoDisableStrategy = InputAutoDisableStrategy.MANUAL;
			
		setAutoDisable(inputAutoDisableStrategy.isAutoDisable());
		setAutoReenable(inputAutoDisableStrategy.isAutoReenable());
	}
	
	public int getAlarmTimeout()
	{
		// The 10-bit field can hold up to 1023, so values above 999 are clamped on read; e.g. low
		// bits 0x3FF give 999.
		int alarmTimeout = timeoutData & ALARM_TIMEOUT_MASK;
		if (alarmTimeout > MAX_ALARM_TIMEOUT)
			alarmTimeout = MAX_ALARM_TIMEOUT;
		
		return alarmTimeout;
	}

	public void setAlarmTimeout(int seconds)
	{
		if (seconds >= MIN_ALARM_TIMEOUT  &&  seconds <= MAX_ALARM_TIMEOUT) 
		{
			// Only the low 10 bits are replaced; e.g. timeoutData 0xFC00 with 30 seconds becomes
			// 0xFC1E. A positive timeout then zeroes the delay, while setting 0 leaves the delay
			// alone, which keeps the two setters from calling each other in a loop.
			timeoutData = (short)(timeoutData & ALARM_TIMEOUT_FLAGS | (seconds & ALARM_TIMEOUT_MASK));
			
			if (isAlarmTimeoutEnabled())
				disableAlarmDelay();
		}
	}
	
	/**
	 * Se un timeout è impostato
	 */
	public boolean isAlarmTimeoutEnabled()
	{
		return getAlarmTimeout() > 0;
	}
	
	/**
	 * Disabilita un timeout
	 */
	private void disableAlarmTimeout()
	{
		setAlarmTimeout(0);
	}

	public int getAlarmDelay() 
	{
		return alarmDelay;
	}

	public void setAlarmDelay(int alarmDelay)
	{
		if (alarmDelay >= MIN_ALARM_DELAY  &&  alarmDelay <= MAX_ALARM_DELAY)
		{
			this.alarmDelay = (short)alarmDelay;
			
			// A positive delay zeroes the timeout; setAlarmTimeout(0) does not call back here, so
			// there is no recursion.
			if (isAlarmDelayEnabled())
				disableAlarmTimeout();
		}
	}
	
	/**
	 * Se un delay è impostato
	 */
	public boolean isAlarmDelayEnabled()
	{
		return getAlarmDelay() > 0;
	}
	
	/**
	 * Disabilita un delay
	 */
	private void disableAlarmDelay()
	{
		setAlarmDelay(0);
	}
}
