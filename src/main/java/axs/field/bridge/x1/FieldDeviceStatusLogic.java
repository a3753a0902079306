/*
 * Extends the parent's status handling with the letters E, F, H and I. It also adds their four
 * alarm entries to a merged copy of the parent's table. Both the letter lookup and the alarm
 * lookup ask the parent first.
 */
package axs.field.bridge.x1;

import axs.field.bridge.legacy.StatusAlarms;
import axs.field.bridge.legacy.StatusLogicUtils;
import axs.field.objects.fieldDevice.BaseAlarmEmitter;
import axs.field.objects.fieldDevice.GenericAlarmEmitter;
import axs.util.ArrayUtils;

/**
 * Isolated class for status
 *
 */
public class FieldDeviceStatusLogic extends FdStatusLogic {

	/**
	 * When no helper is given, a FieldDeviceStatusLogicUtils on the merged table is passed up, so
	 * the parent's default is not used.
	 */
	public FieldDeviceStatusLogic(BaseAlarmEmitter emitter, StatusLogicUtils statusLogicUtils) {
		super(emitter, statusLogicUtils == null ? new FieldDeviceStatusLogicUtils(emitter, STATUS_ALARMS) : statusLogicUtils);
	}
	
	private static final int 	STATUS_FAILURE = 17,
								STATUS_SENDING_FW = 10,
								STATUS_INVALID = 13,
								STATUS_AUTO_EXCLUDED = 16;

	/**
	 * Hides the parent's field of the same name; parent entries come first, followed by the four
	 * new ones.
	 */
	protected static final StatusAlarms[] STATUS_ALARMS = (StatusAlarms[]) ArrayUtils.merge(
																						FdStatusLogic.STATUS_ALARMS,
																						new StatusAlarms[] {
																						new StatusAlarms((byte) STATUS_SENDING_FW, 		(short) 110, true),
																						new StatusAlarms((byte) STATUS_INVALID, 			(short) 520, true), 
																						new StatusAlarms((byte) STATUS_AUTO_EXCLUDED, 	(short) 203, false),
																						new StatusAlarms((byte) STATUS_FAILURE, 	(short) 458, true)
																						}
																					);
	
	@Override
	protected int getStatusCode(char code) {
		// The new letters are checked only when the parent returns -1. For example, 'E' gives -1
		// from the parent and then 17; unknown letters still give -1.
		int ret = super.getStatusCode(code);
		if( ret == -1) {
			if( code == 'E' )
				return STATUS_FAILURE;
			if( code == 'F' )
				return STATUS_SENDING_FW;
			if( code == 'H' )
				return STATUS_INVALID;
			if( code == 'I' )
				return STATUS_AUTO_EXCLUDED;
		}
		return ret;
	}
	
	public static class FieldDeviceStatusLogicUtils extends FdStatusLogicUtils {
		public FieldDeviceStatusLogicUtils(GenericAlarmEmitter baseAlarmEmitter, StatusAlarms[] statusAlarms) {
			super(baseAlarmEmitter, statusAlarms);
		}
		
		@Override
		protected StatusAlarms fromCode(int code) {
			// The parent's mapping wins; the four new codes are tried only when it returns null.
			StatusAlarms alarm = super.fromCode(code);
			if( alarm == null ) {
				if( code == STATUS_FAILURE )
					return fromAlarm((short) 458);
				if( code == STATUS_SENDING_FW )
					return fromAlarm((short) 110);
				if( code == STATUS_INVALID )
					return fromAlarm((short) 520);
				if( code == STATUS_AUTO_EXCLUDED )
					return fromAlarm((short) 203);
			}
			return alarm;
		}	
		
	}
	
}
