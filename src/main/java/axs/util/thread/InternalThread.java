/*
 * Wraps a Thread instead of extending it, and forwards name, daemon flag, interrupt, join,
 * liveness and start to an inner thread built over this Runnable. Subclasses can supply their own
 * thread through createNewThread, or make interrupt() a no-op by overriding isInterruptable.
 */
package axs.util.thread;

public abstract class InternalThread implements Runnable{
//consts//
	private final Thread inner;
//constructors//
	public InternalThread(){
		super();
		// createNewThread is called during construction, so an override runs before subclass
		// fields are initialized.
		inner=createNewThread();
	}
//implementation//
	public final void setName(final String name){
		inner.setName(name);
	}
	public final void setDaemon(final boolean on){
		inner.setDaemon(on);
	}
	public final void interrupt(){
		if (isInterruptable()){
			inner.interrupt();
		}
	}
	public boolean isInterruptable(){
		return true;
	}
	public final String getName(){
		return inner.getName();
	}
	public final void join(){
		ThreadUtils.join(inner);
	}
	public final void yield(){
		ThreadUtils.yield();
	}
	public final boolean isAlive(){
		return inner.isAlive();
	}
	public final boolean isCurrentThread(){
		final Thread cur=Thread.currentThread();
		return cur.equals(inner);
	}
	protected final Thread getInnerThread(){
		return inner;
	}
	protected Thread createNewThread(){
		return ThreadUtils.newThread(this);
	}
	public void start(){
		inner.start();
	}
	public String toString(){
		return inner.toString();
	}
}
