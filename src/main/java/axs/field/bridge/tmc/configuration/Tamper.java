/*
 * Reads input TAMPER (8) through an InputCommand and, on completion with a valid reply, passes its
 * on/off state to trax as the tamper alarm.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.ProtocolParser;
import axs.field.bridge.tmc.Trax;
import axs.util.TextUtils;

public class Tamper extends FixedCommandConfigurator {

    private static final int TAMPER = 8;

    private final InputCommand command;
	
	public Tamper(Trax trax, ProtocolParser parser) {
		super(trax);
        add(command = new InputCommand(TAMPER, parser));
	}
	
    @Override
    protected void onComplete() {
        if(command.isValid()) {
            trax.setTamperAlarm(command.isOn());
        }
    }
    
	@Override
	public String toString() {
		return TextUtils.getName(this) + "[hash=" + hashCode() + "]";
	}
	
}
