/*
 * Reuses the X1 device bits but relabels two of them for a security device: bit 27 as security on
 * and bit 30 as alarm. A static block builds the label table from clones of the X1 entries. Forced
 * and lock always report false here, and the alarm bit feeds the summary alarm.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

// @formatter:off
/*
	[Bit 27] Security On
	[Bit 30] Alarm
 */
// @formatter:on

public class SecurityX1DeviceStatus extends X1DeviceStatus
{
	static final long serialVersionUID = -8379522808734275635L;

	public static final byte SECURITY_ON = 27;
	public static final byte SECURITY_ALARM = 30;

	protected static final StatusInfo[] securityX1DeviceInfo;

	static
	{
		// The new table has the same length and order as the X1 table; it adds no entries, so bits
		// 27 and 30 are relabelled only if the X1 table already lists them.
		StatusInfo[] x1Info = X1DeviceStatus.x1DeviceInfo;
		securityX1DeviceInfo = new StatusInfo[x1Info.length];
		for (int i = 0; i < securityX1DeviceInfo.length; i++)
		{
			// Entries are edited on what clone() returns rather than on the X1 table's own
			// objects.
			securityX1DeviceInfo[i] = (StatusInfo)(x1Info[i].clone());
			StatusInfo si = securityX1DeviceInfo[i];
			switch (si.getIndex())
			{
				case SECURITY_ON:
					si.setLabel("Status.securityOn");
					si.setMethod("setSecurityOn");
					// Bit 27 gets both a set method and a reset method name.
					si.setResetMethod("setSecurityOff");
					break;
				case SECURITY_ALARM:
					si.setLabel("Status.alarm");
					break;

				default:
					break;
			}
		}
	}
	
	public SecurityX1DeviceStatus()
	{
		setType(BeanConstants.TYPE_SECURITY_X1);
	}

	public SecurityX1DeviceStatus(StatusValue other)
	{
		super(other);
		setType(BeanConstants.TYPE_SECURITY_X1);
	}

	public SecurityX1DeviceStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_SECURITY_X1);
	}

	@Override
	public StatusInfo[] getInfo()
	{
		return securityX1DeviceInfo;
	}
	
	@Override
	protected String getString()
	{
		String res = super.getString();
		// The token is "SECURITY-ON " with a hyphen, unlike the underscore tokens of the other
		// status classes.
		if (isSecurityOn()) res += "SECURITY-ON ";
		if (isAlarm()) res += "ALARM ";
		return res;
	}

	/**
	 * isForced and isLock return false whatever bits the inherited X1 layout holds.
	 */
	@Override
	public boolean isForced()
	{
		return false;
	}

	@Override
	public boolean isLock()
	{
		return false;
	}
	
	public boolean isAlarm( ) { return getBit( SECURITY_ALARM ); }
	public void setAlarm( boolean state ) { setBit( state, SECURITY_ALARM ); }

	public boolean isSecurityOn( ) { return getBit( SECURITY_ON ); }
	public void setSecurityOn( boolean state ) { setBit( state, SECURITY_ON ); }
	
	@Override 
	public SummaryStatus summarize()
	{
	  SummaryStatus ss = super.summarize();
      if (isAlarm()) 
        ss.setAlarm(true);
      return ss;
	}
	}
