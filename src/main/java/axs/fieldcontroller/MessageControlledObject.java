/*
 * Runs a message-driven worker thread that keeps a command queue apart from the inherited message
 * queue. enqueCommand filters incoming commands and queues them. On each pass, the run loop waits,
 * executes at most one command (only while the subclass reports idle), and then calls
 * messageHandler. Subclasses supply the idle test, the dispatch in messageSwitcher and the
 * per-pass handling. When the thread finishes, both queues are cleared and terminate runs.
 */
package axs.fieldcontroller;

import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.thread.IMessageFilter;
import axs.util.thread.MessageReceiverThread;
import axs.util.thread.ThreadUtils;
import axs.utilities.CommandReceiver;
import axs.utilities.Terminable;
import axs.utilities.basic.IdShop;
import axs.utilities.run.MessageHandler;

public abstract class MessageControlledObject extends MessageReceiverThread implements 
	CommandReceiver, Terminable, MessageHandler, MessageControlledVisibleCommand {


	private static final boolean SHOULD_YIELD = false;
	/**
	 * Long.MAX_VALUE, the wait used when no command can run.
	 */
	private static final long SLEEP_TIME = 9223372036854775807L;
	private static final long SHORT_SLEEP_TIME = 50L;
	private final IQueue commandQueue = QueueFactory.getQueue();

	private boolean showEmpty = true;

	/**
	 * Builds a name such as the class name plus "#12<3>". The "#id" part is silently dropped if
	 * getIdKey throws, but the IdShop number is always appended.
	 */
	protected void assignName(){
		axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(this.getClass().getName());		
		try{
			int idKey = getIdKey();
			sb.append("#");
			sb.append(idKey);
		}catch(Throwable e){}
		sb.append("<"+IdShop.sellIntValue()+">");		
		this.setName(sb.toString());
	}
	
	protected abstract int getIdKey() throws Exception;

	private IQueue getCommandQueue() {
		return commandQueue;
	}

	public void enqueCommand(Message command) {
		if (Logger.isEnabled()) {
			Logger.xpointMenuReport("Receiver: " + this + " -> enqueCommand("
					+ command + ")");
		}
		if (Logger.isEnabled()) {
			Logger.statemachineReport("Enque and wake up.");
		}
		// A rejected command is dropped without logging and without waking the thread.
		if (acceptCommand(command)) {
			getCommandQueue().put(command);
			wakeUp(false);
		}
	}

	private boolean acceptCommand(Message msg) {
		IMessageFilter isAcceptable = getCommandMessageFilter();
		// A filter that is this object itself counts as accept-all.
		if ((isAcceptable == null) || (isAcceptable == this)) {
			return true;
		}
		return isAcceptable.accept(msg);
	}

	/*
	 * No filter by default, so every command is accepted. Override to supply selective command processing.
	 */
	protected IMessageFilter getCommandMessageFilter() {
		return null;
	}

	private Message dequeCommand() {
		Message result = (Message) getCommandQueue().get();
		if (Logger.isEnabled()) {
			Logger.statemachineReport("Deque: " + result);
		}
		return result;
	}

	private boolean emptyQueue() {
		return getCommandQueue().isEmpty();
	}

	public void executeNextCommand() {
		
		if (!isIdle()) {
			if (Logger.isEnabled())
				Logger.statemachineReport("Not in idle.");
			return;
		}
		
		if (emptyQueue()) {
			// Reports the empty queue once per empty stretch; the flag is rearmed when a command
			// is found.
			if (showEmpty && Logger.isEnabled()){
				showEmpty = false;
				Logger.statemachineReport("Empty queue.");
			}
			return;
		}
		
		// otherwise
		showEmpty = true;
		
		if (Logger.isEnabled())
			Logger.statemachineReport("Command queue is:\n"
					+ getCommandQueue());
		
		Message command = dequeCommand();
		if (command == null) {
			return;
		}
		
		// Only ClassCastException is absorbed here; other failures reach the catch in run.
		try {
			messageSwitcher(command);
		} catch (ClassCastException e) {
			if (Logger.isEnabled()) {
				Logger.statemachineReport("ClassCastException while processing "
								+ command);
			}
		}
	}

	public boolean canSleep() {
		// True when nothing can run: either no command is queued, or the subclass is busy. Queued
		// commands while idle select the short wait instead.
		return (emptyQueue() || (!isIdle()));
	}

	public abstract boolean isIdle();

	protected abstract void messageSwitcher(Message message);

	public abstract void messageHandler();


	public void run() {
		super.run();
		if (Logger.isEnabled()) {
			Logger.initReport(getName() + ", " + this.getClass().getName()
					+ ": running / started");
		}
		starting();

		while (!isFinished()) {

			try {
				if (canSleep()) {
					waitMessage(SLEEP_TIME);
				} else {
					if (SHOULD_YIELD) {
						Thread.yield();
					} else {
						waitMessage(SHORT_SLEEP_TIME);
					}
				}
				if (isFinished()) {
					break;
				}
				executeNextCommand();
				messageHandler();
			} catch (Throwable t) {
				// Any throwable is logged and the loop pauses before retrying, so one failing pass
				// does not end the thread.
				Logger.printTrace(t);
				ThreadUtils.suspend(1000);
			}

		}

		// Commands still queued at shutdown are discarded, not executed.
		getMessageQueue().clear();
		getCommandQueue().clear();

		terminate();
	}

	protected void starting() {
	};

	public int getCommandQueueLen() {
		return getCommandQueue().size();
	}

	public int getMessageQueueLen() {
		return getMessageQueue().size();
	}

}
