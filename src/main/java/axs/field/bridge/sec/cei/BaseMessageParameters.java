/*
 * Holds the stuffing, protocol and protection-level settings fixed at construction and exposes
 * them through CeiMessageParameters. The ProxyDebugger superclass forwards debugging to the given
 * debugger. Each type B flag is the negation of the matching type A flag, so each setting has two
 * states.
 */
package axs.field.bridge.sec.cei;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageParameters;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

public class BaseMessageParameters
    extends ProxyDebugger
	implements CeiMessageParameters
{
    private final boolean stuffingTypeA;
    private final boolean protocolTypeA;
    private final byte protectionLevel;

    public BaseMessageParameters(Debugger debugger, boolean stuffingTypeA, boolean protocolTypeA, byte protectionLevel)
    {
        super(debugger);
        this.stuffingTypeA = stuffingTypeA;
        this.protocolTypeA = protocolTypeA;
        this.protectionLevel = protectionLevel;
    }

    public final byte getProtectionLevel()
    {
        return protectionLevel;
    }

    public final boolean isStuffingTypeB()
    {
        return !isStuffingTypeA();
    }

    public final boolean isStuffingTypeA()
    {
        return stuffingTypeA;
    }

    public final boolean isProtocolTypeB()
    {
        return !isProtocolTypeA();
    }

    public final boolean isProtocolTypeA()
    {
        return protocolTypeA;
    }

    public String toString()
    {
        // The protection level is not included in this text.
        return TextUtils.getName(this) + "[stuffingTypeA=" + isStuffingTypeA() + ",protocolTypeA=" + isProtocolTypeA() + "]";
    }
}
