/*
 * String constants for profile rights: a dot separator in string and char form, plus the names of
 * individual rights.
 */
package axs.beans.plugin.profile;

public interface CoreProfileCostants
{
    // Costanti per la definizione dei profili
    public static final String SEP = ".";
    /**
     * Same separator as SEP in char form; change both together or split and join on rights will
     * disagree.
     */
    public static final char   SEP_CHAR = '.';

    public static final String RIGHT_VIEW = "view";
    public static final String RIGHT_ADD = "add";
    public static final String RIGHT_MODIFY = "modify";
    public static final String RIGHT_GROUP_DELETE = "groupDelete";
    public static final String RIGHT_BIOMETRIC_IMPORT = "importBiometricTemplates";

    public static final String RIGHT_INSERT_PARTICIPATION = "insertParticipation";
    public static final String RIGHT_REMOVE_PARTICIPATION = "removeParticipation";
}
