package axs.object.status;

import axs.interfaces.getter.NetDeviceGetter;
import axs.interfaces.setter.NetDeviceSetter;
import axs.util.ByteStore;

/**
 * Network Device Status
 */
public class NetDeviceStatus extends BaseStatus implements NetDeviceGetter,
		NetDeviceSetter
{
	/**
	 * Fixed serialization id; changing it makes previously serialized instances unreadable.
	 */
	static final long serialVersionUID = 674120620370335164L;

	/**
	 * Communication Failure
	 */
	public static final byte COMMUNICATION_FAILURE = 4;

	/**
	 * NTP Server Error
	 */
	public static final byte NTP_SERVER_ERROR = 5;

	/**
	 * NTP Offset Error
	 */
	public static final byte NTP_OFFSET_ERROR = 6;

	/**
	 * Low System Resources
	 */
	public static final byte LOW_SYSTEM_RESOURCES = 7;

	/**
	 * Disk Full
	 */
	public static final byte DISK_FULL = 29;

	/**
	 * Buffer Full
	 */
	public static final byte BUFFER_FULL = 30;

	/**
	 * NTP Average Error
	 */
	public static final byte NTP_AVERAGE_ERROR = 31;

	/**
	 * Built on baseInfo. Indexes 4 to 7 and 29 to 31 must stay distinct from those already used in
	 * baseInfo.
	 */
	protected static final StatusInfo[] netDeviceInfo = StatusInfo.merge(
			BaseStatus.baseInfo, new StatusInfo[]
			{
					new StatusInfo(COMMUNICATION_FAILURE,
							"Status.communicationFailure"),
					new StatusInfo(NTP_SERVER_ERROR,
							"Status.ntpServerError"),
					new StatusInfo(NTP_OFFSET_ERROR,
							"Status.ntpOffsetError"),
					new StatusInfo(LOW_SYSTEM_RESOURCES,
							"Status.lowSystemResources"),
					new StatusInfo(DISK_FULL,
							"Status.diskFull"),
					new StatusInfo(BUFFER_FULL,
							"Status.bufferFull"),
					new StatusInfo(NTP_AVERAGE_ERROR,
							"Status.ntpAverageError"), });

	/**
	 * Public constructor
	 */
	public NetDeviceStatus()
	{
		// Unlike the other status classes, this constructor does not call setType.
		super();
	}

	/**
	 * Creates a status out of a status value
	 * 
	 * @param value
	 *            a StatusValue
	 */
	public NetDeviceStatus(StatusValue value)
	{
		super(value);
	}

	/**
	 * Creates a status out of a byte store
	 * 
	 * @param bytes
	 *            a byte store
	 */
	public NetDeviceStatus(ByteStore bytes)
	{
		super(bytes);
	}

	@Override
	public StatusInfo[] getInfo()
	{
		return netDeviceInfo;
	}

	/**
	 * Tells whether bit "LOW SYSTEM RESOURCES" is set
	 * 
	 * @return state of the corresponding bit
	 */
	public boolean isLowSystemResources()
	{
		return getBit(LOW_SYSTEM_RESOURCES);
	}

	/**
	 * Tells whether bit "COMMUNICATION FAILURE" is set
	 * 
	 * @return state of the corresponding bit
	 */
	@Override
	public boolean isCommunicationFailure()
	{
		return getBit(COMMUNICATION_FAILURE);
	}

	/**
	 * Sets the value of the bit "LOW SYSTEM RESOURCES"
	 * 
	 * @param bit
	 *            the desired bit value
	 */
	public void setLowSystemResources(boolean bit)
	{
		setBit(bit, LOW_SYSTEM_RESOURCES);
	}

	/**
	 * Sets the value of the bit "COMMUNICATION FAILURE"
	 * 
	 * @param bit
	 *            the desired bit value
	 */
	@Override
	public void setCommunicationFailure(boolean bit)
	{
		setBit(bit, COMMUNICATION_FAILURE);
	}

	/**
	 * Tells whether bit "NTP Server error" is set
	 * 
	 * @return state of the corresponding bit
	 */
	public boolean isNtpServerError()
	{
		return getBit(NTP_SERVER_ERROR);
	}

	/**
	 * Sets the value of the bit "NTP server error"
	 * 
	 * @param bit
	 *            the desired bit value
	 */
	public void setNtpServerError(boolean bit)
	{
		setBit(bit, NTP_SERVER_ERROR);
	}

	/**
	 * Tells whether bit "NTP Offset error" is set
	 * 
	 * @return state of the corresponding bit
	 */
	public boolean isNtpOffsetError()
	{
		return getBit(NTP_OFFSET_ERROR);
	}

	/**
	 * Sets the value of the bit "NTP offset error"
	 * 
	 * @param bit
	 *            the desired bit value
	 */
	public void setNtpOffsetError(boolean bit)
	{
		setBit(bit, NTP_OFFSET_ERROR);
	}

	/**
	 * Tells whether bit "NTP Average error" is set
	 * 
	 * @return state of the corresponding bit
	 */
	public boolean isNtpAverageError()
	{
		return getBit(NTP_AVERAGE_ERROR);
	}

	/**
	 * Sets the value of the bit "NTP average error"
	 * 
	 * @param bit
	 *            the desired bit value
	 */
	public void setNtpAverageError(boolean bit)
	{
		setBit(bit, NTP_AVERAGE_ERROR);
	}

	/* *********************** Disk Full Status ************************** */
	/**
	 * Tells whether bit "DISK FULL" is set
	 * 
	 * @return state of the corresponding bit
	 */
	public boolean isDiskFull()
	{
		return getBit(DISK_FULL);
	}

	/**
	 * Tells whether bit "BUFFER FULL" is set
	 * 
	 * @return state of the corresponding bit
	 */
	public boolean isBufferFull()
	{
		return getBit(BUFFER_FULL);
	}

	/**
	 * Sets the value of the bit "DISK FULL"
	 * 
	 * @param bit
	 *            the desired bit value
	 */
	public void setDiskFull(boolean bit)
	{
		setBit(bit, DISK_FULL);
	}

	/**
	 * Sets the value of the bit "BUFFER FULL"
	 * 
	 * @param bit
	 *            the desired bit value
	 */
	public void setBufferFull(boolean bit)
	{
		setBit(bit, BUFFER_FULL);
	}

	/* ************************* Alarm Status **************************** */

	@Override
	public SummaryStatus summarize()
	{
		// Only communication and NTP errors raise an alarm. Low system resources, disk full and
		// buffer full appear in getString but do not raise one.
		SummaryStatus sumSt = super.summarize();
		if (isCommunicationFailure() || isNtpServerError()
				|| isNtpOffsetError() || isNtpAverageError()) sumSt
				.setAlarm(true);
		return sumSt;
	}

	/**
	 * Returns a string describing the status value
	 * 
	 * @return a string
	 */
	@Override
	protected String getString()
	{
		// Flags are appended in index order, each followed by a space.
		String s = super.getString();
		if (isCommunicationFailure())
		{
			s += "COMMUNICATION_FAILURE ";
		}
		if (isNtpServerError())
		{
			s += "NTP_SERVER_ERROR ";
		}
		if (isNtpOffsetError())
		{
			s += "NTP_OFFSET_ERROR ";
		}
		if (isLowSystemResources())
		{
			s += "LOW_SYSTEM_RESOURCES ";
		}
		if (isDiskFull())
		{
			s += "DISK_FULL ";
		}
		if (isBufferFull())
		{
			s += "BUFFER_FULL ";
		}
		if (isNtpAverageError())
		{
			s += "NTP_AVERAGE_ERROR ";
		}
		return s;
	}
}
