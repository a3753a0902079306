/*
 * Holds the five byte-valued gate settings of a legacy terminal as a serializable value object
 * with plain getters and setters and no range checks.
 */
package axs.object.beans;

import java.io.Serializable;

/**
 * The gate of a legacy terminal: how it is controlled, how long the opening pulse lasts and which
 * relays signal alarm, entry and exit.
 */
public class LegacyDeviceGateSettings implements Serializable
{
	static final long serialVersionUID = -2224612553745587047L;

	/**
	 * Each value is stored exactly as given; this class attaches no meaning to the mode or relay
	 * numbers.
	 */
	private byte gateModality;
	private byte openGatePulseTime;
	private byte alarmRele;
	private byte entryRele;
	private byte exitRele;

	/**
	 * All five parameters are bytes, so passing them in the wrong order still compiles and
	 * silently swaps settings.
	 */
	public LegacyDeviceGateSettings(byte gateModality, byte openGatePulseTime, byte alarmRele, byte entryRele, byte exitRele)
	{
		this.gateModality = gateModality;
		this.openGatePulseTime = openGatePulseTime;
		this.alarmRele = alarmRele;
		this.entryRele = entryRele;
		this.exitRele = exitRele;
	}

	public byte getGateModality()
	{
		return gateModality;
	}

	public void setGateModality(byte gateModality)
	{
		this.gateModality = gateModality;
	}

	public byte getOpenGatePulseTime()
	{
		return openGatePulseTime;
	}

	public void setOpenGatePulseTime(byte openGatePulseTime)
	{
		this.openGatePulseTime = openGatePulseTime;
	}

	public byte getAlarmRele()
	{
		return alarmRele;
	}

	public void setAlarmRele(byte alarmRele)
	{
		this.alarmRele = alarmRele;
	}

	public byte getEntryRele()
	{
		return entryRele;
	}

	public void setEntryRele(byte entryRele)
	{
		this.entryRele = entryRele;
	}

	public byte getExitRele()
	{
		return exitRele;
	}

	public void setExitRele(byte exitRele)
	{
		this.exitRele = exitRele;
	}

	@Override
	public String toString()
	{
		return "[gateModality=" + gateModality + ",openGatePulseTime=" + openGatePulseTime + ",alarmRele=" + alarmRele
			+ ",entryRele=" + entryRele + ",exitRele=" + exitRele + "]";
	}
}
