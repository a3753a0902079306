/*
 * Novax alarm mapping: a few table entries on top of BaseCeiAlarmMapper, with overrides that defer
 * to the base class and readable fallback strings for invalid codes.
 */
package axs.field.bridge.security.citel;

import axs.field.bridge.sec.cei.util.BaseCeiAlarmMapper;

public class NovaxCeiAlarmMapper extends BaseCeiAlarmMapper {
	public NovaxCeiAlarmMapper(int id) {
		super(id);
		// Written after super(id), so these entries overwrite the base tables. Codes 63 and 8 are
		// mapped to each other in both directions.
		alarmCodeMapping[235] = 0;
		alarmCodeMapping[63]  = 8;
		ceiCodeMapping[8]     = 63;
	}

	@Override
	public boolean isValidAlarmId(short alarm, short alarmId) {
		if (super.isValidAlarmId(alarm, alarmId)) return true;
		// ADD YOUR DEVICE ALARMS:
		return false;		
	}

	@Override
	public byte getEventType(short alarm) {
		byte eventType = super.getEventType(alarm);
		if (eventType != 0) return eventType;
		// ADD YOUR DEVICE ALARMS:
		return 0;
	}

	@Override
	public String getEventString(short alarm) {
		// When the base event type is invalid, a marker string is returned. For example, alarm 999
		// then gives INVALID_ALARM_CODE(999).
		byte eventType = super.getEventType(alarm);
		if (super.isValidEventType(eventType)) return super.getEventStringFromEventType(eventType);
		// ADD YOUR DEVICE ALARMS:
		return "INVALID_ALARM_CODE("+alarm+")";
	}

	@Override
	public boolean isValidEventType(byte eventType) {
		if (super.isValidEventType(eventType)) return true;
		// ADD YOUR DEVICE CEI-CODES:
		return false;
	}

	@Override
	public String getEventStringFromEventType(byte eventType) {
		if (super.isValidEventType(eventType)) return super.getEventStringFromEventType(eventType);
		// ADD YOUR DEVICE CEI-CODES:
		return "INVALID_CEI_CODE("+eventType+")";
	}

	@Override
	public short getAxsAlarmCodeFromCeiAlarmCode(byte eventType, byte elementClass) {
		// Checked before the base lookup, so event 1 on class 10 always gives 264. A 0 from the
		// base lookup means unmapped and is passed on.
		if ((eventType == 1) && (elementClass == 10)) return 264;
		short alarm = super.getAxsAlarmCodeFromCeiAlarmCode(eventType, elementClass);
		if (alarm != 0) return alarm;
		// ADD YOUR DEVICE CEI-CODES:
		return 0;
	}

	@Override
	public boolean verifyAlarmCode(short alarm, byte addressClass) {
		if (super.verifyAlarmCode(alarm, addressClass)) return true;
		// ADD YOUR DEVICE ALARMS:
		return false;
	}
}
