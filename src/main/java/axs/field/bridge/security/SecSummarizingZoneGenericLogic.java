package axs.field.bridge.security;

import axs.interfaces.remote.BaseRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.InputBean;
import axs.object.status.ZoneStatus;
import axs.util.ProxyDebugger;

/**
 * Summarizes the zone statuses into the tamper alarm of the SEC object.
 */
public class SecSummarizingZoneGenericLogic extends ProxyDebugger implements StatusChangeTrapper
{
	
	
	private final SEC	sec;
	
	public SecSummarizingZoneGenericLogic( SEC sec )
	{
		this.sec = sec;
	}
	
	/* Returns true when the status change updated the summarized tamper alarm. */
	@Override
	public boolean trapStatusChange( byte index, EventMessage msg, BaseRemote baseRemote )
	{
		try
		{
			AxsBean axsBean = baseRemote.getAxsBean();
			switch( axsBean.getType() )
			{
				case 6:
					int zoneId = ((InputBean)axsBean).getZoneId();
					if( zoneId == 0 )	return false;
					break;
					
				case 2:
					if( index == 19 && msg.value == sec.isTamperAlarm() )	return false;
					break;
			
				default:
					// pass other messages
					return false;
			}
			
			ZoneStatus summarizing = sec.getSummarizingZoneStatus();
			
			// The tamper flag is rebuilt from the whole summarized zone status instead of this
			// single message, so the order of messages does not matter.
			sec.setTamperAlarm( summarizing.isTampering() );
			
			return true;
		}
		catch( Throwable t )
		{
			error( t );
			return false;
		}
	}
	
}
