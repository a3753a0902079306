/*
 * Base loop for polling daemons. After initOperation, run() alternates doOperation with a timed
 * wait on this object's monitor until finished, then calls close(). enque() and wakeUp() only
 * notify the monitor to cut the wait short, and enque does not store the message. An exception
 * from an operation or a wait is logged, and the thread pauses for SUSPEND_ON_EXCEPTION before
 * continuing.
 */
package axs.util.thread;

import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;

public abstract class MessageReceiverDaemon extends Daemon implements MessageReceiver{
//consts//
	private static final int SUSPEND_ON_EXCEPTION=1000;
//constructors//
	public MessageReceiverDaemon(String name,final boolean daemon){
		// super(name) always passes daemon true; the requested flag is applied on the next line.
		super(name);
		setDaemon(daemon);
	}
	public MessageReceiverDaemon(String name){
		this(name,true);
	}
//lifecycle//
	protected abstract void doOperation();
	protected abstract void close();
	protected abstract int getSuspendTime();
//implementation//
	private void waitMessage(final long timeout){
		try{
			ThreadUtils.wait(this,timeout);
		}catch (InterruptedException ex){
			if (getThreadDebugger().isDebug()){
				getThreadDebugger().debug(getName()+": interrupted.");
			}
		}catch (Throwable ex){
			Logger.printTrace(ex);
		}
	}
	public void enque(final Message msg){
		wakeUp();
	}
	public void wakeUp(){
		ThreadUtils.notify(this);
		ThreadUtils.yield();
	}
	protected void initOperation(){
	}
	public void run(){
		super.run();
		initOperation();
		while(!isFinished()){
			if (!isFinished()){
				performOperation();
			}
			if (!isFinished()){
				performWait();
			}
		}
		close();
	}
	private void performOperation(){
		try{
			doOperation();
		}catch (Throwable ex){
			onRunException(ex);
		}
	}
	private void performWait(){
		try{
			waitMessage(getSuspendTime());
		}catch (Throwable ex){
			onRunException(ex);
		}
	}
	public void onRunException(final Throwable ex){
		if (ex!=null){
			Logger.printTrace(ex);
		}
		ThreadUtils.suspend(SUSPEND_ON_EXCEPTION);
	}
}
