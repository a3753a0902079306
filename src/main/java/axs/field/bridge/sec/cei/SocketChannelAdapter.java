/*
 * Adapts an accepted socket to the channel adapter that the CEI stack uses, wrapping it in a
 * SocketIOStream with the given timeout and passing the slave and master addresses through.
 */
package axs.field.bridge.sec.cei;

import axs.field.protocol.IOStreamChannelAdapter;
import axs.field.protocol.SocketIOStream;
import axs.interfaces.ExtendedDebugger;

import java.net.Socket;
import java.net.SocketException;

public class SocketChannelAdapter
	extends IOStreamChannelAdapter
{
	public SocketChannelAdapter(Socket socket, int timeout, int slaveAddress, int masterAddress, ExtendedDebugger debugger)
		throws SocketException
	{
		super(
			new SocketIOStream(socket, timeout),
			slaveAddress,
			masterAddress,
			debugger);
	}
}
