package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * This class describes the status and command bits specific to online locks
 */
public class LockOnlineStatus extends FdX1Status
{
	/**
	 * Fixed serialization id; changing it makes previously serialized lock statuses unreadable.
	 */
	static final long serialVersionUID = -7706421301363201306L;

	/**
	 * Socket Problem
	 * This field reports if there are problems with communication socket
	 */
	public static final byte SOCKET_PROBLEM = 4;

	/**
	 * Battery Unknown
	 * This field reports if there is no information on battery level of the
	 * device.
	 */
	public static final byte BATTERY_UNKNOWN = 11;

	/**
	 * Battery Flat
	 * This field reports if battery level is so low it must be changed.
	 */
	public static final byte BATTERY_FLAT = 14;

	/**
	 * Battery Low
	 * This field reports if lock battery level is low.
	 */
	public static final byte BATTERY_LOW = 15;

	/**
	 * Jammed
	 * This field is set to true if the lock failed to lock or unlock.
	 */
	public static final byte JAMMED = 17;

	/**
	 * Unlocked
	 */
	public static final byte LOCK_UNLOCKED = 30;

	/**
	 * Secure Mode
	 */
	public static final byte LOCK_SECURE_MODE = 31;

	/**
	 * Merges from FieldDeviceStatus.fieldDeviceInfo rather than from the FdX1Status table. Bits
	 * 20, 21 and 29 get labels here without named constants.
	 */
	protected static final StatusInfo[] lockOnlineInfo = StatusInfo.merge(
			FieldDeviceStatus.fieldDeviceInfo, new StatusInfo[]
			{
			// ## Reader status
			new StatusInfo((byte) 20, "Status.lineFailure"),
			new StatusInfo((byte) 21, "Status.preventedReading"),
			new StatusInfo((byte) 29, "Status.tamperAlarm"),

			// ## Lock status
			new StatusInfo(LOCK_UNLOCKED,
					"Status.lockUnlocked"),
			new StatusInfo(LOCK_SECURE_MODE,
					"Status.lockSecureMode"),

	});

	// Replaces the inherited labels of the bits reused with a lock specific meaning
	static
	{
		// Runs once at class load. Each matching entry is replaced with a relabelled clone, so the
		// shared StatusInfo objects of the parent table keep their original labels.
		for (int i = 0; i < lockOnlineInfo.length; i++)
		{
			StatusInfo si = lockOnlineInfo[i];
			switch (si.getIndex())
			{
			case SOCKET_PROBLEM:
				// Cloning before setLabel keeps the relabel from leaking into other classes that
				// share the merged entry. SOCKET_PROBLEM, BATTERY_LOW, BATTERY_FLAT and JAMMED
				// only match if the parent table has entries at those indexes.
				lockOnlineInfo[i] = (StatusInfo) si.clone();
				lockOnlineInfo[i].setLabel("Status.socketProblem");
				break;
			case BATTERY_LOW:
				lockOnlineInfo[i] = (StatusInfo) si.clone();
				lockOnlineInfo[i].setLabel("Status.batteryLow");
				break;
			case BATTERY_FLAT:
				lockOnlineInfo[i] = (StatusInfo) si.clone();
				lockOnlineInfo[i].setLabel("Status.batteryFlat");
				break;
			case JAMMED:
				lockOnlineInfo[i] = (StatusInfo) si.clone();
				lockOnlineInfo[i].setLabel("Status.jammed");
				break;
			}
		}
	};

	/**
     * Public constructor
     */
	public LockOnlineStatus()
	{
		super();
		// Type 165 is set after super(), overriding any type set by FdX1Status.
		setType(BeanConstants.TYPE_LOCK_ONLINE);
	}

	/**
     * Creates a status out of a status value
     * @param val a StatusValue
     */

	public LockOnlineStatus(StatusValue val)
	{
		// Type is set after loading val, so 165 takes precedence over the type it carried.
		super(val);
		setType(BeanConstants.TYPE_LOCK_ONLINE);
	}

	/**
     * Creates a status out of a byte store
     * @param bytes a byte store
     */
	public
	LockOnlineStatus(ByteStore bytes) { super(bytes); setType(BeanConstants.TYPE_LOCK_ONLINE); }

	@Override
	public StatusInfo[] getInfo()
	{
		// Returns the relabelled table built in the static block.
		return lockOnlineInfo;
	}

	@Override
	protected String getString()
	{
		// Appends UNLOCKED and SECURED_MODE after the parent text, each followed by a space.
		String s = super.getString();

		if (isUnlocked())
			s += "UNLOCKED ";
		if (isSecuredMode())
			s += "SECURED_MODE ";
		return s;
	}

	/**
	 * Sets the value of the bit "UNLOCK".
	 * 
	 * @param bit
	 *            the desired bit value
	 */
	public final void setUnlocked(boolean bit)
	{
		setBit(bit, LOCK_UNLOCKED);
	}

	/**
	 * Tells whether bit "LOCK UNLOCKED " is set
	 * 
	 * @return state of the corresponding bit
	 */
	public final boolean isUnlocked()
	{
		return getBit(LOCK_UNLOCKED);
	}

	/**
	 * Sets the value of the bit "SECURED_MODE"
	 * 
	 * @param bit
	 *            the desired bit value
	 */
	public final void setSecuredMode(boolean bit)
	{
		setBit(bit, LOCK_SECURE_MODE);
	}

	/**
	 * Tells whether bit "SECURED_MODE" is set
	 * 
	 * @return state of the corresponding bit
	 */
	public final boolean isSecuredMode()
	{
		return getBit(LOCK_SECURE_MODE);
	}

}
