/*
 * Adapts an IOStream to IBaseChannelAdapter. It fetches the streams from the IOStream on every
 * call instead of keeping them, flushes after each write, and reports end of stream as
 * NoResponseException rather than returning -1.
 */
package axs.field.protocol;

import axs.interfaces.ExtendedDebugger;
import axs.util.TextUtils;

import java.io.IOException;

public class IOStreamChannelAdapter implements IBaseChannelAdapter
{
	private final IOStream ios;
	private final int slaveAddress;
	private final int masterAddress;
	private final ExtendedDebugger logger;
	
	public IOStreamChannelAdapter(IOStream ios, int s, int m, ExtendedDebugger logger)
	{	this.ios = ios;
		slaveAddress = s;
		masterAddress = m;
		this.logger = logger;
	}
	
	public byte readByte() throws NoResponseException, IOException
	{	int r = ios.getInputStream().read();
		if (r == -1) throw new NoResponseException("EOF received.");
		return (byte)r;
	}

	/**
	 * The flush sends each frame at once instead of leaving it in a buffered stream.
	 */
	public void write(byte[] data, int len) throws IOException
	{	ios.getOutputStream().write(data, 0, len);
		ios.getOutputStream().flush();
	}
	
	public int getSlaveAddress()
	{	return slaveAddress;
	}

	public int getMasterAddress()
	{	return masterAddress;
	}

	public void close() throws IOException {ios.close();}

	public String toString()
	{	return TextUtils.getName(this)+"["+ios+"]";
	}	

	public int available() throws IOException
	{	return ios.getInputStream().available();
	}

	public ExtendedDebugger getLogDebugger()
	{	return logger;
	}
}
