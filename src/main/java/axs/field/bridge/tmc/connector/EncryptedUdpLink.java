/*
 * Wraps another UdpLink and adds per-ip encryption, passing open, close, address and debugger
 * calls straight through. Packets this link sends are checked for a protocol password-change
 * message, which stores or removes a password for that ip. Sending encrypts only when a password
 * is stored for the target ip and the protocol marks the packet as encryptable. Receiving decrypts
 * packets the protocol flags as encrypted, using the sender's stored password.
 */
package axs.field.bridge.tmc.connector;

import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.interfaces.Debugger;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

public class EncryptedUdpLink implements UdpLink{
	private static final boolean RETURN_NULL_ON_NO_PASSWORD_ON_DECRYPT=true;
	
	private final UdpLink link;
	/**
	 * Keyed by ip string, this holds the current password for each peer; only checkPasswordChange
	 * fills it, from packets this link sends.
	 */
	private final Map passwords=new TreeMap();
	
	private final TmcPacketEncryption128 library=new TmcPacketEncryption128();
	
	public EncryptedUdpLink(UdpLink link){
		this.link=link;
	}
	
	@Override
	public void close() {
		link.close();
	}
	@Override
	public Address getAddress(String ip) {
		return link.getAddress(ip);
	}
	@Override
	public boolean isOpen() {
		return link.isOpen();
	}
	@Override
	public void open() {
		link.open();
	}
	@Override
	public boolean isShowPacketTiming() {
		return link.isShowPacketTiming();
	}
	@Override
	public NodeDataPacket receivePacket() throws IOException {
		NodeDataPacket packet=link.receivePacket();
		if(isEncrypted(packet)){
			// An encrypted packet from an ip with no stored password makes decrypt return null,
			// and clone turns that into a null packet, so the caller gets null instead of an
			// unreadable payload.
			packet=clone(packet,decrypt(packet));
			if(packet==null)
				return null;

			getDebugger(packet.ip).debug("CRY.RCV: "+packet.print());
		}
		
		return packet;
	}
	@Override
	public void send(NodeDataPacket packet) throws IOException {
		if(isToEncrypt(packet)){
			getDebugger(packet.ip).debug("CRY.SND: "+packet.print());
			link.send(clone(packet,encrypt(packet)));
		}else {
			link.send(packet);
		}
		// The change is recorded after sending, so the packet that carries the new password still
		// goes out under the setting that held before it.
		checkPasswordChange(packet);
	}
	
	@Override
	public Debugger getDebugger(String ip){		
		return link.getDebugger(ip);
	}
	
	private NodeDataPacket clone(NodeDataPacket packet,byte[] data){
		return data==null?null:new NodeDataPacket(packet.ip,packet.port,data,0,data.length);		
	}
	
	private boolean isEncrypted(NodeDataPacket packet){
		return packet==null?false:Protocol.isEncrypted(packet.data,0);
	}
	private boolean checkPasswordChange(NodeDataPacket packet){
		if(packet==null)
			return false;
		else if(Protocol.isUdpCrypt(packet.data)){
			String password=Protocol.getUdpCryptPassword(packet.data);
			getDebugger(packet.ip).debug("CRY.PWD: changed");
			// The protocol's no-encryption value removes the entry, so later packets to that ip go
			// out plain.
			if(Protocol.NO_ENCRIPTION.equals(password))
				passwords.remove(packet.ip);
			else
				passwords.put(packet.ip,password);			
			return true;
		} else
			return false;
	}
	private boolean isToEncrypt(NodeDataPacket packet){
		return packet==null?false:passwords.containsKey(packet.ip) && Protocol.isToEncrypt(packet.data,0);
	}
	
	private byte[] decrypt(NodeDataPacket packet) throws IOException{
		String password=(String)passwords.get(packet.ip);
		if(password==null) {
			if(RETURN_NULL_ON_NO_PASSWORD_ON_DECRYPT) {
				return null; //No password known: the packet is dropped
			}else {
				throw new IOException("No decrypt password for "+packet.ip+" in "+passwords);
			}
		}
		
		return library.decrypt(password,packet.data.array());
	}
	
	private byte[] encrypt(NodeDataPacket packet) throws IOException{
		String password=(String)passwords.get(packet.ip);
		if(password==null) {
			throw new IOException("No encrypt password for "+packet.ip+" in "+passwords);
		}
		
		return library.encrypt(password,packet.data.array());
	}	
}
