/*
 * Contract for one layer of a packet stack: putPacket hands a received packet upward, getPacket
 * pulls the next outgoing packet downward, and four getters report own and source addresses.
 */
package axs.field.bridge.sec.cei.protocol;

import axs.field.bridge.sec.cei.packet.CeiException;
import axs.field.bridge.sec.cei.packet.IncomingPacket;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;

import java.io.IOException;

public interface CeiPacketHandler {

	IncomingPacket putPacket(IncomingPacket packet) throws IOException, CeiException;

	OutgoingPacket getPacket() throws IOException;

	short getPhisicalAddress();

	short getLogicalAddress();

	short getSourceLogicalAddress();

	short getSourcePhisicalAddress();

}
