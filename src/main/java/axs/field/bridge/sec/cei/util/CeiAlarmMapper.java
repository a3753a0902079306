/*
 * Declares the lookup contract that turns CEI alarm, command, class, transition and command-result
 * codes into AXS alarm codes and display strings, and that validates alarm ids and event types for
 * one identifier.
 */
package axs.field.bridge.sec.cei.util;

import axs.field.bridge.sec.cei.protocol.messages.application.status.DigitalTransition;
import axs.interfaces.Identifiable;

public interface CeiAlarmMapper extends Identifiable {

	/**
	 * Combines a CEI alarm code and its sub-alarm code into one AXS short alarm code.
	 */
	short getAxsAlarmCodeFromCeiAlarmCode(byte ceiAlarmCode, byte ceiSubalarmCode);

	byte getEventType(short alarmCode);

	String getCommandString(byte ceiCommandCode);
	
	String getCommandString(byte ceiCommandCode, byte ceiSubcode);

	String getClassString(byte ceiClassCode);

	String getElementNumber(short alarmId);

	String getEventString(short alarmId);

	String getEventStringFromEventType(byte eventType);

	boolean isValidAlarmId(short alarmId, short objectType);

	short getAxsAlarmCodeFromCeiCommandCode(byte objectCode, byte commandCode);

	boolean verifyAlarmCode(short alarmCode, byte eventType);
	
	boolean isValidEventType(byte eventType);

	String getTransitionString(byte transition);

	String getCommandResultString(byte commandResult);

	/**
	 * Classifies a digital transition as an emission or not.
	 */
	boolean isEmission(DigitalTransition transition);

	boolean isBistableAlarm(short alarmCode, boolean activation);

}
