/*
 * Models an operator account that can be written to and read from a ByteStore and copied as a
 * template. Most account attributes live in one OperatorInfo object, and the getters and setters
 * forward to it. The login is kept as the inherited bean name. Profile, visibility, synoptic,
 * system user, web station and web settings links are held as local fields. marshal and unmarshal
 * handle the same sequence after the parent's data, and getBeanSize declares the space that
 * sequence reserves. Three stored password values are kept side by side, and getPasswordEncryption
 * and getPasswordInUse choose between two of them with the same null test.
 */
package axs.wsm.beans;

import axs.util.ByteStore;
import axs.util.Encryption;
import axs.util.TextUtils;
import axs.xatlas.OperatorInfo;

public class OperatorBean extends ExtCoreBean
{
	static final long serialVersionUID = -5192156516070744401L;

	/**
	 * Password expiry codes are 0, 1, 2, 4 and 5; setPasswordExpires stores whatever byte it is
	 * given.
	 */
	public static final byte NEVER_EXPIRES = 0;
	public static final byte EXPIRES_EVERY_MONTH = 1;
	public static final byte EXPIRES_EVERY_WEEK = 2;
	public static final byte EXPIRES_EVERY_THREE_MONTHS = 4;
	public static final byte EXPIRES_EVERY_SIX_MONTHS = 5;

	/**
	 * Bounds for the activity timeout byte are 0 to 120, where 0 also means no timeout;
	 * setActivityTimeout passes values through without checking them.
	 */
	public static final byte MIN_ACTIVITY_TIMEOUT = 0;
	public static final byte MAX_ACTIVITY_TIMEOUT = 120;
	public static final byte NO_ACTIVITY_TIMEOUT = 0;

	/**
	 * Bounds for the minimum password length are 0 to 16, with 0 meaning no minimum.
	 */
	public static final byte MIN_PASSWORD_LENGTH = 0;
	public static final byte MAX_PASSWORD_LENGTH = 16;
	public static final byte NO_MIN_PASSWORD_LENGTH = 0;

	/**
	 * Bounds for account expiry are 0 to 12, with 0 meaning the account does not expire.
	 */
	public static final byte MIN_ACCOUNT_EXPIRES = 0;
	public static final byte MAX_ACCOUNT_EXPIRES = 12;
	public static final byte NO_ACCOUNT_EXPIRES = 0;

	/**
	 * The login strategy is stored as one byte in OperatorInfo and can also be changed one bit at
	 * a time through setLoginStrategyEnabled.
	 */
	public static final int LOGIN_STRATEGY_DEFAULT = 0;
	public static final int LOGIN_STRATEGY_WEBSERVICE = 1;

	public static final int LDAP_POLICY_DEFAULT = 0;
	public static final int LDAP_POLICY_ONLY = 1;

	/**
	 * These references are transient, so Java serialization drops them; profileId and visibilityId
	 * are the links that survive and that marshal writes.
	 */
	private transient ProfileBean profile;
	private transient VisibilityBean visibility;

	private int profileId;
	private int visibilityId;
	private int synopticId;

	/**
	 * Backing store for most operator attributes; it is created in the constructor and never
	 * reassigned in this class, so every delegating accessor reads and writes this one instance.
	 */
	private OperatorInfo info;

	/**
	 * This field sits outside info and marshal does not write it; cloneTemplate copies
	 * webStationId and wsSettingsId but not systemUserId.
	 */
	private int systemUserId;

	private int webStationId;
	private int wsSettingsId;

	/**
	 * A new operator starts enabled and allowed multiple logins; all other info values keep
	 * OperatorInfo's defaults.
	 */
	public OperatorBean()
	{
		info = new OperatorInfo();
		setEnabled(true);
		setMultipleLoginEnabled(true);
	}

	@Override
	public void marshal(ByteStore buffer)
	{
		// The parent's data goes first because unmarshal reads it first, then reads this class's
		// fields in exactly the same order and widths.
		super.marshal(buffer);

		// Three flags share one byte: bit 0 is enabled, bit 1 is multiple login, and bit 2 is
		// password expires at next login.
		byte fields = 0;
		fields = (byte) TextUtils.setBit(fields, 0, isEnabled());
		fields = (byte) TextUtils.setBit(fields, 1, isMultipleLoginEnabled());
		fields = (byte) TextUtils.setBit(fields, 2, isPasswordExpiresNextLogin());

		buffer.putByte(fields);
		// Login and password are written as fixed-width strings of 16; the login comes from the
		// bean name through getLogin.
		buffer.putString(getLogin(), 16);
		buffer.putString(getPassword(), 16);
		buffer.putInt(profileId);
		buffer.putInt(visibilityId);
		// accountExpires, minPasswordLength, language and the other OperatorInfo values are not
		// part of this record, so they do not survive a marshal and unmarshal round trip through
		// this method.
		buffer.putByte(getPasswordExpires());
		buffer.putByte(getActivityTimeout());
		buffer.putBoolean(isAdministrator());
	}

	@Override
	public void unmarshal(ByteStore buffer)
	{
		super.unmarshal(buffer);

		// Reads the flags back with the same bit positions that marshal used; reordering either
		// side breaks the round trip.
		byte fields = buffer.getByte();
		setEnabled(TextUtils.getBit(fields, 0));
		setMultipleLoginEnabled(TextUtils.getBit(fields, 1));
		setPasswordExpiresNextLogin(TextUtils.getBit(fields, 2));

		setLogin(buffer.getString(16));
		setPassword(buffer.getString(16));
		// The ids are assigned directly, so any profile or visibility object reference already
		// held is left untouched.
		profileId = buffer.getInt();
		visibilityId = buffer.getInt();
		setPasswordExpires(buffer.getByte());
		setActivityTimeout(buffer.getByte());
		setAdministrator(buffer.getBoolean());
	}

	@Override
	public int getBeanSize()
	{
		// Adds 140 bytes to the parent's size: 1 flag byte, 64 each for login and password, 4 each
		// for the two ids, and 1 each for expiry, timeout and administrator. A field added to
		// marshal needs its width added here too.
		return
			super.getBeanSize() +
			1 + // Fields
			64 + // User Login
			64 + // User Password
			4 + // Profile (INTEGER)
			4 + // Visibility (INTEGER)
			1 + // Password Expires (BYTE)
			1 + // Inactivity Timeout (BYTE)
			1; /* Is Administrator (BOOLEAN) */
	}

	public ProfileBean getProfile()
	{
		return profile;
	}

	public VisibilityBean getVisibility()
	{
		return visibility;
	}

	/**
	 * Stores the reference but copies its id only when the profile is non-null with a nonzero id.
	 * For example, setProfile(null) clears the reference but keeps the previous profileId, so
	 * marshal still writes the old id.
	 */
	public void setProfile(ProfileBean profile)
	{
		this.profile = profile;
		if (profile != null && profile.getId() != 0)
			profileId = profile.getId();
	}

	/**
	 * Follows the same rule as setProfile: a null visibility, or one with id 0, leaves
	 * visibilityId unchanged.
	 */
	public void setVisibility(VisibilityBean visibility)
	{
		this.visibility = visibility;
		if (visibility != null && visibility.getId() != 0)
			visibilityId = visibility.getId();
	}

	@Override
	public short getType()
	{
		return 18;
	}

	/**
	 * Lists the operator's own fields first, then appends the parent's toString.
	 */
	@Override
	public String toString()
	{
		// The output masks the password value.
		return (new StringBuilder())
			.append("\n\t{")
			.append(OperatorBean.class.getName())
			.append(":[")
			.append("enabled=")
			.append(isEnabled())
			.append(",language=")
			.append(getLanguage())
			.append(",login=")
			.append(getLogin())
			.append(",password=")
			.append(getPassword() == null ? "null" : "****")
			.append(",expiresNextLogin")
			.append(isPasswordExpiresNextLogin())
			.append(",passwordExpires=")
			.append(getPasswordExpires())
			.append(",minPasswordLength=")
			.append(getMinPasswordLength())
			.append(",accountExpires=")
			.append(getAccountExpires())
			.append(",profileId=")
			.append(getProfileId())
			.append(",timeout=")
			.append(getActivityTimeout())
			.append(",visibilityId=")
			.append(getVisibilityId())
			.append(",multipleLoginEnabled=")
			.append(isMultipleLoginEnabled())
			.append(",administrator=")
			.append(isAdministrator())
			.append(",preferredLAF=")
			.append(getPreferredLAF())
			.append(",checkinIdentifier=")
			.append(getCheckinIdentifier())
			.append(",loginFailedNumber=")
			.append(getLoginFailedNumber())
			.append(",loginStrategy=")
			.append(getLoginStrategy())
			.append(",ldapPolicy=")
			.append(getLdapPolicy())
			.append(",systemUserId=")
			.append(getSystemUserId())
			.append(",webStationId=")
			.append(getWebStationId())
			.append(",wsSettingsId=")
			.append(getWsSettingsId())
			.append("]}")
			.append(super.toString())
			.toString();
	}

	public String getLogin()
	{
		// The login is stored as the bean name, which setLogin writes.
		return getName();
	}

	public int getProfileId()
	{
		return profileId;
	}

	public int getVisibilityId()
	{
		return visibilityId;
	}

	/**
	 * Sets the id without touching the transient profile reference, so getProfile can then return
	 * an object whose id differs from profileId.
	 */
	public void setProfileId(int profileId)
	{
		this.profileId = profileId;
	}

	public void setVisibilityId(int visibilityId)
	{
		this.visibilityId = visibilityId;
	}

	public int getSynopticId()
	{
		return synopticId;
	}

	public void setSynopticId(int synopticId)
	{
		this.synopticId = synopticId;
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		// Copies settings onto the clone that the parent returns, but always sets administrator to
		// false whatever the source holds.
		OperatorBean operator = (OperatorBean) super.cloneTemplate();

		operator.setAccountExpires(getAccountExpires());
		operator.setActivityTimeout(getActivityTimeout());
		operator.setAdministrator(false);
		operator.setEnabled(isEnabled());
		operator.setLanguage(getLanguage());
		operator.setMinPasswordLength(getMinPasswordLength());
		operator.setMultipleLoginEnabled(isMultipleLoginEnabled());
		operator.setPasswordExpires(getPasswordExpires());
		operator.setPasswordExpiresNextLogin(isPasswordExpiresNextLogin());
		operator.setSynopticId(getSynopticId());
		operator.setVisibilityId(getVisibilityId());
		// Only the ids are copied; the transient profile and visibility objects are not set here.
		operator.setProfileId(getProfileId());

		operator.setTechnicalOperator(isTechnicalOperator());
		operator.setSystemOperator(isSystemOperator());
		operator.setShiftOperator(isShiftOperator());
		operator.setLoginFailedNumber(getLoginFailedNumber());

	    // getPreferredLAFWeb turns null into an empty string, so a source with no web value gives
	    // the clone "" rather than null.
	    operator.setPreferredLAF(getPreferredLAF());
	    operator.setPreferredLAFWeb(getPreferredLAFWeb());
	    operator.setWebStationId(getWebStationId());
	    operator.setWsSettingsId(getWsSettingsId());
	    // This method does not copy the login, passwords, checkin identifier, LDAP policy or DN,
	    // last login times or systemUserId; any such values on the clone come only from
	    // super.cloneTemplate.
	    operator.setLoginStrategy(getLoginStrategy());

		return operator;
	}

	public int getAccountExpires()
	{
		return info.getAccountExpires();
	}

	public byte getActivityTimeout()
	{
		return info.getActivityTimeout();
	}

	public String getLanguage()
	{
		return info.getLanguage();
	}

	public long getLastLogin()
	{
		return info.getLastLogin();
	}

	public long getLastLoginChanged()
	{
		return info.getLastLoginChanged();
	}

	public long getLastPasswordChanged()
	{
		return info.getLastPasswordChanged();
	}

	public int getMinPasswordLength()
	{
		return info.getMinPasswordLength();
	}

	public String getPassword()
	{
		return info.getPassword();
	}

	/**
	 * The order is fixed: password, then the getTomcatPassword value, then the SHA-256 value;
	 * setPasswords reads the same positions.
	 */
	public String[] getPasswords()
	{
		return new String[]{
				info.getPassword(),
				info.getTomcatPassword(),
				info.getPasswordSha256()
		};
	}

	public byte getPasswordExpires()
	{
		return info.getPasswordExpires();
	}

	public Encryption getPasswordEncryption()
	{
		// Chooses the scheme by whether the password field is set: null gives SHA256 and anything
		// else gives MD5_R. getPasswordInUse applies the same test, so the two always agree on
		// which stored value is meant.
		return getPassword() == null ? Encryption.SHA256 : Encryption.MD5_R;
	}

	public String getPasswordInUse()
	{
		// For example, a bean whose password is null and whose SHA-256 value is set returns that
		// SHA-256 value, which matches SHA256 from getPasswordEncryption.
		return getPassword() == null ? getPasswordSha256() : getPassword();
	}

	public String getPreferredLAF()
	{
		return info.getPreferredLAF();
	}

	public boolean isAdministrator()
	{
		return info.isAdministrator();
	}

	public boolean isEnabled()
	{
		return info.isEnabled();
	}

	public boolean isMultipleLoginEnabled()
	{
		return info.isMultipleLoginEnabled();
	}

	public boolean isPasswordExpiresNextLogin()
	{
		return info.isPasswordExpiresNextLogin();
	}

	public boolean isSystemOperator()
	{
	    return info.isSystemOperator();
	}

	public boolean isTechnicalOperator()
	{
	    return info.isTechnicalOperator();
	}

	public boolean isShiftOperator()
	{
	    return info.isShiftOperator();
	}

	public String getCheckinIdentifier()
	{
		return info.getCheckinIdentifier();
	}

	public void setAccountExpires(int accountExpires)
	{
		info.setAccountExpires(accountExpires);
	}

	public void setActivityTimeout(byte activityTimeout)
	{
		info.setActivityTimeout(activityTimeout);
	}

	public void setAdministrator(boolean administrator)
	{
		info.setAdministrator(administrator);
	}

	public void setEnabled(boolean enabled)
	{
		info.setEnabled(enabled);
	}

	public void setLanguage(String language)
	{
		info.setLanguage(language);
	}

	public void setLastLogin(long lastLogin)
	{
		info.setLastLogin(lastLogin);
	}

	public void setLogin(String login)
	{
		setName(login);
	}

	public void setMinPasswordLength(int minPasswordLength)
	{
		info.setMinPasswordLength(minPasswordLength);
	}

	public void setMultipleLoginEnabled(boolean multipleLoginEnabled)
	{
		info.setMultipleLoginEnabled(multipleLoginEnabled);
	}

	public void setPassword(String password)
	{
		info.setPassword(password);
	}

	/**
	 * Expects at least three elements in getPasswords order. A shorter array throws
	 * ArrayIndexOutOfBoundsException after the earlier elements are already stored, and a null
	 * array throws NullPointerException.
	 */
	public void setPasswords(String[] passwords)
	{
		info.setPassword(passwords[0]);
		info.setTomcatPassword(passwords[1]);
		info.setPasswordSha256(passwords[2]);
	}

	public void setPasswordExpires(byte passwordExpires)
	{
		info.setPasswordExpires(passwordExpires);
	}

	public void setPasswordExpiresNextLogin(boolean passwordExpiresNextLogin)
	{
		info.setPasswordExpiresNextLogin(passwordExpiresNextLogin);
	}

	public void setPreferredLAF(String preferredLAF)
	{
		info.setPreferredLAF(preferredLAF);
	}

	public void setSystemOperator(boolean systemOperator)
	{
	    info.setSystemOperator(systemOperator);
	}

	public void setTechnicalOperator(boolean technicalOperator)
	{
	    info.setTechnicalOperator(technicalOperator);
	}

	public void setShiftOperator(boolean shiftOperator)
	{
	    info.setShiftOperator(shiftOperator);
	}

	public void setCheckinIdentifier(String checkinIdentifier)
	{
		info.setCheckinIdentifier(checkinIdentifier);
	}

	public int getLoginFailedNumber()
	{
		return info.getLoginFailedNumber();
	}

	public void setLoginFailedNumber(int loginFailedNumber)
	{
		info.setLoginFailedNumber(loginFailedNumber);
	}

	public void setTomcatPassword(String tomcatPassword)
	{
		info.setTomcatPassword(tomcatPassword);
	}

	public String getTomcatPassword()
	{
		return info.getTomcatPassword();
	}

	public void setPasswordSha256(String passwordSha256)
	{
	    info.setPasswordSha256(passwordSha256);
	}

	public String getPasswordSha256()
	{
	    return info.getPasswordSha256();
	}

	public void setLoginStrategy(byte loginStrategy)
	{
		info.setLoginStrategy(loginStrategy);
	}

	public byte getLoginStrategy()
	{
		return info.getLoginStrategy();
	}

	/**
	 * Reads the stored byte, changes only the given bit and writes it back; the result is cast to
	 * byte, which keeps only its low eight bits.
	 */
	public void setLoginStrategyEnabled(int bit, boolean enabled)
	{
		byte loginStrategy = (byte) TextUtils.setBit(info.getLoginStrategy(), bit, enabled);
		info.setLoginStrategy(loginStrategy);
	}

	public boolean isLoginStrategyEnabled(int bit)
	{
		// Tests one bit of the stored strategy byte; this is the counterpart of
		// setLoginStrategyEnabled.
		return TextUtils.getBit(info.getLoginStrategy(), bit);
	}

	public void setLdapPolicy(byte ldapPolicy)
	{
		info.setLdapPolicy(ldapPolicy);
	}

	public byte getLdapPolicy()
	{
		return info.getLdapPolicy();
	}

	public void setLdapPolicyEnabled(int bit, boolean enabled)
	{
		// Uses the same read-modify-write as setLoginStrategyEnabled, applied to the LDAP policy
		// byte.
		byte ldapPolicy = (byte) TextUtils.setBit(info.getLdapPolicy(), bit, enabled);
		info.setLdapPolicy(ldapPolicy);
	}

	public boolean isLdapPolicyEnabled(int bit)
	{
		return TextUtils.getBit(info.getLdapPolicy(), bit);
	}

	public void setLdapDn(String ldapDn)
	{
		info.setLdapDn(ldapDn);
	}

	public String getLdapDn()
	{
		return info.getLdapDn();
	}

	public void setPreferredLAFWeb(String preferredLAFWeb)
	{
		info.setPreferredLAFWeb(preferredLAFWeb);
	}

	public String getPreferredLAFWeb()
	{
		// Never returns null: a missing value becomes the empty string, unlike getPreferredLAF,
		// which passes null through.
		if (info.getPreferredLAFWeb() != null)
			return info.getPreferredLAFWeb();
		else return "";
	}

	/**
	 * Declared final, so subclasses cannot change how systemUserId is read or written.
	 */
	public final int getSystemUserId()
	{
		return systemUserId;
	}

	public final void setSystemUserId(int systemUserId)
	{
		this.systemUserId = systemUserId;
	}

	public int getWebStationId()
	{
		return webStationId;
	}

	public void setWebStationId(int webStationId)
	{
		this.webStationId = webStationId;
	}

	public int getWsSettingsId()
	{
		return wsSettingsId;
	}

	public void setWsSettingsId(int wsSettingsId)
	{
		this.wsSettingsId = wsSettingsId;
	}

}
