/*
 * Ties a protocol to its own Java thread. The constructor names it after the prefix plus '#' and a
 * global count, start refuses a second start, and shutdown sets the volatile finished flag and
 * then joins the thread. Subclass run loops must therefore poll isFinished to exit. Every Debugger
 * method forwards to the debugger given to the constructor. Subclasses call waitForRemoteLibReady
 * before their work and sleep between rounds.
 */
package axs.field.bridge.security.cei;

import axs.db.rmi.RemoteLibs;
import axs.field.bridge.security.SecProtocol;
import axs.interfaces.Debugger;
import axs.util.TextUtils;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;

/***
 * Base class for thread based protocol. 
 * Implements basic monitoring tasks.
 */

public abstract class ThreadedProtocol extends Thread implements SecProtocol,Debugger,Finishable {

	private static final int NORMAL_SUSPEND = 100;
	private static final int ERROR_SUSPEND = 200;

	/**
	 * Shared by all instances, so names are numbered 1, 2, 3 in creation order across all
	 * subclasses.
	 */
	private static int counter = 0;

	// PROTOCOL INSTANCE

	protected final Debugger debugger;
	private volatile boolean finished = false;
	private boolean started = false;
	
	public ThreadedProtocol(Debugger debugger,String prefix) {		
		super();
		this.debugger = debugger;				
		// Example: the third instance created with prefix "X" is named "X#3"; a null prefix uses
		// the class name instead.
		this.setName((prefix == null ? TextUtils.getName(this) : prefix)+"#"+(++counter));		
	}

	public final boolean isMaster() {
		return this == Thread.currentThread();
	}
	
	public final boolean sleep(boolean normal) {
		// Pauses 100 ms for a normal round and 200 ms otherwise.
		return ThreadUtils.suspend(normal ? NORMAL_SUSPEND : ERROR_SUSPEND);
	}

	@Override
	public final void wakeUp() {
		// Uses Thread.interrupt, so a sleep, wait or join in progress on this thread is
		// interrupted.
		interrupt();		
	}
	
	@Override
	public final void startup() {
		startup(null);		
	}
	
	@Override
	public final void startup(Object dummy) {
		start();
	}
	
	@Override
	public final void start() {
		// Logs a second call instead of letting Thread.start throw IllegalThreadStateException.
		if(!isStarted()) {
			started = true;
			debug(getName()+" is starting up.");
			super.start();
		} else {
			error(getName()+" *** MULTIPLE START ERROR ***");
		}
	}
	
	@Override
	public final void shutdown() {
		if(!isFinished()) {
			finished = true;
			error(getName()+" is shutting down.");
			// Blocks until run returns, which needs the run loop to notice finished.
			ThreadUtils.join(this);
			error(getName()+" shutdown complete.");
		} else {
			error(getName()+" *** MULTIPLE SHUTDOWN ERROR ***");
		}
	}

	//	=================== DEBUGGER EXTENSION ==========================

	@Override
	public String getDebugTag() {
		return debugger.getDebugTag();
	}

	@Override
	public final boolean isDebug() {
		return debugger.isDebug();
	}

	@Override
	public final boolean isDeepDebug() {
		return debugger.isDeepDebug();
	}

	@Override
	public final void debug(String text) {
		debugger.debug(text);
	}	

	@Override
	public final void error(Throwable t) {
		debugger.error(t);
	}

	@Override
	public final void report(String text) {
		debugger.report(text);
	}

	@Override
	public final void error(String text) {
		debugger.error(text);
	}
	
	//	=================== FINISHABLE EXTENSION ==========================	
	
	@Override
	public boolean isFinished() {
		return finished;
	}
	
	public boolean isStarted() {
		return started;
	}
		
	//	=================== PROTECTED METHODS ==========================

	protected final boolean waitForRemoteLibReady() {
		debug("WAITING FOR REMOTE LIB READY...");		
		// Returns false as soon as the thread is finished, so shutdown is not held up by this
		// wait.
		while(!RemoteLibs.isReady()) {
			if(isFinished()) {
				debug("FINISHED: WAIT ABORTED!");
				return false;
			} else {
				ThreadUtils.suspend(1000);
				if(isDeepDebug()) debug("WAITING FOR REMOTE LIB READY...");
			}
		}
		debug("REMOTE LIB IS READY!");
		return true;		
	}
}
