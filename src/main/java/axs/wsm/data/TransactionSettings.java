/*
 * Stores the transaction-related configuration settings under the prototype name "TRANSACTION" and
 * exposes them as typed getters and setters over string property keys. The first group (export
 * flags, entry/exit display, unknown-user lookup, site and layer policies) is read through the
 * inherited check with a literal fallback and written as a string into getContents(). All later
 * settings go through getConfiguration().checkProperty and setProperty, with the matching DEF_
 * constant as the fallback. The integer settings hold codes from the constant groups declared
 * here, but no setter checks that a value belongs to its group.
 */
package axs.wsm.data;

import axs.gui.util.ConfigurationSettings;

public class TransactionSettings extends ConfigurationSettings {

    /**
     * Fixed serialization id, so that serialized instances keep a stable version while the class's
     * fields change.
     */
    private static final long serialVersionUID = 2666558649698212820L;

    /**
     * Built by the inherited static name helper from the same "TRANSACTION" string that the
     * constructor passes to super and that getPrototypeName returns.
     */
    public static final String TRANSACTION_SETTINGS_NAME = name("TRANSACTION");

    /**
     * Export flags are read by check with false as the fallback and written into getContents() as
     * "true" or "false".
     */
    public static final String STANDARD_EXPORT_ENABLED = "export.standard.enabled";
    public static final String NOUSER_EXPORT_ENABLED = "export.nouser.enabled";

    /**
     * There is one layer policy key per user-type code handled in getLayerPolicy and
     * setLayerPolicy. The stored value is meant to be one of the layer codes NO_LAYER to
     * FIRST_TERMINAL_LAYER.
     */
    public static final String INTERNAL_USER_LAYER_POLICY = "layer.policy.internalUsers";
    public static final String EXTERNAL_USER_LAYER_POLICY = "layer.policy.externalUsers";
    public static final String VISITOR_LAYER_POLICY = "layer.policy.visitors";
    public static final String VEHICLE_LAYER_POLICY = "layer.policy.vehicles";
    public static final String UNKNOWN_USER_LAYER_POLICY = "layer.policy.unknownUserType";

    /**
     * Controls whether entry/exit is shown as a checkbox. It is read with false as the fallback.
     */
    public static final String ENTRY_TYPE_BOOLEAN = "entry.exit.showAsCheckBox";

    /**
     * These three lookup flags for unknown users, visitors and temporary cards are each read with
     * false as the fallback.
     */
    public static final String LOOK_FOR_UNKNOWN_USER_ENABLED = "look.for.unknown.user.enabled";
    public static final String LOOK_FOR_UNKNOWN_VISITOR = "look.for.unknown.visitor";
    public static final String LOOK_FOR_UNKNOWN_TEMPORARY = "look.for.unknown.user.with.temporary.card";

    /**
     * Holds one of the USE_* site codes below. getSitePolicy falls back to 0, which is
     * USE_TERMINAL_SITE.
     */
    public static final String SITE_POLICY = "site.policy";

    /**
     * Holds one of the TRANS_APPEARANCE_GATE_POLICY_* codes. getApparenceGatePolicy falls back to
     * 0, which is TRANS_APPEARANCE_GATE_POLICY_NAME.
     */
    public static final String TRANSACTION_APPEARANCE_GATE_POLICY = "appearance.gate.policy";
    /**
     * Holds one of the TRANS_DAILY_POLICY_* codes. The keys after it are per-setting flags for the
     * daily transactions: first which user types are included, then which transaction types.
     */
    public static final String TRANSACTION_DAILY_POLICY = "transactions.daily.policy";
    public static final String TRANSACTION_DAILY_INTERNAL_USER_ENABLED = "transactions.daily.enable.internal_user";
    public static final String TRANSACTION_DAILY_EXTERNAL_USER_ENABLED = "transactions.daily.enable.external_user";
    public static final String TRANSACTION_DAILY_VEHICLE_ENABLED = "transactions.daily.enable.vehicle";
    public static final String TRANSACTION_DAILY_VISITOR_ENABLED = "transactions.daily.enable.visitor";
    public static final String TRANSACTION_DAILY_PARTICIPANT_ENABLED = "transactions.daily.enable.participant";
    public static final String TRANSACTION_DAILY_TRANS_AC = "transactions.daily.type.transaction_ac";
    public static final String TRANSACTION_DAILY_TRANS_CANTEEN = "transactions.daily.type.transaction_canteen";
    public static final String TRANSACTION_DAILY_TRANS_TA = "transactions.daily.type.transaction_ta";
    public static final String TRANSACTION_DAILY_TRANS_CUSTOM1 = "transactions.daily.type.transaction_custom_1";
    public static final String TRANSACTION_DAILY_TRANS_CUSTOM2 = "transactions.daily.type.transaction_custom_2";
    public static final String TRANSACTION_DAILY_TRANS_CUSTOM3 = "transactions.daily.type.transaction_custom_3";
    public static final String TRANSACTION_DAILY_TRANS_CUSTOM4 = "transactions.daily.type.transaction_custom_4";
    public static final String TRANSACTION_DAILY_TRANS_CUSTOM5 = "transactions.daily.type.transaction_custom_5";
    /**
     * These are further daily display options. The order key holds a TRANS_DAILY_ORDER_BY_* code.
     */
    public static final String TRANSACTION_DAILY_ONLY_PERFORMED = "transactions.daily.only.performed";
    public static final String TRANSACTION_DAILY_SHOW_SEC = "transactions.daily.show.seconds";
    public static final String TRANSACTION_DAILY_ORDER_BY = "transactions.daily.order.by";
    
    /**
     * This flag is paired with a text setting that the getter reads as a String and falls back to
     * DEF_COPY_PAYLOAD_TO_REASON_TEXT.
     */
    public static final String COPY_PAYLOAD_TO_REASON = "copy.payload.to.reason";
    public static final String COPY_PAYLOAD_TO_REASON_TEXT = "copy.payload.to.reason.text";

    /**
     * These keys are private, so the only way other classes can reach these settings is through
     * the accessors at the end of the class.
     */
    private static final String DETAIL_SECTION_SHOW_UNDER_DURESS = "detail.section.show.underDuress";
    private static final String DETAIL_SECTION_SHOW_TRANSIT_TYPE = "detail.section.show.transitType";

    private static final String USE_SECOND_ORDER_BY_ID = "order.by.transits.use.also.id";
    private static final String REACTION_POLICY = "reaction.policy";
    
    /**
     * These layer policy codes are the values stored under the layer.policy.* keys. 0 is also the
     * fallback that getLayerPolicy uses for every user type.
     */
    public static final int NO_LAYER = 0;
    public static final int ALWAYS_USER_LAYER = 1;
    public static final int ALWAYS_TERMINAL_LAYER = 2;
    public static final int FIRST_USER_LAYER = 3;
    public static final int FIRST_TERMINAL_LAYER = 4;

    /**
     * These site policy codes are stored under SITE_POLICY.
     */
    public static final int USE_TERMINAL_SITE = 0;
    public static final int USE_ARRIVAL_ZONE_SITE = 1;
    public static final int USE_NOT_EXTERNAL_ARRIVAL_ZONE_SITE = 2;

    /**
     * These are the gate appearance codes. From their names they combine gate name and direction
     * in either order.
     */
    public static final int TRANS_APPEARANCE_GATE_POLICY_NAME = 0;
    public static final int TRANS_APPEARANCE_GATE_POLICY_DIRECTION = 1;
    public static final int TRANS_APPEARANCE_GATE_POLICY_NAME_DIR = 2;
    public static final int TRANS_APPEARANCE_GATE_POLICY_DIR_NAME = 3;

    /**
     * These are the daily policy codes. DEF_TRANSACTION_DAILY_POLICY is 0, so an unset policy
     * reads as TRANS_DAILY_POLICY_NOTHING.
     */
    public static final int TRANS_DAILY_POLICY_NOTHING = 0;
    public static final int TRANS_DAILY_POLICY_FIRST_LAST = 1;
    public static final int TRANS_DAILY_POLICY_SEQUENCE = 2;

    /**
     * These are the daily ordering codes. The default is TRANS_DAILY_ORDER_BY_DATE_NAME (0).
     */
    public static final int TRANS_DAILY_ORDER_BY_DATE_NAME = 0;
    public static final int TRANS_DAILY_ORDER_BY_NAME_DATE = 1;

    /**
     * These are the fallbacks for the daily settings. Only internal users, TA transactions and
     * only-performed are true by default, so an unconfigured daily view with a non-zero policy
     * includes internal users' TA transactions only.
     */
    public static final int DEF_TRANSACTION_DAILY_POLICY = 0;
    public static final boolean DEF_TRANSACTION_DAILY_INTERNAL_USER_ENABLED = true;
    public static final boolean DEF_TRANSACTION_DAILY_EXTERNAL_USER_ENABLED = false;
    public static final boolean DEF_TRANSACTION_DAILY_VEHICLE_ENABLED = false;
    public static final boolean DEF_TRANSACTION_DAILY_VISITOR_ENABLED = false;
    public static final boolean DEF_TRANSACTION_DAILY_PARTICAPANT_ENABLED = false;
    public static final boolean DEF_TRANSACTION_DAILY_TRANS_AC = false;
    public static final boolean DEF_TRANSACTION_DAILY_TRANS_CANTEEN = false;
    public static final boolean DEF_TRANSACTION_DAILY_TRANS_TA = true;
    public static final boolean DEF_TRANSACTION_DAILY_TRANS_CUSTOM1 = false;
    public static final boolean DEF_TRANSACTION_DAILY_TRANS_CUSTOM2 = false;
    public static final boolean DEF_TRANSACTION_DAILY_TRANS_CUSTOM3 = false;
    public static final boolean DEF_TRANSACTION_DAILY_TRANS_CUSTOM4 = false;
    public static final boolean DEF_TRANSACTION_DAILY_TRANS_CUSTOM5 = false;
    public static final boolean DEF_TRANSACTION_DAILY_ONLY_PERFORMED = true;
    public static final boolean DEF_TRANSACTION_DAILY_SHOW_SEC = false;
    public static final int DEF_TRANSACTION_DAILY_ORDER_BY = TRANS_DAILY_ORDER_BY_DATE_NAME;
    
    /**
     * Copy-payload is off by default. Its text falls back to the string below when no value is
     * stored.
     */
    public static final boolean DEF_COPY_PAYLOAD_TO_REASON = false;
    public static final String DEF_COPY_PAYLOAD_TO_REASON_TEXT = "Litri";

    /**
     * Both detail-section flags default to true, so those sections stay visible until they are
     * explicitly turned off.
     */
    private static final boolean DEF_DETAIL_SECTION_SHOW_UNDER_DURESS = true;
    private static final boolean DEF_DETAIL_SECTION_SHOW_TRANSIT_TYPE = true;

    private static final boolean DEF_USE_SECOND_ORDER_BY_ID = false;
    private static final String DEF_REACTION_POLICY = "";

    /**
     * Passes the same "TRANSACTION" name that getPrototypeName returns.
     */
    public TransactionSettings() {

        super("TRANSACTION");

    }

    /**
     * Returns the same name given to the super constructor, so the instance and its prototype
     * refer to the same settings group.
     */
    @Override
    protected String getPrototypeName() {

        return "TRANSACTION";

    }

    /**
     * Uses check with false as the fallback value, the same pattern as the other getContents-based
     * flags.
     */
    public boolean isStandardExportEnabled() {

        return check(STANDARD_EXPORT_ENABLED, false);

    }

    /**
     * Writes the value as a string property directly into getContents(), unlike the later setters,
     * which go through getConfiguration().
     */
    public void setStandardExportEnabled(boolean enabled) {

        getContents().setProperty(STANDARD_EXPORT_ENABLED, Boolean.toString(enabled));

    }

    public boolean isNouserExportEnabled() {

        return check(NOUSER_EXPORT_ENABLED, false);

    }

    public void setNouserExportEnabled(boolean enabled) {

        getContents().setProperty(NOUSER_EXPORT_ENABLED, Boolean.toString(enabled));

    }

    public boolean isEntryExitAsBoolean() {

        return check(ENTRY_TYPE_BOOLEAN, false);

    }

    public void setEntryExitAsBoolean(boolean enabled) {

        getContents().setProperty(ENTRY_TYPE_BOOLEAN, Boolean.toString(enabled));

    }

    public boolean isLookForUnknownUserEnabled() {

        return check(LOOK_FOR_UNKNOWN_USER_ENABLED, false);

    }

    public void setLookForUnknownUserEnabled(boolean enabled) {

        getContents().setProperty(LOOK_FOR_UNKNOWN_USER_ENABLED, Boolean.toString(enabled));

    }

    public boolean isLookForUnknownVisitor() {

        return check(LOOK_FOR_UNKNOWN_VISITOR, false);

    }

    public void setLookForUnknownVisitor(boolean enabled) {

        getContents().setProperty(LOOK_FOR_UNKNOWN_VISITOR, Boolean.toString(enabled));

    }

    public boolean isLookForUnknownTemporary() {

        return check(LOOK_FOR_UNKNOWN_TEMPORARY, false);

    }

    public void setLookForUnknownTemporary(boolean enabled) {

        getContents().setProperty(LOOK_FOR_UNKNOWN_TEMPORARY, Boolean.toString(enabled));

    }

    /**
     * The fallback 0 is USE_TERMINAL_SITE.
     */
    public int getSitePolicy() {

        return check(SITE_POLICY, 0);

    }

    /**
     * Any int is stored as its decimal string. Values outside the USE_* codes are not rejected.
     */
    public void setSitePolicy(int policy) {

        getContents().setProperty(SITE_POLICY, Integer.toString(policy));

    }

    // userType is a numeric user-type code: 28 internal, 29 external, 30 vehicle, 33 visitor, 0 unknown
    public int getLayerPolicy(short userType) {

        // Picks the key for the user type and reads it with fallback 0 (NO_LAYER). For example,
        // userType 29 reads layer.policy.externalUsers, and userType 31 falls to default and reads
        // layer.policy.unknownUserType.
        switch (userType) {

            case 28: {
                return check(INTERNAL_USER_LAYER_POLICY, 0);
            }
            case 29: {
                return check(EXTERNAL_USER_LAYER_POLICY, 0);
            }
            case 33: {
                return check(VISITOR_LAYER_POLICY, 0);
            }
            case 30: {
                return check(VEHICLE_LAYER_POLICY, 0);
            }
            // Code 0 and every code not listed share the unknown-type key, so the value stored for
            // code 0 is the one that any unlisted code reads.
            case 0: {
                return check(UNKNOWN_USER_LAYER_POLICY, 0);
            }
            default: {
                return check(UNKNOWN_USER_LAYER_POLICY, 0);
            }

        }

    }

    /**
     * Uses the same code-to-key mapping as getLayerPolicy and stores the policy as a decimal
     * string in getContents().
     */
    public void setLayerPolicy(short userType, int policy) {

        switch (userType) {

            case 28: {
                getContents().setProperty(INTERNAL_USER_LAYER_POLICY, Integer.toString(policy));
                break;
            }
            case 29: {
                getContents().setProperty(EXTERNAL_USER_LAYER_POLICY, Integer.toString(policy));
                break;
            }
            case 33: {
                getContents().setProperty(VISITOR_LAYER_POLICY, Integer.toString(policy));
                break;
            }
            case 30: {
                getContents().setProperty(VEHICLE_LAYER_POLICY, Integer.toString(policy));
                break;
            }
            case 0: {
                getContents().setProperty(UNKNOWN_USER_LAYER_POLICY, Integer.toString(policy));
                break;
            }
            // For codes other than the five listed, nothing is stored. A later getLayerPolicy with
            // such a code still returns whatever was set for code 0.
            default: {
                break;
            }

        }

    }

    /**
     * From here on, settings are read with getConfiguration().checkProperty, whose typed overload
     * follows the type of the fallback argument. Here the fallback is 0, which is
     * TRANS_APPEARANCE_GATE_POLICY_NAME.
     */
    public int getApparenceGatePolicy() {

        return getConfiguration().checkProperty(TRANSACTION_APPEARANCE_GATE_POLICY, 0);

    }

    public void setApparenceGatePolicy(int policy) {

        getConfiguration().setProperty(TRANSACTION_APPEARANCE_GATE_POLICY, policy);

    }

    /**
     * The fallback is DEF_TRANSACTION_DAILY_POLICY (0), which is TRANS_DAILY_POLICY_NOTHING.
     */
    public int getTransactionsDailyPolicy() {

        return getConfiguration().checkProperty(TRANSACTION_DAILY_POLICY, DEF_TRANSACTION_DAILY_POLICY);

    }

    public void setTransactionsDailyPolicy(int policy) {

        getConfiguration().setProperty(TRANSACTION_DAILY_POLICY, policy);

    }

    /**
     * The five daily user-type flags follow one pattern: read with the matching DEF_ fallback and
     * write the boolean through getConfiguration().setProperty. Only internal users default to
     * true.
     */
    public boolean isTransactionsDailyInternalUserEnabled() {

        return getConfiguration().checkProperty(TRANSACTION_DAILY_INTERNAL_USER_ENABLED, DEF_TRANSACTION_DAILY_INTERNAL_USER_ENABLED);

    }

    public void setTransactionsDailyInternalUserEnabled(boolean enabled) {

        getConfiguration().setProperty(TRANSACTION_DAILY_INTERNAL_USER_ENABLED, enabled);

    }

    public boolean isTransactionsDailyExternalUserEnabled() {

        return getConfiguration().checkProperty(TRANSACTION_DAILY_EXTERNAL_USER_ENABLED, DEF_TRANSACTION_DAILY_EXTERNAL_USER_ENABLED);

    }

    public void setTransactionsDailyExternalUserEnabled(boolean enabled) {

        getConfiguration().setProperty(TRANSACTION_DAILY_EXTERNAL_USER_ENABLED, enabled);

    }

    public boolean isTransactionsDailyVehicleEnabled() {

        return getConfiguration().checkProperty(TRANSACTION_DAILY_VEHICLE_ENABLED, DEF_TRANSACTION_DAILY_VEHICLE_ENABLED);

    }

    public void setTransactionsDailyVehicleEnabled(boolean enabled) {

        getConfiguration().setProperty(TRANSACTION_DAILY_VEHICLE_ENABLED, enabled);

    }

    public boolean isTransactionsDailyVisitorEnabled() {

        return getConfiguration().checkProperty(TRANSACTION_DAILY_VISITOR_ENABLED, DEF_TRANSACTION_DAILY_VISITOR_ENABLED);

    }

    public void setTransactionsDailyVisitorEnabled(boolean enabled) {

        getConfiguration().setProperty(TRANSACTION_DAILY_VISITOR_ENABLED, enabled);

    }

    /**
     * The fallback constant is DEF_TRANSACTION_DAILY_PARTICAPANT_ENABLED (false).
     */
    public boolean isTransactionsDailyParticipantEnabled() {

        return getConfiguration().checkProperty(TRANSACTION_DAILY_PARTICIPANT_ENABLED, DEF_TRANSACTION_DAILY_PARTICAPANT_ENABLED);

    }

    public void setTransactionsDailyParticipantEnabled(boolean enabled) {

        getConfiguration().setProperty(TRANSACTION_DAILY_PARTICIPANT_ENABLED, enabled);

    }

    public boolean isTransactionsDailyShowSeconds() {

        return getConfiguration().checkProperty(TRANSACTION_DAILY_SHOW_SEC, DEF_TRANSACTION_DAILY_SHOW_SEC);

    }

    public void setTransactionsDailyShowSeconds(boolean enabled) {

        getConfiguration().setProperty(TRANSACTION_DAILY_SHOW_SEC, enabled);

    }

    /**
     * The fallback is true, the only daily display option enabled by default.
     */
    public boolean isTransactionsDailyOnlyPerformed() {

        return getConfiguration().checkProperty(TRANSACTION_DAILY_ONLY_PERFORMED, DEF_TRANSACTION_DAILY_ONLY_PERFORMED);

    }

    public void setTransactionsDailyOnlyPerformed(boolean enabled) {

        getConfiguration().setProperty(TRANSACTION_DAILY_ONLY_PERFORMED, enabled);

    }

    /**
     * The eight transaction-type flags (AC, canteen, TA, custom 1 to 5) each fall back to their
     * DEF_ constant. Only TA defaults to true.
     */
    public boolean isTransactionsDailyTransAc() {

        return getConfiguration().checkProperty(TRANSACTION_DAILY_TRANS_AC, DEF_TRANSACTION_DAILY_TRANS_AC);

    }

    public void setTransactionsDailyTransAc(boolean enabled) {

        getConfiguration().setProperty(TRANSACTION_DAILY_TRANS_AC, enabled);

    }

    public boolean isTransactionsDailyTransCanteen() {

        return getConfiguration().checkProperty(TRANSACTION_DAILY_TRANS_CANTEEN, DEF_TRANSACTION_DAILY_TRANS_CANTEEN);

    }

    public void setTransactionsDailyTransCanteen(boolean enabled) {

        getConfiguration().setProperty(TRANSACTION_DAILY_TRANS_CANTEEN, enabled);

    }

    public boolean isTransactionsDailyTransTa() {

        return getConfiguration().checkProperty(TRANSACTION_DAILY_TRANS_TA, DEF_TRANSACTION_DAILY_TRANS_TA);

    }

    public void setTransactionsDailyTransTa(boolean enabled) {

        getConfiguration().setProperty(TRANSACTION_DAILY_TRANS_TA, enabled);

    }

    public boolean isTransactionsDailyTransCustom1() {

        return getConfiguration().checkProperty(TRANSACTION_DAILY_TRANS_CUSTOM1, DEF_TRANSACTION_DAILY_TRANS_CUSTOM1);

    }

    public void setTransactionsDailyTransCustom1(boolean enabled) {

        getConfiguration().setProperty(TRANSACTION_DAILY_TRANS_CUSTOM1, enabled);

    }

    public boolean isTransactionsDailyTransCustom2() {

        return getConfiguration().checkProperty(TRANSACTION_DAILY_TRANS_CUSTOM2, DEF_TRANSACTION_DAILY_TRANS_CUSTOM2);

    }

    public void setTransactionsDailyTransCustom2(boolean enabled) {

        getConfiguration().setProperty(TRANSACTION_DAILY_TRANS_CUSTOM2, enabled);

    }

    public boolean isTransactionsDailyTransCustom3() {

        return getConfiguration().checkProperty(TRANSACTION_DAILY_TRANS_CUSTOM3, DEF_TRANSACTION_DAILY_TRANS_CUSTOM3);

    }

    public void setTransactionsDailyTransCustom3(boolean enabled) {

        getConfiguration().setProperty(TRANSACTION_DAILY_TRANS_CUSTOM3, enabled);

    }

    public boolean isTransactionsDailyTransCustom4() {

        return getConfiguration().checkProperty(TRANSACTION_DAILY_TRANS_CUSTOM4, DEF_TRANSACTION_DAILY_TRANS_CUSTOM4);

    }

    public void setTransactionsDailyTransCustom4(boolean enabled) {

        getConfiguration().setProperty(TRANSACTION_DAILY_TRANS_CUSTOM4, enabled);

    }

    public boolean isTransactionsDailyTransCustom5() {

        return getConfiguration().checkProperty(TRANSACTION_DAILY_TRANS_CUSTOM5, DEF_TRANSACTION_DAILY_TRANS_CUSTOM5);

    }

    public void setTransactionsDailyTransCustom5(boolean enabled) {

        getConfiguration().setProperty(TRANSACTION_DAILY_TRANS_CUSTOM5, enabled);

    }

    /**
     * The fallback is TRANS_DAILY_ORDER_BY_DATE_NAME (0). The setter stores any int without
     * checking it against the two order codes.
     */
    public int getTransactionsDailyOrderBy() {

        return getConfiguration().checkProperty(TRANSACTION_DAILY_ORDER_BY, DEF_TRANSACTION_DAILY_ORDER_BY);

    }

    public void setTransactionsDailyOrderBy(int order) {

        getConfiguration().setProperty(TRANSACTION_DAILY_ORDER_BY, order);

    }

    /**
     * The fallback is false, so the payload text is not copied unless this is enabled.
     */
    public boolean isCopyPayloadToReason() {

        return getConfiguration().checkProperty(COPY_PAYLOAD_TO_REASON, DEF_COPY_PAYLOAD_TO_REASON);

    }

    public void setCopyPayloadToReason(boolean enabled) {

        getConfiguration().setProperty(COPY_PAYLOAD_TO_REASON, enabled);

    }

    /**
     * Read as a String that defaults to DEF_COPY_PAYLOAD_TO_REASON_TEXT, while the setters below
     * take an int or a String.
     */
    public String getCopyPayloadToReasonText() {

        return getConfiguration().checkProperty(COPY_PAYLOAD_TO_REASON_TEXT, DEF_COPY_PAYLOAD_TO_REASON_TEXT);

    }

    public void setCopyPayloadToReasonText(int text) {

        getConfiguration().setProperty(COPY_PAYLOAD_TO_REASON_TEXT, text);

    }

    public void setCopyPayloadToReasonText(String text) {

        getConfiguration().setProperty(COPY_PAYLOAD_TO_REASON_TEXT, text);

    }

    /**
     * Reads the private key with fallback true. The paired setter is named
     * settDetailSectionShowUnderDuress.
     */
    public boolean isDetailSectionShowUnderDuress() {

        return getConfiguration().checkProperty(DETAIL_SECTION_SHOW_UNDER_DURESS, DEF_DETAIL_SECTION_SHOW_UNDER_DURESS);

    }

    public void settDetailSectionShowUnderDuress(boolean enabled) {

        getConfiguration().setProperty(DETAIL_SECTION_SHOW_UNDER_DURESS, enabled);

    }

    /**
     * Reads the private key with fallback true. The paired setter is
     * settDetailSectionShowTransitType.
     */
    public boolean isDetailSectionShowTransitType() {

        return getConfiguration().checkProperty(DETAIL_SECTION_SHOW_TRANSIT_TYPE, DEF_DETAIL_SECTION_SHOW_TRANSIT_TYPE);

    }

    public void settDetailSectionShowTransitType(boolean enabled) {

        getConfiguration().setProperty(DETAIL_SECTION_SHOW_TRANSIT_TYPE, enabled);

    }

    /**
     * The fallback is false.
     */
    public boolean isUseSecondOrderById() {

        return getConfiguration().checkProperty(USE_SECOND_ORDER_BY_ID, DEF_USE_SECOND_ORDER_BY_ID);

    }

    public void setUseSecondOrderById(boolean enabled) {

        getConfiguration().setProperty(USE_SECOND_ORDER_BY_ID, enabled);

    }

    /**
     * Read as a String through the String overload of checkProperty, with DEF_REACTION_POLICY as
     * the fallback.
     */
    public String getReactionPolicy() {

        return getConfiguration().checkProperty(REACTION_POLICY, DEF_REACTION_POLICY);

    }

    public void setReactionPolicy(String policy) {

        getConfiguration().setProperty(REACTION_POLICY, policy);

    }

}
