package axs.util;

/**
 * TCP link of a field device: address, port and whether the connection uses SSL. Held in 20
 * bytes: 16 for the address, 2 for the port, 1 for the SSL flag and 1 reserved.
 */
public class TcpLinkSettings extends ExternalizableDbType implements DeviceLinkSettings {
	static final long serialVersionUID = 1L;

	/**
	 * Must equal what copyTo writes: 16 address bytes, 2 port, 1 SSL flag, 1 reserved.
	 */
	public static final int SIZE = 20;

	private String ip = "0.0.0.0";
	private int pt;
	private boolean ssl;

	public Connection getConnection() {
		return Connection.TCP;
	}

	public int getSize() {
		return SIZE;
	}

	public byte getUID() {
		return TYPE_NET_CONFIGURATION;
	}

	public void copyTo(ByteStore store) {
		store.putIp(ip);
		// Ports above 65535 lose their high bits here.
		store.putShort((short) pt);
		store.putBoolean(ssl);
		// Skips the reserved byte so the write spans all 20 bytes; set skips it too, keeping both
		// sides aligned.
		store.move(1);
	}

	public void set(ByteStore store) {
		ip = store.getIp();
		// Read unsigned, so ports above 32767 stay positive.
		pt = MathUtils.getUnsignedShort(store.getShort());
		ssl = store.getBoolean();
		store.move(1);
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		if (ip != null) this.ip = ip;
	}

	public int getPt() {
		return pt;
	}

	public void setPt(int pt) {
		this.pt = pt;
	}

	public boolean isSsl() {
		return ssl;
	}

	public void setSsl(boolean ssl) {
		this.ssl = ssl;
	}

	public String toString() {
		return "TCP[" + ip + ":" + pt + (ssl ? ",ssl" : "") + "]";
	}
}
