/*
 * Adds failure at bit 21 and power failure at bit 24 to the legacy gate status. It also labels bit
 * 31 as not closed without giving it accessors. Either failure raises the summary alarm.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

// @formatter:off
/*
	[Bit 21] Failure
	[Bit 24] Power Failure
	[Bit 31] Not Closed
*/
// @formatter:on

public class SikuStatus extends LegacyAcGateStatus
{
	private static final long serialVersionUID = -1530208902116747638L;

	public static final byte FAILURE = 21;
	public static final byte POWER_FAILURE = 24;

	/**
	 * Bit 31 is labelled from a literal and has no constant, accessor, string token or effect on
	 * the summary.
	 */
	protected static final StatusInfo[] sikuInfo = StatusInfo.merge(LegacyAcStatus.legacyAcInfo, new StatusInfo[] {
			new StatusInfo(FAILURE, "Status.failure"),
			new StatusInfo(POWER_FAILURE, "Status.powerFailure"),
			new StatusInfo((byte) 31, "Status.notClosed") });

	public SikuStatus()
	{
		setType(BeanConstants.TYPE_SIKU);
	}
	
	public SikuStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_SIKU);
	}

	public SikuStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_SIKU);
	}

	@Override
	public StatusInfo[] getInfo()
	{
		return sikuInfo;
	}

	@Override 
	protected String getString()
	{
		String res = super.getString( );
		if (isPowerFailure())
			res += "POWER_FAILURE ";
		if (isFailure())
			res += "FAILURE";
		return res;
	}
	
	/**
	 * Battery power is always reported false regardless of the inherited bits.
	 */
	@Override
	public boolean isBatteryPower()
	{
		return false;
	}
	
	public void setPowerFailure(boolean state)
	{
		setBit(state, POWER_FAILURE);
	}
	
	public boolean isPowerFailure()
	{
		return getBit(POWER_FAILURE);
	}

	public void setFailure(boolean state)
	{
		setBit(state, FAILURE);
	}
	
	public boolean isFailure()
	{
		return getBit(FAILURE);
	}
	
	@Override 
	public SummaryStatus summarize()
	{
		SummaryStatus ss = super.summarize();
		// Both failure kinds give the same result, an alarm on top of the superclass summary.
		if (isPowerFailure() || isFailure())
			ss.setAlarm(true);
		return ss;
	}

}
