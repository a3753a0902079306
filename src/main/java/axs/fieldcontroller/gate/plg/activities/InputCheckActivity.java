/*
 * Activity that reads one gate input by its position on the shell and runs the alarm or rest
 * activity according to its current state. The position is fixed at construction, while both
 * branch activities can be replaced through public setters.
 */
package axs.fieldcontroller.gate.plg.activities;

import axs.fieldcontroller.gate.io.GateInput;
import axs.gate.shells.BaseGateShell;
import axs.utilities.basic.Activity;

public class InputCheckActivity extends BaseGateActivity {

    private int signalPosition;
    private Activity alarmActivity = null;
    private Activity notAlarmActivity = null;

    public InputCheckActivity( BaseGateShell a, int signalPosition, Activity alarmActivity, Activity noAlarmActivity ) {
        super( a );
        this.setSignalPosition( signalPosition );
        this.setAlarmActivity( alarmActivity );
        this.setNotAlarmActivity( noAlarmActivity );
    }

    @Override
    public Object perform() {
    	GateInput in = this.getBaseGateShell().getGateInput( this.getSignalPosition() );
        // A position with no gate input does nothing; neither branch runs.
        if( null == in )
            return null;
        // Uses the gate input's own alarm test, not its field input's; a missing branch activity
        // just skips that branch.
        if( in.isAlarm() ) {
            if( getAlarmActivity() != null )
                getAlarmActivity().perform();
        } else {
        	if( getNotAlarmActivity() != null )
        	    getNotAlarmActivity().perform();
        }
        return null;
    }

    public int getSignalPosition() { return signalPosition; }

    /**
     * Private, so the checked position never changes after construction.
     */
    private void setSignalPosition( int signalNo ) { this.signalPosition = signalNo; }

	public Activity getNotAlarmActivity() { return notAlarmActivity; }

	public void setNotAlarmActivity( Activity notAlarmActivity ) {
		this.notAlarmActivity = notAlarmActivity;
	}

	public Activity getAlarmActivity() { return alarmActivity; }

	public void setAlarmActivity( Activity alarmActivity ) {
		this.alarmActivity = alarmActivity;
	}
}
