/*
 * Starts a FieldManager variant that first turns on forced ping failure, forced urgent event
 * priority, alarm filtering, alarm buffering and CFS in FmcSettings.
 */
package axs.proto;

import axs.util.SysUtils;
import axs.util.properties.FmcSettings;

public class FieldSec extends FieldManager {
	//------------------------------------------------------------------------
	public static final boolean DEEP_SEC   = false;
	//------------------------------------------------------------------------
    public static void main(String[] arg0) {

		try {
	
			// These settings are applied before NetDevice.main runs, so they are already in effect
			// when the device starts.
			FmcSettings.setPingForceFailure();
			FmcSettings.setEventPriorityUrgentForced();
			FmcSettings.setAlarmFilterEnabled();
			FmcSettings.setAlarmBufferEnabled();
			FmcSettings.setCFSEnabled();
			final String cname = axs.util.TextUtils.getString
			(arg0, "-main.class:", FieldSec.class.getName());
			NetDevice.main(axs.util.TextUtils.merge (new String[]{cname}, arg0));
			
		} catch(Throwable t) {SysUtils.exit(t, 0);}
    }
    
    
    
    
    

 }
