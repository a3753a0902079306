/*
 * Contract for an operator's account data, with a getter and setter per property, plus the limits
 * and codes that Operator uses for its defaults. Interface fields are implicitly public static
 * final, so each constant here is a shared compile-time value.
 */
package axs.login;

/**
 * Account data and settings of an operator, such as login and password.
 * 
 * @see Operator
 */
public interface OperatorCredential {

	/**
	 * Expiry codes rather than durations: the weekly code 2 is larger than the monthly code 1, so
	 * their order by size does not follow the length of the period.
	 */
	byte EXPIRES_EVERY_MONTH = 1;
	byte EXPIRES_EVERY_WEEK = 2;
	byte EXPIRES_EVERY_THREE_MONTHS = 4;
	byte EXPIRES_EVERY_SIX_MONTHS = 5;

	/**
	 * Bounds for the account expiry value; Operator starts at the maximum, 6.
	 */
	byte MIN_ACCOUNT_EXPIRES = 1;
	byte MAX_ACCOUNT_EXPIRES = 6;
	/**
	 * Activity timeout bounds, 0 to 120; 0 equals NO_ACTIVITY_TIMEOUT, and 120 still fits the byte
	 * type that getActivityTimeout returns.
	 */
	byte MIN_ACTIVITY_TIMEOUT = 0;
	byte MAX_ACTIVITY_TIMEOUT = 120;

	/**
	 * Password length bounds; Operator starts with the minimum, 8, as its required length.
	 */
	byte MIN_PASSWORD_LENGTH = 8;
	byte MAX_PASSWORD_LENGTH = 16;

	// no activity timeout
	byte NO_ACTIVITY_TIMEOUT = 0;

	public int getId();

	public int getAccountExpires();

	public byte getActivityTimeout();

	public String getLanguage();

	public long getLastAccountChanged();

	public long getLastLogin();

	public long getLastPasswordChanged();

	public String getLogin();

	public int getMinPasswordLength();

	public OperatorRights getOperatorRights();

	public OperatorVisibility getOperatorVisibility();

	public String getPassword();

	public byte getPasswordExpires();

	public boolean isAdministrator();

	public boolean isEnabled();

	public boolean isMultipleLoginEnabled();

	public boolean isPasswordExpiresNextLogin();

	public boolean isSystemOperator();

	public boolean isTechnicalOperator();

	public void setId(int id);

	public void setAccountExpires(int accountExpires);

	public void setActivityTimeout(byte expiresInMinutes);

	public void setAdministrator(boolean administrator);

	public void setEnabled(boolean enabled);

	public void setLanguage(String language);

	public void setLastAccountChanged(long lastAccountChanged);

	public void setLastLogin(long lastLogin);

	public void setLastPasswordChanged(long lastPasswordChanged);

	public void setLogin(String login);

	public void setMinPasswordLength(int minPasswordLength);

	public void setMultipleLoginEnabled(boolean multipleLoginEnabled);

	public void setPassword(String password);

	public void setPasswordExpires(byte expiresInMonths);

	public void setPasswordExpiresNextLogin(boolean passwordExpiresNextLogin);

	public void setOperatorRights(OperatorRights operatorRights);

	public void setOperatorVisibility(OperatorVisibility operatorVisibility);

	public void setSystemOperator(boolean systemOperator);

	public void setTechnicalOperator(boolean technicalOperator);
}
