/*
 * Holds the configuration for a shift-checking servlet as a named settings object: database host,
 * port, name, user, password and driver, two stored-procedure names, two timeouts, reply message
 * templates and two rounding values. Every getter except getCfgSettingsName hands a property key
 * and a String or boolean default to the inherited check and returns what it gives back, so the
 * default's type picks the overload and the return type. The class has no setters.
 * ensureIntrinsicDefaults runs most of the getters in one pass.
 */
package axs.gui.util;

import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

public class ShiftServletSettings extends ConfigurationSettings implements Serializable {
    private static final long serialVersionUID = 8094998070424252605L;

    /**
     * Built by the inherited static name() from the same "SHIFT_SERVLET_CFG" literal the
     * constructor passes to super, so the two literals must be changed together or they will
     * diverge.
     */
    public static final String CFG_SETTINGS_NAME = name("SHIFT_SERVLET_CFG");


    /**
     * Each key constant below is paired with a DEF_ constant that its getter passes to check as
     * the default. All defaults in this class are Strings, so numbers such as port 1433 or the
     * timeout "1" reach callers as text and must be parsed by them.
     */
    public static final String DBT_ENABLED = "check.transaction.enabled";
    public static final String PEMEX_HOST = "pemex.host";
    public static final String PEMEX_PORT = "pemex.port";
    public static final String PEMEX_DB_NAME = "pemex.db.name";
    public static final String PEMEX_DB_USER = "pemex.db.user";
    public static final String PEMEX_DB_PASSWD = "pemex.db.pwd";
    public static final String PEMEX_DB_DRIVER = "pemex.db.driver";
    public static final String PEMEX_STORE_PROCEDURE_NAME = "pemex.storeProcedureName";
    public static final String XATLAS_STORE_PROCEDURE_NAME = "xalas.storeProcedureName";
    public static final String TIME_OUT_CONNECTION = "timeout.dbConnection";
    public static final String TIME_OUT_STORE_P = "timeout.storeProcudure";
    public static final String DEF_TIME_OUT_CONNECTION = "1";
    public static final String DEF_TIME_OUT_STOREP = "1";
    public static final String DEF_PEMEX_PORT = "1433";
    public static final String DEF_PEMEX_HOST = "localhost";
    public static final String DEF_PEMEX_DB_NAME = "EASYTIME";
    public static final String DEF_PEMEX_DB_USER = "easy";
    public static final String DEF_PEMEX_DB_PASSWD = "easy";
    public static final String DEF_PEMEX_DB_DRIVER = "com.microsoft.sqlserver.jdbc.SQLServerDriver";
    public static final String DEF_PEMEX_STORE_PROCEDURE_NAME = "easytime.easy.spEntra";

    public static final String DEF_XATLAS_STORE_PROCEDURE_NAME = "ShiftServletStoreProcedure";

    /**
     * The message templates and the date-time pattern are only stored and returned here; nothing
     * in this class reads their placeholders, so their meaning is set by whichever code formats
     * the reply.
     */
    public static final String MESSAGE_GRANTED = "result.message.granted";
    public static final String DEF_MESSAGE_GRANTED = "{24}2{24}R%c|{24}4{24}R%v|{24}5{24}R%d";
    public static final String MESSAGE_DENIED = "result.message.denied";
    public static final String DEF_MESSAGE_DENIED = "|{24}2{24}RACCESS DENIED||{24}R%a";
    public static final String MESSAGE_ENTRY = "result.message.entry";
    public static final String DEF_MESSAGE_ENTRY = "ENTRY";
    public static final String MESSAGE_EXIT = "result.message.exit";
    public static final String DEF_MESSAGE_EXIT = "EXIT";
    public static final String MESSAGE_DATE_TIME = "result.message.date.time";
    public static final String DEF_MESSAGE_DATE_TIME = "HH:mm";

    public static final String ROUND_FLEX_ENTRY = "round.flex.entry";
    public static final String ROUND_FLEX_EXIT = "round.flex.exit";
    public static final String DEF_ROUND_FLEX_ENTRY = "0";
    public static final String DEF_ROUND_FLEX_EXIT = "0";
    
    
    /**
     * Passes the settings name to the parent constructor, which every instance needs before any
     * property can be read.
     */
    public ShiftServletSettings() {
        super("SHIFT_SERVLET_CFG");
    }
    /**
     * Chains to the no-arg constructor first so the parent is named before load(cfg) fills it from
     * the bean; loading before that would have no named parent to load into.
     */
    public ShiftServletSettings(ConfigurationBean cfg) {
        this();
        load(cfg);
    }    

    /**
     * Calls a fixed list of getters and discards every result, so its only effect is whatever
     * check does for each key. The list leaves out isImagesExportEnabled, getEntryMessage,
     * getExitMessage and getDateTimeFormat. getCfgSettingsName is included but only returns a
     * constant without calling check.
     */
    @Override
    public void ensureIntrinsicDefaults() 
    {
        getCfgSettingsName(); 
        getPemexHost(); 
        getPemexDbName(); 
        getPemexPort(); 
        getPemexPwd(); 
        getPemexUser(); 
        getPemexDriver(); 
        getDeniedMessage(); 
        getGrantedMessage(); 
        getTimeOutStoreProcedure(); 
        getTimeOutDbConnection(); 
        getRoundFlexExit(); 
        getRoundFlexEntry(); 
        getPemexStoreProcedureName(); 
        getXatlasStoreProcedureName();
    }

    
    /**
     * Reads the DBT_ENABLED key through the boolean overload of check with false as the default.
     * It is the only non-String value this class exposes.
     */
    public final boolean isImagesExportEnabled() { return check(DBT_ENABLED, false); } 
    
    public final String getPemexDbName() { return check(PEMEX_DB_NAME,  DEF_PEMEX_DB_NAME); }
    
    public final String  getPemexPort() { return check(PEMEX_PORT,  DEF_PEMEX_PORT); } 
    
    public final String  getPemexHost() { return check(PEMEX_HOST,  DEF_PEMEX_HOST); } 
    
    public final String  getPemexUser() { return check(PEMEX_DB_USER,DEF_PEMEX_DB_USER); } 
    
    public final String  getPemexPwd() { return check(PEMEX_DB_PASSWD,  DEF_PEMEX_DB_PASSWD); } 
    
    public final String  getPemexDriver() { return check(PEMEX_DB_DRIVER,DEF_PEMEX_DB_DRIVER); } 
    
    public final String  getTimeOutDbConnection() { return check(TIME_OUT_CONNECTION,DEF_TIME_OUT_CONNECTION); } 
    
    public final String getTimeOutStoreProcedure() { return check(TIME_OUT_STORE_P,DEF_TIME_OUT_STOREP); } 
    
    public final String getGrantedMessage() { return check(MESSAGE_GRANTED,DEF_MESSAGE_GRANTED); } 
    
    public final String getDeniedMessage() { return check(MESSAGE_DENIED,DEF_MESSAGE_DENIED); } 
    
    public final String getEntryMessage() { return check(MESSAGE_ENTRY,DEF_MESSAGE_ENTRY); } 
    
    public final String getExitMessage() { return check(MESSAGE_EXIT,DEF_MESSAGE_EXIT); } 
    
    public final String getDateTimeFormat() { return check(MESSAGE_DATE_TIME,DEF_MESSAGE_DATE_TIME); } 
    
    public final String getRoundFlexEntry() { return check(ROUND_FLEX_ENTRY, DEF_ROUND_FLEX_ENTRY); }
    
    public final String getRoundFlexExit() { return check(ROUND_FLEX_EXIT, DEF_ROUND_FLEX_EXIT); }
    
    public final String getPemexStoreProcedureName() { return check(PEMEX_STORE_PROCEDURE_NAME,DEF_PEMEX_STORE_PROCEDURE_NAME); } 
    
    public final  String getXatlasStoreProcedureName() { return check(XATLAS_STORE_PROCEDURE_NAME,DEF_XATLAS_STORE_PROCEDURE_NAME); } 
    
    /**
     * Returns the static constant and never consults the loaded configuration.
     */
    public final String getCfgSettingsName() {  return CFG_SETTINGS_NAME; }
}
