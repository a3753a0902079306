/*
 * Holds the SNMP credentials of a peer and packs them into a fixed-size block: copyTo writes three
 * one-byte codes then four 32-byte strings, and set reads them back in the same order, trimming
 * each string.
 */
package axs.object.beans;

import axs.util.ByteStore;

import java.io.Serializable;

/**
 * How an SNMP peer authenticates: the version (1, 2 or 3), the community for versions 1 and 2,
 * and for version 3 the security name with the authentication and privacy protocols (0 none) and
 * their pass phrases.
 */
public class SnmpAuth implements Serializable
{
	static final long serialVersionUID = -6891806393618151092L;

	public static final int TEXT_SIZE = 32;

	private int snmpVersion = 2;
	private String communityName = "public";
	private String securityName = "";
	private int authProtocol;
	private String authPass = "";
	private int privProtocol;
	private String privPass = "";

	public int getSize()
	{
		// Three one-byte fields plus four strings of TEXT_SIZE bytes: 3 + 4 * 32 = 131 bytes.
		return 1 + 1 + 1 + 4 * TEXT_SIZE;
	}

	public void copyTo(ByteStore bs)
	{
		// Version and protocol codes are cast to byte, so only their low 8 bits are stored.
		bs.putByte((byte) snmpVersion);
		bs.putByte((byte) authProtocol);
		bs.putByte((byte) privProtocol);
		bs.putByteString(communityName, TEXT_SIZE);
		bs.putByteString(securityName, TEXT_SIZE);
		bs.putByteString(authPass, TEXT_SIZE);
		bs.putByteString(privPass, TEXT_SIZE);
	}

	public void set(ByteStore bs)
	{
		snmpVersion = bs.getByte();
		authProtocol = bs.getByte();
		privProtocol = bs.getByte();
		communityName = bs.getByteString(TEXT_SIZE).trim();
		securityName = bs.getByteString(TEXT_SIZE).trim();
		authPass = bs.getByteString(TEXT_SIZE).trim();
		privPass = bs.getByteString(TEXT_SIZE).trim();
	}

	public int getSnmpVersion()
	{
		return snmpVersion;
	}

	public String getCommunityName()
	{
		return communityName;
	}

	public String getSecurityName()
	{
		return securityName;
	}

	public int getAuthProtocol()
	{
		return authProtocol;
	}

	public String getAuthPass()
	{
		return authPass;
	}

	public int getPrivProtocol()
	{
		return privProtocol;
	}

	public String getPrivPass()
	{
		return privPass;
	}

	@Override
	public String toString()
	{
		// Version 3 prints the security name and protocol codes, any other version the community;
		// the pass phrases are never printed.
		return "[v" + snmpVersion + (snmpVersion == 3 ? ",user=" + securityName + ",auth=" + authProtocol + ",priv=" + privProtocol : ",community=" + communityName) + "]";
	}
}
