/*
 * Abstracts the packet stack driven by the message loop: putPacket returns an incoming packet and
 * getPacket an outgoing one, and the loop calls them in that order.
 */
package axs.field.bridge.sec.cei;

import axs.field.bridge.sec.cei.packet.CeiException;
import axs.field.bridge.sec.cei.packet.IncomingPacket;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;

import java.io.IOException;

public interface PacketManager
{
	IncomingPacket putPacket() throws IOException, CeiException;
	OutgoingPacket getPacket() throws IOException;
    void close() throws IOException;
    boolean hasIncomingPacket() throws IOException;
}
