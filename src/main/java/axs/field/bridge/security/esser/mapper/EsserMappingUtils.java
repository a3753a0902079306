package axs.field.bridge.security.esser.mapper;

import axs.db.types.AlarmUtils;
import axs.db.types.Alarms;
import axs.util.TextUtils;

public class EsserMappingUtils {
	
	// - operating function request
	public static final byte SP_FN_MAN_REQ    = ((byte)0x00); 
	public static final byte SP_FN_MAN_REQ_00 = ((byte)0x10);
	public static final byte SP_FN_MAN_REQ_10 = ((byte)0x11);
	public static final byte SP_EFN_MAN_REQ = (byte)0x80;
	
	/**
	 * These are Esser object type numbers. TYPE_INVALID (0) is the no-match result of the type
	 * mappers.
	 */
	public static final int TYPE_INVALID = 0;
	public static final int TYPE_PANEL = 10;
	public static final int TYPE_INPUT = 2;
	public static final int TYPE_OUTPUT = 134;
	public static final int TYPE_ZONE = 132;
	public static final int TYPE_BUZZER = 11;
	
	public static final byte[] STATUS_ALIGNER_MESSAGE_CODES = {
	
		2,
		8,
		19,
		21,
		24,
		54,
		57,
		70,
		79,
		80,
		81,
		82,
		84,
	
	};
	
	// ----------------------------------------------------------------
		
	public static String getObjectType(int objectType) {
		// When EsserConstants has no name, the result falls back to "OT_INVALID(0x..)".
		String x = EsserConstants.getObjectType(objectType);
		if(x != null) return x;
		else return("OT_INVALID(" + type(objectType) + ")");  
	}
	
	public static String type(int v) {
		// Only the low 8 bits are printed, so 266 and 10 show the same hex.
		return("0x" + TextUtils.hex((byte)v));
	}
	
	// ----------------------------------------------------------------
	// operating functions 
	// ----------------------------------------------------------------

	// [operating functions] -> [generic codes]
	
	public static boolean defaultBooleanValue() {
		return true; 
	}
	
	public static boolean isValidOperatingFunction(int dType) {
		// The check uses on=true. Kind 983041 gives a valid code either way, and the other kinds
		// ignore the flag, so validity does not depend on it.
		return getOperatingFunction(dType, defaultBooleanValue()) != 255;
	}
	
	public static int getOperatingFunction(int dType, boolean on) {
		switch(dType) {
			case 983041 : return on ? 8 : 7;	// CT_SWITCH_ON / CT_SWITCH_OFF
			case 983048 : return 1;				// CT_RESET_CENTRALE
			case 983052 : return 8;				// CT_SWITCH_ON
			case 983053 : return 7;				// CT_SWITCH_OFF
			case 983061 : return 0;				// CT_BUZZER_OFF
			case 983062 : return 55;			// CT_SOUND_SILENCE
		}
		
		// 255 means "no operating function"; getOperatingTelegramFunction names it CT_INVALID.
		return 255;
	}
	

	/**
	 * Functions 23, 24 and 230 use request 0x10, and the other listed ones use 0x11. Any unlisted
	 * function, such as 5, falls back to 0x00.
	 */
	public static byte getOperatingRequest(int operatingFunction) {
		switch(operatingFunction) {
			case 0 : return SP_FN_MAN_REQ_10;		
			case 1 : return SP_FN_MAN_REQ_10;		
			case 2 : return SP_FN_MAN_REQ_10;		
			case 3 : return SP_FN_MAN_REQ_10;		
			case 4 : return SP_FN_MAN_REQ_10;									
			case 7 : return SP_FN_MAN_REQ_10;									
			case 8 : return SP_FN_MAN_REQ_10;									
			case 23 : return SP_FN_MAN_REQ_00;
			case 24 : return SP_FN_MAN_REQ_00;
			case 26	: return SP_FN_MAN_REQ_10;			
			case 27 : return SP_FN_MAN_REQ_10;			
			case 55 : return SP_FN_MAN_REQ_10;		
			case 56 : return SP_FN_MAN_REQ_10;			
			case 42 : return SP_FN_MAN_REQ_10;			
			case 230 : return SP_FN_MAN_REQ_00;	
		}
		
		return SP_FN_MAN_REQ;
	}
	
	public static String getOperatingTelegramFunction(int dType) {
		switch(dType) {
			case 255 : return "CT_INVALID"; 								
			case 0 : return "CT_BUZZER_OFF";		
			case 1 : return "CT_RESET_CENTRALE";		
			case 2 : return "CT_DELAY_ACTIVE";		
			case 3 : return "CT_DELAY_INACTIVE";		
			case 4 : return "CT_BUZZER_OFF_DETECT_ACTIVE";									
			case 7 : return "CT_SWITCH_OFF";									
			case 8 : return "CT_SWITCH_ON";									
			case 23 : return "CT_TEST_OPERATION_ON";
			case 24 : return "CT_TEST_OPERATION_OFF";
			case 26	: return "CT_REVISION_INTERNAL";			
			case 27 : return "CT_REVISION_EXTERNAL";			
			case 55 : return "CT_SOUND_SILENCE";		
			case 56 : return "CT_SOUND_ALARM";			
			case 42 : return "CT_RELAY_MALFUNCTION_ACTIVE";			
			case 230 : return "CT_SWITCH_SENSOR";	
			
		}
		
		// Unknown codes print as their low byte in hex, for example 300 prints the hex of 44.
		return "CT_INVALID[0x" + TextUtils.hex((byte)dType) + "]";
	}
	
	// ----------------------------------------------------------------
	// update values
	// ----------------------------------------------------------------

	/**
	 * @return
	 * 		{@code @true} if activated
	 */
	public static boolean getBooleanValue(int objectType, int targetType) {
		
		// buzzer off on the panel, or switch off on a buzzer, means not active
		if(objectType == 0 && targetType == EsserMappingUtils.TYPE_PANEL) 
				return false;
		// In these checks objectType carries an operating function code, 0 or 7, and targetType is
		// the object type.
		if(objectType == 7 && targetType == EsserMappingUtils.TYPE_BUZZER) 
				return false;
				
			// Every other pair counts as active, for example (8, TYPE_PANEL) gives true.
			return true;
	}
	

	/**
	 * The same two pairs give alarm codes 209 and 211, and every other pair gives 0. So
	 * getBooleanValue is false exactly when this result is nonzero.
	 */
	public static short getAxsAlarmCode(int objectType, int targetType) {
		
		if(objectType == 0 && targetType == EsserMappingUtils.TYPE_PANEL) 
			return 209;
		if(objectType == 7 && targetType == EsserMappingUtils.TYPE_BUZZER) 
			return 211;
			
		return 0;
	}
	// ----------------------------------------------------------------
	// status 
	// ----------------------------------------------------------------

	public static String getObjectStatus(int dtType) {
		// A status not listed here falls back to a hex name built from its low byte.
		switch(dtType) {
			case 8 : return "OZ_ACTIVATION";
			case 10 : return "OZ_ALZ";
			case 12 : return "OZ_TAL";
			case 13 : return "OZ_ZMA";
			case 14 : return "OZ_ZGA";
			case 15 : return "OZ_BLOCK_BLACK_OUT";
			case 16 : return "OZ_TEST_OPERATED";
			case 17 : return "OZ_TEST_OPERATION";
			case 18 : return "OZ_TEST_ALARM";
			case 19 : return "OZ_TEST_MALFUNCTION_BATTERY";
			case 21 : return "OZ_SWITCH_ON_PHASE";
			case 23 : return "OZ_TEST_MALFUNCTION";
			case 24 : return "OZ_DELAYED_SET";
			case 25 : return "OZ_DELAYED_IS_RUNNING";
			case 26 : return "OZ_DETECTION_IS_RUNNING";
			case 28 : return "OZ_UE_ACKNOWLEDGEMENT";
			case 29 : return "OZ_FSK_ACKNOWLEDGEMENT";
			case 30 : return "OZ_REVISION_ACTIVE";
			case 31 : return "OZ_KEY_SWITCH_FREE";
			case 32 : return "OZ_COVER_CONTACT_OPEN";
			case 33 : return "OZ_ACOUSTIC_OFF_ACTIVE";
			case 34 : return "OZ_BMZ_RESET_RUNNING";
			case 36 : return "OZ_PC_DIAGNOSIS_ACTIVE";
			case 37 : return "OZ_ALL_AE_OUT_ACTIVE";
			case 38 : return "OZ_UE_OFF_ACTIVE";
			case 39 : return "OZ_UE_IN_TROUBLE";
			case 40 : return "OZ_ACOUSTIC_IN_TROUBLE";
			case 41 : return "OZ_UE_AB_FWBF_ACTIVE";
			case 42 : return "OZ_OPERATING_LEVEL_2";
			case 43 : return "OZ_OPERATING_LEVEL_3";
			case 44 : return "OZ_OPERATING_LEVEL_4";
			case 45 : return "OZ_OPERATING_LEVEL_5";
			case 54 : return "OZ_MALFUNCTION_BATTERY";
			case 55 : return "OZ_MALFUNCTION_NETWORK";
			case 56 : return "OZ_MALFUNCTION_GROUND_FAULT";
			case 57 : return "OZ_MALFUNCTION_POWER_SUPPLY";
			case 58 : return "OZ_MALFUNCTION_PRINTER";
			case 69 : return "OZ_OPERATING_LEVEL_1";
			case 70 : return "OZ_MALFUNCTION_TEST_CHANNEL";
			case 75 : return "OZ_ON_SWITCHING";
			case 76 : return "OZ_CPU_FAILURE";
			case 77 : return "OZ_UE_TEST_OPERATION";
			case 78 : return "OZ_UE_ANSTVERH";
			case 79 : return "OZ_RESEND_SCHLT_ACTIVE";
			case 80 : return "OZ_TWG_RESET";
			case 85 : return "OZ_BSL_TRIGGERED";
			case 86 : return "OZ_DETECTOR_EXCHANGE";
			case 150 : return "OZ_FIRE";
			case 152 : return "OZ_PREALARM";
			case 154 : return "OZ_NORMAL";
			case 156 : return "OZ_MALFUNCTION";
			case 166 : return "OZ_DISCONNECTION";
			case 240 : return "OZX_NB_INCENDIO";
			case 241 : return "OZX_ENETERRL";
			case 242 : return "OZX_ENETERRR";
			case 243 : return "OZX_NODE";
			case 244 : return "OZX_NO_SLAVE_COM";
			
		}
		
		return "OBJECT_STATUS_INVALID[0x" + TextUtils.hex((byte)dtType) + "]";
	}
	

	public static boolean getBooleanValue(int dtType, int alarmJoker, int status) {
		// Only status is read: the result is true exactly when status is 0, and the other two
		// arguments do not change it.
		return (status == 0);
	}
	
	public static short getAxsAlarmCode(int dtType, int alarmJoker, boolean containInvalid, boolean containNonBistable) {
		
		final short code = getAxsAlarmCodeInternal(
			dtType, 
			alarmJoker,
			containNonBistable 
		);	
	
		// Codes that AlarmUtils rejects become 0 before the Alarms table is indexed, so the array
		// lookup below only sees accepted ids.
		if(!AlarmUtils.isValidAlarmId(code)) return 0;

		
		
		// A bistable alarm is always kept, and a non-bistable one only when containInvalid is
		// true. For example, status 23 on an output with containNonBistable true gives 67, which
		// is then kept or dropped here by its bistability.
		if(Alarms.alarms[code].isBistable())
			return code; // if bistable return alarm
		
		if(containInvalid)
			return code; // if no bistable but should be included
		else
			return 0;  // if no bistable but not to include
	}

	/**
	 * alarmJoker is compared with the TYPE_* object types. Cases that end in break give 0 when the
	 * type differs, for example prealarm 152 on an output gives 0.
	 */
	private static short getAxsAlarmCodeInternal(int dtType, int alarmJoker, boolean containNonBistable) {
		switch(dtType) {
			case 8 : {	// OZ_ACTIVATION
				if(alarmJoker == TYPE_OUTPUT) return 67;
			} break;
			case 23 : {	// OZ_TEST_MALFUNCTION
				if(alarmJoker == TYPE_OUTPUT) return containNonBistable ? (short) 67 : (short) 214;
			} break;
			// Status 12 and status 150 share one mapping: on an input both give 66.
			case 12 :	// OZ_TAL
			case 150 : {	// OZ_FIRE
				if(alarmJoker == TYPE_INPUT) return 66;
			} break;
			case 152 : {	// OZ_PREALARM
				if(alarmJoker == TYPE_INPUT) return 142;
			} break;
				
			// Disconnection (166) and acoustic-off (33) map to an alarm for any object type.
			case 166 : { return 65; }	// OZ_DISCONNECTION
			case 31 : {	// OZ_KEY_SWITCH_FREE
				if(alarmJoker == TYPE_PANEL) return 197;
				} break;
			case 32 : {	// OZ_COVER_CONTACT_OPEN
				if(alarmJoker == TYPE_PANEL) return 41;
				} break;
			case 33 : { return 211; }	// OZ_ACOUSTIC_OFF_ACTIVE
			case 34 : {	// OZ_BMZ_RESET_RUNNING
				if(alarmJoker == TYPE_PANEL) return 35;
				} break;
				
			case 76 : {	// OZ_CPU_FAILURE
				if(alarmJoker == TYPE_PANEL) return 38;
			} break;
			case 54 : {	// OZ_MALFUNCTION_BATTERY
				if(alarmJoker == TYPE_PANEL) return 6;
			} break;
			case 156 : {	// OZ_MALFUNCTION
				// A malfunction gives a different alarm for inputs (63) and outputs (82), and 0
				// for any other type.
				if(alarmJoker == TYPE_INPUT) 	return 63;
				if(alarmJoker == TYPE_OUTPUT) return 82;
			} break;		
		}
		
		return 0;
	}
}
