package axs.util.thread;

import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.MessageConstants;

/**
	Daemon skeleton handler. Invokes message handler cycling if there
	are any messages on queue.
	<code>
	void run(){
		init();
		while(!finished){
			if (!finished){
				messageHandler();
			}
			if (!finished){
				doOperation();
			}
			if (!finished){
				waitMessage(getSleepTime());
			}
		}
		close();
	}
	</code>
	Message handler is called first to drain the queue, then doOperation() is called
	to perform specific business logic.
*/
public abstract class SkeletonDaemon extends MessageReceiverThread implements MessageConstants{
//ivars//
	private boolean inited=false;
//constructors//
	public SkeletonDaemon(String str){
		super(str);
		setDaemon(true);
		setJoin(true);//shutdown waits for the thread to finish
	}
//implementation//
	protected abstract boolean filterMessage(final Message msg);
	/**
		What to do when the daemon is shutting down. Note: if socket
		is in operation... implement it here.
	*/
	protected abstract void close();
	protected abstract void init();
	protected abstract void doOperation();
	protected abstract long getSleepTime();
	private void messageHandler(){
		// Drains both queues each pass, priority messages first.
		ThreadUtils.tune(1);
		while(!isFinished() && getCombinedQueue().size()>0){
			ThreadUtils.tune(2);
			final Message msg=(Message)(getCombinedQueue().get());
			// filterMessage returns false for a message it does not handle, which is then logged.
			if (!filterMessage(msg) && Logger.isEnabled()){
				Logger.genericError(getName()+":Unknown message received "+msg);
			}
		}
	}
	public void run(){
		init();
		// Set after init ends, so isInited stays false while init runs.
		setInited(true);
		while(!isFinished()){
			singleLoop();
		}
		close();
	}
	private void singleLoop(){
		// An exception ends only this pass; the loop goes on until finished.
		try{
			if (!isFinished()){
				messageHandler();
			}
			if (!isFinished()){
				doOperation();
			}
			if (!isFinished()){
				waitMessage(getSleepTime());
			}
		}catch(Throwable ex){
			Logger.printTrace(ex);
		}
	}
	public boolean isInited() {
		return inited;
	}
	private void setInited(boolean inited) {
		this.inited = inited;
	}
}
