/*
 * Names key codes as byte constants for building the tables in GlueKeys, numbered in Linux input
 * key-code order from KEY_RESERVED at 0 upward. Because the type is byte, codes from 128 upward
 * are stored in two's-complement form as negative numbers. The list has gaps, so it is not a
 * contiguous table.
 */
package axs.xpoint.utilities.gluekeys;

/**
 * Interface fields are implicitly public static final, so these are compile-time constants that
 * get inlined into the GlueKeys arrays.
 */
public interface LinuxKeyConstants {
	byte K24_KEY_RESERVED		= 0;
	byte K24_KEY_ESC			= 1;
	/**
	 * Digits run 1 through 9 and then 0 over the codes 2 to 11, following the keyboard row rather
	 * than the digit value, so K24_KEY_0 is 11, not 1.
	 */
	byte K24_KEY_1				= 2;
	byte K24_KEY_2				= 3;
	byte K24_KEY_3				= 4;
	byte K24_KEY_4				= 5;
	byte K24_KEY_5				= 6;
	byte K24_KEY_6				= 7;
	byte K24_KEY_7				= 8;
	byte K24_KEY_8				= 9;
	byte K24_KEY_9				= 10;
	byte K24_KEY_0				= 11;
	byte K24_KEY_MINUS			= 12;
	byte K24_KEY_EQUAL			= 13;
	byte K24_KEY_BACKSPACE		= 14;
	byte K24_KEY_TAB			= 15;
	/**
	 * Letters follow the physical rows, Q W E R T Y and so on, not the alphabet; for example
	 * K24_KEY_A is 30 and K24_KEY_F, used in two GlueKeys tables, is 33.
	 */
	byte K24_KEY_Q				= 16;
	byte K24_KEY_W				= 17;
	byte K24_KEY_E				= 18;
	byte K24_KEY_R				= 19;
	byte K24_KEY_T				= 20;
	byte K24_KEY_Y				= 21;
	byte K24_KEY_U				= 22;
	byte K24_KEY_I				= 23;
	byte K24_KEY_O				= 24;
	byte K24_KEY_P				= 25;
	byte K24_KEY_LEFTBRACE		= 26;
	byte K24_KEY_RIGHTBRACE		= 27;
	byte K24_KEY_ENTER			= 28;
	byte K24_KEY_LEFTCTRL		= 29;
	byte K24_KEY_A				= 30;
	byte K24_KEY_S				= 31;
	byte K24_KEY_D				= 32;
	byte K24_KEY_F				= 33;
	byte K24_KEY_G				= 34;
	byte K24_KEY_H				= 35;
	byte K24_KEY_J				= 36;
	byte K24_KEY_K				= 37;
	byte K24_KEY_L				= 38;
	byte K24_KEY_SEMICOLON		= 39;
	byte K24_KEY_APOSTROPHE		= 40;
	byte K24_KEY_GRAVE			= 41;
	/**
	 * LEFTSHIFT (42) appears as a modifier slot in GR_BUTTON_KEYS and in MOZILLA_KEYS.
	 */
	byte K24_KEY_LEFTSHIFT		= 42;
	byte K24_KEY_BACKSLASH		= 43;
	byte K24_KEY_Z				= 44;
	byte K24_KEY_X				= 45;
	byte K24_KEY_C				= 46;
	byte K24_KEY_V				= 47;
	byte K24_KEY_B				= 48;
	byte K24_KEY_N				= 49;
	byte K24_KEY_M				= 50;
	byte K24_KEY_COMMA			= 51;
	byte K24_KEY_DOT			= 52;
	byte K24_KEY_SLASH			= 53;
	byte K24_KEY_RIGHTSHIFT		= 54;
	byte K24_KEY_KPASTERISK		= 55;
	byte K24_KEY_LEFTALT		= 56;
	byte K24_KEY_SPACE			= 57;
	byte K24_KEY_CAPSLOCK		= 58;
	/**
	 * F1 to F10 are contiguous at 59 to 68, but F11 and F12 sit at 87 and 88 after the keypad
	 * block, so F1 + n - 1 gives the right code only up to F10.
	 */
	byte K24_KEY_F1				= 59;
	byte K24_KEY_F2				= 60;
	byte K24_KEY_F3				= 61;
	byte K24_KEY_F4				= 62;
	byte K24_KEY_F5				= 63;
	byte K24_KEY_F6				= 64;
	byte K24_KEY_F7				= 65;
	byte K24_KEY_F8				= 66;
	byte K24_KEY_F9				= 67;
	byte K24_KEY_F10			= 68;
	byte K24_KEY_NUMLOCK		= 69;
	byte K24_KEY_SCROLLLOCK		= 70;
	/**
	 * Keypad digits are numbered in grid order from the top row down (7 8 9, 4 5 6, 1 2 3, 0), so
	 * their codes are not sorted by digit.
	 */
	byte K24_KEY_KP7			= 71;
	byte K24_KEY_KP8			= 72;
	byte K24_KEY_KP9			= 73;
	byte K24_KEY_KPMINUS		= 74;
	byte K24_KEY_KP4			= 75;
	byte K24_KEY_KP5			= 76;
	byte K24_KEY_KP6			= 77;
	byte K24_KEY_KPPLUS			= 78;
	byte K24_KEY_KP1			= 79;
	byte K24_KEY_KP2			= 80;
	byte K24_KEY_KP3			= 81;
	byte K24_KEY_KP0			= 82;
	byte K24_KEY_KPDOT			= 83;
	byte K24_KEY_103RD			= 84;
	/**
	 * F13 sits at 85, between 103RD and 102ND, while F14 to F20 follow F12 at 89 to 95.
	 */
	byte K24_KEY_F13			= 85;
	byte K24_KEY_102ND			= 86;
	byte K24_KEY_F11			= 87;
	byte K24_KEY_F12			= 88;
	byte K24_KEY_F14			= 89;
	byte K24_KEY_F15			= 90;
	byte K24_KEY_F16			= 91;
	byte K24_KEY_F17			= 92;
	byte K24_KEY_F18			= 93;
	byte K24_KEY_F19			= 94;
	byte K24_KEY_F20			= 95;
	byte K24_KEY_KPENTER		= 96;
	byte K24_KEY_RIGHTCTRL		= 97;
	byte K24_KEY_KPSLASH		= 98;
	byte K24_KEY_SYSRQ			= 99;
	byte K24_KEY_RIGHTALT		= 100;
	byte K24_KEY_LINEFEED		= 101;
	byte K24_KEY_HOME			= 102;
	byte K24_KEY_UP				= 103;
	byte K24_KEY_PAGEUP			= 104;
	byte K24_KEY_LEFT			= 105;
	byte K24_KEY_RIGHT			= 106;
	byte K24_KEY_END			= 107;
	byte K24_KEY_DOWN			= 108;
	byte K24_KEY_PAGEDOWN		= 109;
	byte K24_KEY_INSERT			= 110;
	byte K24_KEY_DELETE			= 111;
	byte K24_KEY_MACRO			= 112;
	byte K24_KEY_MUTE			= 113;
	byte K24_KEY_VOLUMEDOWN		= 114;
	byte K24_KEY_VOLUMEUP		= 115;
	byte K24_KEY_POWER			= 116;
	byte K24_KEY_KPEQUAL		= 117;
	byte K24_KEY_KPPLUSMINUS	= 118;
	byte K24_KEY_PAUSE			= 119;
	/**
	 * F21 to F24 continue at 120 to 123, which makes a fourth separate run of function keys.
	 */
	byte K24_KEY_F21			= 120;
	byte K24_KEY_F22			= 121;
	byte K24_KEY_F23			= 122;
	byte K24_KEY_F24			= 123;
	byte K24_KEY_KPCOMMA		= 124;
	byte K24_KEY_LEFTMETA		= 125;
	byte K24_KEY_RIGHTMETA		= 126;
	/**
	 * 127 is the largest positive byte, so every code after this one is written as a negative
	 * value.
	 */
	byte K24_KEY_COMPOSE		= 127;
	/**
	 * (byte)128 equals -128, so this is code 128; to get the unsigned code back, use value & 0xFF,
	 * for example -128 & 0xFF = 128 and -36 & 0xFF = 220.
	 */
	byte K24_KEY_STOP			= -128;
	byte K24_KEY_AGAIN			= -127;
	byte K24_KEY_PROPS			= -126;
	byte K24_KEY_UNDO			= -125;
	byte K24_KEY_FRONT			= -124;
	byte K24_KEY_COPY			= -123;
	byte K24_KEY_OPEN			= -122;
	byte K24_KEY_PASTE			= -121;
	byte K24_KEY_FIND			= -120;
	byte K24_KEY_CUT			= -119;
	byte K24_KEY_HELP			= -118;
	byte K24_KEY_MENU			= -117;
	byte K24_KEY_CALC			= -116;
	byte K24_KEY_SETUP			= -115;
	byte K24_KEY_SLEEP			= -114;
	byte K24_KEY_WAKEUP			= -113;
	byte K24_KEY_FILE			= -112;
	byte K24_KEY_SENDFILE		= -111;
	byte K24_KEY_DELETEFILE		= -110;
	byte K24_KEY_XFER			= -109;
	byte K24_KEY_PROG1			= -108;
	byte K24_KEY_PROG2			= -107;
	byte K24_KEY_WWW			= -106;
	byte K24_KEY_MSDOS			= -105;
	byte K24_KEY_COFFEE			= -104;
	byte K24_KEY_DIRECTION		= -103;
	byte K24_KEY_CYCLEWINDOWS	= -102;
	byte K24_KEY_MAIL			= -101;
	byte K24_KEY_BOOKMARKS		= -100;
	byte K24_KEY_COMPUTER		= -99;
	byte K24_KEY_BACK			= -98;
	byte K24_KEY_FORWARD		= -97;
	byte K24_KEY_CLOSECD		= -96;
	byte K24_KEY_EJECTCD		= -95;
	byte K24_KEY_EJECTCLOSECD	= -94;
	byte K24_KEY_NEXTSONG		= -93;
	byte K24_KEY_PLAYPAUSE		= -92;
	byte K24_KEY_PREVIOUSSONG	= -91;
	byte K24_KEY_STOPCD			= -90;
	byte K24_KEY_RECORD			= -89;
	byte K24_KEY_REWIND			= -88;
	byte K24_KEY_PHONE			= -87;
	byte K24_KEY_ISO			= -86;
	byte K24_KEY_CONFIG			= -85;
	byte K24_KEY_HOMEPAGE		= -84;
	byte K24_KEY_REFRESH		= -83;
	byte K24_KEY_EXIT			= -82;
	byte K24_KEY_MOVE			= -81;
	byte K24_KEY_EDIT			= -80;
	byte K24_KEY_SCROLLUP		= -79;
	byte K24_KEY_SCROLLDOWN		= -78;
	byte K24_KEY_KPLEFTPAREN	= -77;
	byte K24_KEY_KPRIGHTPAREN	= -76;
	byte K24_KEY_INTL1			= -75;
	byte K24_KEY_INTL2			= -74;
	byte K24_KEY_INTL3			= -73;
	byte K24_KEY_INTL4			= -72;
	byte K24_KEY_INTL5			= -71;
	byte K24_KEY_INTL6			= -70;
	byte K24_KEY_INTL7			= -69;
	byte K24_KEY_INTL8			= -68;
	byte K24_KEY_INTL9			= -67;
	byte K24_KEY_LANG1			= -66;
	byte K24_KEY_LANG2			= -65;
	byte K24_KEY_LANG3			= -64;
	byte K24_KEY_LANG4			= -63;
	byte K24_KEY_LANG5			= -62;
	byte K24_KEY_LANG6			= -61;
	byte K24_KEY_LANG7			= -60;
	byte K24_KEY_LANG8			= -59;
	byte K24_KEY_LANG9			= -58;
	/**
	 * -57 is skipped between LANG9 and PLAYCD, and -52 between PROG4 and SUSPEND, so neighbouring
	 * names do not always differ by one.
	 */
	byte K24_KEY_PLAYCD			= -56;
	byte K24_KEY_PAUSECD		= -55;
	byte K24_KEY_PROG3			= -54;
	byte K24_KEY_PROG4			= -53;
	byte K24_KEY_SUSPEND		= -51;
	byte K24_KEY_CLOSE			= -50;
	/**
	 * UNKNOWN follows a larger gap after CLOSE; GlueKeys uses it to pad the unused slots of its
	 * twelve-byte tables.
	 */
	byte K24_KEY_UNKNOWN		= -36;
	byte K24_KEY_BRIGHTNESSDOWN	= -32;
	/**
	 * The list ends at -31, which reads as 225 unsigned; no larger code is named, and a byte
	 * cannot hold codes above 255.
	 */
	byte K24_KEY_BRIGHTNESSUP	= -31;

}
