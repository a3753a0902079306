/*
 * Turns template-type and bio-technology codes into labels for output; only type 1 and technology
 * 0 have names, and any other code appears in brackets after INVALID or UNKNOWN.
 */
package axs.util;

public class BiometryUtils {

    public static String getTemplateTypeString(final byte templateType) {
        switch (templateType) {
            case 1:
                return "SUPREMA";
            default:
                return "INVALID[" + templateType + "]";
        }
    }

    public static String getBioTechnologyString(final byte bioTechnology) {
        switch (bioTechnology) {
            case 0:
                return "FINGERPRINT";
            default:
                return "UNKNOWN[" + bioTechnology + "]";
        }
    }
}
