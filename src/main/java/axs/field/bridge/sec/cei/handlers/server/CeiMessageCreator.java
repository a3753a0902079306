/*
 * Supplies protocol settings and empty outgoing packets to the handlers. It combines the debugger
 * and message-parameter contracts with send-count and flow-control settings.
 */
package axs.field.bridge.sec.cei.handlers.server;

import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.field.bridge.security.cei.IdentifiableDebugger;

public interface CeiMessageCreator extends IdentifiableDebugger, CeiMessageParameters {

    /**
     * Named flow-control levels 0 to 2, declared next to getFlowModality.
     */
    public final static int FLOW_CONTROL_DISABLED = 0;
    public final static int FLOW_CONTROL_WARNING = 1;
    public final static int FLOW_CONTROL_COMPLETE = 2;

    public OutgoingPacket getEmptyOutgoingPacket(boolean rss);

    public byte getProtocolVersion();

    public int getMaxSendTimes();

    public int getFlowModality();
}
