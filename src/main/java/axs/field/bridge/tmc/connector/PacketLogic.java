/*
 * Interprets incoming node packets by the type read from Protocol.getType and returns the reply to
 * send, or null when none is due. The IP-only overload keeps no state and answers only types 2 and
 * 3. The connection overload also handles types 4, 5 and 6 and updates the LogicConnection: it
 * tracks packet numbers, clears the pending local message once it is answered, and queues messages
 * for the remote side through putRemoteMessage. filter() separately accepts or rejects a packet as
 * a terminal-state reply.
 */
package axs.field.bridge.tmc.connector;

import axs.field.bridge.tmc.connector.connection.LogicConnection;
import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

class PacketLogic
{

	public PacketShell process(String ip,ByteStore data,int pos,int length)
	{
		// Used when no LogicConnection exists yet; types 4 to 6 and unknown types get no reply.
		int type=Protocol.getType(data,pos);
		switch(type){
			case 2:
				return processInit(ip,data,pos,length);
			case 3:
				return processData(ip,data,pos,length);
			case 4:
				return null;
			case 5:
				return null;
			case 6:
				return null;
			default:
				return null;
		}
	}
	
	public PacketShell process(IMessageDispatcher dispatcher,LogicConnection conn,ByteStore data,int pos,int length)
	{
		int type=Protocol.getType(data,pos);
		switch(type){
			case 2:
				return processInit(conn,data,pos,length);
			case 3:
				return processData(dispatcher,conn,data,pos,length);
			case 4:
				return processAck(conn,data,pos,length);
			case 5:
				return processErr(conn,data,pos,length);
			case 6:
				return processCmd(conn,data,pos,length);
			default:
				conn.error("Error processing message type "+type);
				return null;
		}
	}
	
	/**
	 * Returns false unless the data parses through Protocol.Z, or a pending Z request drew an
	 * unknown-command reply, which is then replaced with getReplyZok. A CT message is queued only
	 * when the terminal state differs from the stored one; a pending Z is cleared either way.
	 */
	public boolean filter(LogicConnection conn, ByteStore data, int pos, int length)
	{
		String terminals=getTerminals(conn,data,pos,length);
		if (terminals==null) return false;
		if (conn.isTerminalStateChanged(terminals)){
			conn.setTerminals(terminals);
			conn.putRemoteMessage(Protocol.CT(conn.getRemoteIp(),terminals));
		}
		checkPendingZ(conn);
		return true;
	}
	
	private String getTerminals(LogicConnection conn, ByteStore data, int pos, int length)
	{
		String terminals=Protocol.Z(data,pos,length);
		if (terminals!=null) return terminals;
		if (isPendingZ(conn) && Protocol.isUnknownCmd(data.array(),pos,length)) return Protocol.getReplyZok();
		return null;
	}
	
	private PacketShell processInit(LogicConnection conn,ByteStore data,int pos,int length)
	{
		// Clears terminals and resets numbering, so the next data packet is checked against the
		// new start.
		conn.setTerminals("");
		conn.initPacketNumber();
		conn.putRemoteMessage(Protocol.RI(conn.getRemoteIp()));
		if (Protocol.isReset(conn.getLocalePending())) conn.clearLocalePending();
		return new PacketShell(Protocol.INIT_REPLY,conn.getRemoteIp(),PacketShell.NO_ADDRESS);
	}
	
	private PacketShell processInit(String ip,ByteStore data,int pos,int length)
	{
		return new PacketShell(Protocol.INIT_REPLY,ip,PacketShell.NO_ADDRESS);
	}
	
	private String getPacketNumberString(int number)
	{
		// The byte cast shows only the low 8 bits in hex, matching what goes on the wire.
		return "["+number+","+TextUtils.hex((byte)number)+"]";
	}

	private PacketShell processData(String ip,ByteStore data,int pos,int length)
	{
		int packetNumber=Protocol.getNumber(data,pos);
		Protocol.seekData(data,pos);
		int address=PacketShell.NO_ADDRESS;
		if (data.available()>0){
			address=MathUtils.getUnsignedByte(data.getByte());
		}
		// Acknowledges with a type-4 packet carrying the number's low byte, e.g. 300 becomes
		// (byte)44.
		return new PacketShell(new byte[]{4,0,(byte)packetNumber,0},ip,address);
	}
	
	private PacketShell processData(IMessageDispatcher dispatcher,LogicConnection conn,ByteStore data,int pos,int length)
	{
		int packetNumber=Protocol.getNumber(data,pos);
		boolean processed=conn.checkLastPacketReceived(data,pos,length);
		// A gap is only logged. With a stored number of 7, an arriving 10 is reported against the
		// expected 8 and then accepted, so 10 becomes the new stored number.
		if (!processed && conn.getRemotePacketNumber()+1!=packetNumber){
			conn.error("DATA: Invalid message counter received: "+getPacketNumberString(packetNumber)+" on "+NodeDataPacket.print(data,pos,length));
			conn.error("DATA: Automatic packet number alignment to "+packetNumber+" from "+(conn.getRemotePacketNumber()+1));
		}
		Protocol.seekData(data,pos);
		int address=PacketShell.NO_ADDRESS;
		if (data.available()>0){
	 		// The first data byte after seekData is the target address, read unsigned as 0..255.
	 		address=MathUtils.getUnsignedByte(data.getByte());
			// A repeated packet is still acknowledged below, so the sender stops resending, but it
			// is not dispatched again.
			if (processed)
				conn.error("DATA: Packet already processed: "+data.toHexString(pos,length));
			else{
				if (dispatcher!=null && !dispatcher.isReadyToDispatch(conn.getRemoteIp(),address,false)){
					conn.error("DATA: Dispatcher is not ready!");
					return null; // prevents from storing the remote packet number, so the packet will be resent.
				}
		    	conn.putRemoteMessage(Protocol.RM(conn.getRemoteIp(),address,Protocol.getString(data,pos,length)));
			}
		}else{
			// An empty packet is still numbered and acknowledged, with NO_ADDRESS as its address.
			conn.error("INVALID EMPTY PACKET RECEIVED!");
		}
		conn.setRemotePacketNumber(packetNumber);
		conn.setLastPacketReceived(data,pos,length);
		// Receiving data while a local message is pending forces its timeout.
		if (conn.hasLocalePending()) conn.setForceTimeout();
		return new PacketShell(new byte[]{4,0,(byte)packetNumber,0},conn.getRemoteIp(),address);
	}
	
	private PacketShell processAck(LogicConnection conn,ByteStore data,int pos,int length)
	{
		int packetNumber=Protocol.getNumber(data,pos);
		// The ack only counts when it matches the number of the pending local packet; otherwise
		// nothing is cleared.
		if (conn.getLocalePacketNumber()==packetNumber){
			conn.debug("Incoming packet number OK: "+getPacketNumberString(packetNumber));
			String pending=conn.getLocalePending();
			if (pending==null)
				conn.debug("NO LOCALE PENDING MESSAGE.");
			else{
				conn.debug("LOCALE PENDING MESSAGE PROCESSED: ["+pending+"]");
				conn.clearLocalePending();
				conn.putRemoteMessage(Protocol.ack(pending));
			}
		}else
			conn.error("ACK: Invalid message counter received: ["+packetNumber+"!="+conn.getLocalePacketNumber()+"]["+conn.getLocalePending()+"]");
		return null;		
	}

	private PacketShell processErr(LogicConnection conn,ByteStore data,int pos,int length)
	{
		int packetNumber=Protocol.getNumber(data,pos);
		if (conn.getLocalePacketNumber()==packetNumber){
			String pending=conn.getLocalePending();
			// A matching error clears the pending message and reports it to the remote side
			// through Protocol.err.
			conn.clearLocalePending();
			conn.putRemoteMessage(Protocol.err(pending));
		}else
			conn.error("ERR: Invalid message counter received: "+packetNumber);
		return null;
	}

	private PacketShell processCmd(LogicConnection conn,ByteStore data,int pos,int length)
	{
		Protocol.seekData(data,pos);
		conn.putRemoteMessage(Protocol.CR(conn.getRemoteIp(),Protocol.getString(data,pos,length)));
		checkPendingCmd(conn);
		return null;
	}

	private void checkPendingCmd(LogicConnection conn)
	{
		if (!conn.hasLocalePending()) return;
		// A pending command is treated as answered by any incoming command reply.
		if (Protocol.isCmd(conn.getLocalePacket())) conn.clearLocalePending();
	}

	private void checkPendingZ(LogicConnection conn)
	{
		if (!conn.hasLocalePending()) return;
		if (Protocol.isZ(conn.getLocalePacket())) conn.clearLocalePending();
	}

	private boolean isPendingZ(LogicConnection conn)
	{
		return !conn.hasLocalePending() ? false : Protocol.isZ(conn.getLocalePacket());
	}

}
