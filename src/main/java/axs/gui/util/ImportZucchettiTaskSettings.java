/*
 * Exposes one named configuration ("PORTAL_HR_ELABORATION_CFG") as typed getter and setter pairs.
 * Each getter reads one dotted key through getConfiguration().checkProperty and passes a default.
 * Each setter writes the value back with setProperty. The keys cover an external HR database
 * source, import policies for internal and external users, eight organisational-structure levels
 * for each user kind, card, photo and authorization options, and a last-run marker. The only state
 * kept here is the optional ConfigurationBean; every setting goes through the inherited
 * getConfiguration().
 */
package axs.gui.util;

import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

/**
 * Keys are grouped by prefix: "source.HR.db." for the external database, and "internalUser." and
 * "externalUser." for the two user kinds. A few keys, such as the view policies, subject map and
 * last-run marker, fall outside that scheme.
 */
public class ImportZucchettiTaskSettings extends ConfigurationSettings implements Serializable{

	private static final long serialVersionUID = -5269090367114161122L;
	/**
	 * Built by the static name(...) call from the same literal that the no-arg constructor passes
	 * to super and that getPrototypeName returns.
	 */
	public static final String CFG_SETTINGS_NAME = name("PORTAL_HR_ELABORATION_CFG");
	/**
	 * Key for the external database switch. isDbExternalSource passes true as the default, so the
	 * switch reads as on when nothing says otherwise.
	 */
	private static final  String EXTERNAL_DB = "source.HR.db.enabled";
	private static final String EXTERNAL_DB_DRIVER_FILE = "source.HR.db.driverFile";
	private static final String EXTERNAL_DB_DRIVER_CLASS = "source.HR.db.driverClassName";
	private static final String EXTERNAL_DB_URL = "source.HR.db.url";
	private static final String EXTERNAL_DB_USER_NAME  = "source.HR.db.userName";
	/**
	 * Password key, read and written through the same string accessors as the other database keys,
	 * with default "".
	 */
	private static final String EXTERNAL_DB_USER_PWD = "source.HR.db.userPwd";
	private static final String COMPANY_FILTER_LIST = "source.HR.db.companyFilterList";
	/**
	 * Login key read by getWsmLogin with default "". It has no "source.HR" prefix, unlike the
	 * database keys above it.
	 */
	private static final String WSM_LOGIN = "wsm.login";
	
	/**
	 * Both user-kind switches are read with a default of true. A user kind counts as enabled
	 * unless the stored value turns it off.
	 */
	private static final String INTERNAL_USER_ENABLED = "internalUser.enabled";
	private static final String EXTERNAL_USER_ENABLED = "externalUser.enabled";
	private static final String INTERNAL_USER_SITE_POLICY = "internalUser.site.policy";
	private static final String EXTERNAL_USER_SITE_POLICY = "externalUser.site.policy";
	/**
	 * Read and written by getIdSubjectCompanyFilter and setIdSubjectCompanyFilter. The stored key
	 * is "impactedSubjectList.filter", not a name built from the constant.
	 */
	private static final String ID_SUBJECT_AND_COMPANY_FILTER = "impactedSubjectList.filter";
	private static final String INTERNAL_USER_IDENTIFIER_POLICY = "internalUser.identifier.policy";
	private static final String INTERNAL_USER_COMPANY_POLICY = "internalUser.company.policy";
	private static final String INTERNAL_USER_DEFAULT_SITE_ID = "internalUser.insert.defaultSiteId";
	private static final String INTERNAL_USER_INSERT_EXPORT_TRANSACTION = "internalUser.insert.exportTransaction";
	private static final String INTERNAL_USER_INSERT_SAFETY = "internalUser.insert.safety";
	private static final String INTERNAL_USER_INSERT_VIS_POLICY = "internalUser.insert.visitability.policy";
	private static final String INTERNAL_USER_MANAGE_PHOTO_ENABLED = "internalUser.management.photo.enabled";
	/**
	 * This key is "internal.view.policy", without the "internalUser." prefix the other internal
	 * keys use. Lookups must use this exact text.
	 */
	private static final String INTERNAL_USER_VIEW_POLICY = "internal.view.policy";
	
	
	/**
	 * Eight separate keys hold organisational levels 0 to 7. No indexed accessor exists, so each
	 * level has its own getter and setter, and a ninth level would need a new constant and a new
	 * pair.
	 */
	private static final String ORG_USER_0 = "internalUser.orgStruct.0";
	private static final String ORG_USER_1 = "internalUser.orgStruct.1";
	private static final String ORG_USER_2 = "internalUser.orgStruct.2";
	private static final String ORG_USER_3 = "internalUser.orgStruct.3";
	private static final String ORG_USER_4 = "internalUser.orgStruct.4";
	private static final String ORG_USER_5 = "internalUser.orgStruct.5";
	private static final String ORG_USER_6 = "internalUser.orgStruct.6";
	private static final String ORG_USER_7 = "internalUser.orgStruct.7";


	/**
	 * The external company policy key reads "externalUser.externalCompany.policy", which has an
	 * extra segment that the internal company key lacks.
	 */
	private static final String EXTERNAL_USER_IDENTIFIER_POLICY = "externalUser.identifier.policy";
	private static final String EXTERNAL_USER_COMPANY_POLICY = "externalUser.externalCompany.policy";
	/**
	 * Holds the company id used by getExternalUserDefCompanyId. No internal-user key of this kind
	 * is declared.
	 */
	private static final String EXTERNAL_INSERT_COMPANY_ID = "externalUser.insert.companyId";
	private static final String EXTERNAL_USER_DEFAULT_SITE_ID = "externalUser.insert.defaultSiteId";
	private static final String EXTERNAL_USER_INSERT_EXPORT_TRANSACTION = "externalUser.insert.exportTransaction";
	private static final String EXTERNAL_USER_INSERT_SAFETY = "externalUser.insert.safety";
	private static final String EXTERNAL_USER_INSERT_VIS_POLICY = "externalUser.insert.visitability.policy";
	private static final String EXTERNAL_USER_MANAGE_PHOTO_ENABLED = "externalUser.management.photo.enabled";
	/**
	 * Like the internal view key, this key is "external.view.policy" and lacks the "externalUser."
	 * prefix.
	 */
	private static final String EXTERNAL_USER_VIEW_POLICY = "external.view.policy";
	
	
	/**
	 * External-user counterparts of the eight internal levels, with the same 0 to 7 numbering and
	 * default "".
	 */
	private static final String EXT_ORG_USER_0 = "externalUser.orgStruct.0";
	private static final String EXT_ORG_USER_1 = "externalUser.orgStruct.1";
	private static final String EXT_ORG_USER_2 = "externalUser.orgStruct.2";
	private static final String EXT_ORG_USER_3 = "externalUser.orgStruct.3";
	private static final String EXT_ORG_USER_4 = "externalUser.orgStruct.4";
	private static final String EXT_ORG_USER_5 = "externalUser.orgStruct.5";
	private static final String EXT_ORG_USER_6 = "externalUser.orgStruct.6";
	private static final String EXT_ORG_USER_7 = "externalUser.orgStruct.7";

	/**
	 * The stored key text is "subject.shorNameMap", spelled as shown. Values are saved and looked
	 * up under this spelling, not the constant's name.
	 */
	private static final String SUBJECT_SHORT_NAME_MAP = "subject.shorNameMap";

	/**
	 * Card management switches for both user kinds default to true in their getters. The matching
	 * clear-code policies default to 0.
	 */
	private static final String INTUSER_CARD_MANAGMENT_ENABLED = "internalUser.cards.management.enabled";
	private static final String INTUSER_CARD_CLEAR_CODE_POLICY = "internalUser.card.clearCode.policy";

	private static final String EXTUSER_CARD_MANAGMENT_ENABLED = "externalUser.cards.management.enabled";
	private static final String EXTUSER_CARD_CLEAR_CODE_POLICY = "externalUser.card.clearCode.policy";

	/**
	 * Marker read and written by getLastRuntime and setLastRuntime. The key "lastValidExecution"
	 * does not match the accessor names, so search by the key text when tracing stored values.
	 */
	private static final String LAST_RUN_TIME_SUBJECTS = "lastValidExecution";
	
	
	/**
	 * These public defaults are all 0. The getters pass a literal 0 rather than these constants,
	 * so editing a constant here does not change what a getter returns for an unset key.
	 */
	public static final int DEF_INTERNAL_USER_IDENTIFIER_POLICY = 0;
	public static final int DEF_INTERNAL_USER_COMPANY_POLICY = 0;
	public static final int DEF_INTERNAL_USER_DEFAULT_SITE_ID = 0;
	public static final int DEF_EXTERNAL_USER_IDENTIFIER_POLICY = 0;
	
	/**
	 * Internal authorization settings form a set: the value policy (int, default 0), default and
	 * driven values (strings, default ""), a replacement policy (int, default 0) and an ownership
	 * suffix (default "_HR").
	 */
	private static final String INTUSER_AUTH_ASSIGNEMENT_VALUE_POLICY = "internalUser.authorization.assignement.value.policy";
	private static final String INTUSER_AUTH_ASSIGNEMENT_DEFAULT_VALUE = "internalUser.authorization.assignement.default.value";
	private static final String INTUSER_AUTH_ASSIGNEMENT_DRIVEN_VALUE = "internalUser.authorization.assignement.driven.value";
	/**
	 * Despite the constant's name, the key ends in "replacement.policy" and is read as an int by
	 * getAuthAssignementReplaceValue.
	 */
	private static final String INTUSER_AUTH_ASSIGNEMENT_REPLACEMENT_VALUE = "internalUser.authorization.replacement.policy";
	private static final String INTUSER_AUTH_ASSIGNEMENT_OWNERSHIP_VALUE = "internalUser.authorization.replacement.ownership.suffix";
	
	
	/**
	 * External authorization keys mirror the internal set one for one, with "externalUser." in
	 * place of "internalUser." and the same defaults in their getters.
	 */
	private static final String EXTUSER_AUTH_ASSIGNEMENT_VALUE_POLICY = "externalUser.authorization.assignement.value.policy";
	private static final String EXTUSER_AUTH_ASSIGNEMENT_DEFAULT_VALUE = "externalUser.authorization.assignement.default.value";
	private static final String EXTUSER_AUTH_ASSIGNEMENT_DRIVEN_VALUE = "externalUser.authorization.assignement.driven.value";
	private static final String EXTUSER_AUTH_ASSIGNEMENT_REPLACEMENT_VALUE = "externalUser.authorization.replacement.policy";
	private static final String EXTUSER_AUTH_ASSIGNEMENT_OWNERSHIP_VALUE = "externalUser.authorization.replacement.ownership.suffix";


	/**
	 * Only the ConfigurationBean constructor sets this field, and no setter exists. An instance
	 * made with the no-arg constructor returns null from getConfigurationBean.
	 */
	private ConfigurationBean configurationBean;
	
	public ConfigurationBean getConfigurationBean() {
		return configurationBean;
	}
		
    /**
     * Hands the prototype name to the superclass, which getConfiguration presumably reads from.
     * Every accessor below relies on that setup.
     */
    public ImportZucchettiTaskSettings() {
        super("PORTAL_HR_ELABORATION_CFG");
	}
    
    public ImportZucchettiTaskSettings(ConfigurationBean ccb) {
        // The order matters. this() must run first so the superclass exists before load(ccb) fills
        // it, and the bean is stored only after load returns.
        this();
        this.load(ccb);
        this.configurationBean = ccb;
    }
		
	/**
	 * Returns the same literal used in the no-arg constructor and in CFG_SETTINGS_NAME. Renaming
	 * the configuration means changing all three.
	 */
	@Override
	protected String getPrototypeName() {
		return "PORTAL_HR_ELABORATION_CFG";
	}

	/**
	 * Stores the string exactly as given, with no format check. getLastRuntime returns "" when
	 * passed its default, so an empty string is the only marker for a missing value.
	 */
	public void setLastRuntime(String value) {
		getConfiguration().setProperty(LAST_RUN_TIME_SUBJECTS, value);
	}
	
	public String getLastRuntime() {
		return getConfiguration().checkProperty(LAST_RUN_TIME_SUBJECTS, "");
	}
	
	public String getWsmLogin() {
		return getConfiguration().checkProperty(WSM_LOGIN, "");
	}
	
	public void setWsmLogin(String value) {
		getConfiguration().setProperty(WSM_LOGIN, value);
	}
	
	/**
	 * The value from checkProperty, with true as its default, goes through Boolean.valueOf before
	 * being returned as a primitive boolean.
	 */
	public boolean isDbExternalSource() {
		return Boolean.valueOf( getConfiguration().checkProperty(EXTERNAL_DB, true));
	}
	
	/**
	 * Passes the primitive boolean straight to setProperty. The matching getter converts what
	 * comes back with Boolean.valueOf.
	 */
	public void setDbExternalSource(boolean value) {
		getConfiguration().setProperty(EXTERNAL_DB, value);
	}

	/**
	 * The driver file and driver class name are separate keys, each defaulting to "". Nothing here
	 * checks that they agree with each other.
	 */
	public String getDbExternalDriverFile() {
		return getConfiguration().checkProperty(EXTERNAL_DB_DRIVER_FILE, "");
	}
	
	public void setDbExternalDriverFile(String value) {
		getConfiguration().setProperty(EXTERNAL_DB_DRIVER_FILE, value);
	}

	public String getDbExternalDriverClass() {
		return getConfiguration().checkProperty(EXTERNAL_DB_DRIVER_CLASS, "");
	}
	
	public void setDbExternalDriverClass(String value) {
		getConfiguration().setProperty(EXTERNAL_DB_DRIVER_CLASS, value);
	}


	/**
	 * The connection URL is kept as an opaque string with default "". It is not parsed or
	 * validated in this class.
	 */
	public String getDbExternalUrl() {
		return getConfiguration().checkProperty(EXTERNAL_DB_URL, "");
	}
	public void setDbExternalUrl(String value) {
		getConfiguration().setProperty(EXTERNAL_DB_URL, value);
	}

	public String getDbExternalUserName() {
		return getConfiguration().checkProperty(EXTERNAL_DB_USER_NAME, "");
	}
	public void setDbExternalUserName(String value) {
		getConfiguration().setProperty(EXTERNAL_DB_USER_NAME, value);
	}
	
	public String getDbExternalUserPwd() {
		return getConfiguration().checkProperty(EXTERNAL_DB_USER_PWD, "");
	}
	public void setDbExternalUserPwd(String value) {
		getConfiguration().setProperty(EXTERNAL_DB_USER_PWD, value);
	}

	/**
	 * Internal and external getters for the same level sit side by side. getOrgUserN always reads
	 * "internalUser.orgStruct.N", and getExtOrgUserN always reads "externalUser.orgStruct.N".
	 */
	public String getOrgUser0() {
		return getConfiguration().checkProperty(ORG_USER_0, "");
	}
	public void setOrgUser0(String value) {
		getConfiguration().setProperty(ORG_USER_0, value);
	}
	
	public String getExtOrgUser0() {
		return getConfiguration().checkProperty(EXT_ORG_USER_0, "");
	}
	public void setExtOrgUser0(String value) {
		getConfiguration().setProperty(EXT_ORG_USER_0, value);
	}


	public String getOrgUser1() {
		return getConfiguration().checkProperty(ORG_USER_1, "");
	}
	public void setOrgUser1(String value) {
		getConfiguration().setProperty(ORG_USER_1, value);
	}
	
	public String getExtOrgUser1() {
		return getConfiguration().checkProperty(EXT_ORG_USER_1, "");
	}
	public void setExtOrgUser1(String value) {
		getConfiguration().setProperty(EXT_ORG_USER_1, value);
	}

	public String getOrgUser2() {
		return getConfiguration().checkProperty(ORG_USER_2, "");
	}
	public void setOrgUser2(String value) {
		getConfiguration().setProperty(ORG_USER_2, value);
	}
	
	public String getExtOrgUser2() {
		return getConfiguration().checkProperty(EXT_ORG_USER_2, "");
	}
	public void setExtOrgUser2(String value) {
		getConfiguration().setProperty(EXT_ORG_USER_2, value);
	}

	public String getOrgUser3() {
		return getConfiguration().checkProperty(ORG_USER_3, "");
	}
	public void setOrgUser3(String value) {
		getConfiguration().setProperty(ORG_USER_3, value);
	}
	
	public String getExtOrgUser3() {
		return getConfiguration().checkProperty(EXT_ORG_USER_3, "");
	}
	public void setExtOrgUser3(String value) {
		getConfiguration().setProperty(EXT_ORG_USER_3, value);
	}

	public String getOrgUser4() {
		return getConfiguration().checkProperty(ORG_USER_4, "");
	}
	public void setOrgUser4(String value) {
		getConfiguration().setProperty(ORG_USER_4, value);
	}
	
	public String getExtOrgUser4() {
		return getConfiguration().checkProperty(EXT_ORG_USER_4, "");
	}
	public void setExtOrgUser4(String value) {
		getConfiguration().setProperty(EXT_ORG_USER_4, value);
	}

	public String getOrgUser5() {
		return getConfiguration().checkProperty(ORG_USER_5, "");
	}
	public void setOrgUser5(String value) {
		getConfiguration().setProperty(ORG_USER_5, value);
	}
	
	public String getExtOrgUser5() {
		return getConfiguration().checkProperty(EXT_ORG_USER_5, "");
	}
	public void setExtOrgUser5(String value) {
		getConfiguration().setProperty(EXT_ORG_USER_5, value);
	}

	public String getOrgUser6() {
		return getConfiguration().checkProperty(ORG_USER_6, "");
	}
	public void setOrgUser6(String value) {
		getConfiguration().setProperty(ORG_USER_6, value);
	}
	
	public String getExtOrgUser6() {
		return getConfiguration().checkProperty(EXT_ORG_USER_6, "");
	}
	public void setExtOrgUser6(String value) {
		getConfiguration().setProperty(EXT_ORG_USER_6, value);
	}
	
	
	public String getOrgUser7() {
		return getConfiguration().checkProperty(ORG_USER_7, "");
	}
	public void setOrgUser7(String value) {
		getConfiguration().setProperty(ORG_USER_7, value);
	}
	
	public String getExtOrgUser7() {
		return getConfiguration().checkProperty(EXT_ORG_USER_7, "");
	}
	public void setExtOrgUser7(String value) {
		getConfiguration().setProperty(EXT_ORG_USER_7, value);
	}
	
	/**
	 * Returns the raw map string, or the default "" passed to checkProperty. Any splitting into
	 * entries happens in the caller.
	 */
	public String getSubjectShortNameMap() {
		return getConfiguration().checkProperty(SUBJECT_SHORT_NAME_MAP, "");
	}
	public void setSubjectShortNameMap(String value) {
		getConfiguration().setProperty(SUBJECT_SHORT_NAME_MAP, value);
	}

	/**
	 * Unlike most int policies here, both clear-code setters take an int, so the written and read
	 * types match.
	 */
	public int getIntUserCardClearCodePolicy() {
		return getConfiguration().checkProperty(INTUSER_CARD_CLEAR_CODE_POLICY, 0);
	}
	public void setIntUserCardClearCodePolicy(int value) {
		getConfiguration().setProperty(INTUSER_CARD_CLEAR_CODE_POLICY, value);
	}
	
	public int getExtUserCardClearCodePolicy() {
		return getConfiguration().checkProperty(EXTUSER_CARD_CLEAR_CODE_POLICY, 0);
	}
	public void setExtUserCardClearCodePolicy(int value) {
		getConfiguration().setProperty(EXTUSER_CARD_CLEAR_CODE_POLICY, value);
	}

	/**
	 * The company filter list is a single string with default "". No separator or format is
	 * enforced in this class.
	 */
	public String getCompanyFilterList() {
		return getConfiguration().checkProperty(COMPANY_FILTER_LIST, "");
	}
	public void setCompanyFilterList(String value) {
		getConfiguration().setProperty(COMPANY_FILTER_LIST, value);
	}
	
	/**
	 * Reads with a literal default of 0, which equals DEF_INTERNAL_USER_IDENTIFIER_POLICY but is
	 * not tied to it.
	 */
	public int getInternalUserIdentifierPolicy() {
		return getConfiguration().checkProperty(INTERNAL_USER_IDENTIFIER_POLICY, 0);
	}
	
	/**
	 * Writes the identifier policy. It takes a String while the matching getter reads an int
	 * with default 0.
	 */
	public void setInternalUserIdentifierPolicy(String value) {
		getConfiguration().setProperty(INTERNAL_USER_IDENTIFIER_POLICY, value);
	}

	public int getExternalUserIdentifierPolicy() {
		return getConfiguration().checkProperty(EXTERNAL_USER_IDENTIFIER_POLICY, 0);
	}
	/**
	 * Has the same String-in, int-out shape as the internal identifier policy. A non-numeric value
	 * written here would still be read back through the int overload of checkProperty.
	 */
	public void setExternalUserIdentifierPolicy(String value) {
		getConfiguration().setProperty(EXTERNAL_USER_IDENTIFIER_POLICY, value);
	}
	
	
	
	/**
	 * Company policy getters default to 0. Their setters take a String, so callers pass the policy
	 * number as text, for example "1".
	 */
	public int getInternalUserCompanyPolicy() {
		return getConfiguration().checkProperty(INTERNAL_USER_COMPANY_POLICY, 0);
	}
	
	public void setInternalUserCompanyPolicy(String value) {
		getConfiguration().setProperty(INTERNAL_USER_COMPANY_POLICY, value);
	}
	
	public int getExternalUserCompanyPolicy() {
		return getConfiguration().checkProperty(EXTERNAL_USER_COMPANY_POLICY, 0);
	}

	public void setExternalUserCompanyPolicy(String value) {
		getConfiguration().setProperty(EXTERNAL_USER_COMPANY_POLICY, value);
	}
	
	/**
	 * Default site ids are read as int with default 0, while their setters accept a String.
	 */
	public int getInternalUserDefSiteId() {
		return getConfiguration().checkProperty(INTERNAL_USER_DEFAULT_SITE_ID, 0);
	}

	public void setInternalUserDefSiteId(String value) {
		getConfiguration().setProperty(INTERNAL_USER_DEFAULT_SITE_ID, value);
	}
	
	public int getExternalUserDefSiteId() {
		return getConfiguration().checkProperty(EXTERNAL_USER_DEFAULT_SITE_ID, 0);
	}

	public void setExternalUserDefSiteId(String value) {
		getConfiguration().setProperty(EXTERNAL_USER_DEFAULT_SITE_ID, value);
	}
	
	/**
	 * Reads "externalUser.insert.companyId" with default 0. This getter and its setter exist only
	 * for external users.
	 */
	public int getExternalUserDefCompanyId() {
		return getConfiguration().checkProperty(EXTERNAL_INSERT_COMPANY_ID, 0);
	}

	public void setExternalUserDefCompanyId(String value) {
		getConfiguration().setProperty(EXTERNAL_INSERT_COMPANY_ID, value);
	}


	/**
	 * The user-kind switches are read with default true and written as primitive booleans.
	 */
	public boolean isInternalUserEnabled() {
		return Boolean.valueOf( getConfiguration().checkProperty(INTERNAL_USER_ENABLED, true));
	}
	public void setInternalUserEnabled(boolean value) {
		getConfiguration().setProperty(INTERNAL_USER_ENABLED, value);
	}
	
	public boolean isExternalUserEnabled() {
		return Boolean.valueOf( getConfiguration().checkProperty(EXTERNAL_USER_ENABLED, true));
	}
	public void setExternalUserEnabled(boolean value) {
		getConfiguration().setProperty(EXTERNAL_USER_ENABLED, value);
	}

	/**
	 * The card management getters keep the "Managment" spelling from their constants. Callers must
	 * use these method names exactly.
	 */
	public boolean isIntUserCardManagmentEnabled() {
		return Boolean.valueOf( getConfiguration().checkProperty(INTUSER_CARD_MANAGMENT_ENABLED, true));
	}
	public void setIntUserCardManagmentEnabled(boolean value) {
		getConfiguration().setProperty(INTUSER_CARD_MANAGMENT_ENABLED, value);
	}
	
	public boolean isExtUserCardManagmentEnabled() {
		return Boolean.valueOf( getConfiguration().checkProperty(EXTUSER_CARD_MANAGMENT_ENABLED, true));
	}
	public void setExtUserCardManagmentEnabled(boolean value) {
		getConfiguration().setProperty(EXTUSER_CARD_MANAGMENT_ENABLED, value);
	}
	
	/**
	 * Getter name is isIUserExportTransactionEnabled, while its setter is
	 * setInternalUserExportTransactionEnabled. Both use the
	 * "internalUser.insert.exportTransaction" key, with default true.
	 */
	public boolean isIUserExportTransactionEnabled() {
		return Boolean.valueOf( getConfiguration().checkProperty(INTERNAL_USER_INSERT_EXPORT_TRANSACTION, true));
	}
	
	public void setInternalUserExportTransactionEnabled(boolean value) {
		getConfiguration().setProperty(INTERNAL_USER_INSERT_EXPORT_TRANSACTION , value);
	}
	/**
	 * The external export transaction flag uses its own key, also with default true, independent
	 * of the internal flag.
	 */
	public boolean isExternalUserExportTransactionEnabled() {
		return Boolean.valueOf( getConfiguration().checkProperty(EXTERNAL_USER_INSERT_EXPORT_TRANSACTION, true));
	}
	
	public void setExternalUserExportTransactionEnabled(boolean value) {
		getConfiguration().setProperty(EXTERNAL_USER_INSERT_EXPORT_TRANSACTION , value);
	}
	
	/**
	 * The insert safety flags for both user kinds are read with default true. A fresh
	 * configuration treats them as on.
	 */
	public boolean isInternalUserSafetyEnabledInsert() {
		return Boolean.valueOf( getConfiguration().checkProperty(INTERNAL_USER_INSERT_SAFETY, true));
	}
	
	public void setInternalUserSafetyEnabledInsert(boolean value) {
		getConfiguration().setProperty(INTERNAL_USER_INSERT_SAFETY , value);
	}
	public boolean isExternalUserSafetyEnabledInsert() {
		return Boolean.valueOf( getConfiguration().checkProperty(EXTERNAL_USER_INSERT_SAFETY, true));
	}
	
	public void setExternalUserSafetyEnabledInsert(boolean value) {
		getConfiguration().setProperty(EXTERNAL_USER_INSERT_SAFETY , value);
	}
	
	/**
	 * Visitability policies are read as int with default 0 from the "insert.visitability.policy"
	 * keys. Their setters take a String.
	 */
	public int getInternalUserVisPolicy() {
		return getConfiguration().checkProperty(INTERNAL_USER_INSERT_VIS_POLICY, 0);
	}
	
	public void setInternalUserVisPolicy(String value) {
		getConfiguration().setProperty(INTERNAL_USER_INSERT_VIS_POLICY , value);
	}
	
	public int getExternalUserVisPolicy() {
		return getConfiguration().checkProperty(EXTERNAL_USER_INSERT_VIS_POLICY, 0);
	}
	
	public void setExternalUserVisPolicy(String value) {
		getConfiguration().setProperty(EXTERNAL_USER_INSERT_VIS_POLICY , value);
	}
	
	/**
	 * Returns the raw filter string with default "". How subjects and companies are encoded in it
	 * is not defined here.
	 */
	public String getIdSubjectCompanyFilter() {
		return getConfiguration().checkProperty(ID_SUBJECT_AND_COMPANY_FILTER, "");
	}
	
	public void setIdSubjectCompanyFilter(String value) {
		getConfiguration().setProperty(ID_SUBJECT_AND_COMPANY_FILTER , value);
	}
	
	/**
	 * Internal authorization getters have no "Internal" in their names. The external ones are
	 * prefixed "AuthExternal" or "AuthExternalU", which is how the two sets are told apart.
	 */
	public int getAuthAssignementValuePolicy() {
		return getConfiguration().checkProperty(INTUSER_AUTH_ASSIGNEMENT_VALUE_POLICY, 0);
	}
	public void setAuthAssignementValuePolicy(String value) {
		getConfiguration().setProperty(INTUSER_AUTH_ASSIGNEMENT_VALUE_POLICY, value);
	}
	public int getAuthExternalAssignementValuePolicy() {
		return getConfiguration().checkProperty(EXTUSER_AUTH_ASSIGNEMENT_VALUE_POLICY, 0);
	}
	public void setAuthExternalAssignementValuePolicy(String value) {
		getConfiguration().setProperty(EXTUSER_AUTH_ASSIGNEMENT_VALUE_POLICY, value);
	}

	/**
	 * The default and driven assignment values are free strings with default "". The value policy
	 * decides elsewhere which one applies.
	 */
	public String getAuthAssignementDefaultValue() {
		return getConfiguration().checkProperty(INTUSER_AUTH_ASSIGNEMENT_DEFAULT_VALUE, "");
	}
	public void setAuthAssignementDefaultValue(String value) {
		getConfiguration().setProperty(INTUSER_AUTH_ASSIGNEMENT_DEFAULT_VALUE, value);
	}
	
	public String getAuthExternalUAssignementDefaultValue() {
		return getConfiguration().checkProperty(EXTUSER_AUTH_ASSIGNEMENT_DEFAULT_VALUE, "");
	}
	public void setAuthExternalUAssignementDefaultValue(String value) {
		getConfiguration().setProperty(EXTUSER_AUTH_ASSIGNEMENT_DEFAULT_VALUE, value);
	}



	public String getAuthAssignementDrivenValue() {
		return getConfiguration().checkProperty(INTUSER_AUTH_ASSIGNEMENT_DRIVEN_VALUE, "");
	}
	public void setAuthAssignementDrivenValue(String value) {
		getConfiguration().setProperty(INTUSER_AUTH_ASSIGNEMENT_DRIVEN_VALUE, value);
	}
	
	public String getAuthExternalAssignementDrivenValue() {
		return getConfiguration().checkProperty(EXTUSER_AUTH_ASSIGNEMENT_DRIVEN_VALUE, "");
	}
	public void setAuthExternalAssignementDrivenValue(String value) {
		getConfiguration().setProperty(EXTUSER_AUTH_ASSIGNEMENT_DRIVEN_VALUE, value);
	}


	/**
	 * Reads the replacement policy as int with default 0, using the key
	 * "internalUser.authorization.replacement.policy".
	 */
	public int getAuthAssignementReplaceValue() {
		return getConfiguration().checkProperty(INTUSER_AUTH_ASSIGNEMENT_REPLACEMENT_VALUE,0);
	}
	public void setAuthAssignementReplaceValue(String value) {
		getConfiguration().setProperty(INTUSER_AUTH_ASSIGNEMENT_REPLACEMENT_VALUE, value);
	}
	
	public int getAuthExternalUAssignementReplaceValue() {
		return getConfiguration().checkProperty(EXTUSER_AUTH_ASSIGNEMENT_REPLACEMENT_VALUE,0);
	}
	public void setAuthExternalUAssignementReplaceValue(String value) {
		getConfiguration().setProperty(EXTUSER_AUTH_ASSIGNEMENT_REPLACEMENT_VALUE, value);
	}


	/**
	 * This is the only string setting whose getter passes a non-empty default: an unset suffix
	 * reads as "_HR" rather than "".
	 */
	public String getAuthAssignementOwnerShipValue() {
		return getConfiguration().checkProperty(INTUSER_AUTH_ASSIGNEMENT_OWNERSHIP_VALUE, "_HR");
	}
	public void setAuthAssignementOwnerShipValue(String value) {
		getConfiguration().setProperty(INTUSER_AUTH_ASSIGNEMENT_OWNERSHIP_VALUE, value);
	}
	
	/**
	 * The external ownership suffix defaults to "_HR" as well, and is stored separately, so
	 * changing one suffix leaves the other unchanged.
	 */
	public String getAuthExternalUAssignementOwnerShipValue() {
		return getConfiguration().checkProperty(EXTUSER_AUTH_ASSIGNEMENT_OWNERSHIP_VALUE, "_HR");
	}
	public void setAuthExternalUAssignementOwnerShipValue(String value) {
		getConfiguration().setProperty(EXTUSER_AUTH_ASSIGNEMENT_OWNERSHIP_VALUE, value);
	}

	/**
	 * The photo management flags for each user kind default to true and are written as primitive
	 * booleans.
	 */
	public boolean isInternalUserManagePhotoEnabled() {
		return Boolean.valueOf( getConfiguration().checkProperty(INTERNAL_USER_MANAGE_PHOTO_ENABLED, true));
	}
	public void  setInternalUserManagePhotoEnabled(boolean value) {
		getConfiguration().setProperty(INTERNAL_USER_MANAGE_PHOTO_ENABLED, value);
	}

	public boolean isExternalUserManagePhotoEnabled() {
		return Boolean.valueOf( getConfiguration().checkProperty( EXTERNAL_USER_MANAGE_PHOTO_ENABLED, true));
	}
	public void setExternalUserManagePhotoEnabled(boolean value) {
		getConfiguration().setProperty(EXTERNAL_USER_MANAGE_PHOTO_ENABLED, value);
	}
	
	/**
	 * Reads "internal.view.policy" as int with default 0. The setter writes the same key as a
	 * String.
	 */
	public int getInternalUserViewPolicy() {
		return getConfiguration().checkProperty(INTERNAL_USER_VIEW_POLICY, 0);
	}
	public void setInternalUserViewPolicy(String value) {
		getConfiguration().setProperty(INTERNAL_USER_VIEW_POLICY, value);
	}
	
	public int getExternalUserViewPolicy() {
		return getConfiguration().checkProperty(EXTERNAL_USER_VIEW_POLICY, 0);
	}
	
	public void setExternalUserViewPolicy(String value) {
		getConfiguration().setProperty(EXTERNAL_USER_VIEW_POLICY, value);
	}
	
	/**
	 * Site policies come from keys declared near the top of the class. They are read as int with
	 * default 0 and written as strings.
	 */
	public int getInternalUserSitePolicy() {
		return getConfiguration().checkProperty(INTERNAL_USER_SITE_POLICY, 0);
	}
	public void setInternalUserSitePolicy(String value) {
		getConfiguration().setProperty(INTERNAL_USER_SITE_POLICY, value);
	}
	
	public int getExternalUserSitePolicy() {
		return getConfiguration().checkProperty(EXTERNAL_USER_SITE_POLICY, 0);
	}
	
	/**
	 * Writes the external site policy text as given, with no range check. The next
	 * getExternalUserSitePolicy call reads it back as an int.
	 */
	public void setExternalUserSitePolicy(String value) {
		getConfiguration().setProperty(EXTERNAL_USER_SITE_POLICY, value);
	}
}
