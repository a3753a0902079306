/*
 * Holds the protocol, transaction handler and socket stream manager for one Chorus3270 and runs at
 * most one ProtocolSession at a time. Each request method starts a new session from SessionFactory
 * only if the previous one has finished. Otherwise it logs the busy session and returns false.
 */
package axs.field.bridge.chorus3270;

import axs.field.bridge.TransactionHandler;
import axs.util.net.manager.SocketStreamManager;
import axs.util.net.manager.StreamManager;

public class CoreBridge3270
{
	private final Chorus3270 chorus;
	private final TransactionHandler handler;
	private final MtdaProtocol protocol;
	private final StreamManager manager;

	private final SessionFactory factory = new SessionFactory(this);
	private ProtocolSession session;
	
	public CoreBridge3270(Chorus3270 chorus)
	{
		this.chorus = chorus;

		// A disabled protocol timeout is passed as 0; settings are in seconds, e.g. 30 becomes
		// 30000 ms.
		int timeout = this.chorus.getBean().isProtocolTimeoutEnabled() ? 
				getMillis(this.chorus.getBean().getProtocolTimeout()) : 0;
		
		protocol = new MtdaProtocol(this.chorus, timeout);
		handler = new Chorus3270TransactionHandler(this.chorus);
		// The socket manager comes from the device, so a bridge created after a bean update reuses
		// it until it finishes.
		manager = new SocketStreamManager(
				this.chorus.getSocketManager(),
				this.chorus,
				this.chorus.getBean().getIpAddress(), 
				this.chorus.getPort(), 
				getMillis(this.chorus.getBean().getConnectTimeout()), 
				timeout);
	}

	private int getMillis(int seconds)
	{
		return 1000 * seconds;
	}

	public void closeStreams()
	{
		manager.closeStreams();
	}

	/**
	 * @return true if the session is complete.
	 */
	public boolean isCurrentSessionComplete()
	{
		// A finished session is dropped, so a null session means the next request may start one.
		if (session != null && session.isComplete())
			session = null;
		return session == null;
	}

	/**
	 * 
	 * @return true if operation is possible
	 */
	public boolean getTransactions()
	{
		if (isCurrentSessionComplete())
		{
			getChorus().report("New transaction session started.");
			// Replaces the finished session; Chorus3270 ignores the returned flag.
			session = factory.getTransactionSession();
			return true;
		} else
		{
			getChorus().error("UNCOMPLETE SESSION: " + session);
			return false;
		}
	}

	/**
	 * 
	 * @return true if operation is possible
	 */
	public boolean requestStatus()
	{
		if (isCurrentSessionComplete())
		{
			getChorus().report("New status session started.");
			session = factory.getStatusSession();
			return true;
		} else
		{
			getChorus().error("UNCOMPLETE SESSION: " + session);
			return false;
		}
	}

	/**
	 * 
	 * @return true if operation is possible
	 */
	public boolean syncDateTime()
	{
		if (isCurrentSessionComplete())
		{
			getChorus().report("New date time session started.");
			session = factory.getDateTimeSession();
			return true;
		} else
		{
			getChorus().error("UNCOMPLETE SESSION: " + session);
			return false;
		}
	}

	public TransactionHandler getHandler()
	{
		return handler;
	}

	public StreamManager getManager()
	{
		return manager;
	}

	public MtdaProtocol getProtocol()
	{
		return protocol;
	}

	public Chorus3270 getChorus()
	{
		return chorus;
	}
}
