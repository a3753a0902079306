/*
 * Extends the Novax alarm mapping with three class 1 event types: 50, 48 and 28 map to alarm codes
 * 209, 210 and 536. verifyAlarmCode accepts those same three codes for class 1. The mapping also
 * adds ten alarm names, enables output 63 and adds emission rules for class 1.
 */
package axs.field.bridge.security.citel;

import axs.field.bridge.sec.cei.protocol.messages.application.ApplicationConstants;
import axs.field.bridge.sec.cei.protocol.messages.application.status.DigitalTransition;
import axs.util.ArrayUtils;

public class GeminaNotifierCeiAlarmMapping extends NovaxCeiAlarmMapper {

	/**
	 * The base ALARM_NAMES merged with ten device-specific names.
	 */
	private static final String[] ALARM_NAMES = (String[])ArrayUtils.merge(ApplicationConstants.ALARM_NAMES, new String[] {
		"CUSTOM_41", "CUSTOM_42", "CUSTOM_43", "CUSTOM_44", "CUSTOM_45",
		"CUSTOM_46", "CUSTOM_47", "HORN_DISABLED", "HORN_ENABLED", "BUZZER_MUTE_LOCAL",
	});

	public GeminaNotifierCeiAlarmMapping(int id) {
		super(id);
		ceiCodeMapping[24]     = 235;
		outEnabled[63] = true;
	}

	protected String[] getAlarmNames() {
		return ALARM_NAMES;
	}

	public static final byte HORN_DISABLED        = 48;
	public static final byte HORN_ENABLED         = 49;
	public static final byte BUZZER_MUTE_LOCAL    = 50;	

	@Override
	public boolean verifyAlarmCode(short alarm, byte addressClass) {
		// Accepts exactly the three codes that getAxsAlarmCodeFromCeiAlarmCode produces for class
		// 1, so the two lists must change together.
		if ((addressClass == 1)) {
			switch (alarm) {
			case 210: return true;
			case 536: return true;
			case 209: return true;
			}
		}
		return super.verifyAlarmCode(alarm, addressClass);
	}

	@Override
	public short getAxsAlarmCodeFromCeiAlarmCode(byte eventType, byte elementClass) {
		if ((elementClass == 1)) {
			switch (eventType) {
			case BUZZER_MUTE_LOCAL:   return 209;
			case HORN_DISABLED:       return 210;
			case 28:                  return 536;			
			}
		}
		return super.getAxsAlarmCodeFromCeiAlarmCode(eventType, elementClass);
	}

	public boolean isEmission(DigitalTransition t) {
		// For class 1, HORN_ENABLED going to 1 is never an emission, and event 28 going to 0
		// always is. Everything else follows the base rule.
		if ((t.getElementClass() == 1) && (t.getEventType() == HORN_ENABLED) && (t.getTransition() == 1)) return false;
		if ((t.getElementClass() == 1) && (t.getEventType() == 28)           && (t.getTransition() == 0)) return true;
		return super.isEmission(t);
	}
}
