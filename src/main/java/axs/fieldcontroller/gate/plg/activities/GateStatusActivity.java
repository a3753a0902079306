/*
 * Activity that applies each listed logical status code to a gate shell with one shared value; the
 * single-code constructor wraps its code in an array.
 */
package axs.fieldcontroller.gate.plg.activities;

import axs.gate.shells.GateShell;
import axs.util.logger.Logger;

public class GateStatusActivity extends GateActivity {
    private byte[] statuses;
    private boolean value;
    
    public GateStatusActivity( GateShell a , byte status , boolean value ) {
    	this( a, new byte[]{ status }, value );
    }
    
    public GateStatusActivity( GateShell a , byte[] statuses , boolean value ) {
        super( a );
        // A null array becomes empty, making perform do nothing.
        this.statuses = ( statuses != null ? statuses : new byte[ 0 ] );
        this.value = value;
    }
    
    @Override
    public Object perform() {
    	for( int i = 0; i < statuses.length; i++ ) {
    		byte s = statuses[ i ];
	        
	        if( Logger.isEnabled() )
	        	Logger.machineEventReport( this + " setting logical status: [" + s + "]=" + value );
	        // Unlisted codes are ignored; the two one-shot cases act only when value is true,
	        // while the other cases pass value through.
	        switch ( s ) {
	            case 21: { // exit one-shot
	            	if( value )
	            		getGateShell().openExitOneShot();
	            	break;
	            }
	            
	            case 20: { // entry one-shot
	            	if( value )
	            		getGateShell().openEntryOneShot();
	            	break;
	            }
	            
	            case 13: { // out of order
	            	getGateShell().setOutOfOrder( value );
	            	break;
	            }
	            
	            case 14: { // forced
	            	getGateShell().setForced( value );
	            	break;
	            }
	            
	            case 16: { // not closed
	            	getGateShell().setNotClosed( value );
	            	break;
	            }
	            
	            case 11: { // emergency
	            	getGateShell().setEmergency( value );
	            	break;
	            }
	        }
    	}
        return null;
    }
}
