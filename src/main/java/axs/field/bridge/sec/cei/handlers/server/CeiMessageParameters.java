/*
 * Declares the protection levels, plus read-only queries for stuffing type, protocol type and
 * deep-debug state.
 */
package axs.field.bridge.sec.cei.handlers.server;

public interface CeiMessageParameters {

    public final static byte PROTECTION_NONE = 0;
    public final static byte PROTECTION_AUTH = 1;
    public final static byte PROTECTION_CRYP = 2;
    public final static byte PROTECTION_ERR = 3;

    /**
     * Indexed by the PROTECTION_* values 0 to 3; for example, PROTECTION[PROTECTION_AUTH] is
     * "AUTH".
     */
    public final static String[] PROTECTION = {"NONE", "AUTH", "CRYP", "ERR"};

    public byte getProtectionLevel();

    public boolean isStuffingTypeB();

    public boolean isStuffingTypeA();

    public boolean isProtocolTypeB();

    public boolean isProtocolTypeA();

    public boolean isDeepDebug();

}
