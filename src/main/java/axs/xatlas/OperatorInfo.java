/*
 * Holds one operator account's settings as plain mutable fields: login and password policy, LDAP
 * binding, preferred look and feel, and role flags. Each setter stores its argument as given, with
 * no checks, so every constraint lives in the callers. A new instance starts with nulls, zeros and
 * false. The class declares Cloneable but overrides no clone method here, so a copy would be
 * Object's shallow field copy.
 */
package axs.xatlas;

import java.io.Serializable;

/**
 * Operator account settings behind OperatorBean: passwords, expiry, language and login policies.
 */
public class OperatorInfo implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	private int accountExpires;
	/**
	 * A byte, so any value set must fit in -128 to 127; a cast such as (byte) 200 wraps to -56.
	 */
	private byte activityTimeout;
	private boolean administrator;
	private String checkinIdentifier;
	private boolean enabled;
	private String language;
	/**
	 * The long timestamps start at 0 until set, and nothing here converts or checks them.
	 */
	private long lastLogin;
	/**
	 * No method of this class assigns this field or lastPasswordChanged, so an instance built here
	 * reports 0 for both.
	 */
	private long lastLoginChanged;
	private long lastPasswordChanged;
	private String ldapDn;
	private byte ldapPolicy;
	/**
	 * Held as given: the class neither increments nor resets this counter.
	 */
	private int loginFailedNumber;
	private byte loginStrategy;
	/**
	 * Stored only; no method here checks a password against this length.
	 */
	private int minPasswordLength;
	private boolean multipleLoginEnabled;
	/**
	 * password and passwordSha256 are separate fields, and setting one leaves the other unchanged.
	 */
	private String password;
	private byte passwordExpires;
	/**
	 * Kept apart from the passwordExpires byte; neither setter changes the other.
	 */
	private boolean passwordExpiresNextLogin;
	private String passwordSha256;
	private String preferredLAF;
	private String preferredLAFWeb;
	/**
	 * The role flags, like administrator, are independent booleans, and nothing here stops more
	 * than one from being true.
	 */
	private boolean shiftOperator;
	private boolean systemOperator;
	private boolean technicalOperator;
	/**
	 * Independent of password: setPassword never touches this field.
	 */
	private String tomcatPassword;

	public int getAccountExpires() {
		return accountExpires;
	}

	public void setAccountExpires(int accountExpires) {
		this.accountExpires = accountExpires;
	}

	public byte getActivityTimeout() {
		return activityTimeout;
	}

	public void setActivityTimeout(byte activityTimeout) {
		this.activityTimeout = activityTimeout;
	}

	public boolean isAdministrator() {
		return administrator;
	}

	public void setAdministrator(boolean administrator) {
		this.administrator = administrator;
	}

	public String getCheckinIdentifier() {
		return checkinIdentifier;
	}

	public void setCheckinIdentifier(String checkinIdentifier) {
		this.checkinIdentifier = checkinIdentifier;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public long getLastLogin() {
		return lastLogin;
	}

	public void setLastLogin(long lastLogin) {
		this.lastLogin = lastLogin;
	}

	/**
	 * There is no matching setter, so this returns the field's default of 0 unless something
	 * outside this class fills it.
	 */
	public long getLastLoginChanged() {
		return lastLoginChanged;
	}

	/**
	 * Same as getLastLoginChanged: no method in this class assigns the field.
	 */
	public long getLastPasswordChanged() {
		return lastPasswordChanged;
	}

	public String getLdapDn() {
		return ldapDn;
	}

	public void setLdapDn(String ldapDn) {
		this.ldapDn = ldapDn;
	}

	public byte getLdapPolicy() {
		return ldapPolicy;
	}

	public void setLdapPolicy(byte ldapPolicy) {
		this.ldapPolicy = ldapPolicy;
	}

	public int getLoginFailedNumber() {
		return loginFailedNumber;
	}

	public void setLoginFailedNumber(int loginFailedNumber) {
		this.loginFailedNumber = loginFailedNumber;
	}

	public byte getLoginStrategy() {
		return loginStrategy;
	}

	public void setLoginStrategy(byte loginStrategy) {
		this.loginStrategy = loginStrategy;
	}

	public int getMinPasswordLength() {
		return minPasswordLength;
	}

	public void setMinPasswordLength(int minPasswordLength) {
		this.minPasswordLength = minPasswordLength;
	}

	public boolean isMultipleLoginEnabled() {
		return multipleLoginEnabled;
	}

	public void setMultipleLoginEnabled(boolean multipleLoginEnabled) {
		this.multipleLoginEnabled = multipleLoginEnabled;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public byte getPasswordExpires() {
		return passwordExpires;
	}

	public void setPasswordExpires(byte passwordExpires) {
		this.passwordExpires = passwordExpires;
	}

	public boolean isPasswordExpiresNextLogin() {
		return passwordExpiresNextLogin;
	}

	public void setPasswordExpiresNextLogin(boolean passwordExpiresNextLogin) {
		this.passwordExpiresNextLogin = passwordExpiresNextLogin;
	}

	public String getPasswordSha256() {
		return passwordSha256;
	}

	public void setPasswordSha256(String passwordSha256) {
		this.passwordSha256 = passwordSha256;
	}

	public String getPreferredLAF() {
		return preferredLAF;
	}

	public void setPreferredLAF(String preferredLAF) {
		this.preferredLAF = preferredLAF;
	}

	public String getPreferredLAFWeb() {
		return preferredLAFWeb;
	}

	public void setPreferredLAFWeb(String preferredLAFWeb) {
		this.preferredLAFWeb = preferredLAFWeb;
	}

	public boolean isShiftOperator() {
		return shiftOperator;
	}

	public void setShiftOperator(boolean shiftOperator) {
		this.shiftOperator = shiftOperator;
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

	public String getTomcatPassword() {
		return tomcatPassword;
	}

	public void setTomcatPassword(String tomcatPassword) {
		this.tomcatPassword = tomcatPassword;
	}
}
