/*
 * Holds settings for an import job as keyed properties under IMPORT_PBM_SERVLET_CFG: source
 * database connection data, WSM connection keys, card format and authorization ids, and the
 * external-key and login flags. Each getter pairs its key with a DEF_ fallback through the
 * inherited check overloads. Connection values use String fallbacks, the ids use int fallbacks of
 * -1, and the card-management and per-call-login switches use boolean fallbacks.
 * ensureIntrinsicDefaults calls a subset of these getters once.
 */
package axs.gui.util;

import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

public class ImportPBMServletSettings extends ConfigurationSettings implements Serializable {

    private static final long serialVersionUID = -1103724329263548908L;
    public static final String CFG_SETTINGS_NAME = "IMPORT_PBM_SERVLET_CFG";
    // IMPORT PBM DB
    public final static String SOURCEDB_URL = "sourcedb.url";
    public final static String SOURCEDB_USER = "sourcedb.user";
    public final static String SOURCEDB_PASSWD = "sourcedb.pwd";
    public final static String SOURCEDB_DRIVER = "sourcedb.driver";
    public final static String TIME_OUT_CONNECTION = "timeout.dbConnection";
    public final static String WSM_IP = "wsm.ip";
    public final static String WSM_PORT = "wsm.port";
    public final static String WSM_USER = "wsm.user";
    public final static String WSM_PASSWD = "wsm.pwd";
    public final static String WSM_TIMEOUT = "wsm.timeout";
    public final static String CARD_FORMAT_ID_1 = "cardFormat.id.1";
    public final static String CARD_FORMAT_ID_2 = "cardFormat.id.2";
    public static final String MANAGE_CARDS = "manageCards";
    public final static String EXTERNAL_KEY_FIELD = "externalKeyField";
    public final static String EXTERNAL_KEY_VALUE_PREFIX = "externalKeyValuePrefix";
    public final static String LOGIN_EVERY_CALL = "loginEveryCall";

    public final static String AUTH_SITE_ID = "defaultAuthorizationSiteID";
    public final static String AUTH_ID = "defaultAuthorizationID";

    /**
     * Kept as the string "1"; getTimeOutDbConnection returns it unparsed.
     */
    public final static String DEF_TIME_OUT_CONNECTION = "1";
    // Default
    public final static String DEF_SOURCEDB_URL = "jdbc\\:oracle\\:thin\\:@//172.18.0.90\\:1521/EXAMPLEDB";
    public final static String DEF_SOURCEDB_HOST = "localhost";
    public final static String DEF_SOURCEDB_USER = "axsuser" ;
    public final static String DEF_SOURCEDB_PASSWD = "axsuser";
    public final static String DEF_WSM_USER = "admin";
    public final static String DEF_WSM_PASSWD = "admin";
    public final static String DEF_WSM_IP = "127.0.0.1";
    public final static String DEF_WSM_PORT = "1100" ;
    public final static String DEF_WSM_TIMEOUT = "1000";
    
    /**
     * Fully qualified JDBC driver class name returned by getSourceDbDriver as text; nothing here
     * loads it.
     */
    public final static String DEF_SOURCEDB_DRIVER = "oracle.jdbc.OracleDriver";

    /**
     * Card format ids are read through the int overload of check with -1 as fallback.
     */
    public final static int DEF_CARD_FORMAT_ID_1 = -1;
    public final static int DEF_CARD_FORMAT_ID_2 = -1;

    /**
     * Authorization ids likewise fall back to -1 through the int overload.
     */
    public final static int DEF_AUTH_SITE_ID = -1;
    public final static int DEF_AUTH_ID = -1;
    /**
     * The manageCards switch falls back to true, the only boolean here that does.
     */
    public final static boolean DEF_MANAGE_CARDS = true;
    public final static String DEF_EXTERNAL_KEY_FIELD = "organizational0";
    public final static String DEF_EXTERNAL_KEY_VALUE_PREFIX = "s";
    public final static boolean DEF_LOGIN_EVERY_CALL = false;

    /**
     * Passes CFG_SETTINGS_NAME itself, so the constructor and getCfgSettingsName use the same
     * string.
     */
    public ImportPBMServletSettings() {
        super(CFG_SETTINGS_NAME);
    }

    public ImportPBMServletSettings(final ConfigurationBean cfgBean) {
        // Runs first so the base class has its name before load(cfgBean) fills the contents.
        this();
        load(cfgBean);
    }

    //--------------------------------------------------------------------------
    @Override
    public void ensureIntrinsicDefaults() {
        // Each getter is called and its result discarded. Only the source DB URL, password, user,
        // driver, connection timeout and WSM ip/port/user/password keys are covered. Card format,
        // authorization, WSM timeout, external key and login keys are not, so a new key is covered
        // only if its getter is added here.
        getCfgSettingsName();
        getSourceDbUrl();
        getSourceDbPwd();
        getSourceDbUser();
        getSourceDbDriver();
        getTimeOutDbConnection();
        getWsmUrl();
        getWsmPort();
        getWsmUser();
        getWsmPassword();
    }

    public final String getSourceDbUrl() {
        return check(SOURCEDB_URL, DEF_SOURCEDB_URL);
    }

    public final String getSourceDbUser() {
        return check(SOURCEDB_USER, DEF_SOURCEDB_USER);
    }

    public final String getSourceDbPwd() {
        return check(SOURCEDB_PASSWD, DEF_SOURCEDB_PASSWD);
    }

    public final String getSourceDbDriver() {
        return check(SOURCEDB_DRIVER, DEF_SOURCEDB_DRIVER);
    }

    public final String getTimeOutDbConnection() {
        return check(TIME_OUT_CONNECTION, DEF_TIME_OUT_CONNECTION);
    }

    public final int getCardFormatId1() {
        return check(CARD_FORMAT_ID_1, DEF_CARD_FORMAT_ID_1);
    }

    public final int getCardFormatId2() {
        return check(CARD_FORMAT_ID_2, DEF_CARD_FORMAT_ID_2);
    }

    public final int getAuthSiteID() {
        return check(AUTH_SITE_ID, DEF_AUTH_SITE_ID);
    }

    public final int getAuthID() {
        return check(AUTH_ID, DEF_AUTH_ID);
    }

    public final String getWsmUser() {
        return check(WSM_USER, DEF_WSM_USER);
    }

    public final String getWsmPassword() {
        return check(WSM_PASSWD, DEF_WSM_PASSWD);
    }

    /**
     * Reads the value stored under wsm.ip.
     */
    public final String getWsmUrl() {
        return check(WSM_IP, DEF_WSM_IP);
    }
    
    /**
     * Returns the port as text ("1100" by default); callers convert it.
     */
    public final String getWsmPort() {
        return check(WSM_PORT, DEF_WSM_PORT);
    }
    
    public final String getWsmTimeout() {
        return check(WSM_TIMEOUT, DEF_WSM_TIMEOUT);
    }
//--------------------------------------------------------------------------

    public final boolean isManageCards() {
        return check(MANAGE_CARDS, DEF_MANAGE_CARDS);
    }

    public final String getCfgSettingsName() {
        return CFG_SETTINGS_NAME;
    }

    public final String getExternalKeyField() {
        return check(EXTERNAL_KEY_FIELD, DEF_EXTERNAL_KEY_FIELD);
    }

    public final String getExternalKeyValuePrefix() {
        return check(EXTERNAL_KEY_VALUE_PREFIX, DEF_EXTERNAL_KEY_VALUE_PREFIX);
    }

    public final boolean isLoginEveryCall() {
        // Falls back to false.
        return check(LOGIN_EVERY_CALL, DEF_LOGIN_EVERY_CALL);
    }
}
