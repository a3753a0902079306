package axs.machine;

import axs.interfaces.local.support.Level;
import axs.statemachine.Element;
import axs.statemachine.FsmEvent;
import axs.util.logger.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A base class for default machine implementations.
 *
 */
public abstract class BaseMachine extends Element implements Machine {
	/**
	 * The level of the machine.
	 */
	private int level;

	/**
	 * Modality of the machine, either FREE or BUSY.
	 */
	private int modality = BUSY;

	/**
	 * Reference to the master of this machine.
	 * Defines the caller which locked the receiving one.
	 */
	private Level master;

	/**
	 * Reference to the previous master of this machine.
	 */
	private Level oldMaster;

	/**
	 * Flag indicating the receiving machine is busy.
	 */
	private static final int BUSY = 2;

	/**
	 * Flag indicating the receiving machine is free.
	 */
	private static final int FREE = 1;

	/**
	 * The machine's current snapshot
	 */
	private volatile Snapshot snapshot;

	/**
	 * The companion machines by their index value.
	 */
	private Map<Integer, Machine> companions = null;

	/**
	 * Constructor of the base machine class.
	 * @param indexValue The index of the machine.
	 * @param name The name of the machine.
	 */
	public BaseMachine(Integer indexValue, String name) {
		super(indexValue, name);
		master = null;
		companions = new HashMap<>();
		snapshot = new Snapshot();
	}

	@Override
	public final void transit(FsmEvent event) {
		transit(event, false);
	}

	@Override
	public final void transit(FsmEvent event, boolean reserve) {
		transit(event, this, reserve);
	}

	@Override
	public final void transit(FsmEvent event, Level caller) {
		transit(event, caller, false);
	}

	@Override
	public final void transit(FsmEvent event, Level caller, boolean reserve) {
		// A null caller is dropped silently, with no transit and no error.
		if (caller == null) {
			return;
		}
		// Transits run only on the receiver's thread. Other threads hand the call to that thread's
		// queue and return without waiting.
		if (!receiver().isCurrentThread()) {
			receiver().enqueWithPriority(MachineTransit.newTransit(event, caller, this, reserve));
			return;
		}
		if (canTransit(caller)) {
			busyTransit(event, reserve);
		}
	}

	/**
	 * Checks if the receiving machine can transit for the given caller.
	 * @param caller The transit caller.
	 * @return <code>true</code> if transit is allowed, <code>false</code> otherwise.
	 */
	private synchronized boolean canTransit(Level caller) {
		// A busy machine accepts transits only from its master or from itself.
		return modality == FREE || caller.equals(master) || caller.equals(this);
	}

	@Override
	public final void transitLater(FsmEvent evt) {
		receiver().enqueWithPriority(MachineTransit.newTransit(evt, this, this, false));
	}

	@Override
	public final void busyTransit(FsmEvent event) {
		busyTransit(event, false);
	}

	@Override
	public final void busyTransit(FsmEvent event, boolean flag) {
		if (!receiver().isCurrentThread()) {
			receiver().enqueWithPriority(MachineTransit.newBusyTransit(event, this, flag));
			return;
		}
		doBusyTransit(event, flag);
	}

	@Override
	public final void busyTransitLater(FsmEvent event) {
		receiver().enqueWithPriority(MachineTransit.newBusyTransit(event, this, false));
	}

	/**
	 * Applies machine-specific rules and performs busy transitions.
	 * @param event The transit event.
	 * @param flag The flag passed on to the transition.
	 */
	protected final void doBusyTransit(FsmEvent event, boolean flag) {
		Logger.machineEventReport(this + ": doBusyTransit(" + event + ',' + flag + ") ENTERING");
		doBusyTransitInternal(event, flag);
		Logger.machineEventReport(this + ": doBusyTransit(" + event + ',' + flag + ") EXITING");
		if (event != null && event.isToIdle()) {
			Logger.machineEventReport(this + "-----------------------------------------------");
		}
	}

	/**
	 * Subclasses override this method to apply their specific rules.
	 */
	protected abstract void doBusyTransitInternal(FsmEvent event, boolean flag);

	/**
	 * Locks the receiving machine for the given caller.
     * The lock is only acquired on the successful operation.
     *
	 * @param caller The caller executing this operation.
	 * @param event The event for triggered post-lock transit.
	 * @return <code>true</code> if the lock has been acquired.
	 */
	@Override
	public boolean fsmSetBusy(Level caller, FsmEvent event) {
		if (!receiver().isCurrentThread()) {
			// Read the volatile snapshot once, so both checks see one consistent state without
			// taking the lock. The check is repeated under the lock when the queued task runs.
			Snapshot snap = snapshot;
			if (snap.level < caller.getLevel() && snap.modality == FREE) {				
				Logger.machineEventReport(this + ": fsmSetBusy deferred.");
				FutureTask<Boolean> job = new FutureTask<Boolean>(new SetBusy(event, caller, this));
				receiver().enqueWithPriority(MachineTransit.newTransitTask(caller, job));
				// Blocks the caller for up to 3 seconds; on timeout the result is false even if
				// the task runs later.
				return waitAndGet(job);
			}
			return false;
		}
		synchronized (this) {
			// The lock is granted only to a caller at a strictly higher level than this machine,
			// and only while the machine is free.
			if (level >= caller.getLevel() || modality != FREE) {
				return false;
			}
			if (Logger.isEnabled()) {
				if (caller != master) {
					Logger.machineEventReport(this + ": master " + master + " --> " + caller);
				}
			}
			master = caller;
			// Every change to level, modality or master must be followed by a new Snapshot, or the
			// lock-free readers see stale values.
			snapshot = new Snapshot();
		}
		// The event is processed while the machine is still FREE but already has its new master,
		// so canTransit lets it through; BUSY is set only afterwards.
		transit(event);
		synchronized (this) {
			if (Logger.isEnabled()) {
				if (modality != BUSY) {
					Logger.machineEventReport(this + ": modality FREE --> BUSY");
				}
			}
			modality = BUSY;
			snapshot = new Snapshot();
		}
		return true;
	}

	/**
	 * Unlocks the receiving machine locked with fsmSetBusy().
	 *
	 * @param caller Reference to the caller (the master).
	 * @param event The event for triggered post-unlock transit.
	 * @return <code>true</code> if the receiving machine has been unlocked.
	 */
	@Override
	public boolean fsmSetFree(Level caller, FsmEvent event) {
		if (!receiver().isCurrentThread()) {
			Snapshot snap = snapshot;
			if (snap.master != null && snap.master.equals(caller)) {
				Logger.machineEventReport(this + ": fsmSetFree deferred.");
				FutureTask<Boolean> task = new FutureTask<Boolean>(new SetFree(event, caller, this));
				receiver().enqueWithPriority(MachineTransit.newTransitTask(caller, task));
				return waitAndGet(task);
			}
			return false;
		}
		synchronized (this) {
			// Only the current master can unlock.
			if (master == null || !master.equals(caller)) {
				return false;
			}
			if (Logger.isEnabled()) {
				if (oldMaster != master) {
					Logger.machineEventReport(this + ": oldMaster " + oldMaster + " --> " + master);
				}
				Logger.machineEventReport(this + ": master " + master + " --> null");
				if (modality != FREE) {
					Logger.machineEventReport(this + ": modality BUSY --> FREE");
				}
			}
			// The master is kept in oldMaster so that reduceLevel can later pass the reduction on
			// to it.
			oldMaster = master;
			master = null;
			modality = FREE;
			snapshot = new Snapshot();
		}
		transit(event);
		return true;
	}

	@Override
	public synchronized void increaseLevel() {
		if (master != null) {
			// A level increase is passed on to the master first, which can cascade up the chain of
			// masters.
			master.increaseLevel();
		}
		if (Logger.isEnabled()) {
			Logger.machineEventReport(this + ": level " + level + " --> " + (level + 1));
		}
		level++;
		snapshot = new Snapshot();
	}

	@Override
	public synchronized void reduceLevel() {
		// The level never goes below zero.
		if (level > 0) {
			if (Logger.isEnabled()) {
				Logger.machineEventReport(this + ": level " + level + " --> " + (level - 1));
			}
			level--;
		}
		if (oldMaster != null) {
			if (Logger.isEnabled()) {
				Logger.machineEventReport(this + ": reducing level for oldMaster " + oldMaster);
			}
			// The previous master is reduced once, and then forgotten.
			oldMaster.reduceLevel();
			if (Logger.isEnabled()) {				
				Logger.machineEventReport(this + ": oldMaster " + oldMaster + " --> null");
			}
			oldMaster = null;
		}
		snapshot = new Snapshot();
	}

	@Override
	public int getLevel() {
		// Reads from the snapshot, so this needs no lock.
		return snapshot.level;
	}

	/**
	 * Sets modality of this machine to free.
	 */
	protected synchronized void setFree() {
		if (modality != FREE) {
			Logger.machineEventReport(this + ": modality BUSY --> FREE");
		}
		modality = FREE;
		snapshot = new Snapshot();
	}

	@Override
	public boolean isFree() {
		return snapshot.modality == FREE;
	}
	
	/**
	 * Resets modality to free and level to zero, then busy-transits on the given event.
	 * @param event The event to transit on, or null for none.
	 */
	protected void jumpBack(FsmEvent event) {
		synchronized (this) {
			if (Logger.isEnabled()) {
				if (modality != FREE) {
					Logger.machineEventReport(this + ": modality BUSY --> FREE");
				}
				if (level != 0) {
					Logger.machineEventReport(this + ": level " + level + " --> 0");
				}
			}
			modality = FREE;
			level = 0;
			snapshot = new Snapshot();
		}
		if (event != null) {
			busyTransit(event);
		}
	}

	@Override
	public void addCompanion(Machine companion) {
		companions.put(companion.getIndexValue(), companion);
	}

	@Override
	public void removeCompanion(Machine companion) {
		companions.remove(companion.getIndexValue());
	}

	@Override
	public Map<Integer, Machine> getCompanions() {
		return companions;
	}
	
	/**
	 * Waits finite amount of time for the completion of the given job.
	 * @param job Reference to the task job.
	 * @return <code>true</code> if job completion was successful within the given time limit.
	 */
	private boolean waitAndGet(Future<Boolean> job) {
		// The 3-second wait covers both the time spent in the queue and the execution. On
		// interrupt or timeout the task is cancelled without interrupting it, so a running task
		// still completes.
		Throwable thr;
		try {
			return job.get(3L, TimeUnit.SECONDS);
		} catch (InterruptedException ex) {
			job.cancel(false);
			thr = ex;
		} catch (TimeoutException ex) {
			job.cancel(false);
			thr = ex;
		} catch (CancellationException | ExecutionException ex) {
			// Any failure is logged and reported as false, the same as a refused lock.
			thr = ex;
		}
		Logger.machineEventError("Deferred operation failed: " + thr);
		return false;
	}
	
	/**
	 * This class constitutes the immutable snapshot of the fields shown 
	 * in the constructor.
	 */
	private final class Snapshot {
		final int level;
		final int modality;
		final Level master;

		Snapshot() {
			this.level = BaseMachine.this.level;
			this.modality = BaseMachine.this.modality;
			this.master = BaseMachine.this.master;
		}
	}
	
	/**
	 * This class represents a task job that runs machine.fsmSetFree() asynchronously.
	 */
	private static final class SetFree extends MachineTransit.AbstractTransit implements Callable<Boolean> {
		SetFree(FsmEvent event, Level caller, Machine machine) {
			super(event, caller, machine);
		}

		@Override
		public Boolean call() throws Exception {
			try {
			    // This runs on the receiver thread, so the call takes the direct path and is not
			    // deferred again.
			    return machine.fsmSetFree(caller, event);
			}
			finally {
				Logger.machineEventReport(this + ": deferred fsmSetFree finished.");
			}
		}
	}

	/**
	 * This class represents a task job that runs machine.fsmSetBusy() asynchronously.
	 */
	private static final class SetBusy extends MachineTransit.AbstractTransit implements Callable<Boolean> {
		SetBusy(FsmEvent event, Level caller, Machine machine) {
			super(event, caller, machine);
		}

		@Override
		public Boolean call() throws Exception {
			try {
			    return machine.fsmSetBusy(caller, event);
			}
			finally {
				Logger.machineEventReport(this + ": deferred fsmSetBusy finished.");
			}
		}
	}
}
