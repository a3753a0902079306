/*
 * Holds a server's address, id, port and socket type. copyTo writes them to a ByteStore as a
 * 64-character address, a 4-byte id and two 2-byte shorts, and set reads them back in that order.
 * setIp turns a null address into an empty string.
 */
package axs.util;

/**
 * Network identity of a server (field manager, WSM, database): address, id, RMI port and socket
 * type. Held in 136 bytes: 64 characters of address, the id, the port and the socket type.
 */
public class NetIdentifier extends ExternalizableDbType {
	static final long serialVersionUID = 1L;

	public static final int IP_CHARS = 64;

	private String ip = "";
	private int id;
	private int pt;
	private int socketType;

	public NetIdentifier() {
	}

	public NetIdentifier(String ip, int id, int pt, int socketType) {
		setIp(ip);
		this.id = id;
		this.pt = pt;
		this.socketType = socketType;
	}

	public static NetIdentifier clone(NetIdentifier source) {
		return source == null ? null : (NetIdentifier) source.clone();
	}

	public Object clone() {
		return new NetIdentifier(ip, id, pt, socketType);
	}

	public int getSize() {
		// 64 characters at 2 bytes each, then 4 bytes for the id and 2 each for the port and the
		// socket type.
		return IP_CHARS * 2 + 4 + 2 + 2;
	}

	public byte getUID() {
		return TYPE_NET_IDENTIFIER;
	}

	public void copyTo(ByteStore store) {
		store.putString(ip, IP_CHARS);
		store.putInt(id);
		store.putShort((short) pt);
		store.putShort((short) socketType);
	}

	public void set(ByteStore store) {
		ip = store.getString(IP_CHARS);
		id = store.getInt();
		// The port is read unsigned, so values above 32767 survive the 16-bit round trip: 50000
		// comes back as 50000, not as a negative number. The socket type is read signed.
		pt = MathUtils.getUnsignedShort(store.getShort());
		socketType = store.getShort();
	}

	public void clear() {
		ip = "";
		id = 0;
		pt = 0;
		socketType = 0;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip == null ? "" : ip;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getPt() {
		return pt;
	}

	public void setPt(int pt) {
		this.pt = pt;
	}

	public int getSocketType() {
		return socketType;
	}

	public void setSocketType(int socketType) {
		this.socketType = socketType;
	}

	public String toString() {
		return "[" + id + "@" + ip + ":" + pt + "/" + socketType + "]";
	}
}
