/*
 * Holds 95 int indices, numbered 0 to 94 without gaps or repeats and grouped by name prefix, with
 * RES_ITEMS_COUNT equal to their number. No logic runs here; the final class only exposes
 * constants.
 */
package no.mc.tester;

public final class Res {
	/**
	 * Equals one past the highest index, AUTH_TITLE = 94; a new entry would take 95 and raise this
	 * to 96 to keep the two in step.
	 */
	public static final int RES_ITEMS_COUNT = 95;
	/**
	 * The first three indices, 0 to 2, share the CL_ prefix.
	 */
	public static final int CL_CONNTO = 0;
	public static final int CL_OPEN = 1;
	public static final int CL_DONEWITHERR = 2;
	/**
	 * Indices 3 and 4 are single entries with their own prefixes.
	 */
	public static final int BR_PAGESTOP = 3;
	public static final int CHT_DOCLOADED = 4;
	/**
	 * PH_ entries are not contiguous: 5 to 8 here, then PH_FILE_DIRLIST and PH_NOTSUPPORTED at 15
	 * and 16 after the FORM_ group.
	 */
	public static final int PH_FILE_START = 5;
	public static final int PH_FILE_FNF = 6;
	public static final int PH_UNKNOWN_START = 7;
	public static final int PH_UNKNOWN_MESSAGE = 8;
	/**
	 * OK and CANCEL take 9 and 10, ahead of the FORM_ entries at 11 to 14.
	 */
	public static final int OK = 9;
	public static final int CANCEL = 10;
	public static final int FORM_SUBMIT = 11;
	public static final int FORM_RESET = 12;
	public static final int FORM_BUTTON = 13;
	public static final int FORM_CHOOSE = 14;
	public static final int PH_FILE_DIRLIST = 15;
	public static final int PH_NOTSUPPORTED = 16;
	/**
	 * 17 to 19 are three more single entries before the MENU_ block.
	 */
	public static final int BM_ZOOMDIALOGTITLE = 17;
	public static final int BM_PERCENTS = 18;
	public static final int MARK_STOPPED_MESSAGE = 19;
	/**
	 * MENU_ entries fill 20 to 60, 41 values; their order mixes zoom, font, debug and edit items,
	 * so the names, not the positions, tell them apart.
	 */
	public static final int MENU_FILE = 20;
	public static final int MENU_VIEW = 21;
	public static final int MENU_OPTIONS = 22;
	public static final int MENU_HELP = 23;
	public static final int MENU_HELP_TOPICS = 24;
	public static final int MENU_NEW = 25;
	public static final int MENU_NEW_BROWSER = 26;
	public static final int MENU_OPEN = 27;
	public static final int MENU_SAVE = 28;
	public static final int MENU_CLOSE = 29;
	public static final int MENU_ABOUT = 30;
	public static final int MENU_LANGUAGE = 31;
	public static final int MENU_RELOAD = 32;
	public static final int MENU_STOP = 33;
	public static final int MENU_BACK = 34;
	public static final int MENU_FORWARD = 35;
	public static final int MENU_CONTROLS = 36;
	public static final int MENU_STATUS = 37;
	public static final int MENU_INPUT = 38;
	public static final int MENU_MENU = 39;
	public static final int MENU_HOMEPAGE = 40;
	public static final int MENU_ZOOM_IN = 41;
	public static final int MENU_ZOOM_OUT = 42;
	public static final int MENU_ZOOM_RESET = 43;
	public static final int MENU_FONT_IN = 44;
	public static final int MENU_FONT_OUT = 45;
	public static final int MENU_ZOOM_HALF = 46;
	public static final int MENU_DEBUG_RM = 47;
	public static final int MENU_EDIT = 48;
	public static final int MENU_COPY = 49;
	public static final int MENU_FIND = 50;
	public static final int MENU_PRINT = 51;
	public static final int MENU_DEBUG_IM = 52;
	public static final int MENU_DEBUG_BH = 53;
	public static final int MENU_ZOOM_25 = 54;
	public static final int MENU_ZOOM_50 = 55;
	public static final int MENU_ZOOM_75 = 56;
	public static final int MENU_ZOOM_100 = 57;
	public static final int MENU_ZOOM_150 = 58;
	public static final int MENU_ZOOM_200 = 59;
	public static final int MENU_ZOOM_OTHER = 60;
	/**
	 * DM_ entries run from 61 to 80, twenty values, including seven DM_POPUP_ items at 71 to 77.
	 */
	public static final int DM_TITLE = 61;
	public static final int DM_DUPLICATE = 62;
	public static final int DM_REDOWNLOAD = 63;
	public static final int DM_STATUS = 64;
	public static final int DM_LOCAL_FILE = 65;
	public static final int DM_PROGRESS = 66;
	public static final int DM_SPEED = 67;
	public static final int DM_TIME = 68;
	public static final int DM_RESUMES = 69;
	public static final int DM_REMOTE_FILE = 70;
	public static final int DM_POPUP_PAUSE = 71;
	public static final int DM_POPUP_RESUME = 72;
	public static final int DM_POPUP_RESTART = 73;
	public static final int DM_POPUP_REMOVE = 74;
	public static final int DM_POPUP_DELETE = 75;
	public static final int DM_POPUP_OPEN = 76;
	public static final int DM_POPUP_NEW = 77;
	public static final int DM_REMOTE_LABEL = 78;
	public static final int DM_LOCAL_LABEL = 79;
	public static final int DM_QUEUED = 80;
	/**
	 * CM_ entries take 81 to 90, ten values, six of which carry the CM_CMT_ prefix.
	 */
	public static final int CM_DONE = 81;
	public static final int CM_START_OF_DOCUMENT = 82;
	public static final int CM_CMT_CONNECTIONTIMEOUT = 83;
	public static final int CM_CMT_READTIMEOUT = 84;
	public static final int CM_CMT_READERERROR = 85;
	public static final int CM_CMT_PAGESTOPED = 86;
	public static final int CM_CMT_CACHINGERROR = 87;
	public static final int CM_CMT_CACHINGERRORMESSAGE = 88;
	public static final int CM_CONNECTION_FAILED = 89;
	public static final int CM_CONNECTION_TIMEOUT = 90;
	/**
	 * The four AUTH_ entries close the table at 91 to 94.
	 */
	public static final int AUTH_RESOURCE = 91;
	public static final int AUTH_NAME = 92;
	public static final int AUTH_PASSWORD = 93;
	public static final int AUTH_TITLE = 94;
	
	
}
