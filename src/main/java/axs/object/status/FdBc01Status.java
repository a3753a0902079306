/*
 * Status for a device of type TYPE_FD_BC01 over IOXStatus, adding bits 25 to 28 for over-voltage,
 * battery charging, battery testing and fan enabled. All three constructors stamp that type after
 * the parent has built or read the bits. There is no summarize override, so these flags appear in
 * getString but add no alarm of their own.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class FdBc01Status extends IOXStatus
{
	private static final long serialVersionUID = 8080154894131741264L;
	
	public static final byte OVER_VOLTAGE         = 25;
	public static final byte BATTERY_CHARGING     = 26;
	public static final byte BATTERY_TESTING      = 27;
	public static final byte FAN_ENABLED          = 28;
	public static final byte FREE_29              = 29;
	
	/**
	 * Rows exist only for the four flags with accessors, and each row is a label only.
	 */
	protected static final StatusInfo[] fdBc01Info = StatusInfo.merge(ioxInfo, new StatusInfo[]
	{
		new StatusInfo(OVER_VOLTAGE,     "Status.overVoltage"),
		new StatusInfo(BATTERY_CHARGING, "Status.batteryCharging"),
		new StatusInfo(BATTERY_TESTING,  "Status.batteryTesting"),
		new StatusInfo(FAN_ENABLED,      "Status.fanEnabled")
	});
	
	public FdBc01Status()
	{
		super();
		setType(BeanConstants.TYPE_FD_BC01);
	}

	public FdBc01Status(StatusValue status)
	{
		super(status);
		setType(BeanConstants.TYPE_FD_BC01);
	}

	public FdBc01Status(ByteStore bs)
	{
		super(bs);
		// Set on the ByteStore path too, after the parent has read the bits.
		setType(BeanConstants.TYPE_FD_BC01);
	}

	@Override
	public StatusInfo[] getInfo() { return fdBc01Info; }
	
	public boolean isOverVoltage() { return getBit(OVER_VOLTAGE); }
	public void setOverVoltage(boolean b) { setBit(b, OVER_VOLTAGE); }
	
	public void setBatteryCharging(boolean b) { setBit(b, BATTERY_CHARGING); }
	public boolean isBatteryCharging() { return getBit(BATTERY_CHARGING); }

	public void setBatteryTesting(boolean b) { setBit(b, BATTERY_TESTING); }
	public boolean isBatteryTesting() { return getBit(BATTERY_TESTING); }
	
	public boolean isFanEnabled() { return getBit(FAN_ENABLED); }
	public void setFanEnabled(boolean b) { setBit(b, FAN_ENABLED); }
	
	@Override
	protected String getString()
	{
		// Appends after the parent's text, with each token ending in a space.
		String res = super.getString();
		
		if(isOverVoltage())
			res += "OVER_VOLTAGE ";
		if(isBatteryCharging())
			res += "BATTERY_CHARGING ";
		if(isBatteryTesting())
			res += "BATTERY_TESTING ";
		if(isFanEnabled())
			res += "FAN_ENABLED ";
		
		return res;
	}
}
