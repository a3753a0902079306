package axs.field.bridge.tmc.connector;

import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.field.bridge.tmc.connector.utils.UniqueIQueue;
import axs.util.TextUtils;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.logger.Logger;
import axs.util.thread.Service;
import axs.util.thread.Shutdownable;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

/**
 * Connection to the network layer. The purpose of this class is:
 * <ol>
 * <li>To convey UDP packets among network layer and bridge.</li>
 * <li>To reject duplicated packets.</li>
 * </ol>
 */
class NodeConnection implements Runnable, Shutdownable
{private static int counter=0;

	/**
	 * Wait times in milliseconds: idle after an empty read, per open loop, and while the link is
	 * closed.
	 */
	private final int SUSPEND_ON_IDLE=1;
	private final int SUSPEND_ON_OPEN=10;
	private final int SUSPEND_ON_CLOSED=1000;

	private final IQueue incomingQueue;
	private final IPacketDelayer delayer;

	private final Thread inner;
	private final UdpLink link;

	private final int nodeClientPort;
	private boolean finished;
	private boolean started;

	private Service supervisor;
	private boolean ready;
	private boolean discovery;
	private long lastDiscovery;
	private int maxDiscoveryRefresh;

	/**
	 * Creates a node connection instance.
	 */
	public NodeConnection(Service supervisor, INodeManagerSettings settings)
	{
		this.supervisor=supervisor;
		// Either link is wrapped in encryption, so callers only see plaintext packets.
		AbstractUdpLink l=settings.isUseNioLibrary() ? new NioUdpLink(settings) : new StdUdpLink(settings);
		link=new EncryptedUdpLink(l);
		int maxQueueLength=settings.getNodeServerMaxQueueLength();
		int delay=settings.getNodeServerPacketDelay();
		boolean doubleQueue=settings.isNodeServerDoubleQueue();
		// Incoming packets go through a unique queue, which is how duplicated packets are
		// rejected.
		incomingQueue=new UniqueIQueue(QueueFactory.getQueue(maxQueueLength),false);
		delayer=doubleQueue ? new DoubleQueuePacketDelayer(maxQueueLength,delay) : new SingleQueuePacketDelayer(maxQueueLength,delay);
		inner=ThreadUtils.newThread(this,TextUtils.getName(this)+"#"+(++counter)+(doubleQueue ? "(double)" : "(single)"));
		inner.setDaemon(true);
		nodeClientPort=settings.getNodeClientPort();
		discovery=settings.isDiscoveryEnabled();
		maxDiscoveryRefresh=settings.getDiscoveryMaxRefresh();
	}

	/**
	 * Starts up the internal thread.
	 */
	public void startup()
	{
		if (!started){
			started=true;
			inner.start();
		}
	}

	/**
	 * Sets the discovery refresh flag.
	 */
	public void discoveryRefresh()
	{
		// Requests are ignored until maxDiscoveryRefresh ms have passed since the last broadcast.
		if (TimeUtils.isElapsed(lastDiscovery,maxDiscoveryRefresh)) discovery=true;
	}

	/**
	 * Broadcasts a discovery packet if requested.
	 */
	private void discovery()
	{try{
		if (discovery){
			lastDiscovery=System.currentTimeMillis();
			// The packet is addressed to the limited broadcast address, so the link enables
			// broadcast for it.
			link.send(new NodeDataPacket("255.255.255.255",nodeClientPort,Protocol.h));
			// Cleared only after a successful send; a failed send leaves the flag set so the next
			// loop retries.
			discovery=false;
		}
	}catch(Throwable e){Logger.printTrace(e);}}

	/**
	 * Detects if the udp server is open.
	 */
	public boolean isOpen()
	{
		return link.isOpen();
	}
	
	/**
	 * Detects if exists packets in coming queue that requires processing.
	 */
	public boolean hasIncomingMessages()
	{
		return !incomingQueue.isEmpty();
	}
	
	/**
	 * Get a packet from the incoming queue.
	 */
	public NodeDataPacket getPacket()
	{
		return (NodeDataPacket)incomingQueue.get();
	}

	/**
	 * Checks if connection is successfully established.
	 */
	public final boolean isReady()
	{
		return ready;
	}

	/**
	 * Inner thread procedure. Opens the UDP link and maintains a loop that reads and writes data packets.
	 * While the link is closed, the queues are cleared.
	 */
	@Override
	public void run()
	{
		while(!finished){
			try{
					// Re-opened every iteration; open returns at once when already open, and
					// otherwise retries after a close.
					open();
					// Set once the loop has run, even if the link failed to open.
					ready=true;
					if (isOpen()){
						discovery();
						// Reading is skipped while packets wait to be sent, so outgoing traffic
						// drains first.
						if (canRecv()) recv();
						send();
						ThreadUtils.waitInterruptable(inner,SUSPEND_ON_OPEN);
					}else{
						// While closed, queued traffic is dropped so stale packets are not sent
						// after reopening.
						incomingQueue.clear();
						delayer.clear();
						ThreadUtils.waitInterruptable(inner,SUSPEND_ON_CLOSED);
					}
			}catch(Throwable e){Logger.printTrace(e);}
		}
		close();
	}

	/**
	 * Stops the UDP thread.
	 */
	@Override
	public void shutdown()
	{
		if (!finished){
			finished=true;
			// Wakes the thread from its wait so it sees finished promptly.
			ThreadUtils.notify(inner);
			ThreadUtils.join(inner);
		}
	}

	/**
	 * Get a valid UDP address.
	 */
	public Address getAddress(String ip)
	{
		return link.getAddress(ip);
	}

// PRIVATES

	private void open()
	{
		try{
			link.open();
		}catch(Throwable e){Logger.printTrace(e);}
	}
	
	private void close()
	{
		try{
			link.close();
		}catch(Throwable e){Logger.printTrace(e);}
	}	

	/**
	 * Put an udp packet to the send queue.
	 */
	public boolean enquePacketToSend(NodeDataPacket packet)
	{
		return delayer.put(packet);
	}

	private boolean canRecv()
	{
		return delayer.isEmpty();
	}
	
	private void send()
	{
		// Drains every ready packet; one failing send is logged and does not stop the rest.
		while(true){
			try{
				NodeDataPacket packet=delayer.get();
				if (packet==null) break;
				link.send(packet);
			}catch(Throwable e){Logger.printTrace(e);}
		}
	}

	/**
	 * Reads a packet. If check succeed, packet is put on incoming queue.
	 */
	private boolean recv()
	{
		try{
			NodeDataPacket packet=link.receivePacket();
			if (packet==null){
				ThreadUtils.waitInterruptable(inner,SUSPEND_ON_IDLE);
				return false;
			}
			incomingQueue.put(packet);
			// Wakes the manager thread so it handles the packet without waiting out its sleep.
			supervisor.wakeUp();
		}catch(Throwable e){Logger.printTrace(e);return false;}
		return true;
	}
}
