package axs.fieldcontroller.gate;

import axs.console.Console;
import axs.db.types.Alarms;
import axs.field.message.StatusChangedMessage;
import axs.field.objects.physical.FieldInput;
import axs.field.objects.physical.FieldOutput;
import axs.fieldcontroller.ControlMessage;
import axs.fieldcontroller.TerminalAndGateCommon;
import axs.fieldcontroller.UnlinkRequest;
import axs.fieldcontroller.gate.impl.IGate;
import axs.fieldcontroller.gate.io.GateInput;
import axs.fieldcontroller.gate.io.GateOutput;
import axs.gate.GSMPool;
import axs.gate.shells.GateShell;
import axs.interfaces.linkable.InputLinkable;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.linkable.TerminalLinkable;
import axs.interfaces.local.GateLocal;
import axs.interfaces.local.TerminalLocal;
import axs.interfaces.local.support.AdvancedTerminalModes;
import axs.interfaces.local.support.Level;
import axs.interfaces.local.support.ReasonContainer;
import axs.interfaces.local.support.TerminalModes;
import axs.interfaces.remote.GateRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.session.GateSessionData;
import axs.machine.Machine;
import axs.machine.MachineTransit;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.GateBean;
import axs.object.beans.IClassBean;
import axs.object.status.BaseStatusLogger;
import axs.object.status.GateStatus;
import axs.object.status.Status;
import axs.object.status.StatusObserver;
import axs.terminal.TerminalStateMachine;
import axs.terminal.generic.rex.ren.RenTSM;
import axs.util.AxsInfo;
import axs.util.ByteStore;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.MessageConstants;
import axs.util.message.SwipeMessage;
import axs.util.message.run.RunMessage;
import axs.util.thread.IMessageFilter;
import axs.utilities.basic.IdShop;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The gate controller of the field controller: it holds the gate bean and status, the gate state
 * machine its subclass builds, the terminals linked to it and the service terminal that opens it
 * on remote command. Every change of state runs on the gate thread: commands wait in the command
 * queue until the machine is idle, messages (machine transits, input changes, unlink requests,
 * chained swipes) are handled as they come.
 */
public abstract class Gate extends TerminalAndGateCommon implements GateLocal, GateRemote, IGate, GateShell, MessageConstants {

	/** Ioids: the first 16 entries are the ids of the input ports 1..16, the next 16 of the outputs. */
	private static final int PORTS = 16;

	protected GateBean cfg = null;

	protected Machine stateMachine = null;

	private GateStatus status = new GateStatus();

	private final TerminalSet terminalSet = new TerminalSet();

	/** Opens the gate for a single transit on remote command (openEntryOneShot, openExitOneShot). */
	private RenTSM serviceTerminal = null;

	/** The state machine or terminal that owns the current transit. */
	private Object master = null;

	private TerminalModes terminalMaster = null;

	private final Object masterLock = new Object();

	private volatile boolean linked = false;

	private volatile boolean standardTransitTime = true;

	private volatile boolean notReadyForTransit = false;

	private volatile ChainedSwipe chainedSwipe = null;

	private volatile boolean chainedTransit = false;

	private volatile boolean chainedTransitStarted = false;

	private final RawDataSession gateSessionData = new RawDataSession();

	/** Observers put on the status notifier of each linked input; they post its changes to this gate. */
	private final Map<FieldInput, StatusObserver> inputObservers = new HashMap<FieldInput, StatusObserver>();

	private final IMessageFilter commandFilter = new GateMessageFilter(this);

	// ////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// CONFIGURATION ////////////////////////////////////////

	@Override
	public void setClassBean(IClassBean classBean) {
		super.setClassBean(classBean);
		final GateBean old = this.cfg;
		// A null or equal bean leaves the gate unchanged and rebuilds nothing.
		if (classBean == null || classBean.equals(old)) {
			return;
		}
		if (old != null) {
			// the new bean goes on with the current status
			classBean.setStatus(old.getStatus());
		}
		this.cfg = (GateBean) classBean;
		// A bean whose status is not a GateStatus leaves the previous status object in use.
		if (classBean.getStatus() instanceof GateStatus) {
			this.status = (GateStatus) classBean.getStatus();
		}
		// Every new bean rebuilds the machines before the name is assigned.
		init();
		assignName();
	}

	/**
	 * Builds the machines of the gate on every new configuration bean: the service terminal first,
	 * then the gate state machine of the subclass.
	 */
	protected void init() {
		// A new service terminal with a new id replaces the old one on each call.
		serviceTerminal = new RenTSM(IdShop.sellInteger(), "service", this);
		initStateMachine();
		// The two machines are made companions of each other only when the subclass created a
		// state machine.
		if (stateMachine != null) {
			serviceTerminal.addCompanion(stateMachine);
			stateMachine.addCompanion(serviceTerminal);
		}
	}

	/**
	 * Creates the gate state machine into {@link #stateMachine}.
	 */
	protected abstract void initStateMachine();

	@Override
	public GateBean getGateBean() {
		return cfg;
	}

	@Override
	public IClassBean getClassBean() {
		return cfg;
	}

	@Override
	public AxsBean getAxsBean() {
		return cfg;
	}

	@Override
	public BaseBean getBaseBean() {
		return cfg;
	}

	@Override
	public Status getStatus() {
		return status;
	}

	public GateStatus getGateStatus() {
		return status;
	}

	@Override
	public short getType() {
		// With no bean, the type is 0.
		return getClassBean() == null ? 0 : getClassBean().getType();
	}

	@Override
	public int getIdKey() {
		return getId();
	}

	@Override
	public Informations getInfo() {
		return new AxsInfo(getBaseBean());
	}

	@Override
	public Machine getMachine() {
		return stateMachine;
	}

	public RenTSM getServiceTerminalStateMachine() {
		return serviceTerminal;
	}

	@Override
	public AdvancedTerminalModes getService() {
		return getServiceTerminalStateMachine();
	}

	/**
	 * The request-to-exit terminal of the gate; only gates with an exit button have one.
	 */
	@Override
	public TerminalModes getRen() {
		return null;
	}

	@Override
	public TerminalSet getTerminalSet() {
		return terminalSet;
	}

	@Override
	public GateSessionData getGateSessionData() {
		return gateSessionData;
	}

	@Override
	protected IMessageFilter getCommandMessageFilter() {
		return commandFilter;
	}

	/**
	 * Whether the message asks the gate for a transit: an open command or a cross message.
	 */
	public boolean isCross(Message m) {
		if (m == null) {
			return false;
		}
		switch (m.getCode()) {
		case GATE_INTERNAL_MULTI_PASSAGE:
		// Codes carry the group in the high 16 bits and the type in the low ones: group 2 with
		// type 5 would be 0x00020005.
		case (GATE_GROUP << 16) | GATE_CROSS_ENTRY_TYPE:
		case (GATE_GROUP << 16) | GATE_CROSS_EXIT_TYPE:
		case (GATE_GROUP << 16) | GATE_CROSS_FORCED_TYPE:
			return true;
		default:
			return false;
		}
	}

	// ////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// LINK /////////////////////////////////////////////////

	/**
	 * Links the IO ports named by the bean (ids 0..15 inputs, 16..31 outputs, port = index + 1)
	 * and shows the gate on the console.
	 */
	@Override
	public boolean link(LinkableContainer container) {
		// The superclass is linked even when there is no bean and this method returns false.
		super.link(container);
		if (cfg == null) {
			return false;
		}
		final int[] ids = cfg.getIoIdsArray();
		// A null array links nothing, a shorter array links only the ports it covers, and an id of
		// 0 means no port.
		for (int i = 0; ids != null && i < PORTS && i < ids.length; i++) {
			if (ids[i] == 0) {
				continue;
			}
			final InputLinkable in = container.getInput(ids[i]);
			// An input already on that port is skipped, so calling link again relinks nothing.
			if (in instanceof FieldInput && getGateInput(i).getInput() != in) {
				linkInput((FieldInput) in, i + 1);
				observe((FieldInput) in);
			}
		}
		// Output i takes its id from ids[16 + i]; for example, ids[16] is output port 1.
		for (int i = 0; ids != null && i < PORTS && PORTS + i < ids.length; i++) {
			if (ids[PORTS + i] == 0) {
				continue;
			}
			final InputLinkable out = container.getOutput(ids[PORTS + i]);
			if (out instanceof FieldOutput && getGateOutput(i).getOutput() != out) {
				linkOutput((FieldOutput) out, i + 1);
			}
		}
		// Console registration and the initial status run only on the first link after an unlink.
		if (!linked) {
			linked = true;
			if (getMachine() != null) {
				Console.subscribeUser(getMachine(), getMachine().getName() + " \"" + getMachine().getIndexValue() + "\"");
				Console.changeName(getMachine().getIndexValue(), getTag());
			}
			getInitialStatus().applyToController();
		}
		return true;
	}

	private void observe(final FieldInput input) {
		synchronized (inputObservers) {
			// At most one observer per input; an input without a status notifier is not observed.
			if (inputObservers.containsKey(input) || input.getStatusNotifier() == null) {
				return;
			}
			final StatusObserver observer = new BaseStatusLogger() {
				@Override
				public void notifyChange(BaseBean bean, int index, short alarm, boolean emission) {
					// The change is queued, not handled here, so it is processed on the gate
					// thread.
					enque(new StatusChangedMessage(input, input.getStatus(), alarm, emission));
				}
			};
			input.getStatusNotifier().addStatusObserver(observer);
			inputObservers.put(input, observer);
		}
	}

	@Override
	public boolean isLinked() {
		return linked;
	}

	@Override
	public boolean isReady() {
		return super.isReady() && getMachine() != null;
	}

	@Override
	protected void unlinkAll() {
		synchronized (inputObservers) {
			for (Iterator<Map.Entry<FieldInput, StatusObserver>> it = inputObservers.entrySet().iterator(); it.hasNext();) {
				final Map.Entry<FieldInput, StatusObserver> e = it.next();
				if (e.getKey().getStatusNotifier() != null) {
					// The observer leaves the notifier and the map together, so a later link
					// observes the input again.
					e.getKey().getStatusNotifier().removeStatusObserver(e.getValue());
				}
				it.remove();
			}
		}
		getTerminalSet().clear(this);
		removeFromConsole();
		// Cleared last, so the next link registers on the console again.
		linked = false;
	}

	@Override
	public void removeFromConsole() {
		if (getMachine() != null) {
			Console.unsubscribeUser(getMachine());
		}
	}

	public abstract void linkInput(FieldInput input, int port);

	public abstract void linkOutput(FieldOutput output, int port);

	public abstract void unlinkInput(FieldInput input, int port);

	public abstract void unlinkOutput(FieldOutput output, int port);

	public abstract GateInput getGateInput(int i);

	public abstract GateOutput getGateOutput(int i);

	@Override
	public void addTerminal(TerminalLinkable terminal) {
		getTerminalSet().add(terminal, this);
	}

	@Override
	public void removeTerminal(TerminalLinkable terminal) {
		getTerminalSet().remove(terminal, this);
	}

	/** A gate reads no badge itself. */
	@Override
	public boolean isReader() {
		return false;
	}

	@Override
	public void bindObject(BaseBeanPublisher publisher) {
		if (publisher instanceof TerminalLinkable) {
			addTerminal((TerminalLinkable) publisher);
		} else if (Logger.isEnabled()) {
			Logger.genericError(getName() + " has no object to bind: " + publisher);
		}
	}

	@Override
	public void unbindObject(BaseBeanPublisher publisher) {
		if (publisher instanceof TerminalLinkable) {
			removeTerminal((TerminalLinkable) publisher);
		} else if (Logger.isEnabled()) {
			Logger.genericError(getName() + " has no object to unbind: " + publisher);
		}
	}

	@Override
	public String getReport() {
		final StringBuilder sb = new StringBuilder();
		sb.append(getTag()).append(' ').append(getStatus());
		if (getMachine() != null) {
			sb.append(" <").append(getMachine().getCurrentStateName()).append('>');
		}
		sb.append(" terminals=").append(getTerminalSet().size());
		if (!isLinked()) {
			sb.append(" NOT LINKED");
		}
		return sb.toString();
	}

	// ////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// MESSAGES /////////////////////////////////////////////

	/**
	 * Handles every message waiting in the queues, priority ones first.
	 */
	@Override
	public void messageHandler() {
		Message message;
		// Stops when the gate finishes or the queues are empty; a failing message is logged and
		// the loop goes on to the next.
		while (!isFinished() && (message = (Message) getCombinedQueue().get()) != null) {
			try {
				handleMessage(message);
			} catch (Throwable t) {
				Logger.printTrace(t);
			}
		}
	}

	protected void handleMessage(Message message) {
		// The type checks come before the code checks, so a transit, unlink or chained swipe is
		// never taken as an input change.
		if (message instanceof MachineTransit) {
			((MachineTransit) message).doTransit();
		} else if (message instanceof UnlinkRequest) {
			handleUnlinkRequest((UnlinkRequest) message);
		} else if (message instanceof ChainedSwipe) {
			chainSwipe((ChainedSwipe) message);
		} else if (message instanceof ControlMessage || message instanceof RunMessage) {
			// commands that may not wait for the gate to be idle
			messageSwitcher(message);
		} else if (message.getCode() == OBJECT_STATUS_CHANGED_TYPE) {
			manageInput(message);
		} else if (message.getCode() == GENERIC_REPORT && message.getSender() instanceof axs.util.message.MessageReceiver) {
			((axs.util.message.MessageReceiver) message.getSender()).enque(new axs.util.message.ReportMessage(this, getReport()));
		} else if (Logger.isEnabled()) {
			Logger.statemachineError(getName() + ": unknown message " + message);
		}
	}

	/**
	 * Handles the change of an input linked to the gate.
	 */
	protected abstract void manageInput(Message message);

	/**
	 * Checks the inputs that are already in alarm, so the machine hears of them.
	 */
	protected abstract void inputCheck();

	@Override
	public void askForIdle() {
		// The machine is suspended before it is sent to idle; nothing happens when it is already
		// idle or missing.
		if (getMachine() != null && !isIdle()) {
			getMachine().transit(GSMPool.G_EVENT_SUSPEND, getMachine());
			getMachine().transit(GSMPool.G_EVENT_TO_IDLE, getMachine());
		}
	}

	@Override
	public void onIdleState() {
		super.onIdleState();
		// Opening for one transit ends when the gate returns to idle.
		if (status.isOpenEntryOneShot()) {
			setOpenOneShot(false, true);
		}
		if (status.isOpenExitOneShot()) {
			setOpenOneShot(false, false);
		}
		// The chained flags are cleared only once the chained transit has started, so a chain
		// still waiting for its transit survives this idle.
		if (chainedTransitStarted) {
			chainedTransit = false;
			chainedTransitStarted = false;
		}
	}

	// ////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// MASTER AND TRANSIT ///////////////////////////////////

	@Override
	public boolean setMaster(Object owner) {
		// A null owner never becomes master.
		if (owner == null) {
			return false;
		}
		synchronized (masterLock) {
			// The same owner may call again and get true; any other owner is refused until
			// releaseMaster.
			if (master != null && master != owner) {
				return false;
			}
			master = owner;
			return true;
		}
	}

	@Override
	public boolean hasMaster() {
		return master != null;
	}

	@Override
	public void releaseMaster() {
		synchronized (masterLock) {
			master = null;
			// Releasing the master also clears the terminal master.
			terminalMaster = null;
		}
	}

	@Override
	public void setTerminalMaster(TerminalModes mode) {
		terminalMaster = mode;
	}

	/**
	 * The terminal to tell of the end of the transit: the one set, else the master itself when it
	 * is a terminal machine (the service or exit button terminal), else the terminal of the master
	 * state machine.
	 */
	@Override
	public TerminalModes getTerminalMaster() {
		// Both fields are read once, since other threads may change them during the lookup.
		final TerminalModes set = terminalMaster;
		if (set != null) {
			return set;
		}
		final Object owner = master;
		if (owner instanceof TerminalModes) {
			return (TerminalModes) owner;
		}
		if (owner instanceof TerminalStateMachine) {
			return ((TerminalStateMachine) owner).getHolder();
		}
		return null;
	}

	/**
	 * Takes the gate for the level (a terminal machine): the gate machine leaves idle for reading.
	 */
	@Override
	public void setWorking(Level level) {
		setSafeWorking(level);
	}

	/**
	 * The caller is raised above the gate when it is not yet, since a machine takes only a caller
	 * of a higher level; when the gate machine becomes busy for it, the caller is the master of
	 * the transit. False when the gate was already busy, for this caller or another.
	 */
	@Override
	public boolean setSafeWorking(Level level) {
		final Machine machine = getMachine();
		if (level == null || machine == null) {
			return false;
		}
		// A caller at or below the machine's level is raised first, or fsmSetBusy would refuse it.
		if (level.getLevel() <= machine.getLevel()) {
			level.increaseLevel();
		}
		// The master changes only when the machine accepted the caller; the terminal master is
		// cleared, so getTerminalMaster then falls back to the level.
		final boolean busy = machine.fsmSetBusy(level, GSMPool.G_EVENT_TO_XX);
		if (busy) {
			synchronized (masterLock) {
				master = level;
				terminalMaster = null;
			}
		}
		return busy;
	}

	@Override
	public void setIdle(Level level) {
		if (level == null || getMachine() == null) {
			return;
		}
		getMachine().fsmSetFree(level, GSMPool.G_EVENT_TO_OO);
	}

	@Override
	public void setTransit(Level level, boolean entry, ReasonContainer reason) {
		if (getMachine() == null) {
			return;
		}
		if (chainedTransit) {
			// Marks the chained transit as started, so the next idle clears it.
			chainedTransitStarted = true;
		}
		// Entry sends G_EVENT_TO_IX, exit G_EVENT_TO_XI.
		getMachine().transit(entry ? GSMPool.G_EVENT_TO_IX : GSMPool.G_EVENT_TO_XI, level);
	}

	@Override
	public void setTransit(Level level, boolean entry) {
		setTransit(level, entry, null);
	}

	/**
	 * Transit asked by the gate's own terminals (exit button, service): no master check.
	 */
	@Override
	public void setTransit(boolean entry) {
		setTransit(getMachine(), entry, null);
	}

	@Override
	public void setStandardTransitTime(boolean standardTransitTime) {
		this.standardTransitTime = standardTransitTime;
	}

	@Override
	public boolean isStandardTransitTime() {
		return standardTransitTime;
	}

	@Override
	public boolean isNotReadyForTransit() {
		return notReadyForTransit;
	}

	@Override
	public void setNotReadyForTransit(boolean notReadyForTransit) {
		this.notReadyForTransit = notReadyForTransit;
	}

	/**
	 * Keeps the swipe that reached a terminal while this gate was in transit, to hand it back to
	 * the terminal when the transit ends; the machine hears of it.
	 */
	@Override
	public void chainSwipe(Message lastMessage, TerminalLocal terminalLocal) {
		if (lastMessage == null || terminalLocal == null) {
			return;
		}
		final ChainedSwipe swipe = new ChainedSwipe(lastMessage, terminalLocal);
		// On the gate thread the swipe is handled at once; from any other thread it is queued with
		// priority, ahead of ordinary messages.
		if (isCurrentThread()) {
			chainSwipe(swipe);
		} else {
			enqueWithPriority(swipe);
		}
	}

	private void chainSwipe(ChainedSwipe swipe) {
		// A newer chained swipe replaces any older one.
		chainedSwipe = swipe;
		if (getMachine() != null) {
			getMachine().transit(GSMPool.G_EVENT_SWIPE_CHAIN, getMachine());
		}
	}

	@Override
	public boolean hasChainedSwipe() {
		final ChainedSwipe swipe = chainedSwipe;
		// An expired swipe counts as none.
		return swipe != null && swipe.isValid(this);
	}

	@Override
	public boolean isChainedTransit() {
		return chainedTransit;
	}

	@Override
	public void submitChainedSwipe() {
		final ChainedSwipe swipe = chainedSwipe;
		// Cleared before submitting, so a swipe is submitted once at most.
		chainedSwipe = null;
		if (swipe == null) {
			return;
		}
		final Message first = (Message) swipe.getMessage();
		// The swipe is marked as chained before it goes back to the terminal.
		if (first instanceof SwipeMessage && ((SwipeMessage) first).getSwipe() != null) {
			((SwipeMessage) first).getSwipe().setChainedTransit();
		}
		if (swipe.submit(this)) {
			// The transit is chained but not yet started; setTransit marks it started and
			// onIdleState then clears both flags.
			chainedTransit = true;
			chainedTransitStarted = false;
		} else if (Logger.isEnabled()) {
			Logger.statemachineReport(getName() + ": chained swipe expired " + swipe);
		}
	}

	/**
	 * Keeps the raw data a reader sent through a terminal of this gate, and tells the machine.
	 */
	@Override
	public void manageRawData(ByteStore rawData) {
		// Only the last raw data is kept; each call overwrites it.
		gateSessionData.setRawData(rawData);
		if (getMachine() != null) {
			getMachine().transit(GSMPool.G_EVENT_RAW_DATA, getMachine());
		}
	}

	// ////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// STATUS ///////////////////////////////////////////////

	@Override
	public void notifyStatusChange(byte statusBit, boolean active, short alarmCode) {
		getStatusNotifier().genericSetter(statusBit, active, alarmCode);
	}

	@Override
	public void notifyStatusChange(byte statusBit, boolean active, short alarmCode, Object data) {
		getStatusNotifier().genericSetter(statusBit, active, alarmCode, data);
	}

	protected void setOpenOneShot(boolean value, boolean entry) {
		if (entry) {
			notifyStatusChange(GateStatus.OPEN_ENTRY_ONE_SHOT, value, Alarms.GATE_OPEN_ENTRY);
		} else {
			notifyStatusChange(GateStatus.OPEN_EXIT_ONE_SHOT, value, Alarms.GATE_OPEN_EXIT);
		}
	}

	@Override
	public void setBusy(boolean busy) {
		notifyStatusChange(GateStatus.BUSY, busy, Alarms.GATE_GENERIC_BUSY);
	}

	@Override
	public void setNotClosed(boolean notClosed) {
		notifyStatusChange(GateStatus.NOT_CLOSED, notClosed, Alarms.GATE_NOT_CLOSED);
	}

	@Override
	public void setNotSurveyed(boolean value) {
		notifyStatusChange(GateStatus.NOT_SURVEYED, value, Alarms.NOT_SURVEYED);
	}

	@Override
	public void setTransitDenied(boolean value) {
		notifyStatusChange(GateStatus.TRANSIT_DENIED, value, Alarms.TRANSIT_DENIED);
	}

	@Override
	public void setTransitGranted(boolean value) {
		notifyStatusChange(GateStatus.TRANSIT_GRANTED, value, Alarms.TRANSIT_GRANTED);
	}

	@Override
	public void setEntryNotPerformed(boolean value) {
		notifyStatusChange(GateStatus.ENTRY_NOT_PERFORMED, value, Alarms.ENTRY_NOT_PERFORMED);
	}

	@Override
	public void setExitNotPerformed(boolean value) {
		notifyStatusChange(GateStatus.EXIT_NOT_PERFORMED, value, Alarms.EXIT_NOT_PERFORMED);
	}

	@Override
	public boolean isNormal() {
		return status.isNormal();
	}

	public boolean normalModality() {
		return status.normalModality();
	}

	@Override
	public boolean isBusy() {
		return status.isBusy();
	}

	@Override
	public boolean isDisabled() {
		return status.isDisabled();
	}

	@Override
	public boolean isUnconfigured() {
		return status.isUnconfigured();
	}

	@Override
	public boolean isEmergency() {
		return status.isEmergency();
	}

	@Override
	public boolean isLock() {
		return status.isLock();
	}

	@Override
	public boolean isLockEntry() {
		return status.isLockEntry();
	}

	@Override
	public boolean isLockExit() {
		return status.isLockExit();
	}

	@Override
	public boolean isOpen() {
		return status.isOpen();
	}

	@Override
	public boolean isOpenEntry() {
		return status.isOpenEntry();
	}

	@Override
	public boolean isOpenExit() {
		return status.isOpenExit();
	}

	@Override
	public boolean isUserSelected() {
		return status.isUserSelected();
	}

	@Override
	public boolean isEntryNotPerformed() {
		return status.isEntryNotPerformed();
	}

	@Override
	public boolean isExitNotPerformed() {
		return status.isExitNotPerformed();
	}

	@Override
	public boolean isForced() {
		return status.isForced();
	}

	@Override
	public boolean isNotClosed() {
		return status.isNotClosed();
	}

	@Override
	public boolean isNotSurveyed() {
		return status.isNotSurveyed();
	}

	@Override
	public boolean isOutOfOrder() {
		return status.isOutOfOrder();
	}

	@Override
	public boolean isTransitDenied() {
		return status.isTransitDenied();
	}

	@Override
	public boolean isTransitGranted() {
		return status.isTransitGranted();
	}

	@Override
	public boolean isUncheckedTransit() {
		return status.isUncheckedTransit();
	}

	public boolean isUnlinkedIo() {
		return status.isUnlinkedIo();
	}

	/** A gate whose effraction the terminals show; gates without a door hide it. */
	@Override
	public boolean isHideEffractionFromTerminals() {
		return isNoGate();
	}

	@Override
	public boolean isNoGate() {
		return false;
	}

	// ////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// TIMEOUTS (seconds, from the bean) ////////////////////

	@Override
	public int getUnlockedTimeOut() {
		// These timeouts are 0 when there is no bean.
		return cfg == null ? 0 : cfg.getStdOpenTime();
	}

	@Override
	public int getLongUnlockedTimeOut() {
		return cfg == null ? 0 : cfg.getLongOpenTime();
	}

	@Override
	public int getOpenedTimeOut() {
		return cfg == null ? 0 : cfg.getStdCloseTime();
	}

	@Override
	public int getLongOpenedTimeOut() {
		return cfg == null ? 0 : cfg.getLongCloseTime();
	}

	/**
	 * The longest a transit may last: the gate unlocked, then opened, with the long times when the
	 * transit is not standard.
	 */
	@Override
	public int getTotalTransitTimeout() {
		// With unlocked 5 s and opened 20 s, a standard transit may last 25 s; with long times of
		// 10 s and 60 s, 70 s.
		return isStandardTransitTime() ? getUnlockedTimeOut() + getOpenedTimeOut() : getLongUnlockedTimeOut() + getLongOpenedTimeOut();
	}

	// ////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// SPECIAL STATE OUTPUTS ////////////////////////////////

	/** The output that holds the gate open for entry, where the gate has one. */
	protected GateOutput getOpenEntryCommand() {
		return null;
	}

	protected GateOutput getOpenExitCommand() {
		return null;
	}

	protected GateOutput getLockEntryCommand() {
		return null;
	}

	protected GateOutput getLockExitCommand() {
		return null;
	}

	protected GateOutput getEmergencyCommand() {
		return null;
	}

	/**
	 * The raw data last handed to the gate.
	 */
	private static final class RawDataSession implements GateSessionData {
		/**
		 * Written by the caller of manageRawData and read from other threads, hence volatile.
		 */
		private volatile ByteStore rawData;

		@Override
		public ByteStore getRawData() {
			return rawData;
		}

		void setRawData(ByteStore rawData) {
			this.rawData = rawData;
		}
	}
}
