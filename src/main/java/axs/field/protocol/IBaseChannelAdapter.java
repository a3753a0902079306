/*
 * Byte-level link to a field device: single-byte reads, length-bounded writes, master and slave
 * addresses, pending byte count and a logger, all closeable.
 */
package axs.field.protocol;

import axs.interfaces.ExtendedDebugger;

import java.io.Closeable;
import java.io.IOException;

public interface IBaseChannelAdapter extends Closeable
{	public byte readByte() throws NoResponseException, IOException;
	public void write(byte[] data, int len) throws IOException;
	public int getSlaveAddress();
	public int getMasterAddress();
	public int available() throws IOException;
	public ExtendedDebugger getLogDebugger();
}
