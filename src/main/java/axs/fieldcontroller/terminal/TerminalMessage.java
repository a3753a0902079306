/*
 * Keeps a terminal's mode flags (identification, modality, forced direction, defcon, mandatory
 * function, authorization control and others) and its lock, open and emergency states, and changes
 * them only through the command queue. The public setters wrap each request in a StatusFlagMessage
 * or a ControlMessage and enqueue it. messageSwitcher later hands each message to
 * setStatusFlagImpl, setLockedImpl or setNormalImpl. These compare the request with the current
 * TerminalStatus, clear any conflicting bits, report every change with its alarm through the
 * status notifier, and end with align to update the displays. The status getters read the
 * TerminalStatus directly and do not go through the queue.
 */
package axs.fieldcontroller.terminal;

import axs.db.ObjectStatus;
import axs.db.types.Alarms;
import axs.fieldcontroller.ControlMessage;
import axs.object.status.ControlStatus;
import axs.object.status.StatusObserver;
import axs.object.status.TerminalStatus;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.MessageConstants;
import axs.util.message.run.RunMessage;

/**
 * Message driven terminal: the commands that change its modes (identification, modality, forced
 * direction, defcon, lock and open states mirrored from the gate) wait in the command queue and
 * are applied on the terminal thread once the terminal is idle.
 */
public abstract class TerminalMessage extends TerminalConfig {

	/**
	 * The six identification modes. StatusFlag entries hold this very array, and getGroupDefault
	 * tells groups apart by identity (==), so each group must stay one shared instance.
	 */
	private static final int[] IDENTIFICATION = { TerminalStatus.CARD_OPERATION, TerminalStatus.CARD_PIN_OPERATION, TerminalStatus.CODE_OPERATION,
			TerminalStatus.CODE_PIN_OPERATION, TerminalStatus.CARD_CODE_OPERATION, TerminalStatus.CARD_CODE_PIN_OPERATION };

	/**
	 * The three modalities. When the last one is cleared, getGroupDefault falls back to automatic.
	 */
	private static final int[] MODALITY = { TerminalStatus.AUTOMATIC_OPERATION, TerminalStatus.MANUAL_OPERATION, TerminalStatus.SEMI_AUTOMATIC_OPERATION };

	/**
	 * The two forced directions. getGroupDefault gives no fallback for this group, so clearing
	 * both leaves no forced flag set.
	 */
	private static final int[] FORCED = { TerminalStatus.FORCED_ENTRY_OPERATION, TerminalStatus.FORCED_EXIT_OPERATION };

	/**
	 * The defcon levels. Like the forced group, it may end up with no bit set.
	 */
	private static final int[] DEFCON = { TerminalStatus.DEFCON_1, TerminalStatus.DEFCON_2 };

	/**
	 * No StatusFlag entry uses this list. Only setLockedImpl and setNormalImpl read it, and they
	 * cast each value to byte before reporting it.
	 */
	private static final int[] LOCKS = { ControlStatus.LOCK_ENTRY, ControlStatus.LOCK_EXIT, ControlStatus.OPEN_ENTRY, ControlStatus.OPEN_EXIT,
			ControlStatus.EMERGENCY, ControlStatus.LOCK, ControlStatus.OPEN };

	/**
	 * The status flags of a terminal with the alarm each change raises. The flags of one group
	 * (identification modes, modalities, forced directions, defcon levels) exclude each other:
	 * setting one clears the others, in the status and in the stored object status.
	 */
	public enum StatusFlag {
		AUTOMATIC_OPERATION(TerminalStatus.AUTOMATIC_OPERATION, Alarms.TERMINAL_AUTOMATIC, MODALITY),
		MANUAL_OPERATION(TerminalStatus.MANUAL_OPERATION, Alarms.TERMINAL_MANUAL, MODALITY),
		SEMI_AUTOMATIC_OPERATION(TerminalStatus.SEMI_AUTOMATIC_OPERATION, Alarms.TERMINAL_SEMI_AUTOMATIC, MODALITY),
		CARD_OPERATION(TerminalStatus.CARD_OPERATION, Alarms.TERMINAL_CARD_OPERATION, IDENTIFICATION),
		CARD_PIN_OPERATION(TerminalStatus.CARD_PIN_OPERATION, Alarms.TERMINAL_CARD_PIN_OPERATION, IDENTIFICATION),
		CODE_OPERATION(TerminalStatus.CODE_OPERATION, Alarms.TERMINAL_CODE_OPERATION, IDENTIFICATION),
		CODE_PIN_OPERATION(TerminalStatus.CODE_PIN_OPERATION, Alarms.TERMINAL_CODE_PIN_OPERATION, IDENTIFICATION),
		CARD_CODE_OPERATION(TerminalStatus.CARD_CODE_OPERATION, Alarms.CARD_CODE_OPERATION, IDENTIFICATION),
		CARD_CODE_PIN_OPERATION(TerminalStatus.CARD_CODE_PIN_OPERATION, Alarms.CARD_CODE_PIN_OPERATION, IDENTIFICATION),
		FORCED_ENTRY_OPERATION(TerminalStatus.FORCED_ENTRY_OPERATION, Alarms.FORCED_ENTRY_OPERATION, FORCED),
		FORCED_EXIT_OPERATION(TerminalStatus.FORCED_EXIT_OPERATION, Alarms.FORCED_EXIT_OPERATION, FORCED),
		DEFCON_1(TerminalStatus.DEFCON_1, Alarms.DEFCON_1, DEFCON),
		DEFCON_2(TerminalStatus.DEFCON_2, Alarms.DEFCON_2, DEFCON),
		/**
		 * From here to the end of the enum the entries have no group: each toggles on its own, and
		 * persist writes only its own bit.
		 */
		MANDATORY_FUNCTION(TerminalStatus.MANDATORY_FUNCTION, Alarms.MANDATORY_FUNCTION, null),
		NO_AUTHORIZATION_CONTROL(TerminalStatus.NO_AUTHORIZATION_CONTROL, Alarms.NO_AUTHORIZATION_CONTROL, null),
		INTERACTIVE(TerminalStatus.INTERACTIVE, Alarms.TERMINAL_INTERACTIVE, null),
		DEGRADATED_MODE(TerminalStatus.DEGRADATED_MODE, Alarms.TERMINAL_DEGRADED_MODE, null),
		OUT_OF_ORDER(TerminalStatus.OUT_OF_ORDER, Alarms.OUT_OF_ORDER, null);

		/**
		 * getFlag finds an entry by this bit through a linear scan, so the scan assumes no two
		 * entries share a bit.
		 */
		private final byte bit;
		private final short alarm;
		private final int[] group;

		private StatusFlag(byte bit, short alarm, int[] group) {
			this.bit = bit;
			this.alarm = alarm;
			this.group = group;
		}

		public byte getBit() {
			return bit;
		}

		public short getAlarm() {
			return alarm;
		}

		public boolean isGrouped() {
			return group != null;
		}

		/**
		 * Scans the entries in declaration order and returns null when no entry carries the bit.
		 */
		public static StatusFlag getFlag(byte bit) {
			for (StatusFlag flag : values()) {
				if (flag.bit == bit) {
					return flag;
				}
			}
			return null;
		}

		public static boolean isGroupedFlag(byte bit) {
			return getGroupedFlag(bit) != null;
		}

		/** The flag of the bit when it belongs to a group, else null. */
		public static StatusFlag getGroupedFlag(byte bit) {
			final StatusFlag flag = getFlag(bit);
			return flag != null && flag.isGrouped() ? flag : null;
		}

		/**
		 * Writes the flag into the stored object status together with the other flags of its
		 * group, as the terminal holds them now.
		 *
		 * @return whether the stored status changed
		 */
		public boolean persist(boolean value, ObjectStatus os, TerminalMessage controller) {
			boolean changed = false;
			if (group == null) {
				if (os.getBit(bit) != value) {
					os.setBit(value, bit);
					changed = true;
				}
				return changed;
			}
			// Rewrites every bit of the group, not only this flag's bit, so the stored group
			// matches the exclusion rule.
			for (int i = 0; i < group.length; i++) {
				final boolean v;
				if (group[i] == bit) {
					v = value;
				} else {
					// Setting this flag writes every other member as false. Clearing it keeps each
					// other member as the controller holds it now, or writes false when there is
					// no controller. Example: persisting MANUAL_OPERATION true writes AUTOMATIC
					// and SEMI_AUTOMATIC false. Persisting it false while the terminal holds
					// AUTOMATIC writes AUTOMATIC true.
					v = !value && controller != null && controller.getTerminalStatus().getBit(group[i]);
				}
				// A bit is written only when it differs, so the returned flag reports a real
				// change.
				if (os.getBit(group[i]) != v) {
					os.setBit(v, group[i]);
					changed = true;
				}
			}
			return changed;
		}

		/** The flag set when no flag of this group is left: automatic, card operation. */
		StatusFlag getGroupDefault() {
			// The group is matched by array identity. FORCED and DEFCON return null, so clearing
			// their last member sets nothing in its place.
			if (group == MODALITY) {
				return AUTOMATIC_OPERATION;
			}
			if (group == IDENTIFICATION) {
				return CARD_OPERATION;
			}
			return null;
		}

		int[] getGroup() {
			return group;
		}
	}

	/**
	 * Command setting a status flag of the terminal.
	 */
	public static final class StatusFlagMessage extends Message {
		private static final long serialVersionUID = 1L;

		private final StatusFlag flag;

		public StatusFlagMessage(StatusFlag flag, boolean value) {
			// The value travels boxed as the message payload. messageSwitcher dispatches this
			// message by its type, not by its code.
			super(TERM_INTERNAL_STATUS_FLAG, Boolean.valueOf(value));
			this.flag = flag;
		}

		public StatusFlag getFlag() {
			return flag;
		}

		public boolean getValue() {
			// The cast holds because the constructor always stores a Boolean.
			return ((Boolean) getMessage()).booleanValue();
		}
	}

	@Override
	protected StatusObserver createStatusPersistanceLayer() {
		return new TerminalStatusPersistanceLayer(this);
	}

	@Override
	public boolean isIdle() {
		// False while there is no state machine yet, and otherwise whatever the machine reports.
		return getMachine() != null && getMachine().isIdle();
	}

	// ////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// COMMANDS /////////////////////////////////////////////

	protected final void setStatusFlag(StatusFlag flag, boolean value) {
		// Nothing changes here. The flag is applied later, when messageSwitcher takes this message
		// from the queue.
		enqueCommand(new StatusFlagMessage(flag, value));
	}

	@Override
	protected void messageSwitcher(Message msg) {
		// Checked in this order: runnable, status flag, control code. A message of any other type
		// falls through every branch and is dropped without a log entry.
		if (msg instanceof RunMessage) {
			final Runnable run = ((RunMessage) msg).getRunnable();
			// A run message without a runnable is skipped.
			if (run != null) {
				run.run();
			}
		} else if (msg instanceof StatusFlagMessage) {
			setStatusFlagImpl(((StatusFlagMessage) msg).getFlag(), ((StatusFlagMessage) msg).getValue());
		} else if (msg instanceof ControlMessage) {
			final boolean value = ((ControlMessage) msg).getValue();
			// Lock, open and emergency codes go to setLockedImpl with the matching gate alarm.
			// Degraded, out-of-order and identification codes go to setStatusFlagImpl, the same
			// path a StatusFlagMessage takes.
			switch (msg.getCode()) {
			case MessageConstants.TERM_INTERNAL_LOCK:
				setLockedImpl(ControlStatus.LOCK, value, Alarms.GATE_LOCK);
				break;
			case MessageConstants.TERM_INTERNAL_LOCK_ENTRY:
				setLockedImpl(ControlStatus.LOCK_ENTRY, value, Alarms.GATE_LOCK_ENTRY);
				break;
			case MessageConstants.TERM_INTERNAL_LOCK_EXIT:
				setLockedImpl(ControlStatus.LOCK_EXIT, value, Alarms.GATE_LOCK_EXIT);
				break;
			case MessageConstants.TERM_INTERNAL_OPEN:
				setLockedImpl(ControlStatus.OPEN, value, Alarms.GATE_OPEN);
				break;
			case MessageConstants.TERM_INTERNAL_OPEN_ENTRY:
				setLockedImpl(ControlStatus.OPEN_ENTRY, value, Alarms.GATE_OPEN_ENTRY);
				break;
			case MessageConstants.TERM_INTERNAL_OPEN_EXIT:
				setLockedImpl(ControlStatus.OPEN_EXIT, value, Alarms.GATE_OPEN_EXIT);
				break;
			case MessageConstants.TERM_INTERNAL_EMERGENCY:
				setLockedImpl(ControlStatus.EMERGENCY, value, Alarms.GATE_EMERGENCY);
				break;
			// The normal command ignores the value it carries. It always clears every lock, open
			// and emergency bit.
			case MessageConstants.TERM_INTERNAL_NORMAL:
				setNormalImpl();
				break;
			case MessageConstants.TERM_INTERNAL_DEGRADED:
				setStatusFlagImpl(StatusFlag.DEGRADATED_MODE, value);
				break;
			case MessageConstants.TERM_INTERNAL_OUT_OF_ORDER:
				setStatusFlagImpl(StatusFlag.OUT_OF_ORDER, value);
				break;
			case MessageConstants.TERM_INTERNAL_CARD_OP:
				setStatusFlagImpl(StatusFlag.CARD_OPERATION, value);
				break;
			case MessageConstants.TERM_INTERNAL_CODE_OP:
				setStatusFlagImpl(StatusFlag.CODE_OPERATION, value);
				break;
			case MessageConstants.TERM_INTERNAL_CARD_CODE_OP:
				setStatusFlagImpl(StatusFlag.CARD_CODE_OPERATION, value);
				break;
			case MessageConstants.TERM_INTERNAL_CARD_PIN_OP:
				setStatusFlagImpl(StatusFlag.CARD_PIN_OPERATION, value);
				break;
			case MessageConstants.TERM_INTERNAL_CODE_PIN_OP:
				setStatusFlagImpl(StatusFlag.CODE_PIN_OPERATION, value);
				break;
			case MessageConstants.TERM_INTERNAL_CARD_CODE_PIN_OP:
				setStatusFlagImpl(StatusFlag.CARD_CODE_PIN_OPERATION, value);
				break;
			case MessageConstants.TERM_INTERNAL_USER_SELECTED:
				// User selection has no StatusFlag entry. It is reported directly, and only when
				// it changes, so a repeated command raises no alarm and triggers no align.
				if (getTerminalStatus().isUserSelected() != value) {
					notifyStatusChange(ControlStatus.USER_SELECTED, value, Alarms.USER_SELECTED);
					align();
				}
				break;
			default:
				// Unknown codes are logged only while the logger is enabled; otherwise they are
				// dropped silently.
				if (Logger.isEnabled()) {
					Logger.statemachineReport("Unknown command message in " + getName() + " command queue: " + msg);
				}
				break;
			}
		}
	}

	/**
	 * Sets a flag; a flag of a group clears the others of the group first, and clearing the last
	 * flag of the identification or modality group falls back to card operation or automatic.
	 */
	protected void setStatusFlagImpl(StatusFlag flag, boolean value) {
		final TerminalStatus status = getTerminalStatus();
		// A request that matches the current bit returns here, so it reports no change, raises no
		// alarm and skips align.
		if (status.getBit(flag.getBit()) == value) {
			return;
		}
		final int[] group = flag.getGroup();
		// Before setting a grouped flag, each other member that is set is cleared first, each with
		// its own alarm, so the group never shows two flags at once.
		if (value && group != null) {
			for (int i = 0; i < group.length; i++) {
				if (group[i] != flag.getBit() && status.getBit(group[i])) {
					// Every bit in the four groups has an entry, so this lookup finds one for each
					// member that is set.
					final StatusFlag other = StatusFlag.getFlag((byte) group[i]);
					notifyStatusChange(other.getBit(), false, other.getAlarm());
				}
			}
		}
		notifyStatusChange(flag.getBit(), value, flag.getAlarm());
		if (!value && group != null) {
			// After the clear is reported, the whole group is read again to see whether any member
			// is still set.
			boolean any = false;
			for (int i = 0; i < group.length; i++) {
				any |= status.getBit(group[i]);
			}
			final StatusFlag fallback = flag.getGroupDefault();
			// Example: clearing MANUAL_OPERATION while it is the only modality set leaves no bit
			// in the group, so AUTOMATIC_OPERATION is set with its alarm. Clearing
			// AUTOMATIC_OPERATION itself matches fallback == flag, so the modality group stays
			// empty. Clearing a forced or defcon flag has no fallback at all.
			if (!any && fallback != null && fallback != flag) {
				notifyStatusChange(fallback.getBit(), true, fallback.getAlarm());
			}
		}
		align();
	}

	/**
	 * Lock, open and emergency states exclude each other, as on the gate they mirror.
	 */
	protected void setLockedImpl(byte bit, boolean value, short alarm) {
		final TerminalStatus status = getTerminalStatus();
		// Asking for a state the terminal already has does nothing, not even align.
		if (status.getBit(bit) == value) {
			return;
		}
		// Only setting a state clears the others. Clearing one leaves the rest as they are.
		if (value) {
			for (int i = 0; i < LOCKS.length; i++) {
				if (LOCKS[i] != bit && status.getBit(LOCKS[i])) {
					// Each conflicting bit is cleared with the alarm of the state being set, not
					// with its own. Example: setOpen(true) while LOCK is set clears LOCK and then
					// sets OPEN, both reported as GATE_OPEN.
					notifyStatusChange((byte) LOCKS[i], false, alarm);
				}
			}
		}
		notifyStatusChange(bit, value, alarm);
		align();
	}

	protected void setNormalImpl() {
		final TerminalStatus status = getTerminalStatus();
		// Each lock, open or emergency bit that is set is cleared with the NORMAL alarm. When none
		// is set, nothing is reported, but align still runs.
		for (int i = 0; i < LOCKS.length; i++) {
			if (status.getBit(LOCKS[i])) {
				notifyStatusChange((byte) LOCKS[i], false, Alarms.NORMAL);
			}
		}
		align();
	}

	/**
	 * Brings the displays in line with the status of the terminal and its gate.
	 */
	protected void align() {
		// Runs after every change applied here. It updates the displays from this terminal
		// together with its local and remote gate, then updates the forced-operation display.
		LayoutAlignment.align(this, this, getGateLocal(), getGateRemote(), getLayoutShellManager());
		LayoutAlignment.alignForcedOperation(this, getLayoutShellManager());
	}

	@Override
	public void notifyStatusChange(byte statusBit, boolean active, short alarmCode) {
		// Every status change in this class passes through these two overloads to the status
		// notifier.
		getStatusNotifier().genericSetter(statusBit, active, alarmCode);
	}

	@Override
	public void notifyStatusChange(byte statusBit, boolean active, short alarmCode, Object data) {
		getStatusNotifier().genericSetter(statusBit, active, alarmCode, data);
	}

	// ////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// PUBLIC SETTERS (queued) //////////////////////////////

	@Override
	public void setLock(boolean value) {
		// This setter and the ones below only enqueue a coded ControlMessage. messageSwitcher
		// matches the codes when the message is taken from the queue.
		enqueCommand(new ControlMessage(TERM_INTERNAL_LOCK, value));
	}

	@Override
	public void setLockEntry(boolean value) {
		enqueCommand(new ControlMessage(TERM_INTERNAL_LOCK_ENTRY, value));
	}

	@Override
	public void setLockExit(boolean value) {
		enqueCommand(new ControlMessage(TERM_INTERNAL_LOCK_EXIT, value));
	}

	@Override
	public void setOpen(boolean value) {
		enqueCommand(new ControlMessage(TERM_INTERNAL_OPEN, value));
	}

	@Override
	public void setOpenEntry(boolean value) {
		enqueCommand(new ControlMessage(TERM_INTERNAL_OPEN_ENTRY, value));
	}

	@Override
	public void setOpenExit(boolean value) {
		enqueCommand(new ControlMessage(TERM_INTERNAL_OPEN_EXIT, value));
	}

	@Override
	public void setEmergency(boolean value) {
		enqueCommand(new ControlMessage(TERM_INTERNAL_EMERGENCY, value));
	}

	@Override
	public void setNormal() {
		// The value is always true; setNormalImpl does not read it.
		enqueCommand(new ControlMessage(TERM_INTERNAL_NORMAL, true));
	}

	@Override
	public void setDegraded(boolean value) {
		enqueCommand(new ControlMessage(TERM_INTERNAL_DEGRADED, value));
	}

	@Override
	public void setOutOfOrder(boolean value) {
		enqueCommand(new ControlMessage(TERM_INTERNAL_OUT_OF_ORDER, value));
	}

	@Override
	public void setUserSelected(boolean value) {
		enqueCommand(new ControlMessage(TERM_INTERNAL_USER_SELECTED, value));
	}

	@Override
	public void setCardOperation(boolean value) {
		enqueCommand(new ControlMessage(TERM_INTERNAL_CARD_OP, value));
	}

	@Override
	public void setCodeOperation(boolean value) {
		enqueCommand(new ControlMessage(TERM_INTERNAL_CODE_OP, value));
	}

	@Override
	public void setCardCodeOperation(boolean value) {
		enqueCommand(new ControlMessage(TERM_INTERNAL_CARD_CODE_OP, value));
	}

	@Override
	public void setCardPinOperation(boolean value) {
		enqueCommand(new ControlMessage(TERM_INTERNAL_CARD_PIN_OP, value));
	}

	@Override
	public void setCodePinOperation(boolean value) {
		enqueCommand(new ControlMessage(TERM_INTERNAL_CODE_PIN_OP, value));
	}

	@Override
	public void setCardCodePinOperation(boolean value) {
		enqueCommand(new ControlMessage(TERM_INTERNAL_CARD_CODE_PIN_OP, value));
	}

	@Override
	public void setAutomaticOperation(boolean value) {
		// Modality, forced, defcon, mandatory function, interactive and authorization changes are
		// queued as StatusFlagMessage. The identification setters above use ControlMessage codes.
		// Both routes end in setStatusFlagImpl.
		setStatusFlag(StatusFlag.AUTOMATIC_OPERATION, value);
	}

	@Override
	public void setManualOperation(boolean value) {
		setStatusFlag(StatusFlag.MANUAL_OPERATION, value);
	}

	/**
	 * Manual operation asked by the gate for one direction: only a terminal of that direction
	 * takes it.
	 */
	public void setManualOperation(boolean manual, boolean direction) {
		// A request for another direction is dropped without queueing anything.
		if (isDirection(direction)) {
			setManualOperation(manual);
		}
	}

	@Override
	public void setSemiAutomaticOperation(boolean value) {
		setStatusFlag(StatusFlag.SEMI_AUTOMATIC_OPERATION, value);
	}

	@Override
	public void setForcedEntryOperation(boolean value) {
		setStatusFlag(StatusFlag.FORCED_ENTRY_OPERATION, value);
	}

	@Override
	public void setForcedExitOperation(boolean value) {
		setStatusFlag(StatusFlag.FORCED_EXIT_OPERATION, value);
	}

	@Override
	public void setMandatoryFunction(boolean value) {
		setStatusFlag(StatusFlag.MANDATORY_FUNCTION, value);
	}

	@Override
	public void setDefCon1(boolean value) {
		setStatusFlag(StatusFlag.DEFCON_1, value);
	}

	@Override
	public void setDefCon2(boolean value) {
		setStatusFlag(StatusFlag.DEFCON_2, value);
	}

	@Override
	public void setInteractive(boolean interactive) {
		setStatusFlag(StatusFlag.INTERACTIVE, interactive);
	}

	// no-argument forms of the remote status commands

	@Override
	public void setCardOperation() {
		setCardOperation(true);
	}

	@Override
	public void setCodeOperation() {
		setCodeOperation(true);
	}

	@Override
	public void setCardPinOperation() {
		setCardPinOperation(true);
	}

	@Override
	public void setCodePinOperation() {
		setCodePinOperation(true);
	}

	@Override
	public void setCardCodeOperation() {
		setCardCodeOperation(true);
	}

	@Override
	public void setCardCodePinOperation() {
		setCardCodePinOperation(true);
	}

	@Override
	public void setManualOperation() {
		setManualOperation(true);
	}

	@Override
	public void setSemiAutomaticOperation() {
		setSemiAutomaticOperation(true);
	}

	@Override
	public void setAutomaticOperation() {
		setAutomaticOperation(true);
	}

	@Override
	public void setForcedEntryOperation() {
		setForcedEntryOperation(true);
	}

	@Override
	public void setForcedExitOperation() {
		setForcedExitOperation(true);
	}

	@Override
	public void setNotForcedOperation() {
		// Queues two separate clear commands. The forced group has no fallback, so afterwards
		// neither direction is forced.
		setForcedEntryOperation(false);
		setForcedExitOperation(false);
	}

	@Override
	public void setMandatoryFunction() {
		setMandatoryFunction(true);
	}

	@Override
	public void setOptionalFunction() {
		setMandatoryFunction(false);
	}

	@Override
	public void setModalityDefCon1() {
		setDefCon1(true);
	}

	@Override
	public void setModalityDefCon2() {
		setDefCon2(true);
	}

	@Override
	public void setModalityNoDefCon() {
		// Clears both defcon levels with two queued commands, leaving no defcon bit set.
		setDefCon1(false);
		setDefCon2(false);
	}

	@Override
	public void setAuthorizationControl() {
		// Authorization control is stored inverted: turning it on clears NO_AUTHORIZATION_CONTROL.
		setStatusFlag(StatusFlag.NO_AUTHORIZATION_CONTROL, false);
	}

	@Override
	public void setNoAuthorizationControl() {
		setStatusFlag(StatusFlag.NO_AUTHORIZATION_CONTROL, true);
	}

	// ////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// STATUS ///////////////////////////////////////////////

	@Override
	public boolean isNormal() {
		// This getter and those below read the current TerminalStatus, so a command still waiting
		// in the queue does not show in them.
		return getTerminalStatus().isNormal();
	}

	@Override
	public boolean normalModality() {
		return getTerminalStatus().normalModality();
	}

	@Override
	public boolean isNormalForLayoutAlignment() {
		return getTerminalStatus().isNormalForLayoutAlignment();
	}

	@Override
	public boolean isBusy() {
		return getTerminalStatus().isBusy();
	}

	@Override
	public boolean isDisabled() {
		return getTerminalStatus().isDisabled();
	}

	@Override
	public boolean isUnconfigured() {
		return getTerminalStatus().isUnconfigured();
	}

	@Override
	public boolean isEmergency() {
		return getTerminalStatus().isEmergency();
	}

	@Override
	public boolean isLock() {
		return getTerminalStatus().isLock();
	}

	@Override
	public boolean isLockEntry() {
		return getTerminalStatus().isLockEntry();
	}

	@Override
	public boolean isLockExit() {
		return getTerminalStatus().isLockExit();
	}

	@Override
	public boolean isOpen() {
		return getTerminalStatus().isOpen();
	}

	@Override
	public boolean isOpenEntry() {
		return getTerminalStatus().isOpenEntry();
	}

	@Override
	public boolean isOpenExit() {
		return getTerminalStatus().isOpenExit();
	}

	@Override
	public boolean isUserSelected() {
		return getTerminalStatus().isUserSelected();
	}

	@Override
	public boolean isAutomaticOperation() {
		return getTerminalStatus().isAutomaticOperation();
	}

	@Override
	public boolean isManualOperation() {
		return getTerminalStatus().isManualOperation();
	}

	@Override
	public boolean isSemiAutomaticOperation() {
		return getTerminalStatus().isSemiAutomaticOperation();
	}

	@Override
	public boolean isCardOperation() {
		return getTerminalStatus().isCardOperation();
	}

	@Override
	public boolean isCardPinOperation() {
		return getTerminalStatus().isCardPinOperation();
	}

	@Override
	public boolean isCodeOperation() {
		return getTerminalStatus().isCodeOperation();
	}

	@Override
	public boolean isCodePinOperation() {
		return getTerminalStatus().isCodePinOperation();
	}

	@Override
	public boolean isCardCodeOperation() {
		return getTerminalStatus().isCardCodeOperation();
	}

	@Override
	public boolean isCardCodePinOperation() {
		return getTerminalStatus().isCardCodePinOperation();
	}

	@Override
	public boolean isForcedEntryOperation() {
		return getTerminalStatus().isForcedEntryOperation();
	}

	@Override
	public boolean isForcedExitOperation() {
		return getTerminalStatus().isForcedExitOperation();
	}

	@Override
	public boolean isMandatoryFunction() {
		return getTerminalStatus().isMandatoryFunction();
	}

	@Override
	public boolean isDefCon1() {
		return getTerminalStatus().isDefCon1();
	}

	@Override
	public boolean isDefCon2() {
		return getTerminalStatus().isDefCon2();
	}

	@Override
	public boolean isInteractive() {
		return getTerminalStatus().isInteractive();
	}

	@Override
	public boolean isDegraded() {
		// Reads the DEGRADATED_MODE bit that setDegraded changes.
		return getTerminalStatus().isDegradatedMode();
	}

	@Override
	public boolean isOutOfOrder() {
		return getTerminalStatus().isOutOfOrder();
	}

	/** A card is read in every identification mode that names the card. */
	@Override
	public boolean isCardAllowed() {
		return isCardOperation() || isCardPinOperation() || isCardCodeOperation() || isCardCodePinOperation();
	}

	/** A code is typed in every identification mode that names the code. */
	@Override
	public boolean isCodeAllowed() {
		return isCodeOperation() || isCodePinOperation() || isCardCodeOperation() || isCardCodePinOperation();
	}

	@Override
	public boolean isPinNecessary() {
		// Card-only, code-only and card-and-code operation need no PIN. Only the three PIN modes
		// return true.
		return isCardPinOperation() || isCodePinOperation() || isCardCodePinOperation();
	}

	@Override
	public boolean isControlOnAuthorization() {
		// True unless NO_AUTHORIZATION_CONTROL is set, which setNoAuthorizationControl does.
		return !getTerminalStatus().isNoAuthorizationControl();
	}
}
