package axs.machine;

import axs.interfaces.local.support.Level;
import axs.statemachine.FsmEvent;
import axs.util.message.TwoTieredMessageReceiver;
import axs.utilities.MultiState;
import axs.utilities.Terminable;
import axs.utilities.basic.IElement;

import java.util.Map;

/**
 * Abstracts the state machine implementations.
 *
 */
public interface Machine extends IElement, Level, MultiState, Terminable {
    /**
     * Starts up the state machine itself.
	 */
	public void switchOn();
    /**
     * Shuts down the state machine itself.
	 */
	public void switchOff();
    /**
     * Restarts the state machine.
	 */
	public void restartAll();
    /**
     * Reports the state machine.
	 */
	public void report();
    /**
     * Checks, whether the state machine is currently in a given state.
	 * @return <B>true</B> if it is, <B>false</B> otherwise
	 */
	public boolean isInState(Integer destState);
    /**
     * Is the state associated with this stateId a next one to the current one?
	 */
	public boolean isNextState(Integer stateId);
    /**
     * Is the state associated with this stateId a previous one to the current one?
	 */
	public boolean isPreviousState(Integer stateId);
	/**
	 * Determines if a transit for the given id is a valid operation.
	 * @return true if it is, false otherwise.
	 */
	public boolean isValidTransit(Integer scopeId);
    /**
     * Gets the currently set state of the state machine.
	 * @return The state unique id
	 */
	public Integer getCurrentStateId();
    /**
     * Gets the currently set state of the state machine.
	 * @return The state name
	 */
	public String getCurrentStateName();
    /**
     * Triggers a state transit of the state machine having processed the given event in
     * the current state.
	 */
	public void transit(FsmEvent event);
	/**
	 * Triggers a busy transit of the state machine on the given event.
	 * @param event The event to be used for changing the state of the state machine.
	 */
	public void busyTransit(FsmEvent event);
	/**
	 * The same as busyTransit(FsmEvent), but adds one param in its signature.
	 */
	public void busyTransit(FsmEvent event, boolean messageFlag);
	/**
	 * Always queues the busy transit, even when called from the receiver thread.
	 */
	public void busyTransitLater(FsmEvent event);
	/**
	 * Triggers a state transit of the state machine having processed the given event in
     * the current state.
     *
	 * @param event The event to be applied
	 * @param messageFlag The flag passed on to the transition
	 */
	public void transit(FsmEvent event, boolean messageFlag);
	/**
	 * The transit is applied only when the machine is free, or when the given level is its master
	 * or the machine itself.
	 */
	public void transit(FsmEvent event, Level level);
	public void transit(FsmEvent event, Level level, boolean messageFlag);
    /**
     * Always queues the transit with this machine as the caller, even when called from the
     * receiver thread.
     */
    public void transitLater(FsmEvent event);
    /**
     * Locks the state machine for the given requester.
     * The lock is only acquired on the successful operation.
     *
     * @param lock Reference to the requester of the lock operation.
     * @param evt The event to be processed.
     * @return <code>true</code> if the lock has been acquired.
     */
    public boolean fsmSetBusy(Level lock, FsmEvent evt);
    /**
     * Unlocks the state machine locked with fsmSetBusy.
     *
     * @param unlock Reference to the requester of the unlock operation.
     * @param evt The event to be processed.
     * @return <code>true</code> if the receiving machine has been unlocked.
     */
    public boolean fsmSetFree(Level unlock, FsmEvent evt);
	/**
	 * Checks if the state machine is not busy.
	 * @return true if it is free, false otherwise.
	 */
	public boolean isFree();
    /**
     * Gets the map of companions to the receiving machine.
	 * @return The companions map
	 */
	public Map<Integer, Machine> getCompanions();
    /**
     * Adds a companion to the receiving machine.
     *
	 * @param machine The companion machine
	 */
	public void addCompanion(Machine machine);
    /**
     * Removes a companion.
     * @param machine The companion to remove.
     */
	public void removeCompanion(Machine machine);
	/**
	 * Gets access to the state machine input event channel.
	 */
	public TwoTieredMessageReceiver receiver();
}
