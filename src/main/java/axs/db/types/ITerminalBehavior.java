/*
 * Holds the shared constants for decoding a terminal behavior, and the queries an implementation
 * answers about it. Each I_ constant is a position from 0 to 12. INDEXES and SETTINGS hold the
 * constant names in the same order as their values, so a value can be turned back into its name by
 * array lookup. The settings BLOCKING to DONT_CARE are small codes from 0 to 4, while the APB
 * values are bit flags in the high nibble.
 */
package axs.db.types;

import axs.util.MathUtils;

/**
 * Interface costruita con lo scopo di uniformare tutte le costanti per la decodifica della terminalBehavior
 */
public interface ITerminalBehavior {

  /**
   * Equals the length of INDEXES and is one more than the largest I_ position, I_PATH_CONTROL =
   * 12; keep all three in step when adding a behavior.
   */
  public static final int BEHAVIORS = 13;
	public static final String[] INDEXES = {"I_LDA_TERMINAL", "I_LDA_TIME_IN", "I_LDA_TIME_OUT", "I_CARD_CHECK",
		"I_APB_CONTROL", "I_APB_LUNCH", "I_APB_KEYS_CHECK", "I_APB_MAX_ZONE", "I_APB_STAYTIME", "I_APB_LUNCH_COUNT",
		"I_APB_CREDITS", "I_APB_DEC_CREDITS", "I_PATH_CONTROL"};
	
	public static final int I_LDA_TERMINAL = 0;
	public static final int I_LDA_TIME_IN = 1;
	public static final int I_LDA_TIME_OUT = 2;
	public static final int I_CARD_CHECK = 3;
	public static final int I_APB_CONTROL = 4;
	public static final int I_APB_LUNCH = 5;
	public static final int I_APB_KEYS_CHECK = 6;
  public static final int I_APB_MAX_ZONE = 7;
	public static final int I_APB_STAYTIME = 8;
	public static final int I_APB_LUNCH_COUNT = 9;
	public static final int I_APB_CREDITS = 10;
	public static final int I_APB_DEC_CREDITS = 11;
	public static final int I_PATH_CONTROL = 12;
	
	/**
	 * These are negative, so they never collide with a position in 0..12 and cannot be used to
	 * index INDEXES.
	 */
	public static final int I_APB_CONTROL_IN = -1;
	public static final int I_APB_CONTROL_OUT = -2;
	
	public static final String[] SETTINGS = {"BLOCKING", "NO_BLOCK", "FORCEABLE", "DISABLED", "DONT_CARE"};
	
	//commons
	public static final byte BLOCKING = 0;
	public static final byte NO_BLOCK = 1;
	public static final byte FORCEABLE = 2;
	public static final byte DISABLED = 3;
	public static final byte DONT_CARE = 4;
	//APB
	public static final byte APB_IN = (byte) 0x10;
	public static final byte APB_OUT = (byte) 0x20;
	/**
	 * APB_IN and APB_OUT are separate bits, 0x10 and 0x20, and APB_ALL is their union: 0x10 | 0x20
	 * = 0x30. APB_NONE has neither bit set.
	 */
	public static final byte APB_ALL = (byte) 0x30;
	public static final byte APB_NONE = (byte) 0x00;
	public static final byte APB_ZONE = (byte) 0x40;
	/**
	 * 0x80 is 128, which is above Byte.MAX_VALUE, so it cannot be assigned as a plain byte literal
	 * and is produced through MathUtils.getByte instead.
	 */
	public static final byte APB_TIME = MathUtils.getByte(0x80);
	
	public boolean isApbOutEnabled();
	public boolean isApbInEnabled();
	public boolean isApbEnabled();
	public boolean isApbDropZone();
	public boolean isApbLunchEnabled();
	public boolean isCardCheckEnabled();
	public boolean isAuthLevelEnabled();
	public boolean isApbMaxZoneEnabled();
	public boolean isApbKeysCheckEnabled();
	public boolean isAuthTimeInEnabled();
	public boolean isAuthTimeOutEnabled();
	public boolean isPathControlEnabled();
	
	/**
	 * Only four behaviors have a Blocking query, while the Forceable and NotBlocking groups each
	 * cover nine.
	 */
	public boolean isApbControlBlocking();
	public boolean isApbLunchBlocking();
	public boolean isApbMaxZoneBlocking();
	public boolean isApbKeysCheckBlocking();
	
	public boolean isApbLunchForceable();
	public boolean isApbControlForceable();
	public boolean isCardCheckForceable();
	public boolean isAuthLevelForceable();
	public boolean isApbMaxZoneForceable();
	public boolean isApbKeysCheckForceable();
	public boolean isAuthTimeInForceable();
	public boolean isAuthTimeOutForceable();
	public boolean isPathControlForceable();
	
	public boolean isCardCheckNotBlocking();
	public boolean isAuthLevelNotBlocking();
	public boolean isApbControlNotBlocking();
	public boolean isApbLunchNotBlocking();
	public boolean isApbMaxZoneNotBlocking();
	public boolean isApbKeysCheckNotBlocking();
	public boolean isAuthTimeInNotBlocking();
	public boolean isAuthTimeOutNotBlocking();
	public boolean isPathControlNotBlocking();
	
	public boolean isCardCheckDontCare();
	public boolean isAuthLevelDontCare();
	public boolean isApbControlDontCare();
	public boolean isApbLunchDontCare();
	public boolean isApbMaxZoneDontCare();
	public boolean isApbKeysCheckDontCare();
	public boolean isAuthTimeInDontCare();
	public boolean isAuthTimeOutDontCare();

	public boolean isPathControlDontCare();
	
	public boolean isDisableAllControls();
	
	public boolean isApbTimeZone();
	
}
