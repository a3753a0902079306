/*
 * Base for programmable logic gates that watch up to 16 logical input ports and keep, for each
 * port, one activity for the alarm state and one for the rest state, plus output activities. On
 * each input message manageInput walks ports 1 to 16 and hands each linked port, with its two
 * activities, to the four-argument per-port handler. At start, after the superclass start-up,
 * inputCheck may enqueue a status change for inputs already in alarm. Subclasses decide per port
 * whether the start-up check applies, and the selector helpers read an input's alarm state with a
 * fallback for unlinked inputs.
 */
package axs.fieldcontroller.gate.plg;

import axs.field.message.StatusChangedMessage;
import axs.field.objects.physical.FieldInput;
import axs.fieldcontroller.gate.AnotherBaseGate;
import axs.fieldcontroller.gate.io.GateInput;
import axs.machine.Machine;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.MessageUtils;
import axs.util.properties.TgSettings;
import axs.utilities.activities.ActivityArray;
import axs.utilities.basic.Activity;

public abstract class PLG extends AnotherBaseGate {
    public static final int NO_ACTIVITY = 0;
    public static final int ALARM_ACTIVITY = 1;
    public static final int NOT_ALARM_ACTIVITY = 2;
    public static final int OUTPUT_ACTIVITY = 3;

    /**
     * Ports are one based but these arrays are zero based: port n uses slot n - 1, so port 1 reads
     * slot 0.
     */
    private ActivityArray inputAlarmActivities = new ActivityArray(16);
    private ActivityArray inputNormalActivities = new ActivityArray(16);
    private ActivityMapArrayView outputActivities = new ActivityMapArrayView();

    public PLG() {
        // Both input arrays are reset at construction, before any setActivity call fills them.
        inputAlarmActivities.resetAll();
        inputNormalActivities.resetAll();
    }
    
    @Override
    protected void manageInput(Message m) {
    	int counter;
    	for( counter = 1; counter <= 16; counter++ )
    		if( inputPort( counter ) != null ) //A logical input is linked to physical input
    			manageInput( inputPort( counter ), m, inputAlarmActivities.getActivity( counter - 1 ), inputNormalActivities.getActivity( counter - 1 ) );
    }
    
    @Override
    protected void starting() {
    	// Runs after the base start-up; the check itself is skipped entirely when the global gate
    	// setting is off.
    	super.starting();
    	inputCheck();
	}
    
    @Override
    protected void inputCheck() {
    	// A global switch: when the settings say gates are not initial-state sensitive, no port is
    	// checked, whatever isInitialStateSensitive returns.
    	if( false == TgSettings.isGateInitialStateSensitive() ) 
    		return;
    	
    	int counter;
    	for( counter = 1; counter <= 16; counter++ ) {
    		GateInput in = inputPort( counter );
    		// Sensitivity is asked with the zero based index, so port 3 asks
    		// isInitialStateSensitive(2); ports without a gate input or without a linked field
    		// input are skipped.
    		if( this.isInitialStateSensitive( counter - 1 ) && in != null && in.getInput() != null ) {
    			// An input already in alarm at startup enqueues a status change
    			FieldInput fi = in.getInput();
    			
    			if( in.isAlarm() )
    			    MessageUtils.enque( new StatusChangedMessage( fi, fi.getStatus(), (short) 66, true ), this );
    		}
    	}
	}
    
	/**
     * The logical input on the one based port.
     */
    protected GateInput inputPort( int port ) {
    	return i( port );
    }

	/**
     * Tells whether the input has to be checked at startup.
     * 
     * @param i zero based index
     *  
     * @return true if the input has to be checked
     */
    abstract protected boolean isInitialStateSensitive( int i );

    /**
     * Throws when the zero based index has no gate input, so callers get an error rather than a
     * default; otherwise delegates to the GateInput overload.
     */
    protected boolean isInputAlarm( int i ) throws Exception {
        GateInput in = this.getGateInput( i );
        if( in == null )
        	throw new Exception( "Input null" );
        
        return this.isInputAlarm( in );
    }
    
    /**
     * Use symbolic costants for activity values
     */
    public void setActivity( int index, int type, Activity a ) {
		// The class constants pick one of the three stores; NO_ACTIVITY or any other value stores
		// nothing and only logs when logging is on.
		switch ( type ) {
		case ALARM_ACTIVITY:
			inputAlarmActivities.setActivity( index, a );
			break;
	
		case NOT_ALARM_ACTIVITY:
			inputNormalActivities.setActivity( index, a );
			break;
	
		case OUTPUT_ACTIVITY:
			outputActivities.setActivity( index, a );
			break;
	
		default:
			if( Logger.isEnabled() )
			    Logger.statemachineError( "No activity of unknown activity." );
			break;
		}
    }
    
    public void setStateMachine( Machine ec ) {
    	// Stores into the inherited stateMachine field; PngStilePLG calls this from
    	// initStateMachine before wiring activities.
    	this.stateMachine = ec;
    }
    
    /**
     * 
     * @param port
     *            zero based index
     */
    protected boolean inputOrStatusSelector( int port, boolean otherLogicalBit ) {
    	// Falls back to otherLogicalBit when the port has no gate input or no field input; an
    	// unlinked port with otherLogicalBit true gives true, a linked port gives its field
    	// input's alarm state.
    	GateInput in = this.getGateInput( port );
    	if( in == null )
    		return otherLogicalBit;
    	if( in.getInput() == null )
    		return otherLogicalBit;
    	else
    		return in.getInput().isAlarm();
    }
    
    /**
     * 
     * @param port1
     *            zero based index
     */
    protected boolean doubleInputOrStatusSelector( int port1, int port2, boolean otherLogicalBit ) {
    	// Both ports must be linked down to their field inputs or the fallback is returned; with
    	// both linked, alarm on port1 and rest on port2 give false.
    	GateInput in1 = this.getGateInput( port1 );
    	GateInput in2 = this.getGateInput( port2 );
    	if( in1 == null || in2 == null )
    		return otherLogicalBit;
    	if( in1.getInput() == null || in2.getInput() == null )
    		return otherLogicalBit;
    	else //return logical AND
    		return in1.getInput().isAlarm() && in2.getInput().isAlarm();
    }
    
}
