/*
 * Holds the connection settings for an ONVIF or VAPIX controller and writes them to, and reads
 * them from, a byte store in one fixed order: address, port, user, password, a flags byte, then
 * two timeouts. marshall and unmarshallExtended must stay in step field by field, and set copies
 * every field from another instance. Timeouts are kept in milliseconds in memory but stored in
 * units of 100 ms.
 */
package axs.object.beans;

import axs.util.ByteStore;

import java.io.Serializable;

/**
 * How a node reaches an ONVIF (or VAPIX) access controller: address and port, account, kind of
 * HTTP authentication (0 none, 1 basic, 2 digest), whether HTTPS is used and the connect and
 * receive timeouts.
 */
public class OnvifLinkParameters implements Serializable
{
	static final long serialVersionUID = 6690575689213719133L;

	public static final byte AUTHENTICATION_NONE = 0;
	public static final byte AUTHENTICATION_BASIC = 1;
	public static final byte AUTHENTICATION_DIGEST = 2;

	private static final int IP_SIZE = 64;
	private static final int TEXT_SIZE = 32;

	private String ipAddress = "";
	private int port = 80;
	private String userOnvif = "";
	private String passwordOnvif = "";
	private byte authentication = AUTHENTICATION_DIGEST;
	private boolean https;
	private int connectionTimeout = 5000;
	private int receiveTimeout = 10000;

	/**
	 * Writes the parameters into the extended block of the bridge bean.
	 */
	public void marshall(ByteStore bs)
	{
		bs.putByteString(ipAddress, IP_SIZE);
		bs.putInt(port);
		bs.putByteString(userOnvif, TEXT_SIZE);
		bs.putByteString(passwordOnvif, TEXT_SIZE);
		// The low four bits carry the authentication kind and bit 0x10 carries HTTPS, so digest
		// over HTTPS is stored as 2 | 0x10 = 0x12.
		bs.putByte((byte) ((authentication & 0x0F) | (https ? 0x10 : 0)));
		// Stored as hundreds of milliseconds, so 5000 becomes 50, and 5050 also becomes 50, losing
		// the remainder.
		bs.putShort((short) (connectionTimeout / 100));
		bs.putShort((short) (receiveTimeout / 100));
	}

	/**
	 * Reads what marshall wrote.
	 */
	public void unmarshallExtended(ByteStore bs)
	{
		// Trimmed, so surrounding spaces in the fixed-width field are dropped.
		ipAddress = bs.getByteString(IP_SIZE).trim();
		port = bs.getInt();
		userOnvif = bs.getByteString(TEXT_SIZE).trim();
		passwordOnvif = bs.getByteString(TEXT_SIZE).trim();
		// A signed read does not matter, because only the low four bits and 0x10 are used.
		int flags = bs.getByte();
		authentication = (byte) (flags & 0x0F);
		https = (flags & 0x10) != 0;
		// Reads an unsigned short times 100, so the range is 0 to 6,553,500 ms, and a stored 50
		// reads back as 5000.
		connectionTimeout = (bs.getShort() & 0xFFFF) * 100;
		receiveTimeout = (bs.getShort() & 0xFFFF) * 100;
	}

	/**
	 * Copies the other parameters; null is ignored.
	 */
	public void set(OnvifLinkParameters other)
	{
		if (other == null)
			return;
		ipAddress = other.ipAddress;
		port = other.port;
		userOnvif = other.userOnvif;
		passwordOnvif = other.passwordOnvif;
		authentication = other.authentication;
		https = other.https;
		connectionTimeout = other.connectionTimeout;
		receiveTimeout = other.receiveTimeout;
	}

	public String getIpAddress()
	{
		return ipAddress;
	}

	public void setIpAddress(String ipAddress)
	{
		this.ipAddress = ipAddress == null ? "" : ipAddress;
	}

	public int getPort()
	{
		return port;
	}

	public String getUserOnvif()
	{
		return userOnvif;
	}

	public void setUserOnvif(String userOnvif)
	{
		this.userOnvif = userOnvif == null ? "" : userOnvif;
	}

	public String getPasswordOnvif()
	{
		return passwordOnvif;
	}

	public void setPasswordOnvif(String passwordOnvif)
	{
		this.passwordOnvif = passwordOnvif == null ? "" : passwordOnvif;
	}

	public void setAuthentication(byte authentication)
	{
		this.authentication = authentication;
	}

	public boolean isBasicAuthentication()
	{
		return authentication == AUTHENTICATION_BASIC;
	}

	public boolean isDigestAuthentication()
	{
		return authentication == AUTHENTICATION_DIGEST;
	}

	public boolean isHttps()
	{
		return https;
	}

	/**
	 * Supplies the scheme part of the address, as toString uses it.
	 */
	public String getProtocol()
	{
		return https ? "https" : "http";
	}

	/**
	 * In milliseconds.
	 */
	public Integer getConnectionTimeout()
	{
		return connectionTimeout;
	}

	/**
	 * In milliseconds.
	 */
	public Integer getReceiveTimeout()
	{
		return receiveTimeout;
	}

	@Override
	public String toString()
	{
		return "[" + getProtocol() + "://" + userOnvif + "@" + ipAddress + ":" + port + ",auth=" + authentication
			+ ",connectionTimeout=" + connectionTimeout + ",receiveTimeout=" + receiveTimeout + "]";
	}
}
