/*
 * Field-controller status over NetDeviceStatus, mapping tamper, power, battery, APB, link and
 * lifecycle flags to bit indexes. Power state is read from two bits that interact: BATTERY_POWER
 * counts only while POWER_UNKNOWN is clear, and writing battery power on clears POWER_UNKNOWN.
 * summarize raises an alarm for power, battery, I/O and WSM link problems, and getString appends
 * one token per set flag after the parent's text.
 */
package axs.object.status;

import axs.interfaces.getter.FieldControllerGetter;
import axs.interfaces.setter.FieldControllerSetter;
import axs.util.ByteStore;

public class FMCStatus extends NetDeviceStatus implements FieldControllerGetter, FieldControllerSetter
{
	static final long serialVersionUID = 4466385694489375943L;
	
	/**
	 * Constant true, so setBatteryPower(true) always clears POWER_UNKNOWN; setBatteryPower(false)
	 * leaves that bit alone.
	 */
	public static final boolean AUTOSET_POWER_UNKNOWN_ON_BATTERY_EMISSION = true;
	
	/**
	 * Bit indexes; this class defines none at 15–16, 18–20 or 23–25, so check netDeviceInfo and
	 * the parents before using one.
	 */
	public static final byte    TAMPER_ALARM             =  8;
	public static final byte    TAMPER_BOX_ALARM         =  9;
	public static final byte    POWER_UNKNOWN            = 10;
	public static final byte    BATTERY_POWER            = 11;
	public static final byte    APB_SUSPENDED            = 12;
	public static final byte    BATTERY_FAILURE          = 13;
	public static final byte    BATTERY_DISCONNECTED     = 14;
	public static final byte    WSM_COMM_FAILURE         = 17;
	public static final byte    STARTING                 = 21;
	public static final byte    STOPPING                 = 22;
	public static final byte    IO_ERROR                 = 26;
	public static final byte    FORCE_DEMAND_SW          = 27;
	public static final byte    CONNECTION_CLOSED        = 28;

	/**
	 * Rows follow no bit order; WSM_COMM_FAILURE is the one row also tagged with forServer.
	 */
	protected static final StatusInfo[] fmcInfo = StatusInfo.merge(netDeviceInfo, new StatusInfo[]
	{
		new StatusInfo(TAMPER_ALARM, "Status.tamperAlarm"),
		new StatusInfo(TAMPER_BOX_ALARM, "Status.tamperBoxAlarm"),
		new StatusInfo(POWER_UNKNOWN, "Status.powerUnknown"),
		new StatusInfo(BATTERY_POWER, "Status.batteryPower"),
		new StatusInfo(APB_SUSPENDED, "Status.apbSuspended"),
		new StatusInfo(BATTERY_FAILURE, "Status.batteryFailure"),
		new StatusInfo(BATTERY_DISCONNECTED, "Status.batteryDisconnected"),
		new StatusInfo(WSM_COMM_FAILURE, "Status.wsmCommunicationFailure").forServer((short) 121),
		new StatusInfo(IO_ERROR, "Status.ioError"),
		new StatusInfo(FORCE_DEMAND_SW, "Status.forceDemandSw"),
		new StatusInfo(CONNECTION_CLOSED, "Status.connectionClosed"),
		new StatusInfo(STARTING, "Status.starting"),
		new StatusInfo(STOPPING, "Status.stopping")
	});
	
	public FMCStatus()
	{
		super();
	}

	public FMCStatus(StatusValue value)
	{
		super(value);
	}
	
	public FMCStatus(ByteStore bs)
	{
		super(bs);
	}

	@Override
	public StatusInfo[] getInfo()
	{
		return fmcInfo;
	}
	
	@Override
	public SummaryStatus summarize()
	{
		SummaryStatus sum = super.summarize();

		// Tamper, APB suspension, connection closed, force-demand, starting and stopping do not
		// raise an alarm here. isPowerUnknown is checked on its own because isBatteryPower returns
		// false while power is unknown.
		if (isBatteryPower() || isPowerUnknown() ||
				isBatteryFailure() || isBatteryDisconnected() ||
				isIOError() || isWsmCommunicationFailure())
			sum.setAlarm(true);

		return sum;
	}
	
	@Override
	protected String getString()
	{
		// Tokens use the names shown, with WSM_COMM_FAILURE printed as WSM_COMMUNICATION_FAILURE.
		String res = super.getString();

		if (isTamperAlarm())
			res += "TAMPER_ALARM ";
		if (isTamperBoxAlarm())
			res += "TAMPER_BOX_ALARM ";
		if (isBatteryPower())
			res += "BATTERY_POWER ";
		if (isPowerUnknown())
			res += "POWER_UNKNOWN ";
		if (isApbSuspended())
			res += "APB_SUSPENDED ";
		if (isBatteryFailure())
			res += "BATTERY_FAILURE ";
		if (isBatteryDisconnected())
			res += "BATTERY_DISCONNECTED ";
		if (isWsmCommunicationFailure())
			res += "WSM_COMMUNICATION_FAILURE ";
		if (isConnectionClosed())
			res += "CONNECTION_CLOSED ";
		if (isIOError())
			res += "IO_ERROR ";
		if (isForceDemandSw())
			res += "FORCE_DEMAND_SW ";
		if (isStarting())
			res += "STARTING ";
		if (isStopping())
			res += "STOPPING ";
			
		return res;
	}
	
	public boolean isStarting(){ return getBit(STARTING); }
	public boolean isStopping(){ return getBit(STOPPING); }
	public void setStarting(boolean b){ setBit(b, STARTING); }
	public void setStopping(boolean b){ setBit(b, STOPPING); }
	public boolean isIOError(){ return getBit(IO_ERROR); }
	public void setIOError(boolean b){ setBit(b, IO_ERROR); }
	public boolean isTamperAlarm(){ return getBit(TAMPER_ALARM); }
	
	public void setTamperAlarm(boolean b){ setBit(b, TAMPER_ALARM); }	
	public boolean isTamperBoxAlarm(){ return getBit(TAMPER_BOX_ALARM); }
	public void setTamperBoxAlarm(boolean b){ setBit(b, TAMPER_BOX_ALARM); }	
	public void setBatteryDisconnected(boolean b){ setBit(b, BATTERY_DISCONNECTED); }	
	@Override
	public boolean isBatteryDisconnected(){ return getBit(BATTERY_DISCONNECTED); }
	public void setBatteryFailure(boolean bf){ setBit(bf, BATTERY_FAILURE); }	
	@Override
	public boolean isBatteryFailure(){ return getBit(BATTERY_FAILURE); }
	public boolean isApbSuspended(){ return getBit(APB_SUSPENDED); }
	/**
	 * With bits 10 and 11 both set this returns false, because unknown power masks the battery
	 * bit.
	 */
	public boolean isBatteryPower(){ return getBit(BATTERY_POWER) && !isPowerUnknown(); }
	/**
	 * Worked cases: both bits clear gives true; battery set with unknown clear gives false;
	 * unknown set gives false whatever the battery bit holds.
	 */
	public boolean hasPowerSupply() { return !isBatteryPower() && !isPowerUnknown(); }
	public boolean isPowerUnknown(){ return getBit(POWER_UNKNOWN); }
	public boolean isConnectionClosed(){ return getBit(CONNECTION_CLOSED); }
	public void setApbSuspended(boolean b){ setBit(b, APB_SUSPENDED); }	
	public void setBatteryPower(boolean b)
	{
		// The battery bit is written first, then POWER_UNKNOWN is cleared only when switching to
		// battery.
		setBit(b, BATTERY_POWER);
		if(AUTOSET_POWER_UNKNOWN_ON_BATTERY_EMISSION && b) setPowerUnknown(false);	
	}
	/**
	 * Inverted: setPowerPresent(false) sets battery power and so clears POWER_UNKNOWN, while
	 * setPowerPresent(true) only clears BATTERY_POWER.
	 */
	public void setPowerPresent(boolean b){ setBatteryPower(!b); }
	public void setPowerUnknown(boolean b){ setBit(b, POWER_UNKNOWN); }	
	public void setConnectionClosed(boolean b){ setBit(b, CONNECTION_CLOSED); }	
	public boolean isForceDemandSw(){ return getBit(FORCE_DEMAND_SW); }
	public void setForceDemandSw(boolean b){ setBit(b, FORCE_DEMAND_SW); }	
	public boolean isWsmCommunicationFailure(){ return getBit(WSM_COMM_FAILURE); }
	public void setWsmCommunicationFailure(boolean wsmCommFailure){ setBit(wsmCommFailure, WSM_COMM_FAILURE); }	
}
