/*
 * Accepts CEI connections on one port and builds, for each accepted socket, a protocol stack of
 * authenticator, message creator, application handler and socket channel adapter. The stack is
 * wrapped in a CeiSocketMessageHandler, which becomes the connection's handler. A static flag
 * shared by every instance admits one createConnection at a time across all servers, and a socket
 * that arrives while another is being set up is closed and refused. Type B servers also create a
 * CeiNotifier on the server port and hand it each new socket.
 */
package axs.field.bridge.sec.cei;

import axs.field.bridge.sec.cei.handlers.field.AxsFieldApplicationHandler;
import axs.field.bridge.sec.cei.protocol.Authenticator;
import axs.field.bridge.sec.cei.protocol.CeiFieldStack;
import axs.field.bridge.sec.cei.util.CeiNotifier;
import axs.field.bridge.security.cei.IdentifiableDebugger;
import axs.field.protocol.IBaseChannelAdapter;
import axs.interfaces.DebuggerAdapter;
import axs.interfaces.ExtendedDebugger;
import axs.net.telnet.ConnectionHandler;
import axs.net.telnet.SingleConnectionServer;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.util.thread.ExternalService;

import java.net.Socket;

public class CeiFieldServer
	extends SingleConnectionServer
    implements ExternalService
{
	public static final int TYPE_A = 0;
	public static final int TYPE_B = 1;

	/**
	 * Static and guarded by lock, so the exclusion spans all instances, such as the A and B
	 * servers of one shell.
	 */
	private static boolean locked;
	private static final Object lock = new Object();

	/**
	 * Numbers server names in creation order; for example, the second server made, of type B, is
	 * named CeiFieldServer#2(B).
	 */
	private static int counter = 0;

	private final int slaveAddress;
	private final int masterAddress;
	private final int type;
	private final CeiNotifier notifier;
	private final IdentifiableDebugger identifiable;
	public final ExtendedDebugger debugger;

	public CeiFieldServer(
		IdentifiableDebugger identifiable,
		int type,
		int port,
		int slaveAddress,
		int masterAddress)
	{
		// Any type value other than TYPE_B is labelled A.
		super("CeiFieldServer#" + (++counter) + "(" + ((type == TYPE_B) ? "B" : "A") + ")", port);
		this.identifiable = identifiable;
		this.debugger = new DebuggerAdapter(identifiable);
		this.type = type;
		this.slaveAddress = slaveAddress;
		this.masterAddress = masterAddress;
		// Type A servers keep a null notifier, which getConnectionHandler checks before use.
		this.notifier = (this.type == TYPE_B) ? new CeiNotifier(this, getServerPort()) : null;
	}

	public void startup()
	{
		debugger.debug("STARTING " + getName());
		super.startup();
	}

	public void shutdown()
	{
		debugger.debug("STOPPING " + getName());
		super.shutdown();
	}

	public boolean createConnection(Socket socket)
	{
		// getLock does not wait: when another connection holds the flag it returns false at once.
		if (getLock())
		{
			boolean result = super.createConnection(socket);
			ungetLock();
			return result;
		}
		else
		{
			try
			{
				socket.close();
			} catch (Throwable e)
			{
				// A failure to close is dropped, and the connection is still reported as refused.
				Logger.drop(e);
			}
			return false;
		}
	}

	protected ConnectionHandler getConnectionHandler(Socket socket)
	{
		try
		{
			if (notifier != null)
				notifier.setConnection(socket);

			Authenticator authenticator = new Authenticator(
                AcSettings.getCeiAuthenticationTimeout(),
                false,
                (byte) 1);

			// These connection settings are fixed here and are not read from AcSettings.
			BaseCeiMessageCreator messageCreator = new BaseCeiMessageCreator(
				identifiable,
				true, // stuffing type A
				true, // protocol type A
				(byte) 0x1,
				0,
				2, // flow modality
				(byte) 0x02);
			AxsFieldApplicationHandler handler = new AxsFieldApplicationHandler(
				messageCreator,
				authenticator,
				null,
				notifier);
            int ceiSocketTimeout = AcSettings.getCeiSocketTimeout();
			IBaseChannelAdapter adapter = new SocketChannelAdapter(
				socket,
                ceiSocketTimeout,
				slaveAddress,
				masterAddress,
				debugger);
			CeiFieldStack stack = new CeiFieldStack(messageCreator, adapter, handler);
			// The adapter's slave address becomes the handler id, which appears in hex in the
			// handler's name.
			return new CeiSocketMessageHandler(debugger, adapter.getSlaveAddress(), stack);
		} catch (Throwable e)
		{
			// Any failure while building the stack is logged, and null is returned in place of a
			// handler.
			debugger.error(e);
			return null;
		}
	}

	private static boolean getLock()
	{
		synchronized (lock)
		{
			if (locked) return false;
			locked = true;
			return true;
		}
	}

	private static void ungetLock()
	{
		synchronized (lock)
		{
			locked = false;
		}
	}

	@Override
	public boolean isPropertiesChanged()
	{
		return false;
	}
}
