/*
 * Wraps another CeiMessageCreator and forwards the creator and parameter queries it declares to
 * that creator. ProxyDebugger, given the same object, handles the debugging side. Most forwarding
 * methods are final and cannot be overridden; getFlowModality, getProtocolVersion and toString are
 * not final.
 */
package axs.field.bridge.sec.cei.handlers.server;

import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

public class CeiMessageCreatorProxy extends ProxyDebugger implements CeiMessageCreator {

    private final CeiMessageCreator creator;

    public CeiMessageCreatorProxy(CeiMessageCreator creator) {
        super(creator);
        this.creator = creator;
    }

    public final OutgoingPacket getEmptyOutgoingPacket(boolean rss) {
        return creator.getEmptyOutgoingPacket(rss);
    }

    public final byte getProtectionLevel() {
        return creator.getProtectionLevel();
    }

    public final boolean isStuffingTypeB() {
        return creator.isStuffingTypeB();
    }

    public final boolean isStuffingTypeA() {
        return creator.isStuffingTypeA();
    }

    public final boolean isProtocolTypeB() {
        return creator.isProtocolTypeB();
    }

    public final boolean isProtocolTypeA() {
        return creator.isProtocolTypeA();
    }

    public final int getMaxSendTimes() {
        return creator.getMaxSendTimes();
    }

    /**
     * Names this proxy together with the wrapped creator, for log output.
     */
    public String toString() {
        return TextUtils.getName(this) + "[creator=" + creator + "]";
    }

    public int getFlowModality() {
        return creator.getFlowModality();
    }

    public byte getProtocolVersion() {
        return creator.getProtocolVersion();
    }

    /**
     * The id comes from the wrapped creator, so a proxy and its target report the same id.
     */
    public final int getId() {
        return creator.getId();
    }

}
