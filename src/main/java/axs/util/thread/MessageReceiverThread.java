package axs.util.thread;

import axs.util.collection.AggregateQueueRead;
import axs.util.collection.IQueue;
import axs.util.collection.IQueueRead;
import axs.util.collection.QueueFactory;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.TwoTieredMessageReceiver;

public abstract class MessageReceiverThread extends Daemon implements TwoTieredMessageReceiver,IMessageFilter{
//const//
	private final IQueue messageQueue;
	private final IQueue priorityQueue;
	/**
	 * Reads the priority queue before the normal one, so priority messages are always taken first.
	 */
	private final IQueueRead combinedQueue;
//ivars//
	private boolean lastInterrupted=false;
//constructors//
	public MessageReceiverThread(String name){
		super(name,true);
		messageQueue=QueueFactory.getQueue();
		priorityQueue=QueueFactory.getQueue();
		combinedQueue=new AggregateQueueRead(priorityQueue,messageQueue);
	}
	public MessageReceiverThread(){
		super();
		messageQueue=QueueFactory.getQueue();
		priorityQueue=QueueFactory.getQueue();
		combinedQueue=new AggregateQueueRead(priorityQueue,messageQueue);
	}
//lifecycle//
	public void enque(final Message msg){
		enque(msg,false);
	}
	/**
		Will enque Message to the priority queue, which is read before the
		message queue. If the priority queue is not used, this behaves like
		enque(Message msg).
		@param msg Message to be put into the priority queue.
	*/
	public void enqueWithPriority(final Message msg){
		enque(msg,false,true);
	}
//message filter//
	/**
		A common MessageFilter for all the messages to be examined via
		this MessagaeFilter instane before enquing.
		@return common MessageFilter
	*/
	protected IMessageFilter getMessageFilter(){
		return null;
	}
	public final boolean accept(final Message msg){
		final IMessageFilter filter=getMessageFilter();
		// A null filter or this object accepts everything, which also stops accept from calling
		// itself.
		if (filter==null || filter==this){
			return true;
		}
		return filter.accept(msg);
	}
//process//
	protected final void enque(final Message msg,final boolean first){
		enque(msg,first,false);
	}
	private void enque(final Message msg,final boolean first,final boolean priority){
		// Once finished, messages are dropped and logged, never queued.
		if (isQueueEnabled()){
			// The lock on this guards the filter and put together and is the monitor that
			// waitMessage waits on.
			synchronized(this){
				if (accept(msg)){
					final IQueue queue=priority?priorityQueue:messageQueue;
					// A false return means the queue refused the message, as when full, so it is
					// dropped.
					final boolean flag=(first?queue.putFirst(msg):queue.put(msg));
					if (flag){
						// Notify only after a put succeeds so the thread wakes to real work.
						getThreadDebugger().debug("ENQUED: "+msg);
						wakeUp();
					}else{
						getThreadDebugger().error("DROPPED: "+msg);
					}
				}else{
					getThreadDebugger().error("NOT ACCEPTED: "+msg);
				}
			}
		}else{
			getThreadDebugger().error("QUEUE DISABLED: DROPPED "+msg);
		}
	}
//queue//
	/**
		Queue is enabled as long as this thread is not finished. Once it is, it will not
		accept any messages into it.
		@return !isFinished()
	*/
	protected boolean isQueueEnabled(){
		return !isFinished();
	}
	public int getQueueCount(){
		return combinedQueue.size();
	}
//socket/thread/daemon/monitor//
	public void wakeUp(){
		wakeUp(true);
	}
	/**
		Notifies the waiting thread and optionally yields.
		@param join whether to yield after notifying
	*/
	public void wakeUp(final boolean join){
		ThreadUtils.notify(this);
		if (join){
			ThreadUtils.yield();
		}
	}
	public boolean canSleep(final long timeout){
		final boolean empty=combinedQueue.isEmpty();
		// Never sleep with messages pending, and never for timeout 0, which would mean wait
		// forever.
		return (empty && timeout>0);		
	}
	protected void waitMessage(final long timeout){
		if (!isFinished()){
			try{
				synchronized(this){
					// The check runs under the same lock as enque, so a message queued just before
					// the wait still wakes it.
					if (canSleep(timeout)){
						setLastInterrupted(false);
						wait(timeout);
					}
				}
			}catch (InterruptedException ex){
				// Records that the last wait ended by interrupt, not timeout or notify.
				setLastInterrupted(true);
				if (getThreadDebugger().isDebug()){
					getThreadDebugger().debug(getName()+": interrupted.");
				}
			}catch (Throwable ex){
				Logger.printTrace(ex);
			}
		}
	}
	public boolean isLastInterrupted() {
		return lastInterrupted;
	}
	private void setLastInterrupted(boolean lastInterrupted) {
		this.lastInterrupted = lastInterrupted;
	}
//queue//
	/**
		Return inner message queue.
		@return inner message queue
	*/
	protected IQueue getMessageQueue(){
		return messageQueue;
	}
	protected IQueueRead getCombinedQueue(){
		return combinedQueue;
	}
	public boolean isQueueFull(){
		// Only the normal queue is checked; the priority queue is not counted.
		return messageQueue.isFull();
	}
}
