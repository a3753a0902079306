/*
 * Parsers return a reply for packets they accept, null otherwise.
 */
package axs.field.bridge.security.esser.protocol;

public interface PacketParser
{
    EsserPacket getReplyPacket(EsserPacket packet);
    void setCommunicationFailure(boolean status);
}
