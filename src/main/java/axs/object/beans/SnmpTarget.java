package axs.object.beans;

import axs.util.ByteStore;

import java.io.Serializable;

/**
 * Where a node sends its SNMP traps: the address and port of the manager, whether a trap waits
 * for an answer (inform) and the authentication.
 */
public class SnmpTarget implements Serializable
{
	static final long serialVersionUID = 1564203981577394118L;

	private static final int IP_SIZE = 64;

	private String targetIp = "127.0.0.1";
	private int targetPort = 162;
	private boolean waitForAnswer;
	/**
	 * Final, so set fills and copyTo writes this same instance.
	 */
	private final SnmpAuth snmpAuth = new SnmpAuth();

	public int getSize()
	{
		// 64 address bytes, 4 of port, 1 of flag, then 131 of SnmpAuth: 200 bytes.
		return IP_SIZE + 4 + 1 + snmpAuth.getSize();
	}

	public void copyTo(ByteStore bs)
	{
		bs.putByteString(targetIp, IP_SIZE);
		bs.putInt(targetPort);
		bs.putBoolean(waitForAnswer);
		// The authentication comes last, as set reads it.
		snmpAuth.copyTo(bs);
	}

	public void set(ByteStore bs)
	{
		targetIp = bs.getByteString(IP_SIZE).trim();
		targetPort = bs.getInt();
		waitForAnswer = bs.getBoolean();
		snmpAuth.set(bs);
	}

	public String getTargetIp()
	{
		return targetIp;
	}

	public int getTargetPort()
	{
		return targetPort;
	}

	public boolean isWaitForAnswer()
	{
		return waitForAnswer;
	}

	public SnmpAuth getSnmpAuth()
	{
		return snmpAuth;
	}

	@Override
	public String toString()
	{
		return "[" + targetIp + ":" + targetPort + ",wait=" + waitForAnswer + "," + snmpAuth + "]";
	}
}
