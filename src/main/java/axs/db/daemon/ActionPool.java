/*
 * Keeps the actions currently executing, each on its own VirtualThread, in a map keyed by a
 * per-pool program number, and decides for each start request whether a new instance may run.
 * startAction checks the running mode through canStart, which may refuse the start or kill
 * existing instances, then builds the action, registers it and starts its thread; kill and killAll
 * shut entries down. Every read or change of the map happens under its monitor, and every scan
 * also drops entries whose thread has ended, so size and isFull count only live threads. Start,
 * discard, abort and kill can each save a generic event when StoreSettings enables it.
 */
package axs.db.daemon;

import axs.db.Action;
import axs.db.GenericEvent;
import axs.db.code.actions.BaseAction;
import axs.db.code.actions.GenericAction;
import axs.db.store.Database;
import axs.db.types.ActionParameters;
import axs.db.util.EventGenerator;
import axs.object.beans.ActionBean;
import axs.util.collection.MapUtils;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;
import axs.util.thread.VirtualThread;

import java.util.Collection;
import java.util.HashMap;

public class ActionPool {
	private int thread_counter = 0;
	/**
	 * Read once when the class loads, so later changes to the setting have no effect.
	 */
	private static final int MAX_THREADS = StoreSettings.getActionMaxThreads();
	private int programId = 0;
	/**
	 * Maps an Integer program number to its BaseAction; each start takes a new program number, so
	 * two runs of one action get separate entries.
	 */
	private final HashMap running = new HashMap();

	// running modes: 0 = parallel, 1 = no parallel, 2 = kill running instance, 3 = action default
	protected final static int getActionModality(int actionId, int userRunningMode) {
		// Falls back to 0 (parallel) when the action is missing, is a PCode action or the lookup
		// throws, because only a non-PCode action's blob carries a running mode. Example: mode 3
		// for a generic action whose bean holds 1 returns 1.
		int runningMode = 0;
		try {
			if(userRunningMode == 3) {
				Action action = getAction(actionId);
				if((action == null) || action.isPCode()) {
					runningMode = 0;
				} else {
					ActionBean ab = new ActionBean(action.getBlob());
					runningMode = ab.getRunningMode();
				}
			} else {
				runningMode = userRunningMode;
			}
		} catch(Throwable t) {
			Logger.printTrace(t);
		}
		return runningMode;
	}

	public String getName() {
		return "ActionPool";
	}

	public String toString() {
		return getName()+"["+size()+"]"+VirtualThread.report();
	}

	/**
	 * Returns the map keys, which are the program numbers assigned in startAction, not action ids;
	 * ended entries are not purged first.
	 */
	public Collection getRunningActionsId() {
		Object[] keys = null;
		synchronized(running) {
			keys = MapUtils.getKeys(running);
		}
		return MapUtils.getCollection(keys);
	}

	public boolean isFull() {
		return (size() >= MAX_THREADS);
	}

	/**
	 * Purges ended threads before counting, so isFull reflects live threads only.
	 */
	public int size() {
		int size = 0;
		synchronized(running) {
			garbage();
			size = running.size();
		}
		return size;
	}

	private BaseAction get(Object key) {
		BaseAction a = null;
		synchronized(running) {
			a = (BaseAction)running.get(key);
		}
		return a;
	}

	private void put(int programId, BaseAction a) {
		Integer index = new Integer(programId);
		synchronized(running) {
			running.put(index, a);
		}
	}

	private void garbage() {
		// The result for id 0 is ignored; only the purge done while scanning is wanted.
		isRunning(0); // removes terminated actions from pool
	}

	public boolean isRunning(int id) {
		boolean is_running = false;
		synchronized(running) {
			Object[] keys = MapUtils.getKeys(running);
			for(int k=0; k<keys.length; k++) {
				Object key = keys[k];
				BaseAction a = get(key);
				int actionId = a.getParameters().getActionId();

				// remove terminated actions
				if(!a.getThread().isAlive()) {
					running.remove(key);
					continue;
				}

				if(actionId == id) {
					is_running = true;
				}
			}
		}
		return is_running;
	}

	private boolean canStart(int actionId, int userRunningMode) {
		// The resolved mode can still be 3 if the stored bean holds 3; it then reaches the
		// invalid-mode branch only when an instance is running.
		int runningMode = userRunningMode;
		if(userRunningMode == 3) {
			runningMode = getActionModality(actionId, userRunningMode);
		}

		if(runningMode == 0) {
			return true;
		}

		// Modes 1 and 2 matter only when a live instance of this action exists; otherwise the
		// start is allowed.
		if(!isRunning(actionId)) {
			return true;
		}

		if(runningMode == 1) {
			return false;
		}

		if(runningMode == 2) {
			// The new start goes ahead only if at least one running instance was killed.
			return (kill(actionId) > 0);
		}

		if(Logger.isEnabled()) {
			Logger.actionError(getName()+": invalid runningMode="+runningMode);
		}

		return false;
	}

	public boolean startAction(ActionParameters pp) {
		if(pp == null) {
			return false;
		}
		int actionId = pp.getActionId();
		if(actionId == 0) {
			return false;
		}

		if(!canStart(actionId, pp.getRunningMode())) {
			if(Logger.isEnabled()) {
				Logger.actionReport(getName()+": unable to start action "+actionId);
			}

			if(isNotifyOnActionDiscard(actionId)) {
				notifyPulseAlarm((short)138, actionId, 0);
			}

			return false;
		}

		try {
			BaseAction a = getBaseAction(actionId);
			if(a == null) {
				// A missing action becomes an exception so the catch below saves the abort event
				// and logs the action as not found.
				throw new NullPointerException();
			}

			a.setThread(VirtualThread.newThread(a, "Action["+actionId+","+(++thread_counter)+"]"));
			a.setParameters(pp);
			// The entry is registered before its thread starts, so a thread that ends at once is
			// still found and purged by the next scan.
			a.setProgramId(++programId);
			put(programId, a);
            a.getThread().start();

			if (Logger.isEnabled()) {
				Logger.actionReport(getName() + ": started " + a.getThread().getName());
			}

			if(isNotifyOnActionStart(actionId)) {
				notifyPulseAlarm((short)130, actionId, 0);
			}
		} catch(Throwable t) {
			if(isNotifyOnActionAbort(actionId)) {
				notifyPulseAlarm((short)131, actionId, 0);
			}
            if (Logger.isEnabled()) {
                Logger.actionReport(getName()+": action "+actionId+" not found.");
            }

			return false;
		}
		return true;
	}

	private boolean isNotifyOnActionDiscard(int actionId) {
		return StoreSettings.isNotifyOnActionDiscard() && isNotify(actionId);
	}

	private boolean isNotifyOnActionStart(int actionId) {
		return StoreSettings.isNotifyOnActionStart() && isNotify(actionId);
	}

	private boolean isNotifyOnActionAbort(int actionId) {
		return StoreSettings.isNotifyOnActionAbort() && isNotify(actionId);
	}

	private boolean isNotify(int actionId) {
		try {
			// Builds a separate action instance just to read its flag; a lookup failure, a null
			// result or a class other than GenericAction all end in the catch and count as notify
			// enabled.
			GenericAction a = (GenericAction)getBaseAction(actionId);
			return a.isNotify();
		} catch(Throwable t) {
			return true;
		}
	}

	private static BaseAction getBaseAction(int actionId) {
		try {
			Action action = getAction(actionId);
			if(action == null) {
				return null;
			}

			// PCode actions come ready-made from the action store; others are built as
			// GenericAction from the stored blob. Any failure yields null.
			return action.isPCode()? (BaseAction)Database.get().action().getAction(actionId): (new GenericAction(action.getBlob()));
		} catch(Throwable t) {
			return null;
		}
	}

	private static Action getAction(int actionId) {
		try {
			return (Action)Database.get().action().get(new Integer(actionId));
		} catch(Throwable t) {
			return null;
		}
	}

	public static boolean isActionPresent(int actionId) {
		try {
			return Database.get().action().isRecordPresent(new Integer(actionId));
		} catch(Throwable t) {
			return false;
		}
	}

	public int killAll() {
		return kill(0, true);
	}

	public int kill(int actionId) {
		int killed = kill(actionId, false);
		// Id 0 names no specific action, so no kill event is saved for it.
		if((actionId != 0) && StoreSettings.isNotifyOnActionKill()) {
			notifyPulseAlarm((short)137, actionId, killed);
		}
		return killed;
	}

	private boolean notifyPulseAlarm(short code, int actionId, int count) {
		GenericEvent ge = EventGenerator.genericEvent(code, true);
		// The event carries the action id and a count: the number killed for kill events, 0 for
		// the others.
		ge.getParameter().setInt(actionId, count);
		return Database.saveGenericEvent(ge);
	}

	private int kill(int actionId, boolean all) {
		int j = 0;
		synchronized(running) {
			Object[] keys = MapUtils.getKeys(running);
			for(int k=0; k<keys.length; k++) {
				Object key = keys[k];
				BaseAction a = get(key);
				int id = a.getParameters().getActionId();

				boolean tokill = (all || (id == actionId))? true: false;

				boolean isAlive = a.getThread().isAlive();
				// One pass kills the targets and also drops ended entries of any id, counting only
				// targets. Example: entries for id 5 (alive), 5 (ended) and 9 (ended) with kill(5)
				// remove all three, call shutdown once and return 2.
				if(tokill || !isAlive) {
					if(isAlive) {
						a.shutdown();
					}
					running.remove(key);
					if(tokill) {
						j++;
					}
				}
			}
		}
		return j;
	}
}
