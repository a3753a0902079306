/*
 * Base for named service threads whose start and shutdown each act only once. start() launches the
 * inner thread the first time it is called and logs any later call as an error. shutdown() sets
 * finished, then either interrupts or wakes the thread according to the thread-interrupt setting.
 * It then joins the thread if join is enabled and logs the elapsed time. Subclass loops poll
 * isFinished() to exit, and autoShutdown() sets the same flag without waking or joining.
 */
package axs.util.thread;

import axs.interfaces.ExtendedDebugger;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

public abstract class Daemon extends InternalThread implements Service,Finishable{
//consts//
	private final ExtendedDebugger threadDebugger;
//ivars//
	private boolean finished=false;
	private boolean join=false;
	private boolean started=false;
//constructors//
	public Daemon(String name,final boolean daemon){
		threadDebugger=Logger.getDebugger("Thread");
		// A null name falls back to the concrete class name.
		if (name==null){
			name=getClass().getName();
		}
		setName(name);
		setDaemon(daemon);	
	}
	public Daemon(String name){
		this(name,true);
	}
	public Daemon(){
		this(null);
	}
//implementation//
	public void wakeUp(){
		interrupt();
	}
	public void startup(){
		startup(null);
	}
	public void startup(final Object startupData){
		start();
	}
	public final void start(){
		if (!isStarted()){
			started=true;
			if (getThreadDebugger().isDebug()){
				getThreadDebugger().debug(getName()+" daemon is starting.");			}
			super.start();
		}else{
			if (getThreadDebugger().isDebug()){
				getThreadDebugger().error(getName()+" *** MULTIPLE START ERROR ***");			}
		}
	}
	public void autoShutdown(){
		if (!isFinished()){
			if (getThreadDebugger().isDebug()){
				getThreadDebugger().debug(getName()+" AUTOSHUTDOWN.");
			}
			finished=true;
		}
	}
	public void shutdown(){
		if (!isFinished()){
			// Timing starts before the flag and notification, so the logged delta covers the
			// wake-up and any join; the nanosecond difference is converted to milliseconds for
			// TimeDelta.
			long str=System.nanoTime();
			finished=true;
			if (getThreadDebugger().isDebug()){
				getThreadDebugger().debug(getName()+" is shutting down.");
			}
			notifyShutdown(BaseSettings.isThreadInterrupt(this));
			if (getThreadDebugger().isDebug()){
				getThreadDebugger().debug(getName()+" shutdown notified: join is "+isJoin());
			}
			// Join is off by default; when enabled, the caller blocks until run() returns, which
			// happens only if run observes finished.
			if (isJoin()){
				join();
			}
			long end=System.nanoTime();
			TimeDelta delta=new TimeDelta(TimeUtils.nanosToMillis((end-str)));
			if (getThreadDebugger().isDebug()){
				getThreadDebugger().debug(getName()+" shutdown complete: "+delta);
			}
		}else{
			if (getThreadDebugger().isDebug()){
				getThreadDebugger().error(getName()+" *** MULTIPLE SHUTDOWN ERROR ***");
			}
		}
	}
	private void notifyShutdown(final boolean interrupt){
		try{
			if (interrupt){
				if (getThreadDebugger().isDebug()){
					getThreadDebugger().debug(getName()+".interrupt() on notifyShutdown()");
				}
				interrupt();
			}else{
				if (getThreadDebugger().isDebug()){
					getThreadDebugger().debug(getName()+".wakeUp() on notifyShutdown()");
				}
				// wakeUp is overridable, so subclasses can replace the default interrupt with a
				// monitor notify.
				wakeUp();
			}
		}catch(Throwable ex){
			Logger.printTrace(ex);
		}
	}
	private boolean isJoin(){
		return join;
	}
	public void run(){
		if (getThreadDebugger().isDebug()){
			getThreadDebugger().debug(getName()+" is running.");
		}
	}
	public boolean isFinished(){
		return finished;
	}
	public boolean isStarted(){
		return started;
	}
	public void setJoin(final boolean join){
		this.join=join;
	}
	public String toString(){
		return getName();
	}
	protected ExtendedDebugger getThreadDebugger(){
		return threadDebugger;
	}
}
