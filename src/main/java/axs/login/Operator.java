/*
 * Serializable holder of one operator's account settings, implementing OperatorCredential with a
 * field behind each getter and setter pair. The constructor fills in defaults taken from the
 * OperatorCredential constants. No setter checks ranges, so values outside those limits are stored
 * as given. Rights and visibility are separate objects that start out null until set.
 */
package axs.login;

import java.io.Serializable;
import java.util.Date;

public class Operator implements OperatorCredential, Serializable {

	private static final long serialVersionUID = -6883049756734064085L;
	private int id;
	private String login;
	private String password;
	private String language;
	/**
	 * Starts as the EXPIRES_EVERY_SIX_MONTHS code (5); these codes are not month counts, since the
	 * weekly code is 2 and the monthly one 1.
	 */
	private byte passwordExpires;
	/**
	 * Stays 0 unless set, the same value as NO_ACTIVITY_TIMEOUT; a byte holds up to 127, so the
	 * largest allowed timeout of 120 fits.
	 */
	private byte activityTimeout;
	private boolean enabled;
	private boolean administrator;
	private boolean multipleLoginEnabled;
	private boolean passwordExpiresNextLogin;
	private int minPasswordLength;
	private int accountExpires;
	/**
	 * Timestamps read as milliseconds since the epoch, which is how toString passes them to new
	 * Date; a field never set stays 0 and prints as the epoch itself.
	 */
	private long lastLogin;
	private long lastPasswordChanged;
	private long lastAccountChanged;
	private OperatorRights operatorRights;
	private OperatorVisibility operatorVisibility;
	private boolean systemOperator;
	private boolean technicalOperator;

	/**
	 * A new operator is enabled, allowed multiple logins, forced to change the password at the
	 * next login, with expiry code 5, minimum password length 8 and account expiry 6;
	 * administrator, system and technical stay false and id stays 0.
	 */
	public Operator() {
		// Set defaults
		setEnabled(true);
		setMultipleLoginEnabled(true);
		setPasswordExpiresNextLogin(true);
		setPasswordExpires(OperatorCredential.EXPIRES_EVERY_SIX_MONTHS);
		setMinPasswordLength(OperatorCredential.MIN_PASSWORD_LENGTH);
		setAccountExpires(OperatorCredential.MAX_ACCOUNT_EXPIRES);

	}

	public boolean isSystemOperator() {
		return systemOperator;
	}

	public void setSystemOperator(boolean systemOperator) {
		this.systemOperator = systemOperator;
	}

	public boolean isTechnicalOperator() {
		return technicalOperator;
	}

	public void setTechnicalOperator(boolean technicalOperator) {
		this.technicalOperator = technicalOperator;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Builds a summary that starts on a new tab-indented line, shows a non-null password as four
	 * stars and a null one as null, turns the three timestamps into Date values and nests the
	 * rights and visibility strings; Object's toString, the class name and hash, is appended last.
	 */
	public String toString() {
		return new StringBuilder().append("\n\t{").append(this.getClass().getName()).append(":[").append("id=")
				.append(getId()).append(",login=").append(getLogin()).append(",password=").append(getPassword() == null ? "null" : "****")
				.append(",enabled=").append(isEnabled()).append(",language=").append(getLanguage())
				.append(",expiresNextLogin")
				.append(isPasswordExpiresNextLogin()).append(",passwordExpires=").append(getPasswordExpires())
				.append(",minPasswordLength=").append(getMinPasswordLength()).append(",accountExpires=")
				.append(getAccountExpires()).append(",timeout=").append(getActivityTimeout())
				.append(",multipleLoginEnabled=").append(isMultipleLoginEnabled()).append(",administrator=")
				.append(isAdministrator()).append(",lastLogin=").append(new Date(getLastLogin()))
				.append(",lastAccountChanged=").append(new Date(getLastAccountChanged()))
				.append(",lastPasswordChanged=").append(new Date(getLastPasswordChanged())).append(",rights=")
				.append(getOperatorRights()).append(",visibility=").append(getOperatorVisibility()).append("]}")
				.append(super.toString()).toString();
	}

	// GetterSetter
	public String getLogin() {
		return login;
	}

	public void setLogin(String username) {
		this.login = username;
	}

	public byte getPasswordExpires() {
		return this.passwordExpires;
	}

	public byte getActivityTimeout() {
		return this.activityTimeout;
	}

	/**
	 * Any byte is stored as given, including values that match none of the EXPIRES_* codes.
	 */
	public void setPasswordExpires(byte expiresInMonths) {
		this.passwordExpires = expiresInMonths;
	}

	/**
	 * The value is stored without being held to the 0 to 120 range that OperatorCredential gives.
	 */
	public void setActivityTimeout(byte expiresInMinutes) {
		this.activityTimeout = expiresInMinutes;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setAdministrator(boolean administrator) {
		this.administrator = administrator;
	}

	public boolean isAdministrator() {
		return administrator;
	}

	public boolean isMultipleLoginEnabled() {
		return multipleLoginEnabled;
	}

	public void setMultipleLoginEnabled(boolean multipleLogin) {
		this.multipleLoginEnabled = multipleLogin;
	}

	public boolean isPasswordExpiresNextLogin() {
		return passwordExpiresNextLogin;
	}

	public void setPasswordExpiresNextLogin(boolean passwordExpiresNextLogin) {
		this.passwordExpiresNextLogin = passwordExpiresNextLogin;
	}

	public int getMinPasswordLength() {
		return minPasswordLength;
	}

	public void setMinPasswordLength(int minPasswordLength) {
		this.minPasswordLength = minPasswordLength;
	}

	public int getAccountExpires() {
		return accountExpires;
	}

	public void setAccountExpires(int accountExpires) {
		this.accountExpires = accountExpires;
	}

	public long getLastLogin() {
		return lastLogin;
	}

	public void setLastLogin(long lastLogin) {
		this.lastLogin = lastLogin;
	}

	public OperatorRights getOperatorRights() {
		return operatorRights;
	}

	public void setOperatorRights(OperatorRights operatorRights) {
		this.operatorRights = operatorRights;
	}

	public OperatorVisibility getOperatorVisibility() {
		return operatorVisibility;
	}

	public void setOperatorVisibility(OperatorVisibility operatorVisibility) {
		this.operatorVisibility = operatorVisibility;
	}

	public long getLastAccountChanged() {
		return lastAccountChanged;
	}

	public void setLastAccountChanged(long lastAccountChanged) {
		this.lastAccountChanged = lastAccountChanged;
	}

	public long getLastPasswordChanged() {
		return lastPasswordChanged;
	}

	public void setLastPasswordChanged(long lastPasswordChanged) {
		this.lastPasswordChanged = lastPasswordChanged;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
