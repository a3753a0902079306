package axs.object.status;

import axs.interfaces.getter.FieldDeviceGetter;
import axs.interfaces.setter.FieldDeviceSetter;
import axs.util.ByteStore;

/**
 * Object that holds basic field device status level attributes.
 */
public abstract class FieldDeviceStatus extends FDStatus implements FieldDeviceGetter, FieldDeviceSetter {
	static final long serialVersionUID = 5726443384756485608L;

	public static final byte FREE_9 = 9;
	public static final byte DOWNLOADING = 10;
	public static final byte POWER_UNKNOWN = 11;
	public static final byte BATTERY_POWER = 12;
	public static final byte INVALID = 13;
	public static final byte BATTERY_DISCONNECTED = 14;
	public static final byte BATTERY_FAILURE = 15;
	public static final byte AUTO_EXCLUDED = 16;
	public static final byte FAILURE = 17;
	public static final byte POWER_OFF = 18;
	public static final byte FREE_19 = 19;

	/**
	 * DOWNLOADING_MASK is 0x400, which is 1 << 10, the same bit as DOWNLOADING. POWER_UNKNOWN_MASK
	 * is 0x800, which is 1 << 11, the same bit as POWER_UNKNOWN. Keep each mask in step with its
	 * index.
	 */
	public static final int DOWNLOADING_MASK = 0x400;
	/** Flags the status is disabled */
	public static final int DISABLED_MASK = 2;
	public static final int POWER_UNKNOWN_MASK = 0x800;

	/**
	 * Bit indexes 10 to 18 extend the inherited table. FREE_9 and FREE_19 get no entry, so those
	 * two indexes have no label or handling here.
	 */
	protected static final StatusInfo[] fieldDeviceInfo = StatusInfo.merge(fdInfo, new StatusInfo[] { new StatusInfo(DOWNLOADING, "Status.downloading"),
			new StatusInfo(POWER_UNKNOWN, "Status.powerUnknown"), new StatusInfo(BATTERY_POWER, "Status.batteryPower"),
			new StatusInfo(INVALID, "Status.invalid"),
			new StatusInfo(BATTERY_DISCONNECTED, "Status.batteryDisconnected"), new StatusInfo(BATTERY_FAILURE, "Status.batteryFailure"),
			new StatusInfo(AUTO_EXCLUDED, "Status.autoExcluded"),
			new StatusInfo(FAILURE, "Status.failure"), new StatusInfo(POWER_OFF, "Status.powerOff") });

	public FieldDeviceStatus() {
		super();
	}

	public FieldDeviceStatus(StatusValue defautlValues) {
		super(defautlValues);
	}

	public FieldDeviceStatus(ByteStore byteStore) {
		super(byteStore);
	}

	@Override
	public StatusInfo[] getInfo() {
		return fieldDeviceInfo;
	}

	@Override
	public SummaryStatus summarize() {
		SummaryStatus st = super.summarize();

		// isBatteryPower already returns false while the power is unknown. In that case the alarm
		// is raised through isPowerUnknown, so it fires only once.
		if (isBatteryPower() || isPowerUnknown() || isBatteryFailure() || isBatteryDisconnected() || isFailure() || isPowerOff())
			st.setAlarm(true);
		// An auto-excluded device is reported as disabled in the summary, even if its own disabled
		// bit is clear.
		if (isAutoExcluded()) {
			st.setDisable();
		}
		return st;
	}

	@Override
	protected String getString() {
		String statusString = super.getString();

		// The labels are appended in a fixed order, and each one ends with a space. This lets a
		// subclass append more labels after super.getString().
		if (isDownloading())
			statusString += "DOWNLOADING_FW ";
		if (isBatteryPower())
			statusString += "BATTERY_POWER ";
		if (isPowerUnknown())
			statusString += "POWER_UNKNOWN ";
		if (isInvalid())
			statusString += "INVALID ";
		if (isBatteryFailure())
			statusString += "BATTERY_FAILURE ";
		if (isBatteryDisconnected())
			statusString += "BATTERY_DISCONNECTED ";
		if (isFailure())
			statusString += "FAILURE ";
		if (isAutoExcluded())
			statusString += "AUTO_EXCLUDED ";
		if (isPowerOff())
			statusString += "POWER_OFF ";

		return statusString;
	}

	// getter/setter section
	/**
	 * Tells you if the device has a failure
	 *
	 * @return True if the device has a failure
	 */
	public boolean isFailure() {
		return getBit(FAILURE);
	}

	/**
	 * Forces the device to have a failure
	 *
	 * @param failure True if the device has a failure
	 */
	public void setFailure(boolean failure) {
		setBit(failure, FAILURE);
	}

	/**
	 * Defines if the battery is disconnected
	 *
	 * @param state Value to define if the battery is disconnected
	 */
	public final void setBatteryDisconnected(boolean state) {
		setBit(state, BATTERY_DISCONNECTED);
	}

	/**
	 * Tells you if the battery is disconnected
	 *
	 * @return True if the battery power is disconnected
	 */
	public final boolean isBatteryDisconnected() {
		return getBit(BATTERY_DISCONNECTED);
	}

	/**
	 * Sets the battery state to failure
	 *
	 * @param state Value to define if the battery has a failure
	 */
	public final void setBatteryFailure(boolean state) {
		setBit(state, BATTERY_FAILURE);
	}

	/**
	 * Tells you if the battery has a failure
	 *
	 * @return True if the battery power has a failure
	 */
	public final boolean isBatteryFailure() {
		return getBit(BATTERY_FAILURE);
	}

	/**
	 * Tells you if FW is downloading
	 *
	 * @return True if the device FW is downloading
	 */
	public boolean isDownloading() {
		return getBit(DOWNLOADING);
	}

	/**
	 * Defines the value of the downloading firmware
	 *
	 * @param state Value to define if the device is downloading the firmware
	 */
	public void setDownloading(boolean state) {
		setBit(state, DOWNLOADING);
	}

	/**
	 * Tells you if the object is auto excluded
	 *
	 * @return True if the object is auto excluded
	 */
	public boolean isAutoExcluded() {
		return getBit(AUTO_EXCLUDED);
	}

	/**
	 * Defines if the object is auto excluded
	 *
	 * @param state Value to define if the object is auto excluded
	 */
	public void setAutoExcluded(boolean state) {
		setBit(state, AUTO_EXCLUDED);
	}

	/**
	 * Tells you if battery power is on
	 *
	 * @return True if the battery power is on and the power is not unknown
	 */
	public boolean isBatteryPower() {
		// The unknown-power bit masks the battery bit. A set BATTERY_POWER reads as false while
		// POWER_UNKNOWN is set.
		return getBit(BATTERY_POWER) && !isPowerUnknown();
	}

	/**
	 * Tells you if the device has a power supply
	 * @return True if the device has the power supply
	 */
	public boolean hasPowerSupply() {
		// This is derived rather than stored. It is true only when the power is known and the
		// device is not on battery.
		return !isBatteryPower() && !isPowerUnknown();
	}

	/**
	 * Tells you if the power supply is unknown
	 *
	 * @return True if the power supply is unknown
	 */
	public boolean isPowerUnknown() {
		return getBit(POWER_UNKNOWN);
	}

	/**
	 * Tells you if the status is invalid
	 *
	 * @return True if the device status is invalid
	 */
	public boolean isInvalid() {
		return getBit(INVALID);
	}

	/**
	 * Tells you if the power is off
	 *
	 * @return True if the device power is off
	 */
	public boolean isPowerOff() {
		return getBit(POWER_OFF);
	}

	public void setPowerOff(boolean state) {
		setBit(state, POWER_OFF);
	}

	/**
	 * Defines the battery power on/off.
	 *
	 * @param state Value to define if the battery is in ON or OFF mode
	 */
	public void setBatteryPower(boolean state) {
		setBit(state, BATTERY_POWER);
	}

	/**
	 * Sets if power is applied
	 *
	 * @param state Value to define whether the AC supply is present or not
	 */
	public void setPowerPresent(boolean state) {
		// Mains power and battery power share one bit. Passing true clears BATTERY_POWER, and
		// passing false sets it.
		setBatteryPower(!state);
	}

	/**
	 * Sets the power status to unknown.
	 *
	 * @param state Value to define if the power supply is unknown
	 */
	public void setPowerUnknown(boolean state) {
		setBit(state, POWER_UNKNOWN);
	}

	/**
	 * Defines if the object status is invalid or not
	 *
	 * @param state Value to define if the object status is invalid or not
	 */
	public void setInvalid(boolean state) {
		setBit(state, INVALID);
	}
}
