package axs.gui.util;

/**
 * Typed access to the plant configuration (PLANT_CFG) that the server sends to each client at
 * startup: LDAP login and how names with descriptions are shown. Each getter supplies the default
 * used when the property is absent.
 */
public class PlantSettings extends ConfigurationSettings {

	private static final long serialVersionUID = 1L;

	/**
	 * Names the settings of the PLANT_CFG tag, which is also the tag the constructor passes.
	 */
	public static final String CFG_SETTINGS_NAME = name(PLANT_CFG_TAG);

	private static final String LOGIN_LDAP_AUTH_ENABLE = "login.ldap.auth.enable";
	private static final String LDAP_SEARCH_BASE = "ldap.search.base";
	private static final String LDAP_FILTER = "ldap.filter";
	private static final String LDAP_SECURITY_AUTHENTICATION = "ldap.security.authentication";
	private static final String LDAP_FOLLOW = "ldap.follow";
	private static final String LDAP_INITIAL_CONTEXT_FACTORY = "ldap.initial.context.factory";
	private static final String LDAP_PROVIDER_URL = "ldap.provider.url";
	private static final String LDAP_SECURITY_PRINCIPAL = "ldap.security.principal";
	private static final String LDAP_SECURITY_CREDENTIALS = "ldap.security.credentials";
	private static final String LDAP_SEARCH_CONTROL = "ldap.search.control";
	private static final String LDAP_ANONYMOUS_CONNECTION = "ldap.anonymous.connection";
	private static final String LDAP_ATTR_IDS = "ldap.attr.ids";
	/**
	 * The bean type is added after the trailing dot. For example, type 3 reads
	 * "text.with.description.enable.3".
	 */
	private static final String TEXT_WITH_DESCRIPTION_ENABLE = "text.with.description.enable.";
	private static final String TEXT_ORDER_BY_DESCRIPTION = "text.order.by.description.";

	public PlantSettings() {
		// This must stay the same tag that getPrototypeName returns.
		super(PLANT_CFG_TAG);
	}

	@Override
	protected String getPrototypeName() {
		return PLANT_CFG_TAG;
	}

	/** Whether operators log in with their LDAP password, sent in clear to the server. */
	public boolean isLoginLdapAuthEnable() {
		return check(LOGIN_LDAP_AUTH_ENABLE, false);
	}

	public String getAutomaticLdapSearchBase() {
		// An empty default means no search base is configured. The other empty defaults below mean
		// the same for their values.
		return check(LDAP_SEARCH_BASE, "");
	}

	public String getAutomaticLdapFilter() {
		return check(LDAP_FILTER, "");
	}

	public String getAutomaticLdapSecurityAuthentication() {
		// "simple" is a JNDI value for Context.SECURITY_AUTHENTICATION.
		return check(LDAP_SECURITY_AUTHENTICATION, "simple");
	}

	public String getAutomaticLdapFollow() {
		// "follow" is a JNDI value for Context.REFERRAL.
		return check(LDAP_FOLLOW, "follow");
	}

	public String getAutomaticLdapInitialContextFactory() {
		// The default is the JDK's own LDAP context factory class.
		return check(LDAP_INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
	}

	public String getAutomaticLdapProviderUrl() {
		return check(LDAP_PROVIDER_URL, "");
	}

	public String getAutomaticLdapSecurityPrincipal() {
		return check(LDAP_SECURITY_PRINCIPAL, "");
	}

	public String getAutomaticLdapSecurityCredentials() {
		return check(LDAP_SECURITY_CREDENTIALS, "");
	}

	/** A javax.naming.directory.SearchControls scope, as text: 2 is the whole subtree. */
	public String getAutomaticLdapSearchControl() {
		return check(LDAP_SEARCH_CONTROL, "2");
	}

	public String getAutomaticLdapAnonymousConnection() {
		// The default is the text "false", not a boolean, so readers of this value must parse it.
		return check(LDAP_ANONYMOUS_CONNECTION, "false");
	}

	/** Comma-separated attribute ids to return; null returns them all. */
	public String getAutomaticLdapAttrIds() {
		// This reads the raw property instead of using check, so that an absent value and an empty
		// value both give null.
		String ids = getConfiguration().getProperties().getProperty(LDAP_ATTR_IDS);
		return ids == null || ids.length() == 0 ? null : ids;
	}

	/**
	 * For a bean type: [0] whether names are shown with their description, [1] whether lists are
	 * ordered by the description.
	 */
	public boolean[] getTextWithDescriptionEnableAndOrderByDescr(short type) {
		// Both flags default to false. For type 3, the keys are "text.with.description.enable.3"
		// and "text.order.by.description.3".
		return new boolean[] { check(TEXT_WITH_DESCRIPTION_ENABLE + type, false),
				check(TEXT_ORDER_BY_DESCRIPTION + type, false) };
	}
}
