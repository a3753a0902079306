package axs.field.bridge.tmc.connector;

import axs.field.bridge.tmc.connector.connection.LogicConnection;
import axs.interfaces.Debugger;
import axs.util.TextUtils;
import axs.util.thread.Finishable;
import axs.util.thread.Service;
import axs.util.thread.ThreadUtils;
import axs.utilities.synchro.Lock;

public class NodeManager implements Service,Runnable,Finishable
{private final Lock lock=new Lock();

    private final INodeManagerSettings settings;
    private final NodeConnection connection;
    private final Debugger debugger;

    private ManagerLogic logic;

    private static int counter=0;
    private Thread inner;
    private boolean finished;

    private static final boolean MUST_YIELD=true;
	
	/**
	 * Creates a nodemanager instance.
	 */
    public NodeManager(INodeManagerSettings settings)
    {
    	this.debugger=settings.getDebugger(null);
    	this.settings=settings;
    	this.connection=new NodeConnection(this,settings);
    }

    /**
     * Sets the discovery refresh flag.
     */
    public boolean discoveryRefresh()
    {
    	if (isFinished()) return false;
    	connection.discoveryRefresh();
    	return true;
    }

    /**
     * Gets the internal resource lock.
     */
    public Lock getLock()
    {
    	return lock;
    }
    
	@Override
	public void startup() {
		startup(null);
	}

	@Override
    public void startup(Object extra) {
		init(extra);
		if (inner==null && logic!=null){
			inner=ThreadUtils.newThread(this);
			inner.setDaemon(true);
			inner.setName(TextUtils.getName(this)+"#"+(++counter));
			inner.start();
		}
    }
	
	private void init(Object extra)
	{
		// Without a dispatcher no logic is created, so the worker thread is not started, and close
		// then fails on the null logic.
		if (extra==null || !(extra instanceof IMessageDispatcher)) return;
		logic=new ManagerLogic(settings,(IMessageDispatcher)extra,connection);
	}

	/**
	 * Closes a connection.
	 */
	public LogicConnection close(String ip)
	{
		LogicConnection result=logic.close(ip);
		debugger.debug("Closed logic connection: ["+ip+"]["+result+"]");
		return result;
	}

    @Override
    public void shutdown()
    {
        finished=true;
        // Only takes effect while the manager is inside sleep; otherwise the loop sees finished on
        // its next check.
        wakeUp(); // prevents from sleep
        ThreadUtils.join(inner);
    }
    
    /**
     * Detects if node connection is established.
     */
    public final boolean isReady()
    {
    	return connection.isReady();
    }
    
	/**
	 * Checks during a limit of retries and delay if the udp server is ready.
	 */
	public static boolean isStarted(NodeManager nodeManager, int retries, int delay)
	{
		if (nodeManager==null) return false;
		while(!nodeManager.isReady()){
			// Retries counts extra checks; with zero retries readiness is checked once with no
			// wait.
			if (retries--<=0) break;
			ThreadUtils.suspend(delay);
		}
		return nodeManager.isReady();
	}
	
    /**
     * Mainloop. The server manager is backed by a thread that manages sending and receiving to and from the hub layer.
     */
    @Override
    public void run()
    {debugger.debug("UDP MANAGER STARTED.");
		connection.startup();
        while(!isFinished()){
			if (debugger.isDeepDebug()) debugger.debug("*** START LOOP ***");
			// Outgoing dispatcher messages are queued first so this same pass can send them.
			logic.notifyToTheUdpLayerTheMessagesComingFromTheDispatcher();
			if (connection.isOpen())
				logic.manageLoopOnUdpServerStateOk();
			else
				logic.manageLoopOnUdpServerStateKo();
			logic.manageLoopOnUdpServerStateAny();
			logic.notifyToTheDispatcherTheMessagesComingFromTheUdpLayer();
			if (debugger.isDeepDebug()) debugger.debug("*** ENDOF LOOP ***");
			if (MUST_YIELD) sleep(); // done to loose time on this process, to be able to process the incoming packet and close the loop
        }
        connection.shutdown();
        logic.close();
        debugger.debug("UDP MANAGER STOPPED.");
    }

    private volatile boolean sleeping=false;
    
    @Override
	public void wakeUp() {
        if (sleeping){
        	debugger.debug("--> "+inner.getName()+".wakeUp!");
			ThreadUtils.notify(inner);
			ThreadUtils.yield();
        	debugger.debug("<-- "+inner.getName()+".wakeUp!");
        }
	}

	private boolean sleep()
	{
		// A value of zero or less for either setting disables sleeping entirely.
		int timeout=isFinished() ? 0 : settings.getNodeServerSleepValue();

		if (timeout<=0) return false;
		int times=isFinished() ? 0 : settings.getNodeServerSleepLoops();
		if (times<=0) return false;
		for(int zen=0;zen<times;zen++){
			// Sleep stops as soon as work arrives in either direction.
			if (connection.hasIncomingMessages() || logic.hasMessageToUdpLayer()) return false;
			// The flag tells wakeUp that a notify is needed; it is volatile because wakeUp runs on
			// other threads.
			sleeping=true;
			ThreadUtils.waitInterruptable(inner,timeout);
			sleeping=false;
			if (isFinished()) return false;
		}
		return true;
	}

	@Override
	public boolean isFinished() {
		return finished;
	}



}
