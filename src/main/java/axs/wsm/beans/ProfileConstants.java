/*
 * Collects string keys, on top of the core profile constants, that name rights, applications,
 * panel editor folders, searches, panels, property-tree and command rights, visitor and
 * temporary-card rights, time filters and blacklist rights, grouped under the headings in the
 * code. Every field is an implicitly public static final String constant, so the compiler copies
 * each value into the classes that use it, and a changed value takes effect there only after they
 * are recompiled. The value string, not the constant name, is the key text.
 */
package axs.wsm.beans;

import axs.beans.plugin.profile.CoreProfileCostants;

/**
 * Extending the core interface gives implementers these keys and the core ones together, and a
 * field declared here under a name also used there hides the inherited one for code that reaches
 * it through this interface.
 */
public interface ProfileConstants extends CoreProfileCostants {

	// APPLICATION
	String RIGHT_APPLICATION = "application";
	/**
	 * Each value is the exact key text, and Java string comparison is case-sensitive, so
	 * 'extApplication' and 'ExtApplication' would be different keys.
	 */
	String RIGHT_EXT_APPLICATION = "extApplication";
	String RIGHT_PANEL = "panel";
	// generic
	String RIGHT_ENABLE_INVISIBLES_SITES = "invisibles";
	String RIGHT_ALTERNATIVE_AUTHS = "alternativeAuthEditors";
	String RIGHT_CHANGE_IMAGE = "photo";
	String RIGHT_ACK_SINGLE_ALARM = "ackSingleAlarm";
  String RIGHT_FORCE_REMOVE_SINGLE_ALARM = "forceRemoveSingleAlarm";
	String RIGHT_TRUSTED_PASSWORD_MODE = "trustedPasswordMode";
	String RIGHT_ACK_ALL_ALARMS = "ackAllAlarms";
	String RIGHT_UNIDENTIFIED_STATION = "unidentifiedStation";
	String RIGHT_PRINT_PRESENCES = "printPresences";
	String RIGHT_SEARCH_TIME_PRESENCES = "searchTimePresences";
	String RIGHT_PRINT_EVACUATIONS = "printEvacuations";
	String RIGHT_EVACUATION_ALL_SITES = "evacuationAllSites";
	String RIGHT_PRESENCES_ALL_SITES = "presencesAllSites";
	String RIGHT_PRESENCES_ALL_COMPANIES = "presencesAllCompanies";
	String RIGHT_PRINT = "print";
	String RIGHT_RECORDING = "recording";
	String RIGHT_CHANGE_PASSWORD = "changePassword";
  String RIGHT_UNLINK_CARD = "unlinkCard";
  String RIGHT_PRESENCES_ALL_ASSEMBLY_POINT = "presencesAllAssemblyPoint";
  String RIGHT_IMPORT_EXPORT_BEAN = "importExportBean";
  String RIGHT_OPERATIONS = "operations";
  String RIGHT_OPERATION_GROUP = "operationGroup";
  String RIGHT_TEMPLATE_WRITE_MIFARE = "templateWriteMifare";
  String RIGHT_WRITE_ONLY_MIFARE = "writeOnlyMifare";
  String RIGHT_REDO_PRESENCES = "redoPresences";
  String RIGHT_REDO_WORKED_HOUR = "redoWorkedHour";
  String RIGHT_WORKED_HOURS_INTERNAL_USER_VIEW = "showInternalWorkedHour";
  String RIGHT_WORKED_HOURS_EXTERNAL_USER_VIEW = "showExternalWorkedHour";
  /**
   * The value spells 'Gruop' and 'Phisical' as written, so anything looking this key up must use
   * that exact text rather than the constant's spelling.
   */
  String RIGHT_OP_GROUP_ON_PHISICAL_TYPE = "operationGruopOnPhisicalType";
	// name of applications
	String SRC_APPLICATION = "SRCApplication";
	String ORC_APPLICATION = "ORCApplication";
	String LCC_APPLICATION = "LCCApplication";
	String URM_APPLICATION = "URMApplication";
	String ANALYSER_APPLICATION = "AnalyserApplication";
	/**
	 * Constant names and values differ in places: this one's value is 'XPassApplication', so
	 * search by value when tracing where a key is used.
	 */
	String RECEPTION_APPLICATION = "XPassApplication";
	String SYNOPTIC_APPLICATION = "SynopticApplication";
	String SYNOPTIC_EDITOR_APPLICATION = "SynopticEditorApplication";
	String ALARMS_APPLICATION = "AlarmsApplication";
	String BROWSER_APPLICATION = "BrowserApplication";
	String PHOTO_ID_APPLICATION = "PhotoIDApplication";
	String CONFIGURATION_APPLICATION = "ConfigurationApplication";
	String BIOMETRIC_APPLICATION = "BiometricApplication";
	String KEYWATCHER_APPLICATION = "KeywatcherApplication";
	String TAILORED_OP_APPLICATION = "TailoredOperationsApplication";
	String MEETING_APPLICATION = "MeetingApplication";
	String WORKED_HOURS_APPLICATION = "WorkedHourApplication";
	String CONFIGURATION_PHISICAL_APPLICATION = "ConfigurationPhisicalApplication";
	String MECHATRONICS_APPLICATION = "MechatronicsApplication";
	/**
	 * Unlike the entries above, these four values carry no 'Application' suffix.
	 */
	String TRANSACTION_MONITOR_EXT_APPLICATION = "TransactionMonitor";
  String GATE_REPORT_EXT_APPLICATION = "GateReport";
  String CONFIGURATION_MANAGER_EXT_APPLICATION = "ConfigurationManager";
  String AXSTRANSACTIONS_EXT_APPLICATION = "AxsTransactions";

	// PANEL EDITORS
	String PCC_FOLDER = "PCC";
	/**
	 * Folder names are short upper-case strings, unlike the camel-case keys elsewhere in the
	 * interface.
	 */
	String ORC_FOLDER = "ORC";
	String HMI_FOLDER = "HMI";
	String URC_FOLDER = "URC";
	String AAC_FOLDER = "AAC";
	String EXE_FOLDER = "EXE";

	// ORC searches
  String CUSTOM_SEARCH = "TailoredOperationsCustomSearch";
  String KEYWATCHER_KEY_USER_SEARCH = "KeywatcherKeyUserSearch";
  String GATE_USER_SEARCH = "GateUserSearch";
  String PRESENCE_SITE_USER_SEARCH = "PresenceSiteUserSearch";
  String CUSTOM_SEARCH_HR = "TailoredOperationsCustomSearchHR";
	/**
	 * The value 'PresencesSiteUserSearch' differs from the value of PRESENCE_SITE_USER_SEARCH,
	 * 'PresenceSiteUserSearch', by one letter, so the two are separate keys.
	 */
	String HR_TRANSACTION_SEARCH = "PresencesSiteUserSearch";

  /**
   * The public static final modifiers add nothing: every interface field already has them, so this
   * behaves like the bare declarations around it.
   */
  public static final String TAKEBACK_VISIT_SEARCH = "TakebackVisitSearch";
  /* ---------------------------------------------------------------------------------- */
  // Panels Subscriptions

  /**
   * Rubrica
   */
  String ADDRESS_BOOK_PANEL = "addressBookPanel";
  /**
   * Autorizzazioni
   */
  String AUTHORIZATIONS_PANEL = "authorizationsPanel";
  /**
   * Biometrici
   */
  String BIOMETRIC_PANEL = "biometricPanel";

  /**
   * Cards
   */
  String CARDS_PANEL = "cardsPanel";
  String CREDENTIALS_PANEL = "credentialsPanel";
  /**
   * Configurations
   */
  String ADVANCED_CONFIGURATION_PANEL = "advancedConfigurationPanel";
  String CONFIGURATION_PANEL = "configurationPanel";
  String CONFIGURATION_TICKLER_PANEL = "configurationTicklerPanel";
  /**
   * Controls
   */
  String CONTROLS_PANEL = "controlsPanel";
  String USER_CONTROLS_PANEL = "userControlsPanel";
  /**
   * Events
   */
  String EVENTS_PANEL = "eventsPanel";
  /**
   * Gates
   */
  String ZONE_GATES_IN_REFERENCES_PANEL = "zoneGatesInReferencesPanel";
  String ZONE_GATES_OUT_REFERENCES_PANEL = "zoneGatesOutReferencesPanel";
  /**
   * Identification
   */
  String IDENTIFICATION_PANEL = "identificationPanel";
  String LOCALIZATION_PANEL = "localizationPanel";
  String RECEPTION_MANAGEMENT_PANEL = "receptionManagementPanel";
  /**
   * References
   */
  String REFERENCE_PANEL = "referencePanel";
  /**
   * Registry
   */
  String REGISTRY_PANEL = "registryPanel";
  /**
   * Segregations
   */
  String SEGREGATION_PANEL = "segregationPanel";
  /**
   * Panel keys follow one pattern, lower-camel text ending in 'Panel'; the value of XRAY_PANEL,
   * 'xRayPanel', keeps a capital R that its constant name does not show.
   */
  String EXT_COMPANY_SEGREGATION_PANEL = "extCompanySegregationPanel";
  String SMS_REACTION_PANEL = "smsReactionPanel";
  String EMAIL_REACTION_PANEL = "emailReactionPanel";
  String VIDEO_PANEL = "videoPanel";
  String ORG_STRUCTURE_PANEL = "orgStructurePanel";
  String FUNCT_STRUCTURE_PANEL = "functStructurePanel";
  String CAMERA_REACTION_PANEL = "cameraReactionPanel";
  /**
   * Xray
   */
  String XRAY_PANEL = "xRayPanel";
  /**
   * CustomFields
   */
  String FIELD_PROPERTIES_PANEL = "fieldPropertiesPanel";
  /**
   * Servers (Locals)
   */
  String MULTI_SERVER_PANEL = "multiServerPanel";
  String CONSOLE_PANEL = "consolePanel";
  /**
   * Devices
   */
  String CARD_READER_PANEL = "cardReaderPanel";
  String KEYWATCHER_KEYS_PANEL = "keywatcherKeysPanel";
  String CONTROLS_USER_PANEL = "controlsUserPanel";
  String VISIT_REASONS_PANEL = "visitReasonsPanel";
  String SNMP_PANEL = "snmpPanel";
  /**
   * Tickler
   */
  String TICKLER_PANEL = "ticklerPanel";
  String TICKLER_CONFIGURATION_PANEL = "ticklerConfigurationPanel";
  String TICKLER_CONFIGURATION_NOTICE_PANEL = "ticklerConfigurationNoticePanel";
  String USER_NOTES_PANEL = "userNotesPanel";
  String ACTION_REFERENCES_PANEL = "actionReferencesPanel";
  String TERMINAL_REFERENCES_PANEL = "terminalReferencesPanel";
  
  /**
   * File and Archives
   */
  String CONFIG_FILE_ARCHIVE_PANEL = "configFileArchivePanel";
  /**
   * Reception
   */
  String TOTEM_MANAGEMENT_PANEL = "totemManagementPanel";
  /**
   * Others 
   */
  String GATE_SETTINGS_PANEL = "gateSettingsPanel";
  /**
   * Misc
   */
  String NOTIFICATIONS_PANEL = "notificationsPanel";
  /**
   * HR portal export of transactions
   */
  String HR_PORTAL_EXPORT_TRANS_PANEL = "hrPortalExportTransPanel";
  /**
   * Telnet commands
   */
  String TELNET_COMMAND_PANEL = "telnetCommandPanel";

	// right propertyTree
	String RIGHT_CREATION_TIME = "creationTime";
	/**
	 * Keys in this block are single lower-camel words or phrases; RIGHT_COMMANDS and RIGHT_COMMAND
	 * differ only by the final 's' and are distinct keys.
	 */
	String RIGHT_LAST_UPDATE_TIME = "lastUpdateTime";
	String RIGHT_LOGGED_OPERATOR = "loggedOperator";
	String RIGHT_STATUS = "status";
	String RIGHT_LAST_EVENTS = "lastEvents";
	String RIGHT_COMMANDS = "commands";
	String RIGHT_COMMAND = "command";
	String RIGHT_PING_SETTINGS = "pingSettings";
  /**
   * Right on groups defined by physical parameter
   */
  String RIGHT_COMMAND_GROUP_ON_PHISICAL_TYPE = "commandGroupOnPhysicalType";
  /**
   * The file archive list
   */
  String FILE_ARCHIVE_LIST = "fileArchiveList";
	// right commandsRights
	String RIGHT_RESET_ANTI_PASS_BACK = "commandResetUser";
	/**
	 * Values here mostly begin with 'command' while the constant names describe the action, for
	 * example RIGHT_FORCING_ZONE is 'commandZoneUser', and only the value is the text of the key.
	 */
	String RIGHT_FORCING_ZONE = "commandZoneUser";
  String RIGHT_SET_ZONE_SIZE = "setZoneSize";
	String RIGHT_FORCING_TRANSACTION = "commandTransactionUser";
  String RIGHT_DESTROY_OR_LOSE_CARD = "commandDestroyedOrLostCard";
  String RIGHT_PATH_CONTROL_OPERATION = "commandPathControlOperation";
	String RIGHT_MANAGE_SELECTION = "commandSelectionUser";
  String RIGHT_FORCE_SELECTION = "commandForceUserSelection";
  String RIGHT_ACTION_EXECUTE_MANUAL = "actionExecuteManual";
  String RIGHT_CALC_TRANSACTIONS_DAILY = "calculateTransactionsDaily";
  String RIGHT_SET_FORCED_SAFETY = "setForcedSafety";

  /**
   * From here the keys switch to lower-case, hyphen-separated text, as in 'visit-management'.
   */
  String VISITORS = "visit-management";
  String TEMPORARY = "temporary-card-management";

  String RIGHT_VISIT_IN = "visit-in";
  String RIGHT_VISIT_BOOKING = "visit-booking";
  String RIGHT_VISIT_OUT = "visit-out";
  String RIGHT_VISITOR_DATA = "visitor";
  String RIGHT_TEMP_IN = "temp-in";
  String RIGHT_TEMP_OUT = "temp-out";
	String RIGHT_XPASS_CONF = "xpass-conf";

  String RIGHT_BIRTHDATA = "birthdata";
  String RIGHT_RESIDENCE = "residence";
  String RIGHT_DOCUMENT = "document";
  String RIGHT_VISITOR_PHOTO = "visitor-photo";
  String RIGHT_LOCATION = "location";
  String RIGHT_TELEPHONE = "telephone";
  String RIGHT_VEHICLE = "vehicle";
  String RIGHT_NEW_VISIT = "new-visit";
  String RIGHT_BOOKED_VISIT = "booked-visit";
  String RIGHT_MODIFY_FILM = "film-modify";
  String RIGHT_MODIFY_PRIVACY = "privacy-modify";
  String RIGHT_BOOKING = "booking";

  /**
   * RIGHT_VISITOR_FIELDS is 'visitor-change', not 'visitor-fields'; as elsewhere, only the value
   * counts as the key.
   */
  String RIGHT_VISITOR_EDIT = "visitor-edit";
  String RIGHT_VISITOR_FIELDS = "visitor-change";
  String RIGHT_INTERNAL_USERS = "internal-users";
  String RIGHT_EXTERNAL_USERS = "external-users";
  String RIGHT_VALIDITY = "validity-date";
  String RIGHT_TIME_BUTTONS = "timefilter-filters";
  String MANUAL_DATE = "timefilter-manual";
  /**
   * The letters a to d after 'timefilter-' make the string order of these four values day, week,
   * month, quarter, which is also the order of the periods from shortest to longest.
   */
  String DAY = "timefilter-a-day";
  String WEEK = "timefilter-b-week";
  String MONTH = "timefilter-c-month";
  String QUARTER = "timefilter-d-quarter";
  /**
   * The numbered keys run from 'timefilter-1' for ONE to 'timefilter-6' for SIX.
   */
  String ONE = "timefilter-1";
  String TWO = "timefilter-2";
  String THREE = "timefilter-3";
  String FOUR = "timefilter-4";
  String FIVE = "timefilter-5";
  String SIX = "timefilter-6";

  /* ---------------------------------------------------------------------------------- */
  // BLACKLIST AND GRAYLIST RIGHTS
  String RIGHT_BLACKLIST_ADD = "UnwelcomeAddToBlacklistRight";
  /**
   * Blacklist and graylist keys are upper-camel and share the 'Unwelcome' prefix; the add and
   * remove keys are separate, so a profile holding one need not hold the other.
   */
  String RIGHT_GRAYLIST_ADD = "UnwelcomeAddToGraylistRight";
  String RIGHT_BLACKLIST_REMOVE = "UnwelcomeRemoveToBlacklistRight";
  String RIGHT_GRAYLIST_REMOVE = "UnwelcomeRemoveToGraylistRight";

	String RIGHT_ACTIVATION_KEYS_MANAGEMENT = "activationKeysManagement";

	/**
	 * Declared public static final like TAKEBACK_VISIT_SEARCH; the modifiers are implicit on
	 * interface fields and change nothing.
	 */
	public static final String RIGHT_CAMERA_LIVE_VIEW = "cameraLiveView";

  String RIGHT_DAILY_TRANSACTION = "dailyTransaction";

  /**
   * A key separate from the value of RIGHT_DAILY_TRANSACTION, 'dailyTransaction', so a profile can
   * hold either one without the other.
   */
  String RIGHT_SHOW_DAILY_TRANSACTION = "showDailyTransaction";

}
