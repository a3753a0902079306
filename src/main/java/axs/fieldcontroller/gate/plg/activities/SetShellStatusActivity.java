/*
 * Activity that applies one alarm code and value to a gate shell; for the forced code it may also
 * send a fraud begin or end event to the shell's machine.
 */
package axs.fieldcontroller.gate.plg.activities;

import axs.gate.PngGSMPool;
import axs.gate.base.signal.stile.png.PngStileGSM;
import axs.gate.shells.GateShell;

public class SetShellStatusActivity extends GateActivity {

	private short alarm;
	private boolean value;

	public SetShellStatusActivity( GateShell shell, short alarm, boolean value ) {
		super( shell );
		this.setAlarm( alarm );
		this.setValue( value );
	}
	
	@Override
	public Object perform() {
		switch( this.getAlarm() ) {
			case 15: { // forced
				// Read before setForced changes it; if the machine is not a PngStileGSM or the
				// call fails, it stays false and no event is sent.
				boolean originalValue = false;
				try {
				    originalValue = ( (PngStileGSM)this.getGateShell().getMachine() ).isEXPLICIT_FORCED();
				} catch ( Throwable e ) {}
				this.getGateShell().setForced( isValue() );
				
				// Events fire only when explicit forcing was on beforehand: value true sends fraud
				// begin, false sends fraud end.
				if( originalValue ) {
					if( value ) {
						this.getGateShell().getMachine().transit( PngGSMPool.G_EVENT_EXPLICIT_FRAUD_BEGIN, this.getGateShell().getMachine() );
					} else {
						this.getGateShell().getMachine().transit( PngGSMPool.G_EVENT_EXPLICIT_FRAUD_END, this.getGateShell().getMachine() );
					}
				}
				break;
			}
			// Codes not listed in this switch change nothing.
			case 116: this.getGateShell().setManualExit( isValue() ); break;
			case 115: this.getGateShell().setManualEntry( isValue() ); break;
			case 78: this.getGateShell().setOutOfOrder( isValue() ); break;
			case 79: this.getGateShell().setNotClosed( isValue() ); break;
		}
		return null;
	}
	
	protected short getAlarm() {
		return alarm;
	}

	protected boolean isValue() {
		return value;
	}

	protected void setAlarm( short alarm ) {
		this.alarm = alarm;
	}

	protected void setValue( boolean value ) {
		this.value = value;
	}
}
