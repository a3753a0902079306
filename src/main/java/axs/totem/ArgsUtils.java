package axs.totem;

/**
 * Reads the KEY=value arguments the totem emulator is built with.
 */
public class ArgsUtils {

    /**
     * Gives the value of <code>arg</code> when it is <code>paramName=value</code>, trimmed, or
     * null when the argument is for another key or has no '='.
     */
    public static String getParamValue(String arg, String paramName) {
        if (arg == null || paramName == null)
            return null;
        int eq = arg.indexOf('=');
        // The key is compared trimmed and case-sensitive, and the first '=' splits the argument,
        // so the value may itself contain '='.
        if (eq < 0 || !arg.substring(0, eq).trim().equals(paramName))
            return null;
        return arg.substring(eq + 1).trim();
    }
}
