/*
 * Runnable base that holds a VirtualThread and a finished flag. shutdown sets the flag once and
 * interrupts the thread; run only logs startup, for subclasses to extend.
 */
package axs.util.thread;

import axs.util.logger.Logger;

public abstract class RunnableThread implements Runnable{
//ivars//
	protected VirtualThread innerThread=null;
	protected boolean finished=false;
//getters/setters//
	public VirtualThread getThread(){
		return innerThread;
	}
	public void setThread(final VirtualThread th){
		innerThread=th;
		// th must not be null, because its name is read and suffixed with (RT) at once.
		getThread().setName(getThread().getName()+"(RT)");
	}
//constructors//
	public RunnableThread(){
		super();
	}
	public RunnableThread(final VirtualThread th){
		this();
		setThread(th);
	}
//implementation//
	public void shutdown(){
		if (!finished && innerThread!=null){
			finished=true;
			if (Logger.isEnabled()){
				Logger.threadReport(innerThread.getName()+" is shutting down.");
			}
			innerThread.interrupt();
		}
	}
	public void run(){
		if (Logger.isEnabled()){
			Logger.threadReport(innerThread.getName()+" is starting up.");
		}
	}
	public boolean isFinished(){
		return finished;
	}
}
