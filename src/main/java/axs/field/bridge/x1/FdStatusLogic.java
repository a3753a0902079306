/*
 * Turns a device status string into status codes, one code per character, and passes each to a
 * StatusLogicUtils helper. The helper maps codes to alarm entries from STATUS_ALARMS. Events are
 * forwarded unchanged to the same helper. Subclasses widen both the letter table and the
 * code-to-alarm mapping.
 */
package axs.field.bridge.x1;

import axs.field.bridge.legacy.EventProcessor;
import axs.field.bridge.legacy.StatusAlarms;
import axs.field.bridge.legacy.StatusLogicUtils;
import axs.field.objects.fieldDevice.BaseAlarmEmitter;
import axs.field.objects.fieldDevice.GenericAlarmEmitter;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

public class FdStatusLogic extends ProxyDebugger implements EventProcessor {
	
	/**
	 * A null helper falls back to a FdStatusLogicUtils built on this class's alarm table;
	 * subclasses pass their own.
	 */
	public FdStatusLogic(BaseAlarmEmitter emitter, StatusLogicUtils statusLogicUtils) {
		super(emitter);
		statusLogic = statusLogicUtils == null ? new FdStatusLogicUtils(emitter, STATUS_ALARMS) : statusLogicUtils;
	}
	
	private static final int 	STATUS_NORMAL = 0,
								STATUS_COMM_FAILURE = 4, 
								STATUS_WRONG_FW = 7, 
								STATUS_COMMAND_ERROR = 8;
	
	/**
	 * Each entry pairs a status code with an alarm number and a flag, in the helper's constructor
	 * order.
	 */
	protected static final StatusAlarms[] STATUS_ALARMS = { 
																						new StatusAlarms((byte) STATUS_COMM_FAILURE, 		(short) 13, true), 
																						new StatusAlarms((byte) STATUS_WRONG_FW, 	(short) 414, false), 
																						new StatusAlarms((byte) STATUS_COMMAND_ERROR, 	(short) 441, false) 
																					};
	/**
	 * Unknown letters give -1, which subclasses use as the sign to try their own letters.
	 */
	protected int getStatusCode(char code) {
		if( code == 'A' )
			return STATUS_NORMAL;
		if( code == 'B' )
			return STATUS_COMM_FAILURE;
		if( code == 'C' )
			return STATUS_WRONG_FW;
		if( code == 'G' )
			return STATUS_COMMAND_ERROR;
		return -1;
	}
	
	private final StatusLogicUtils statusLogic;
	
	/**
	 * Every character is passed with true, including unknown ones that map to -1. For example,
	 * "AB" gives codes 0 and then 4. An empty or null value only logs an error.
	 */
	public final void setStatus(String value) {
		if( TextUtils.isEmpty(value) ) error("INVALID SLAVE STATUS RECEIVED: [" + value + "]");
		else for(int i = 0 ; i < value.length() ; i++) {
				int code = getStatusCode( value.charAt(i) );
				statusLogic.setStatusChanged(code, true);
		}
	}
	
	@Override
	public void processEvent(int type, boolean isLocal, long time, Object value) {
		statusLogic.processEvent(type, isLocal, time, value);
	}
	
	public static class FdStatusLogicUtils extends StatusLogicUtils {
		public FdStatusLogicUtils(GenericAlarmEmitter baseAlarmEmitter, StatusAlarms[] statusAlarms) {
				super(baseAlarmEmitter, statusAlarms);
		}
		
		/**
		 * Finds the alarm entry by alarm number; normal and unknown codes give null.
		 */
		@Override
		protected StatusAlarms fromCode(int code) {
			if( code == STATUS_COMM_FAILURE )
				return fromAlarm((short) 13);
			if( code == STATUS_WRONG_FW )
				return fromAlarm((short) 414);
			if( code == STATUS_COMMAND_ERROR )
				return fromAlarm((short) 441);
			return null;
		}
		
		@Override
		protected final boolean isStatusNormal(int code) {
			return code == STATUS_NORMAL;
		}
	}

}
