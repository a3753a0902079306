/*
 * Gate whose special states (open, lock, emergency, out of order, unchecked transit and others)
 * are driven by control messages. Public setters wrap each request in a ControlMessage carrying a
 * numeric code and a boolean, and messageSwitcher later sends each code to the matching Impl
 * method. Each Impl method acts only when the requested value differs from the current one: it
 * notifies the status change, updates the terminal set where it does so, and calls a transit
 * strategy hook that drives or resets the gate state machine. Several setters first enqueue a
 * normalising command, so setNormalModalityImpl clears the other special states before the new one
 * is applied. openEntry and openExit enqueue one-shot opening commands that openImpl carries out
 * through the service terminal.
 */
package axs.fieldcontroller.gate;

import axs.fieldcontroller.ControlMessage;
import axs.fieldcontroller.InitialStatus;
import axs.fieldcontroller.gate.sqn.LogicalStatusPersistanceLayer;
import axs.gate.GSMPool;
import axs.object.status.StatusObserver;
import axs.terminal.TSMPool;
import axs.terminal.generic.rex.ren.RenTSM;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.run.RunMessage;
import axs.util.properties.TgSettings;
import axs.utilities.MultiState;
import axs.utilities.TGPool;

/**
 * Message driven implementation of Gates & Doors.
 * 
 */
public abstract class MessageGate extends Gate implements MultiState {

	/**
	 * These are the direction flags passed to the terminal set and carried by the open command, so
	 * true always means entry.
	 */
	private static final boolean ENTRY = true;
	private static final boolean EXIT = false;



	@Override
	protected StatusObserver createStatusPersistanceLayer() {
		return new LogicalStatusPersistanceLayer();
	}

	@Override
	public boolean isIdle() {
		// With no machine the gate never reports idle, which also makes openImpl ignore open
		// commands.
		if (getMachine() == null) {
			return false;
		}

		return getMachine().isIdle();
	}

	/**
	 * Process a command message.
	 */
	@Override
	protected void messageSwitcher(Message msg) {
		// Messages of any other type match neither branch and are dropped without a log entry.
		if (msg instanceof RunMessage) {
			Runnable run = ((RunMessage) msg).getRunnable();
			if (run != null) {
				run.run();
			}
		} else if (msg instanceof ControlMessage) {
			ControlMessage msgc = (axs.fieldcontroller.ControlMessage) msg;

			// Each code selects one Impl method and the message's boolean becomes its argument;
			// codes 720904, 720909 and 720912 ignore the boolean.
			switch (msg.getCode()) {
			case 720897:
				setLockImpl(msgc.getValue());
				break;

			case 720898:
				setLockExitImpl(msgc.getValue());
				break;

			case 720899:
				setLockEntryImpl(msgc.getValue());
				break;

			case 720900:
				setOpenImpl(msgc.getValue());
				break;

			case 720901:
				setOpenExitImpl(msgc.getValue());
				break;

			case 720902:
				setOpenEntryImpl(msgc.getValue());
				break;

			case 720906:
				openImpl(msgc.getValue());
				break;

			case 720903:
				setEmergencyImpl(msgc.getValue());
				break;

			case 720911:
				setForcedImpl(msgc.getValue());
				break;

			case 720905:
				setOutOfOrderImpl(msgc.getValue());
				break;

			case 720914:
				setUnlinkedIoImpl(msgc.getValue());
				break;

			// The code sent by setNormal and the one sent by setPriorityNormal both end in the
			// same normalisation.
			case 720904:
			case 720909:
				setNormalModalityImpl();
				break;

			case 720910:
				setUncheckedTransitImpl(msgc.getValue());
				break;

			case 720907:
				setManualEntryImpl(msgc.getValue());
				break;

			case 720908:
				setManualExitImpl(msgc.getValue());
				break;

			case 720913:
				setUserSelectedImpl(msgc.getValue());
				break;

			case 720912:
				checkManualImpl();
				break;
				
			// Unknown codes leave the gate state untouched and are logged only when logging is
			// enabled.
			default:
				if (Logger.isEnabled()) {
					Logger.statemachineReport("Unknown command message in " + getName() + " command queue");
				}
				break;
			}
		}
	}

	// PUBLIC INTERFACE: MASK MULTITHREAD METHODS TO Gate OPERATION (EXECUTED IN KERNEL THREAD)

	@Override
	public void setNormal() {
		// The true value is carried but never read, since this code's dispatch calls
		// setNormalModalityImpl without arguments.
		enqueCommand(new ControlMessage(720904, true));
	}

	@Override
	public void setLock(boolean value) {
		// When alwaysNormalize answers true, the normalisation command is enqueued before the lock
		// command, so the other special states are cleared before the lock is handled. The sibling
		// setters below follow the same two-step pattern.
		if (alwaysNormalize(value)) {
			this.setNormal();
		}

		enqueCommand(new ControlMessage(720897, value));
	}

	@Override
	public void setOpen(boolean value) {
		if (alwaysNormalize(value)) {
			this.setNormal();
		}

		enqueCommand(new ControlMessage(720900, value));
	}

	@Override
	public void setOpenEntry(boolean value) {
		if (alwaysNormalize(value)) {
			this.setNormal();
		}

		enqueCommand(new ControlMessage(720902, value));
	}

	@Override
	public void setOpenExit(boolean value) {
		if (alwaysNormalize(value)) {
			this.setNormal();
		}

		enqueCommand(new ControlMessage(720901, value));
	}

	@Override
	public void setLockEntry(boolean value) {
		if (alwaysNormalize(value)) {
			this.setNormal();
		}

		enqueCommand(new ControlMessage(720899, value));
	}

	@Override
	public void setLockExit(boolean value) {
		if (alwaysNormalize(value)) {
			this.setNormal();
		}

		enqueCommand(new ControlMessage(720898, value));
	}

	@Override
	public void setEmergency(boolean value) {
		// Uses the priority normalisation code and enque rather than enqueCommand, unlike the
		// ordinary setters above.
		if (alwaysNormalize(value)) {
			setPriorityNormal();
		}

		enque(new ControlMessage(720903, value));
	}

	// Keeps out call to possible outputs Commands from Gate Thread
	@Override
	public void setForced(boolean value) {
		// On the gate's own thread the change is applied at once instead of going through the
		// queue.
		if (isCurrentThread()) {
			setForcedImpl(value);
		} else {
			enque(new ControlMessage(720911, value));
		}
	}

	private void setPriorityNormal() {
		enque(new ControlMessage(720909, true));
	}

	@Override
	public void setManualEntry(boolean value) {
		// With manual management off the request is dropped, so no manual message reaches
		// messageSwitcher; the same holds for the exit and check variants.
		if (!TGPool.IS_MANUAL_MANAGED) {
			return;
		}

		enque(new ControlMessage(720907, value));
	}

	@Override
	public void setManualExit(boolean value) {
		if (!TGPool.IS_MANUAL_MANAGED) {
			return;
		}

		enque(new ControlMessage(720908, value));
	}

	@Override
	public void checkManual() {
		if (!TGPool.IS_MANUAL_MANAGED) {
			return;
		}

		enque(new ControlMessage(720912, true));
	}

	@Override
	public void setOutOfOrder(boolean value) {
		// Normalising is skipped when out of order is configured as inclusive, matching
		// setNormalModalityImpl, which keeps an inclusive out-of-order state.
		if (alwaysNormalize(value) && !getGateBean().isOutOfOrderInclusive()) {
			setPriorityNormal();
		}

		enque(new ControlMessage(720905, value));
	}

	@Override
	public void setUncheckedTransit(boolean value) {
		if (alwaysNormalize(value)) {
			setNormal();
		}

		enqueCommand(new ControlMessage(720910, value));
	}

	@Override
	public void setUserSelected(boolean value) {
		// No normalisation comes before user selection, so it can coexist with any other special
		// state.
		enque(new ControlMessage(720913, value));
	}

	protected void setUnlinkedIo(boolean value) {
		if (isCurrentThread()) {
			setUnlinkedIoImpl(value);
		} else {
			enque(new ControlMessage(720914, value));
		}
	}

	@Override
	public void setDisabled(boolean value) {
		// Unlike the queued setters, disabled and unconfigured are applied directly on the
		// caller's thread; a repeated call with the same value does nothing.
		if (isDisabled() != value) {
			notifyStatusChange((byte) 1, value, (short) 98);

			getTerminalSet().setDisabled(value);
		}
	}

	@Override
	public void setUnconfigured(boolean value) {
		if (isUnconfigured() != value) {
			notifyStatusChange((byte) 2, value, (short) 77);

			getTerminalSet().setUnconfigured(value);
		}
	}

	@Override
	public boolean isManualEntry() {
		return getTerminalSet().isManual(ENTRY);
	}

	@Override
	public boolean isManualExit() {
		return getTerminalSet().isManual(EXIT);
	}

	/**
	 * Return the gate to a normal status if normal modality is not already set: turns off all special states, except out of order when it is
	 * configured as inclusive.
	 */
	protected void setNormalModalityImpl() {
		// Nothing happens if the gate is already in normal modality. Each check below avoids
		// calling an Impl for a state that is already off. Every Impl that clears an open, lock,
		// emergency or out-of-order state may reset the machine through its strategy, so one
		// normalisation can trigger several resets.
		if (!normalModality()) {
			if (isOpenEntry()) {
				setOpenEntryImpl(false);
			}

			if (isOpenExit()) {
				setOpenExitImpl(false);
			}

			if (isOpen()) {
				setOpenImpl(false);
			}

			if (isLock()) {
				setLockImpl(false);
			}

			if (isLockEntry()) {
				setLockEntryImpl(false);
			}

			if (isLockExit()) {
				setLockExitImpl(false);
			}

			if (isEmergency()) {
				setEmergencyImpl(false);
			}

			if (isUncheckedTransit()) {
				// Unchecked transit is cleared here directly, like the other special states.
				setUncheckedTransitImpl(false);
			}

			// An inclusive out-of-order state survives normalisation.
			if (isOutOfOrder() && !getGateBean().isOutOfOrderInclusive()) {
				setOutOfOrderImpl(false);
			}

			// Forced, unlinked IO and user selected are not cleared here; after the individual
			// states, the terminal set as a whole is told to return to normal.
			getTerminalSet().setNormal();

			normalTransitStrategy();
		}
	}

	/**
	 * Hook invoked after the gate returned to normal status; no-op.
	 */
	private void normalTransitStrategy() {
		// nop
	}

	/**
	 * Re-applies the transit strategy of every special state currently set on the gate.
	 */
	@Override
	public void alignSpecialStates()
	{
		// Strategies are called with true only, without notifying status or updating terminals.
		// The lock strategies do nothing for true, and the out-of-order one resets the machine and
		// rechecks inputs whatever its argument.
		if(isUnlinkedIo())
		{
			unlinkedIoTransitStrategy(true);	
		}
		if(isOutOfOrder())
		{
			outOfOrderTransitStrategy(true);
		}
		if(isEmergency())
		{
			emergencyTransitStrategy(true);
		}

		if(isOpen())
		{
			openTransitStrategy(true);
		}
		if(isOpenEntry())
		{
			openEntryTransitStrategy(true);
		}
		if(isOpenExit())
		{
			openExitTransitStrategy(true);
		}

		if(isLock())
		{
			lockTransitStrategy(true);
		}
		if(isLockEntry())
		{
			lockEntryTransitStrategy(true);
		}
		if(isLockExit())
		{
			lockExitTransitStrategy(true);
		}

		if(isUncheckedTransit())
		{
			uncheckedTransitTransitStrategy(true);
		}		
	}

	protected void setOpenImpl(boolean value) {
		// Example: setOpenImpl(true) on a closed gate notifies the change, opens the terminals and
		// sends G_EVENT_TO_OPEN; a second setOpenImpl(true) does nothing because isOpen is already
		// true.
		if (isOpen() != value) {
			notifyStatusChange((byte) 10, value, (short) 101);
			getTerminalSet().setOpen(value);

			openTransitStrategy(value);
		}
	}

	protected void openTransitStrategy(boolean value) {
		// With no stateMachine the transit is skipped, but status and terminals were already
		// updated by the caller.
		if (stateMachine != null) {
			// Clearing the state restarts the machine through resetMachine rather than sending a
			// reverse event.
			if (value) {
				stateMachine.transit(GSMPool.G_EVENT_TO_OPEN);
			} else {
				resetMachine();
			}
		}
	}

	/**
	 * Same sequence as setOpenImpl, restricted to the entry direction.
	 */
	protected void setOpenEntryImpl(boolean value) {
		if (isOpenEntry() != value) {
			notifyStatusChange((byte) 6, value, (short) 20);
			getTerminalSet().setOpenEntry(value);

			openEntryTransitStrategy(value);
		}
	}

	protected void openEntryTransitStrategy(boolean value) {
		if (stateMachine != null) {
			if (value) {
				stateMachine.transit(GSMPool.G_EVENT_TO_OPEN_ENTRY);
			} else {
				resetMachine();
			}
		}
	}

	protected void setOpenExitImpl(boolean value) {
		if (isOpenExit() != value) {
			notifyStatusChange((byte) 7, value, (short) 21);
			getTerminalSet().setOpenExit(value);

			openExitTransitStrategy(value);
		}
	}

	protected void openExitTransitStrategy(boolean value) {
		if (stateMachine != null) {
			if (value) {
				stateMachine.transit(GSMPool.G_EVENT_TO_OPEN_EXIT);
			} else {
				resetMachine();
			}
		}
	}

	protected void setLockImpl(boolean value) {
		if (isLock() != value) {
			notifyStatusChange((byte) 9, value, (short) 16);
			getTerminalSet().setLock(value);
			lockTransitStrategy(value);
		}
	}

	protected void lockTransitStrategy(boolean value) {
		// Automatic States. Reset when the status is removed (after block)
		if (!value) {
			resetMachine();
		}
	}

	protected void setLockEntryImpl(boolean value) {
		if (isLockEntry() != value) {
			notifyStatusChange((byte) 4, value, (short) 17);
			getTerminalSet().setLockEntry(value);
			lockEntryTransitStrategy(value);
		}
	}

	protected void lockEntryTransitStrategy(boolean value) {
		// Automatic States. Reset when the status is removed (after block)
		if (!value) {
			resetMachine();
		}
	}

	protected void setLockExitImpl(boolean value) {
		if (isLockExit() != value) {
			notifyStatusChange((byte) 5, value, (short) 18);
			getTerminalSet().setLockExit(value);
			lockExitTransitStrategy(value);
		}
	}

	protected void lockExitTransitStrategy(boolean value) {
		// Automatic States. Reset when the status is removed (after block)
		if (!value) {
			resetMachine();
		}
	}

	protected void setEmergencyImpl(boolean value) {
		if (isEmergency() != value) {
			notifyStatusChange((byte) 11, value, (short) 14);

			// When enabling, the door-closed event is sent before the suspend event, so
			// emergencyTransitStrategy can then reopen the gate from a closed machine.
			if (value) {
				// Temporarily closing a forced gate, then open with Emergency in order to resume the necessary emergency passage.
				if (isForced() || isNotClosed()) {
					stateMachine.transit(GSMPool.G_EVENT_DOOR_CLOSED);
				}
			}

			// The suspend event is sent on every change, both when emergency is set and when it is
			// cleared.
			getMachine().transit(GSMPool.G_EVENT_SUSPEND, getMachine());

			getTerminalSet().setEmergency(value);
			emergencyTransitStrategy(value);
		}
	}

	protected void emergencyTransitStrategy(boolean value) {
		// Exclude initial calibration, startup
		if (stateMachine != null) {
			// Example: emergency set while the door is forced gives G_EVENT_DOOR_CLOSED,
			// G_EVENT_SUSPEND, then G_EVENT_TO_OPEN; emergency set on a closed gate, or cleared,
			// resets the machine and calls inputCheck instead.
			if (value && (isForced() || isNotClosed())) {
				stateMachine.transit(GSMPool.G_EVENT_TO_OPEN);
			} else {
				resetMachine();
				// In case of emergency, it checks whether a higher priority state is pending or not.
				inputCheck();
			}
		}
	}

	protected void setForcedImpl(boolean value) {
		if (isForced() != value) {
			// Only the status is notified; forced does not update the terminal set, and its
			// strategy hook is empty here.
			notifyStatusChange((byte) 14, value, (short) 15);
			forcedTransitStrategy(value);
		}
	}

	protected void forcedTransitStrategy(boolean value) {
		// nop
	}

	/**
	 * Subclasses decide how current inputs are re-read; it runs after the resets triggered by
	 * emergency or out-of-order changes.
	 */
	@Override
	protected abstract void inputCheck();

	protected void setManualEntryImpl(boolean value) {
		setManualImpl(value, ENTRY);
	}

	protected void setManualExitImpl(boolean value) {
		setManualImpl(value, EXIT);
	}

	private void setManualImpl(boolean value, boolean dir) {
		// Manual flags live in the terminal set, which is also where isManualEntry and
		// isManualExit read them.
		getTerminalSet().setManualOperation(value, dir);
	}

	private void checkManualImpl() {
		// skip state update if transit is pending for consistency
		if (!isBusy()) {
			// Both directions are reported with the flags the terminal set currently holds, entry
			// first.
			manualTransitStrategy(isManualEntry(), ENTRY);
			manualTransitStrategy(isManualExit(), EXIT);
		}
	}

	protected void manualTransitStrategy(boolean value, boolean dir) {

	}

	protected void setUncheckedTransitImpl(boolean value) {
		if (isUncheckedTransit() != value) {
			// Unchecked transit suspends the machine but, unlike emergency, does not update the
			// terminal set.
			notifyStatusChange((byte) 22, value, (short) 418);

			getMachine().transit(GSMPool.G_EVENT_SUSPEND, getMachine());

			uncheckedTransitTransitStrategy(value);
		}
	}

	/**
	 * Hook invoked when the unchecked transit state changes; no-op by default.
	 */
	protected void uncheckedTransitTransitStrategy(boolean value) {

	}

	// ////////////////////////////////////////////////////////////////////////////////////////
	// //////////// GATE MESSAGE LIFE CYCLE - INITIAL STATUS METHODS ///////////////////////////
	@Override
	protected InitialStatus buildInitialStatus() {
		return new MessageGateInitialStatus(this);
	}

	// ////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// RUN-TIME OUT OF ORDER ///////////////////////////////
	protected void setOutOfOrderImpl(boolean value) {
		byte status = 13;

		if (isOutOfOrder() != value) {
			notifyStatusChange(status, value, (short) 78);
			// As with emergency, the suspend event comes before the terminal update and the
			// strategy, whether the state is set or cleared.
			getMachine().transit(GSMPool.G_EVENT_SUSPEND, getMachine());

			getTerminalSet().setOutOfOrder(value);

			outOfOrderTransitStrategy(value);
		}
	}

	/**
	 * The argument is not read: both setting and clearing reset the machine and re-read inputs.
	 */
	protected void outOfOrderTransitStrategy(boolean value) {
		// Exclude initial calibration, startup
		if (stateMachine != null) {
			// In case of OOO, it checks whether a higher priority state is pending or not.
			resetMachine();
			inputCheck();
		}
	}

	protected void setUserSelectedImpl(boolean value) {
		byte status = 29;

		if (isUserSelected() != value) {
			notifyStatusChange(status, value, (short) 467);
			// User selection only notifies and calls an empty hook; neither terminals nor machine
			// change.
			userSelectedTransitStrategy(value);
		}
	}

	protected void userSelectedTransitStrategy(boolean value) {
		// Post Transit Strategies
	}

	// ////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// RUN-TIME UNLINKED FILTERED IO ////////////////////////
	/**
	 * Set the unlinked IO state for a gate, that is the input control filtering status.
	 */
	protected void setUnlinkedIoImpl(boolean value) {
		if (isUnlinkedIo() != value) {
			// Unlinked IO likewise only notifies and calls its hook.
			notifyStatusChange((byte) 23, value, (short) 532);
			unlinkedIoTransitStrategy(value);
		}
	}

	/**
	 * Hook invoked when the unlinked IO state changes; no-op by default.
	 */
	protected void unlinkedIoTransitStrategy(boolean value) {

	}

	// Enqueues one open command per requested transit; only one when multiple transits are filtered
	private void open(int count, boolean entry) {
		// Example: count 3 enqueues three open commands normally but only one when filtering is
		// on; count 0 or negative enqueues none.
		boolean filterMultipleTransits = getGateBean().isFilterMultipleTransits();
		for (int i = 0; i < count; i++) {
			if (filterMultipleTransits && i > 0) {
				return;
			}
			// The direction travels as the message's boolean and reaches openImpl through the
			// dispatch.
			enqueCommand(new ControlMessage(720906, entry));
		}
	}

	private boolean isOpenDirection(boolean entry) {
		return entry && isOpenEntry() || !entry && isOpenExit();
	}

	private boolean isLockDirection(boolean entry) {
		return entry && isLockEntry() || !entry && isLockExit();
	}

	/**
	 * Opens the gate for a single transit through the service terminal, if no special state prevents it.
	 */
	protected final void openImpl(boolean entry) {
		// Any open, lock, emergency or out-of-order state makes the command a silent no-op; forced
		// and unchecked transit do not block it.
		if (isOpen() || isOpenDirection(entry) || isLock() || isLockDirection(entry) || isEmergency() || isOutOfOrder()) {
			return;
		}

		// A busy or missing machine also discards the command without logging.
		if (!isIdle()) {
			return;
		}

		RenTSM serviceTerminal = getServiceTerminalStateMachine();
		Logger.statemachineReport("Processing \"open gate\" command...");
		// setMaster is attempted only when the service terminal exists and is idle, because &&
		// stops at the first false.
		if (serviceTerminal != null && serviceTerminal.isIdle() && setMaster(serviceTerminal)) {
			// The one-shot open is recorded and the terminals aligned to the direction before the
			// service terminal starts its button transit.
			setOpenOneShot(true, entry);
			getTerminalSet().alignTerminals(entry);
			serviceTerminal.transit(entry ? TSMPool.T_EVENT_TO_BUTTON_TRANSIT_ENTRY : TSMPool.T_EVENT_TO_BUTTON_TRANSIT_EXIT);
		} else if (Logger.isEnabled()) {
			Logger.statemachineError("Service terminal " + (serviceTerminal == null ? "unavailable" : "not idle")
					+ ": \"open gate\" command ignored.");
		}
	}

	@Override
	public void openEntry(Integer count) {
		// A null count is ignored rather than unboxed.
		if (count == null) {
			return;
		}

		openEntry(count.intValue());
	}

	@Override
	public void openExit(Integer count) {
		if (count == null) {
			return;
		}

		openExit(count.intValue());
	}

	@Override
	public void openEntry(int count) {
		open(count, ENTRY);
	}

	@Override
	public void openExit(int count) {
		open(count, EXIT);
	}

	@Override
	public void openEntryOneShot() {
		// Goes through the same path as openEntry(1), so the filter setting has no effect on a
		// single opening.
		openEntry(1);
	}

	@Override
	public void openExitOneShot() {
		openExit(1);
	}

	@Override
	public void setOpen() {
		setOpen(true);
	}

	@Override
	public void setOpenEntry() {
		setOpenEntry(true);
	}

	@Override
	public void setOpenExit() {
		setOpenExit(true);
	}

	@Override
	public void setLock() {
		setLock(true);
	}

	@Override
	public void setLockEntry() {
		setLockEntry(true);
	}

	@Override
	public void setLockExit() {
		setLockExit(true);
	}

	@Override
	public void setEmergency() {
		setEmergency(true);
	}

	@Override
	public void setUncheckedTransit() {
		setUncheckedTransit(true);
	}

	/**
	 * Restarts the gate state machine, when the settings allow the gate to be reset.
	 */
	protected void resetMachine() {
		// Each id lookup is wrapped so that a failure while building the log line falls back to a
		// generic message and does not stop the reset.
		if (Logger.isEnabled()) {
			try {
				Logger.statemachineReport("NAE - Request to reset Gate State Machine for gate: " + getBaseBean().getId());
			} catch (Throwable exc) {
				Logger.statemachineReport("NAE - Request to reset Gate State Machine for this gate (unknown id).");
			}
			try {
				Logger.statemachineReport("NAE - Request to reset Gate State Machine for gatestatemachine: "
						+ getMachine().getIndexValue());
			} catch (Throwable exc) {
				Logger.statemachineReport("NAE - Request to reset Gate State Machine for this gatestatemachine (unknown id).");
			}
		}

		// The machine is restarted only when the settings allow it; otherwise the request is only
		// logged.
		boolean gateResettable = TgSettings.isGateResettable();
		if (Logger.isEnabled()) {
			// With deep debugging on, a stack trace is printed to show where the reset was
			// requested.
			if (TgSettings.isDeepStateMachineDebug()) {
				Logger.printTrace("NOT AN ERROR: It is a debug exception to see the trace.");
			}
			Logger.statemachineError("NAE - Is reset allowed ? Answer: " + gateResettable);
		}

		if (gateResettable) {
			getMachine().restartAll();
		}
	}
}
