/*
 * Runs as one lazily started daemon thread that takes action requests as messages and hands them
 * to its own ActionPool. The static methods check their input and enqueue messages; run wakes on a
 * message or after TIMEOUT, drains the message queue into toRun or into kill calls, then starts
 * queued actions until the pool is full, leaving the rest for a later wake-up. When the thread
 * finishes it kills every action and empties both queues.
 */
package axs.db.daemon;

import axs.db.message.ActionMessage;
import axs.db.types.ActionParameters;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.MessageConstants;
import axs.util.thread.MessageReceiverThread;
import axs.util.thread.ThreadUtils;

import java.util.Collection;

public class ActionScheduler extends MessageReceiverThread implements MessageConstants {
	/**
	 * 100 seconds, the longest wait between cycles when no message arrives.
	 */
	private static final int TIMEOUT = 100*1000;
	private static final int MAX_ACTIONS = 1000;
	private static final int DEFAULT_ACTION_MODALITY = 3;
	private static final Object lock = new Object();
	private final IQueue toRun = QueueFactory.getQueue(MAX_ACTIONS);
	private final ActionPool pool = new ActionPool();
	private static ActionScheduler instance = null;

	private ActionScheduler() {
		super("ActionScheduler");
		setDaemon(true);
	}

	public static ActionScheduler getInstance() {
		// The instance is created and started inside the lock, so concurrent first calls create
		// and start only one thread.
		synchronized(lock) {
			if(instance == null) {
				instance = new ActionScheduler();
				instance.start();
			}
			return instance;
		}
	}

	public static Collection getRunningActionsId() {
		return getInstance().pool.getRunningActionsId();
	}

	public static boolean runAction(int actionId) {
		return runAction(actionId, DEFAULT_ACTION_MODALITY, null, null);
	}

	public static boolean runAction(int actionId, int runningModality, Object userData, Object sender) {
		// Id 0 is refused silently; negative or unknown ids are logged as errors.
		if(actionId == 0) {
			return false;
		}
		if((actionId <= 0) || !ActionPool.isActionPresent(actionId)) {
			error(getInstance().getName()+": invalid action id = "+actionId);
			return false;
		}

		// The running mode is resolved here, so the default 3 becomes the action's stored mode
		// before the request is queued.
		ActionParameters pp = new ActionParameters(actionId, ActionPool.getActionModality(actionId, runningModality), userData);
		ActionMessage am = new ActionMessage(sender, pp);

		getInstance().enque(am);
		return true;
	}

	public static void killAction(int actionId) {
		killAction(new Integer(actionId));
	}

	public static void killAction(Integer actionId) {
		if((actionId != null) && (actionId.intValue() > 0)) {
			getInstance().enque(new Message(262148, actionId));
		}
	}

	public static void killAllActions() {
		getInstance().enque(new Message(262146));
	}

	private void startAction() { // called by run method
		// Stops once the pool is full; the remaining requests wait in toRun until the next
		// wake-up, which may be up to TIMEOUT later.
		while((toRun.size() > 0) && !pool.isFull()) {
			Message pm = (Message)(toRun.get());
			ActionParameters pp = (ActionParameters)pm.getMessage();
			pool.startAction(pp);
		}
	}

	private void messageHandler() {
		ThreadUtils.tune(1);
		while(!isFinished()) {
			// Handles only the messages already queued, then returns so the queued actions can be
			// started in the same cycle.
			if(getMessageQueue().size() <= 0) {
				break;
			}
			ThreadUtils.tune(2);
			Message m = (Message)getMessageQueue().get();
			switch(m.getCode()) {
				case 262145: // execute action
					toRun.put(m);
					break;
				case 262146: // kill all running actions
					pool.killAll();
					break;
				case 262147: // kill all running actions and clear the queue
					killAll();
					break;
				case 262148: // kill one action
					pool.kill((Integer)m.getMessage());
					break;
				default:
					error(getName()+":Unknown message received "+m);
			}
		}
	}

	private void killAll() {
		pool.killAll();
		toRun.clear();
	}

	public void run() {
		while(!isFinished()) {
			report(getName()+":sleeping.");
			waitMessage(TIMEOUT);
			if(!isFinished()) {
				report(getName()+":woken up.");
				messageHandler();
				startAction();
				error(pool+"[toRun:"+toRun.size()+"]");
			}
		}
		// Runs after the loop ends, so pending requests are dropped rather than started.
		killAll();
		getMessageQueue().clear();
	}

	public static void report(String s) {
		if(Logger.isEnabled()) {
			Logger.actionReport(s);
		}
	}

	public static void error(String s) {
		if(Logger.isEnabled()) {
			Logger.actionError(s);
		}
	}
}
