/*
 * Constants for login: string identifiers for the authentication strategies, and integer result
 * codes 0 to 14 with LOGIN_CODES giving a printable name for each code by index.
 */
package axs.login;

public interface LoginConstants {

	// Authentication strategies
	public static final String STRATEGY_STANDARD = "STANDARD";
	public static final String STRATEGY_L196 = "196";
	public static final String STRATEGY_SSO = "SSO";
	public static final String STRATEGY_WEBSERVICE = "WEBSERVICE";
	public static final String STRATEGY_SHIRO_WEB = "SHIRO_WEB";
	public static final String WEBSERVICE_REALM_NAME = "Xatlas";

	// Authentication result codes
	public static final int LOGIN_OK = 0;
	/**
	 * The codes run from 0 to 14 without gaps because LOGIN_CODES is read by code as index; a new
	 * code needs its name at the same index, and a code outside 0 to 14 makes that lookup throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int LOGIN_FAILED = 1;
	public static final int LOGIN_PASSWORD_EXPIRED = 2;
	public static final int LOGIN_NO_MULTIPLE_ACCESS = 3;
	public static final int LOGIN_ACCOUNT_EXPIRED = 4;
	public static final int LOGIN_INSTALL_KEYS = 5;
	public static final int LOGIN_INVALID_KEYS = 6;
	public static final int LOGIN_ACCOUNT_DISABLED = 7;
	public static final int LOGIN_WRONG_AUTH_STRATEGY = 8;
	public static final int LOGIN_WEB_ONLY_POLICY = 9;
	public static final int LOGIN_USER_DISABLE = 10;
	public static final int LOGIN_USER_EXIPIRY = 11;
	public static final int LOGIN_USER_NOT_ALLOWED = 12;
	public static final int LOGIN_USER_UNSAFETY = 13;
	public static final int LOGIN_USER_UNWELCOME = 14;

	// Names of the result codes, indexed by code
	public static final String[] LOGIN_CODES = {
		"LOGIN_OK", 
		"LOGIN_FAILED", 
		"LOGIN_PASSWORD_EXPIRED", 
		"LOGIN_NO_MULTIPLE_ACCESS",
			"LOGIN_ACCOUNT_EXPIRED", 
			"LOGIN_INSTALL_KEYS", 
			"LOGIN_INVALID_KEYS", 
			"LOGIN_DISABLED",
			"LOGIN_WRONG_AUTH_STRATEGY", 
			"LOGIN_WEB_ONLY_POLICY", 
			"LOGIN_USER_DISABLE", 
			"LOGIN_USER_EXIPIRY",
			"LOGIN_USER_NOT_ALLOWED", 
			"LOGIN_USER_UNSAFETY", 
			"LOGIN_USER_UNWELCOME"
	};

}
