/*
 * Immutable-payload datagram tagged with a remote key (IP or MAC), a port and its creation time.
 * The payload is copied at construction, so a reused receive buffer cannot change it. Ordering and
 * equality compare key, then port, then bytes, and hashCode uses the same three fields.
 */
package axs.field.bridge.tmc.connector;

import axs.db.util.DataPrinter;
import axs.util.ByteStore;
import axs.util.CoreUtils;
import axs.util.MathUtils;
import axs.util.time.TimeUtils;

public class NodeDataPacket implements Comparable
{
    public final ByteStore data;
	public final String ip;
	public final int port;
	/**
	 * Captured at construction; isElapsed measures age from it.
	 */
	private final long time=System.currentTimeMillis();

	public NodeDataPacket(String ip, int port, byte[] data, int pos, int length){
		// Copies only pos..pos+length, e.g. pos 0 and length 12 from a 65536-byte buffer gives a
		// 12-byte array.
		this.data=new ByteStore(clone(data,pos,length));
		this.ip=ip;
		this.port=port;
	}

	public NodeDataPacket(String ip, int port, byte[] data)
	{
		this(ip,port,data,0,data.length);
	}

	public static byte[] clone(byte[] org)
	{
		return clone(org,0,org.length);
	}

	public static byte[] clone(byte[] org, int start, int length)
	{
		byte[] result=new byte[length];
	    System.arraycopy(org,start,result,0,length);
		return result;
	}

	public boolean isElapsed(int ms)
	{
		return TimeUtils.isElapsed(time,ms);
	}

	@Override
	public String toString()
	{
		if (AddressResolver.isMac(ip))		
			return "[mac="+ip+"@"+port+",data="+data.toHexString()+"]";
		return "[ip="+ip+":"+port+",data="+data.toHexString()+"]";
	}

	public String print()
	{
		if (AddressResolver.isMac(ip)){
			// When the MAC already appears in the printed data, only the port is prefixed, to
			// avoid showing it twice.
			if (print(data,0,data.size()).indexOf(ip)!=-1) return port+" - "+print(data,0,data.size());
			return "["+ip+"@"+port+print(data,0,data.size())+"]";
		}
		return "["+ip+":"+port+print(data,0,data.size())+"]";
	}

	public static String print(ByteStore data, int pos, int length)
	{
		// Payloads shorter than 4 bytes print as characters, exactly 4 as hex, longer ones as 4
		// hex bytes followed by characters 32..126. For example, 6 bytes give the hex of bytes
		// 0..3 plus 2 characters.
		if (length<4) return DataPrinter.toString(data,pos,length,32,126);
		if (length==4) return CoreUtils.toHexString(data.array(),pos,length);
		return CoreUtils.toHexString(data.array(),pos,4)+DataPrinter.toString(data,pos+4,length-4,32,126);
	}
	
	@Override
	public int compareTo(Object obj) {
		if (this==obj) return 0;
		if (obj==null) return 1;
		// A different class throws ClassCastException, which equals turns into false; null
		// compares greater and so is also unequal.
		if (getClass()!=obj.getClass()) throw new ClassCastException(obj.getClass().getName());
		NodeDataPacket other=(NodeDataPacket)obj;
		int result=ip.compareTo(other.ip);
		if (result!=0) return result;
		result=MathUtils.compareTo(port,other.port);
		if (result!=0) return result;
		return data.compareTo(other.data);
	}

	@Override
	public int hashCode()
	{
		final int prime=31;
		int result=1;
		result=prime*result+((data==null) ? 0:data.hashCode());
		result=prime*result+((ip==null) ? 0:ip.hashCode());
		result=prime*result+port;
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		try{
			return compareTo(obj)==0;
		}catch(ClassCastException e){}
		return false;
	}
}
