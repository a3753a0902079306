/*
 * Parsing settings that identify themselves by UID 59 and mark all twelve fields enabled, passing
 * that all-true mask to the parent's length computation.
 */
package axs.util;

public class TaTransactionSettings extends ParsingSettings {
    static final long serialVersionUID = 1276248706078948573L;

    public static final boolean[] ENABLED
            = {true, true, true, true, true, true, true, true, true, true, true, true};

    @Override
    public byte getUID() { return 59; }

    public static String toString(int i) { return ParsingSettings.Limits.toString(i); }

    @Override
    public final int getParsableLength() {
        return getParsableLength(ENABLED);
    }
}
