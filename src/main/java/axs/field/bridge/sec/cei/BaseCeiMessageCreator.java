/*
 * Extends the shared message parameters with send-count, flow-modality and protocol-version
 * settings, and builds empty outgoing packets from itself. The identifiable given to the
 * constructor serves twice: the superclass uses it as the debugger, and getId reads the id from
 * it.
 */
package axs.field.bridge.sec.cei;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageCreator;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.EmptyOutgoingPacket;
import axs.field.bridge.security.cei.IdentifiableDebugger;
import axs.interfaces.Identifiable;

public class BaseCeiMessageCreator
    extends BaseMessageParameters
    implements CeiMessageCreator
{
    private final Identifiable identifiable;
    private final int maxSendTimes;
    private final int flowModality;
    private final byte protoVersion;

    public BaseCeiMessageCreator(
        IdentifiableDebugger identifiable,
        boolean stuffingTypeA,
        boolean protocolTypeA,
        byte protectionLevel,
        int maxSendTimes,
        int flowModality,
        byte protoVersion)
    {
        super(identifiable, stuffingTypeA, protocolTypeA, protectionLevel);
        this.identifiable = identifiable;
        this.maxSendTimes = maxSendTimes;
        this.flowModality = flowModality;
        this.protoVersion = protoVersion;
    }

    public final OutgoingPacket getEmptyOutgoingPacket(boolean markedFirst)
    {
        // This object is passed as both of the first two constructor arguments, so the packet
        // reads its settings and its creator from the same instance.
        return new EmptyOutgoingPacket(this, this, markedFirst);
    }

    public final int getMaxSendTimes()
    {
        return maxSendTimes;
    }

    public String toString()
    {
        // Only maxSendTimes is added to the superclass text; flow modality and protocol version
        // are not shown.
        return super.toString() + "[maxSendTimes=" + maxSendTimes + "]";
    }

    public int getFlowModality()
    {
        return flowModality;
    }

    public byte getProtocolVersion()
    {
        return protoVersion;
    }

    public final int getId()
    {
        // Asks the identifiable on each call rather than keeping a copy, so the id follows any
        // change in it.
        return identifiable.getId();
    }
}
