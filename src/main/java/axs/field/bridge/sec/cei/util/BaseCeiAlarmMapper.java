/*
 * Translates between AXS alarm codes and CEI event types, alarm codes and command codes. It also
 * decides which alarms may be sent for a bean class or a CEI element class, and renders codes as
 * text. All tables are filled in the constructor, so every instance of this class starts with the
 * same content and differs only by id. The numeric lookups check bounds and return 0 or false for
 * out-of-range codes; isBistableAlarm does not.
 */
package axs.field.bridge.sec.cei.util;

import axs.db.types.Alarms;
import axs.field.bridge.sec.cei.protocol.messages.application.ApplicationConstants;
import axs.field.bridge.sec.cei.protocol.messages.application.status.DigitalTransition;
import axs.object.beans.BeanConstants;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.message.MessageUtils;

public class BaseCeiAlarmMapper extends CeiTime implements CeiAlarmMapper
{
	/**
	 * Indexed by CEI alarm code, with only 0 to 40 filled, yet sized like the AXS alarm table.
	 * Unset slots read as 0, meaning no AXS alarm.
	 */
	protected final short[]   ceiCodeMapping   = new short  [Alarms.alarms.length];
	/**
	 * The constructor writes slots 0 to 22, so CMD_LENGTH must be at least 23 or construction
	 * fails.
	 */
	protected final short[]   ceiCmdOkMapping  = new short  [ApplicationConstants.CMD_LENGTH];
	protected final short[]   ceiCmdKoMapping  = new short  [ApplicationConstants.CMD_LENGTH];
	/**
	 * Indexed by AXS alarm code and holding the CEI event type. A 0 means no event type, whether
	 * the slot is unset or explicitly mapped to 0. The highest index written is 536, so
	 * Alarms.alarms must be longer than that.
	 */
	protected final byte [] alarmCodeMapping  = new byte   [Alarms.alarms.length];
	/**
	 * Indexed by bean class. Only classes 2, 3, 4, 6, 7 and 23 get a table; the rest stay null.
	 */
	protected final boolean[][] enabled = new boolean[BeanConstants.info.length][];
	protected final boolean[] fmcEnabled = new boolean[Alarms.alarms.length];
	protected final boolean[] inpEnabled = new boolean[Alarms.alarms.length];
	protected final boolean[] outEnabled = new boolean[Alarms.alarms.length];
	protected final boolean[] zonEnabled = new boolean[Alarms.alarms.length];
	protected final boolean[] aggEnabled = new boolean[Alarms.alarms.length];
	protected final boolean[] oprEnabled = new boolean[Alarms.alarms.length];
	/**
	 * oprEnabled and cmdEnabled are not placed in enabled, so they are reached only through
	 * verifyAlarmCode with element classes 15 and 3.
	 */
	protected final boolean[] cmdEnabled = new boolean[Alarms.alarms.length];
	
	public final int id;
	public BaseCeiAlarmMapper(int id)
	{
		super();
		this.id = id;
		// enabled alarm table for each bean class
		enabled[4 ] = fmcEnabled;
		// Classes 3 and 4 share one array, so enabling an alarm for either class enables it for
		// both.
		enabled[3 ] = fmcEnabled;
		enabled[2 ] = zonEnabled;
		enabled[6 ] = inpEnabled;
		enabled[7 ] = outEnabled;
		enabled[23] = aggEnabled;
		
		fmcEnabled[70 ] = true;
		fmcEnabled[5  ] = true;
		fmcEnabled[7  ] = true;
		fmcEnabled[6  ] = true;
		fmcEnabled[32 ] = true;
		fmcEnabled[74 ] = true;
		fmcEnabled[83 ] = true;
		fmcEnabled[84 ] = true;
		fmcEnabled[35 ] = true;
		fmcEnabled[62 ] = true;
		fmcEnabled[235] = true;
		fmcEnabled[197] = true;
		
		zonEnabled[57 ] = true;
		zonEnabled[62 ] = true;
		zonEnabled[65 ] = true;
		// Writes the default explicitly: 66 is off in zonEnabled and aggEnabled but on in
		// inpEnabled.
		zonEnabled[66 ] = false;
		zonEnabled[201] = true;
		zonEnabled[194] = true;
		zonEnabled[214] = true;
		
		aggEnabled[57 ] = true;
		aggEnabled[62 ] = true;
		aggEnabled[65 ] = true;
		aggEnabled[66 ] = false;
		
		inpEnabled[57 ] = true;
		inpEnabled[264] = true;
		inpEnabled[41 ] = true;
		inpEnabled[107] = true;
		inpEnabled[76 ] = true;
		inpEnabled[62 ] = true;
		inpEnabled[63 ] = true;
		inpEnabled[64 ] = true;
		inpEnabled[65 ] = true;
		inpEnabled[66 ] = true;
		inpEnabled[142] = true;
		inpEnabled[194] = true;
		inpEnabled[214] = true;
	
		outEnabled[57 ] = true;
		outEnabled[67 ] = true;
		outEnabled[82 ] = true;
		
		oprEnabled[51 ] = true;
		oprEnabled[148] = true;
		
		cmdEnabled[196] = true;
		

		// AXS alarm code -> CEI event type
		alarmCodeMapping[70 ] = 5;
		// Several AXS codes share one event type, so the reverse table cannot restore them all:
		// 41, 62, 76 and 107 all give 3, while ceiCodeMapping[3] is 62.
		alarmCodeMapping[5  ] = 17;
		alarmCodeMapping[7  ] = 17;
		alarmCodeMapping[6  ] = 19;
		alarmCodeMapping[32 ] = 18;
		alarmCodeMapping[57 ] = 10;
		alarmCodeMapping[264] = 34;
		alarmCodeMapping[41 ] = 3;
		alarmCodeMapping[107] = 3;
		alarmCodeMapping[76 ] = 3;
		alarmCodeMapping[60 ] = 0;
		alarmCodeMapping[75 ] = 0;
		alarmCodeMapping[62 ] = 3;
		alarmCodeMapping[235] = 8;
		alarmCodeMapping[63 ] = 0;
		alarmCodeMapping[64 ] = 7;
		alarmCodeMapping[65 ] = 12;
		alarmCodeMapping[66 ] = 2;
		alarmCodeMapping[142] = 1;
		alarmCodeMapping[194] = 11;
		alarmCodeMapping[214] = 13;
		alarmCodeMapping[68 ] = 0;
		alarmCodeMapping[67 ] = 23;
		alarmCodeMapping[82 ] = 24;
		alarmCodeMapping[2  ] = 0;
		alarmCodeMapping[49 ] = 0;
		alarmCodeMapping[50 ] = 0;
		alarmCodeMapping[391] = 0;
		alarmCodeMapping[392] = 0;
		alarmCodeMapping[51 ] = 26;
		alarmCodeMapping[393] = 0;
		alarmCodeMapping[394] = 0;
		alarmCodeMapping[74 ] = 29;
		alarmCodeMapping[83 ] = 28;
		alarmCodeMapping[84 ] = 28;
		alarmCodeMapping[85 ] = 0;
		alarmCodeMapping[536] = 0;
		alarmCodeMapping[9  ] = 30;
		alarmCodeMapping[13 ] = 27;
		alarmCodeMapping[33 ] = 21;
		alarmCodeMapping[34 ] = 21;
		alarmCodeMapping[35 ] = 37;
		alarmCodeMapping[72 ] = 22;
		alarmCodeMapping[37 ] = 40;
		alarmCodeMapping[38 ] = 4;
		alarmCodeMapping[78 ] = 4;
		alarmCodeMapping[39 ] = 0;
		alarmCodeMapping[40 ] = 0;
		alarmCodeMapping[77 ] = 0;
		alarmCodeMapping[91 ] = 0;
		alarmCodeMapping[118] = 0;
		alarmCodeMapping[119] = 0;
		alarmCodeMapping[120] = 0;
		alarmCodeMapping[395] = 0;
		alarmCodeMapping[54 ] = 35;
		
        // CEI alarm code -> AXS alarm code
        ceiCodeMapping[0 ] = 0;
        // Round trip example: AXS 64 gives event type 7, and ceiCodeMapping[7] is 64 again. AXS
        // 38, however, gives 4, and 4 maps back to 78.
        ceiCodeMapping[1 ] = 142;
        ceiCodeMapping[2 ] = 66;
        ceiCodeMapping[3 ] = 62;
        ceiCodeMapping[4 ] = 78;
        ceiCodeMapping[5 ] = 70;
        ceiCodeMapping[6 ] = 0;
        ceiCodeMapping[7 ] = 64;
        ceiCodeMapping[8 ] = 235;
        ceiCodeMapping[9 ] = 0;
        ceiCodeMapping[10] = 57;
        ceiCodeMapping[11] = 194;
        ceiCodeMapping[12] = 65;
        ceiCodeMapping[13] = 214;
        ceiCodeMapping[14] = 0;
        ceiCodeMapping[15] = 145;
        ceiCodeMapping[16] = 146;
        ceiCodeMapping[17] = 5;
        ceiCodeMapping[18] = 32;
        ceiCodeMapping[19] = 6;
        ceiCodeMapping[20] = 78;
        ceiCodeMapping[21] = 34;
        ceiCodeMapping[22] = 72;
        ceiCodeMapping[23] = 67;
        ceiCodeMapping[24] = 82;
        ceiCodeMapping[25] = 0;
        ceiCodeMapping[26] = 51;
        ceiCodeMapping[27] = 13;
        ceiCodeMapping[28] = 84;
        ceiCodeMapping[29] = 74;
        ceiCodeMapping[30] = 9;
        ceiCodeMapping[31] = 38;
        ceiCodeMapping[32] = 147;
        ceiCodeMapping[33] = 195;
        ceiCodeMapping[34] = 264;
        ceiCodeMapping[35] = 196;
        ceiCodeMapping[36] = 197;
        ceiCodeMapping[37] = 35;
        ceiCodeMapping[38] = 148;
        ceiCodeMapping[39] = 0;
        ceiCodeMapping[40] = 198;
        
        // CEI command code -> AXS alarm code, command executed
        ceiCmdOkMapping[0 ] = 0;
        ceiCmdOkMapping[1 ] = 150;
        ceiCmdOkMapping[2 ] = 151;
        ceiCmdOkMapping[3 ] = 152;
        ceiCmdOkMapping[4 ] = 153;
        ceiCmdOkMapping[5 ] = 154;
        ceiCmdOkMapping[6 ] = 155;
        ceiCmdOkMapping[7 ] = 156;
        ceiCmdOkMapping[8 ] = 157;
        ceiCmdOkMapping[9 ] = 158;
        ceiCmdOkMapping[10] = 159;
        ceiCmdOkMapping[11] = 160;
        ceiCmdOkMapping[12] = 161;
        ceiCmdOkMapping[13] = 162;
        ceiCmdOkMapping[14] = 163;
        ceiCmdOkMapping[15] = 164;
        ceiCmdOkMapping[16] = 165;
        ceiCmdOkMapping[17] = 166;
        ceiCmdOkMapping[18] = 167;
        ceiCmdOkMapping[19] = 168;
        ceiCmdOkMapping[20] = 169;
        ceiCmdOkMapping[21] = 170;
        ceiCmdOkMapping[22] = 171;
        
        // CEI command code -> AXS alarm code, command failed
        ceiCmdKoMapping[0 ] = 0;
        ceiCmdKoMapping[1 ] = 172;
        ceiCmdKoMapping[2 ] = 173;
        ceiCmdKoMapping[3 ] = 174;
        ceiCmdKoMapping[4 ] = 175;
        ceiCmdKoMapping[5 ] = 176;
        ceiCmdKoMapping[6 ] = 177;
        ceiCmdKoMapping[7 ] = 178;
        ceiCmdKoMapping[8 ] = 179;
        ceiCmdKoMapping[9 ] = 180;
        ceiCmdKoMapping[10] = 181;
        ceiCmdKoMapping[11] = 182;
        ceiCmdKoMapping[12] = 183;
        ceiCmdKoMapping[13] = 184;
        ceiCmdKoMapping[14] = 185;
        ceiCmdKoMapping[15] = 186;
        ceiCmdKoMapping[16] = 187;
        ceiCmdKoMapping[17] = 188;
        ceiCmdKoMapping[18] = 189;
        ceiCmdKoMapping[19] = 190;
        ceiCmdKoMapping[20] = 191;
        ceiCmdKoMapping[21] = 192;
        ceiCmdKoMapping[22] = 193;
	}

	@Override
	public final int getId()
	{
	    return id;
	}

	@Override
	public String toString()
	{
		return TextUtils.getName(this)+"["+getId()+"]";
	}

	@Override
	public String getClassString(byte elementClass)
	{
		return classToString(elementClass);
	}

	public static String classToString(byte elementClass)
	{
		return elementClass == 0 ? "ANY_CLASS" : MessageUtils.getString(ApplicationConstants.ELEMENT_CLASS_NAMES, elementClass);
	}

	@Override
	public String getElementNumber(short elementNumber)
	{
		return elementNumber == 0 ? "ANY_NUMBER" : Integer.toString(MathUtils.getUnsignedShort(elementNumber));
	}
	
	@Override
	public boolean isValidAlarmId(short alarmId, short beanClass)
	{
		// The range and null checks short-circuit before the last index, and every enabled table
		// has the same length as alarmCodeMapping, so that index stays in bounds. For example,
		// (62, 2) is true via zonEnabled, (66, 2) is false, and (62, 5) is false because
		// enabled[5] is null.
		boolean ret = alarmId > 0 && alarmId < alarmCodeMapping.length && beanClass > 0 && beanClass < enabled.length && (enabled[beanClass] != null) && enabled[beanClass][alarmId];
		
		return ret;
	}

	@Override
	public byte getEventType(short alarmCode)
	{
		// Codes of 0 or below, and codes past the table, give 0. For example, 65 gives 12, while
		// 60 gives 0, the same as an unmapped code.
		return alarmCode > 0 && alarmCode < alarmCodeMapping.length ? alarmCodeMapping[alarmCode] : 0;
	}

	@Override
	public String getEventString(short alarmCode)
	{
		// An alarm without an event type is rendered as whatever getEventStringFromEventType
		// returns for 0.
		return getEventStringFromEventType(getEventType(alarmCode));
	}
	
	protected String[] getAlarmNames() {
		return ApplicationConstants.ALARM_NAMES;
	}
	protected String[] getCommandNames() {
		return ApplicationConstants.COMMAND_NAMES;
	}
	protected String[] getCommandResults() {
		return ApplicationConstants.COMMAND_RESULTS;
	}
	protected String[] getTransitionNames() {
		return ApplicationConstants.TRANSITION_NAMES;
	}

	@Override
	public String getEventStringFromEventType(byte eventType)
	{
		return MessageUtils.getString(getAlarmNames(), eventType);
	}
	
	@Override
	public boolean isValidEventType(byte eventType)
	{
		// Because byte is signed, types 128 to 255 arrive negative and fail. 0 fails as the
		// no-event value.
		return 0 < eventType && eventType < getAlarmNames().length;
	}

	@Override
	public String getCommandString(byte commandCode)
	{
		// Source 3 falls into the default branch below, which uses the command name table.
		return getCommandString((byte)3, commandCode);
	}

	@Override
	public String getCommandString(byte source, byte commandCode)
	{
		switch (source)
		{
			// Source 1 accepts only command 1. Any other code is reported as invalid, with its
			// value taken from MathUtils.getUnsignedByte.
			case 1 : return commandCode == 1 ? "REQUEST_STATUS_ALIGNMENT" : "INVALID_STATUS_REQUEST("+MathUtils.getUnsignedByte(commandCode)+")";
			default: return MessageUtils.getString(getCommandNames(), commandCode);
		}
	}

	@Override
	public String getCommandResultString(byte commandResult)
	{
		return MessageUtils.getString(getCommandResults(), commandResult);
	}
	
	@Override
	public String getTransitionString(byte transition)
	{
		return MessageUtils.getString(getTransitionNames(), transition);
	}

	@Override
	public short getAxsAlarmCodeFromCeiAlarmCode(byte ceiAlarmCode, byte elementClass)
	{
		 // For element class 9, CEI code 12 becomes 201 instead of the table's 65. Negative codes
		 // give 0, and codes 41 to 127 land on unset slots, which also give 0.
		 if(elementClass == 9 && ceiAlarmCode == 12) return 201;
		return 0 <= ceiAlarmCode && ceiAlarmCode < ceiCodeMapping.length ? ceiCodeMapping[ceiAlarmCode]: 0;
	}

	@Override
	public short getAxsAlarmCodeFromCeiCommandCode(byte ceiCommandCode, byte exchangerId)
	{
	    // exchangerId 2 selects the executed table and any other value the failed one. For
	    // example, (5, 2) gives 154 and (5, 1) gives 176, while a code of 0 or below gives 0
	    // either way.
	    return exchangerId == 2 ? ceiCommandCode > 0 && ceiCommandCode < ceiCmdOkMapping.length ? ceiCmdOkMapping[ceiCommandCode]: 0 : ceiCommandCode > 0 && ceiCommandCode < ceiCmdKoMapping.length ? ceiCmdKoMapping[ceiCommandCode]: 0;
	}

	@Override
	public boolean verifyAlarmCode(short alarmCode, byte elementClass)
	{
	    // This check runs first so every table index in the switch is in range. The switch keys
	    // are CEI element classes, not the bean classes that index enabled.
	    if(alarmCode <= 0 || alarmCode >= Alarms.alarms.length) 
	        return false;
            
	    switch(elementClass)
	    {
    		// Class 0 tries 1, 10, 12 and 9 in that order and stops at the first true; classes 3,
    		// 11 and 15 are never tried. For example, 201 fails for 1, 10 and 12, then passes on 9
    		// through zonEnabled.
    		case 0  : return	verifyAlarmCode(alarmCode, (byte)1 )
                             || verifyAlarmCode(alarmCode, (byte)10)
                             || verifyAlarmCode(alarmCode, (byte)12)
                             || verifyAlarmCode(alarmCode, (byte)9 );
    		case 1  : return fmcEnabled[alarmCode];
    		case 3  : return cmdEnabled[alarmCode];
    		case 9  : return zonEnabled[alarmCode];
    		case 10 : return inpEnabled[alarmCode];
    		case 11 : return aggEnabled[alarmCode];
    		case 12 : return outEnabled[alarmCode];
    		case 15 : return oprEnabled[alarmCode];
    		default : return false;
	    }
	}
	
	@Override
	public boolean isEmission(DigitalTransition transition)
	{
	    return transition.getTransition() != 0;
	}

	@Override
	public boolean isBistableAlarm(short alarmCode, boolean status)
    {
	    // Indexes Alarms.alarms with no range check, so alarmCode must be a valid index. The
	    // status argument does not affect the result.
	    return Alarms.alarms[alarmCode].isBistable();
    }
}
