/*
 * Activity that sets or clears the listed logical alarms on a gate shell, in array order, with one
 * shared value.
 */
package axs.fieldcontroller.gate.plg.activities;

import axs.gate.shells.GateShell;
import axs.util.logger.Logger;

public class GateAlarmActivity extends GateActivity {
    private final short[] alarms;
    private final boolean value;
    
    public GateAlarmActivity( GateShell a, short alarm, boolean value ) {
    	this( a, new short[]{ alarm }, value );
    }
    
    public GateAlarmActivity( GateShell a, short[] alarms, boolean value ) {
        super( a );
        // A null array becomes empty, so perform then does nothing.
        this.alarms = ( alarms != null ? alarms : new short[ 0 ] );
        this.value = value;
    }
    
    @Override
    public Object perform() {
    	for( int i = 0; i < alarms.length; i++ ) {
    		short s = alarms[ i ];
	        if( Logger.isEnabled() )
	        	Logger.machineEventReport( this + " setting logical alarm: [" + s + "]=" + value );
	        // Codes other than the three below change nothing; they are only logged when logging
	        // is on.
	        switch ( s ) {
	            case 116: { // manual exit
	            	getGateShell().setManualExit( value );
	            	break;
	            }
	            case 115: { // manual entry
	            	getGateShell().setManualEntry( value );
	            	break;
	            }
	            case 78: { // out of order
	            	getGateShell().setOutOfOrder( value );
	            	break;
	            }
	        }
    	}
        return null;
    }
}
