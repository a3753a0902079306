package axs.fieldcontroller.terminal;

import axs.console.Console;
import axs.fieldcontroller.gate.impl.IGate;
import axs.fieldcontroller.terminal.ext.TransactionManager;
import axs.fieldcontroller.terminal.layoutshell.TransmitLayoutShellManager;
import axs.gateorterminal.GateOrTerminal;
import axs.interfaces.CardController;
import axs.interfaces.linkable.GateLinkable;
import axs.interfaces.linkable.KeyboardLinkable;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.linkable.ReaderLinkable;
import axs.interfaces.linkable.TerminalDeviceLinkable;
import axs.interfaces.local.DisplayLocal;
import axs.interfaces.local.GateLocal;
import axs.interfaces.local.ReaderLocal;
import axs.interfaces.local.support.CardControllerUnavailableException;
import axs.interfaces.local.support.ILayoutShellManager;
import axs.interfaces.local.support.IndexableException;
import axs.interfaces.local.support.WayLocal;
import axs.interfaces.remote.GateRemote;
import axs.interfaces.remote.Informations;
import axs.machine.Machine;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.GateBean;
import axs.object.beans.IClassBean;
import axs.object.beans.TerminalBean;
import axs.object.beans.TerminalSessionCardController;
import axs.object.status.ControlStatus;
import axs.object.status.Status;
import axs.object.status.TerminalStatus;
import axs.statemachine.StateMachine;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.util.AxsInfo;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.TgSettings;
import axs.utilities.basic.PrintOutUtils;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds a terminal's links to its gate and its readers, keyboards and displays, plus its
 * configuration bean, status and state machine.
 */
public abstract class TerminalConfig extends TerminalAncestor {

	/**
	 * Gate object which the terminal belongs to
	 */
	private GateLinkable myGate = null;

	/**
	 * Related readers (like entry/exit reader for this terminal)
	 */
	private final CopyOnWriteArrayList<ReaderLinkable> readers = new CopyOnWriteArrayList<ReaderLinkable>();

	/**
	 * Related keyboards (like entry/exit keyboard for this terminal)
	 */
	private final CopyOnWriteArrayList<KeyboardLinkable> keyboards = new CopyOnWriteArrayList<KeyboardLinkable>();

	/**
	 * Related displays (like entry/exit display for this terminal)
	 */
	private final CopyOnWriteArrayList<DisplayLocal> displays = new CopyOnWriteArrayList<DisplayLocal>();

	/**
	 * Terminal configuration
	 */
	private volatile TerminalBean cfg = null;

	/**
	 * Extended object for status
	 */
	private TerminalStatus status = new TerminalStatus();

	/**
	 * Card controller
	 */
	private TerminalSessionCardController cardController;

	/**
	 * Manages the layouts required for this terminal
	 */
	private ILayoutShellManager layoutShellManager = null;

	/**
	 * Manages the transactions for this terminal and its gate
	 */
	private TransactionManager transactionManager = null;
	
	private TerminalStateMachine stateMachine = null;

	private final Object deviceLock = new Object();

	private final Object gateLock = new Object();

	/**
	 * Read once at construction; when true, plain gate reads take gateLock, otherwise they read
	 * the field without locking.
	 */
	private final boolean HOPE_FLAG = TgSettings.isTGSynchronized();
	
	/**
	 * Rebuilt on every new configuration bean, so the layout manager, transaction manager and
	 * state machine are replaced, not kept across a reconfiguration.
	 */
	protected void init() {
		layoutShellManager = new TransmitLayoutShellManager(this);
		transactionManager = new TransactionManager(this);
		stateMachine = createStateMachine();
	}

	/**
	 * Creates the generic state machine.
	 * 
	 * @return
	 * TerminalStateMachine, the created TerminalStateMachine.
	 */
	protected abstract TerminalStateMachine createStateMachine();

	/**
	 * Gets the list of related readers.
	 * 
	 * @return
	 * List<ReaderLinkable>, the list of associated readers.
	 */
	protected final List<ReaderLinkable> getReaders() { return readers; }

	/**
	 * Gets the list of related keyboards.
	 * 
	 * @return
	 * List<KeyboardLinkable>, the list of associated keyboards.
	 */
	protected final List<KeyboardLinkable> getKeyboards() { return keyboards; }

	/**
	 * Gets the list of related displays.
	 * 
	 * @return
	 * List<DisplayLocal>, the list of associated displays.
	 */
	@Override
	public final List<DisplayLocal> getDisplays() { return displays; }

	/**
	 * Associates a device (reader, keyboard or display) to this controller.
	 * The first time the device is added, the terminal is also associated to the device.
	 * 
	 * @param linkable a generic TerminalDeviceLinkable to associate to this controller
	 */
	@Override
	public void addDevice(final TerminalDeviceLinkable linkable) {
		if (linkable == null) return;
		// Marks whether this call already stored the device in one list; a device may implement
		// several linkable types, and onAdd must bind it only once.
		boolean added = false;
		synchronized (deviceLock) {
			if (linkable instanceof ReaderLinkable)
			if (readers.addIfAbsent((ReaderLinkable) linkable)) {
				onAdd(linkable, added);
				added = true;
			}
			if (linkable instanceof KeyboardLinkable)
			if (keyboards.addIfAbsent((KeyboardLinkable) linkable)) {
				onAdd(linkable, added);
				added = true;
				// Runs only when a keyboard is newly added, not when a duplicate is offered again.
				idleKeyboardConfiguration();
			}
			if (linkable instanceof DisplayLocal) {
				final DisplayLocal local = (DisplayLocal) linkable;
				if (displays.addIfAbsent(local)) {
					onAdd(linkable, added);
					added = true;
					try {
						// A new display is first aligned with the current layout, then given the
						// forced entry, forced exit or normal mode; failures here are logged so
						// the display stays in the list.
						LayoutAlignment.align(this, this, getGateLocal(), getGateRemote(), getLayoutShellManager());
						if (isForcedEntryOperation()) {
							local.setStatusForcedEntryOperation();
						} else if (isForcedExitOperation()) {
							local.setStatusForcedExitOperation();
						} else {
							local.setStatusNotForcedOperation();
						}
					} catch (Throwable e) {
						PrintOutUtils.catchedThrowable(getClass(), e);
					}
				}
			}
		}
		// Called outside deviceLock, so subclass hooks do not run while holding it.
		if (added) deviceAdded(linkable);
	}

	/**
	 * Common operation after the addition of a device to the controller (readers, keyboards, displays).
	 * 
	 * @param linkable
	 * TerminalDeviceLinkable, the new object.
	 * 
	 * @param added 
	 * boolean, true if the object has already been added to another list during the same call,
	 * false otherwise.
	 */
	private void onAdd(final TerminalDeviceLinkable linkable, final boolean added) {
		// Only the first list a device joins binds it back to this terminal and reapplies the
		// initial status.
		if (!added) {
			linkable.addTerminal(this);
			getInitialStatus().applyToController();
		}
	}

	/**
	 * Defines further operations after the effective addition of a linkable object to the controller's device-list.
	 * @param linkable the TerminalDeviceLinkable added
	 */
	protected void deviceAdded(final TerminalDeviceLinkable linkable) {}

	/**
	 * Removes a device from this controller.
	 * 
	 * @param linkable the TerminalDeviceLinkable object to remove from this controller (readers, keyboards or displays)
	 */
	@Override
	public void removeDevice(final TerminalDeviceLinkable linkable) {
		if (linkable == null) return;
		boolean removed = false;
		synchronized (deviceLock) {
			if (linkable instanceof ReaderLinkable)
			removed |= readers.remove(linkable);
			if (linkable instanceof KeyboardLinkable)
			removed |= keyboards.remove(linkable);
			if (linkable instanceof DisplayLocal)
			removed |= displays.remove(linkable);
			if (removed) {
				linkable.removeTerminal(this);
			}
		}
		if (removed) deviceRemoved(linkable);
	}

	/**
	 * Defines further operations after the effective removal of a linkable object from the controller's device-list.
	 * @param linkable the TerminalDeviceLinkable removed
	 */
	protected void deviceRemoved(final TerminalDeviceLinkable linkable) {}

	/**
	 * Associates the terminal to a gate. Also adds the terminal to the Console list and switches on the state machine.
	 * @param linkable the gate to associate
	 */
	@Override
	public void addGate(final GateLinkable linkable) {
		if (linkable == null) return;
		synchronized (gateLock) {
			// Adding the same gate again only logs; the state machine is not switched on a second
			// time.
			if (linkable == getGateLinkable()) {
				Console.log(
					getMachine(),
					getStatus().toString() + " ALREADY ADDED: " + linkable
				);
				return;
			}
			// The order matters: the gate is stored (which also drops the cached card controller)
			// before the gate is told about this terminal and before the machine starts.
			setGateLinkable(linkable);
			getGateLinkable().addTerminal(this);
			if (getGateLinkable() instanceof IGate) {
				getMachine().addCompanion(((IGate) getGateLinkable()).getMachine());
			}
			addToConsole();
			Console.log(getMachine(),
				getStatus().toString() + " - >started< - <" +
				getMachine().getCurrentStateName() + "> GATE: " + getGateLinkable() + 
				" (" + TextUtils.hex(getGateLinkable().hashCode()) + ")");
			getMachine().switchOn();
		}
	}

	/**
	 * Removes the gate from this controller.
	 * Also removes this controller from the gate's list and 
	 * removes the gate from the Console list.
	 * 
	 * @param linkable the gate to remove from this controller
	 */
	@Override
	public void removeGate(final GateLinkable linkable) {
		if (linkable == null) return;
		synchronized (gateLock) {
			// With no gate linked there is nothing to remove and nothing is logged; a different
			// gate is refused with a log line.
			if (getGateLinkable() == null) {
				return;
			}
			if (linkable == getGateLinkable()) {
				if (getGateLinkable() instanceof IGate) {
					((IGate) getGate()).removeFromConsole();
					getMachine().removeCompanion(((IGate) getGate()).getMachine());
				}
				linkable.removeTerminal(this);
				setGateLinkable(null);
			} else {
				Console.log(getMachine(),
					getStatus().toString() + " UNABLE TO REMOVE: " + linkable
				);
			}
		}
	}

	/**
	 * Checks whether the controller is currently aligned to a gate.
	 * @return true if the controller is aligned to a gate
	 */
	@Override
	public boolean isLinked() {
		return (getGate() != null);
	}

	@Override
	public boolean link(final LinkableContainer axs) {
		try {
			super.link(axs);
			getLayoutShellManager().setSessionFinished();
			// The gate is looked up by the gate id in the terminal configuration, so a
			// configuration must be set before linking. Any failure makes linking report false.
			addGate(axs.getGate(getTerminalBean().getGateId()));
			getInitialStatus().applyToController();
			return isLinked();
		} catch (Throwable ex) {
			Logger.printTrace(ex);
			return false;
		}
	}

	@Override
	protected void unlinkAll() {
		// The state machine is terminated before the gate and devices are unlinked.
		getMachine().terminate();
		removeGate(getGate(true));
		for (final ReaderLinkable impl : getReaders()) {
			removeDevice(impl);
		}
		for (final KeyboardLinkable impl : getKeyboards()) {
			removeDevice(impl);
		}
		for (final DisplayLocal impl : getDisplays()) {
			if (impl instanceof TerminalDeviceLinkable) {
				removeDevice((TerminalDeviceLinkable) impl);
			}
		}
		// Clears displays that were skipped above because they are not TerminalDeviceLinkable.
		getDisplays().clear();
	}

	@Override
	public void askForIdle() {
		//forwards the idle request to the gate while in alarm
		if (
			getMachine().isInState(TSMPool.TS_ALARM_BUSY)
			||
			getMachine().isInState(TSMPool.TS_TRANSIT_ALARM_BUSY)
		) {
			final GateOrTerminal gate = (GateOrTerminal) getGate();
			if (gate != null) {
				gate.askForIdle();
			}
		}
	}

	//in case the behavior is not overridden
	@Override
	public void unbindObject(final BaseBeanPublisher publisher) {
		if (Logger.isEnabled()) {
			Logger.genericError(getName() + " has no object to bind or unbind: " + publisher);
		}
	}

	@Override
	public void bindObject(final BaseBeanPublisher publisher) {
		if (Logger.isEnabled()) {
			Logger.genericError(getName() + " has no object to bind or unbind: " + publisher);
		}
	}

	 @Override
    public boolean isReady() {
        // Ready also needs at least one linked reader or keyboard whose isReader() is true.
        if (super.isReady()) {
            for (final ReaderLinkable device : readers) {
                if (device.isReader()) return true;
            }
            for (final KeyboardLinkable device : keyboards) {
                if (device.isReader()) return true;
            }
        }
        return false;
    }

	@Override
	public abstract boolean isForcedEntryOperation();

	@Override
	public abstract boolean isForcedExitOperation();

	@Override
	public boolean isEntry() {
		// A forced mode overrides the devices; otherwise the terminal counts as entry if any
		// active reader or keypad with a way reports entry.
		if (isForcedEntryOperation()) {
			return true;
		} else if (isForcedExitOperation()) {
			return false;
		}
		for (final ReaderLinkable innerReader : readers) {
			if (innerReader.isReader() && innerReader instanceof WayLocal && ((WayLocal) innerReader).isEntry()) return true;
		}
		for (final KeyboardLinkable keypad : keyboards) {
			if (keypad.isReader() && keypad instanceof WayLocal && ((WayLocal) keypad).isEntry()) return true;
		}
		return false;
	}

	@Override
	public boolean isExit() {
		// Mirrors isEntry: forced exit wins, forced entry means not an exit, then active devices
		// decide.
		if (isForcedExitOperation()) {
			return true;
		} else if (isForcedEntryOperation()) {
			return false;
		}
		for (final ReaderLinkable innerReader : readers) {
			if (innerReader.isReader() && innerReader instanceof WayLocal && ((WayLocal) innerReader).isExit()) return true;
		}
		for (final KeyboardLinkable keypad : keyboards) {
			if (keypad.isReader() && keypad instanceof WayLocal && ((WayLocal) keypad).isExit()) return true;
		}
		return false;
	}

	@Override
	public boolean isDirection(final boolean direction) {
		// true asks about entry, false about exit; a terminal can answer true to both or to
		// neither.
		return (direction) ? isEntry() : isExit();
	}

	@Override
	public GateLocal getGateLocal() { return (GateLocal) getGate(); }

	@Override
	public GateRemote getGateRemote() { return (GateRemote) getGate(); }

	@Override
	public GateLinkable getGateLinkable() { return getGate(); }

	/**
	 * 
	 * Returns an object typed GateLinkable.
	 * 
	 * @param sync 
	 * boolean, true if the method needs to be executed in synchronous mode,
	 * false otherwise.
	 * @return an Object typed GateLinkable.
	 */
	protected GateLinkable getGate(final boolean sync) {
		if (sync) {
			synchronized (gateLock) {
				return this.myGate;
			}
		}
		return this.myGate;
	}

	protected GateLinkable getGate() {
		return getGate(HOPE_FLAG);
	}

	private void setGateLinkable(final GateLinkable gateImpl) {
		synchronized (gateLock) {
			this.myGate = gateImpl;
			this.cardController = null;
		}
	}

	@Override
	public Machine getMachine() { return getConcreteStateMachine(); }

	protected StateMachine getConcreteStateMachine() { return stateMachine; }

	/**
	 * Gets the LayoutShellManager.
	 * 
	 * @return
	 * ILayoutShellManager, the LayoutShellManager.
	 */
	@Override
	public ILayoutShellManager getLayoutShellManager() { return layoutShellManager; }

	/**
	 * Get the TransactionManager.
	 * 
	 * @return
	 * TransactionManager, the transactionManager.
	 */
	@Override
	public TransactionManager getTransactionManager() { return transactionManager; }

	/**
	 * Gets the total transit timeout of the related gate.
	 * 
	 * @return
	 * int, the total transit timeout (10 if the gate is not set).
	 */
	@Override
	public final int getTotalTransitTimeout() {
		final GateLocal gate = getGateLocal();
		// 10 is used when no gate is linked.
		return (gate != null) ? gate.getTotalTransitTimeout() : 10;
	}

	@Override
	public void removeFromConsole() {
		Console.unsubscribeUser(getMachine());
	}

	/**
	 * Adds a name for the controller in the Console, using the configuration tag if specified
	 */
	private void addToConsole() {
		Console.subscribeUser(getMachine(), 
			getMachine().getName() + " \"" + getMachine().getIndexValue() + "\""); 
		//Add tag name if available 
		if (getTerminalBean() != null)
		Console.changeName(stateMachine.getIndexValue(), getTerminalBean().getTag());
	}

	@Override
	public Informations getInfo() { return new AxsInfo(getAxsBean()); }

	/**
	 * Gets the terminal configuration.
	 * 
	 * @return
	 * TerminalBean, the configuration bean.
	 */
	public TerminalBean getTerminalBean() { return cfg; }

	@Override
	public IClassBean getClassBean() { return getTerminalBean(); }

	@Override
	public AxsBean getAxsBean() { return getTerminalBean(); }

	@Override
	public void setClassBean(final IClassBean classBean) {
		super.setClassBean(classBean);
		final TerminalBean cfg = this.cfg;
		// Setting an equal bean does nothing, so init and renaming run only for a real change.
		if (classBean == null || classBean.equals(cfg)) return;
		if (cfg != null) {
			// The new bean takes over the old bean's status, so the current status survives
			// reconfiguration.
			classBean.setStatus(cfg.getStatus());
		}
		this.cfg = (TerminalBean) classBean;
		// Sends pulse alarm 91 before the status object and managers are replaced.
		getStatusNotifier().notifyPulseAlarm((short) 91);
		this.status = (TerminalStatus) classBean.getStatus();
		init();
		assignName();
	}

	public Locale getLocale() {
		return Locale.getDefault();
	}

	@Override
	public short getType() {
		return getClassBean().getType();
	}

	@Override
	public int getIdKey() throws IndexableException {
		if (getBaseBean() == null)
		throw new IndexableException(this);
		return getBaseBean().getId();
	}

	/**
	 * Gets the related gate's id.
	 * 
	 * @return
	 * int, the id of the associated gate.
	 */
	public int getGateId() { return getTerminalBean().getGateId(); }

	/**
	 * Gets the related TerminalStatus.
	 * 
	 * @return
	 * TerminalStatus, the status of the terminal.
	 */
	public TerminalStatus getTerminalStatus() { return status; }

	/**
	 * Gets the terminal controller' status.
	 * 
	 * @return
	 * ControlStatus, the status.
	 */
	public ControlStatus getControlStatus() { return getTerminalStatus(); }

	/**
	 * Gets the terminal controller' base bean.
	 * 
	 * @return
	 * BaseBean, the base bean.
	 */
	@Override
	public BaseBean getBaseBean() { return getTerminalBean(); }

	/**
	 * Gets the terminal controller' status.
	 * 
	 * @return
	 * Status, the status.
	 */
	@Override
	public Status getStatus() { return getTerminalStatus(); }

	/**
	 * Gets the related reader acronym.
	 * 
	 * @return
	 * String, the reader string.
	 */
	public abstract String getReaderAcronym();

	/**
	 * Gets the related gate acronym.
	 * 
	 * @return
	 * String, the gate string.
	 */
	public abstract String getGateAcronym();

	@Override
	public CardController getCardController() throws CardControllerUnavailableException {
		// The controller is built lazily and cached until the gate changes; the acronyms below are
		// refreshed on every call, cached or not.
		if (cardController == null) {
			// The gate is read under gateLock here, whatever HOPE_FLAG says.
			final GateLocal gate = (GateLocal) getGate(true);
			if (gate == null) {
				throw new CardControllerUnavailableException("Gate is null.");
			}
			final GateBean gateBean = gate.getGateBean();
			if (gateBean == null) {
				throw new CardControllerUnavailableException("GateBean is null.");
			}
			final TerminalBean terminalBean = getTerminalBean();
			if (terminalBean == null) {
				throw new CardControllerUnavailableException("TerminalBean is null.");
			}
			cardController = new TerminalSessionCardController(terminalBean, gateBean);
			Console.log(getMachine(),
				getStatus().toString() + " NEW CARD CONTROLLER: " + cardController);
		}
		cardController.setReaderAcronym(getReaderAcronym());
		cardController.setGateAcronym(getGateAcronym());

		return cardController;
	}
	
	/**
	 * Checks if the terminal is in "strict idle" state.
	 * If the state machine is currently not null, undergoes to 
	 * {@link TerminalStateMachine#isStrictIdle}, False otherwise.
	 * 
	 * @return
	 * boolean, true if the state machine is not null and {@link TerminalStateMachine#isStrictIdle==true}, 
	 * false otherwise.
	 */
	@Override
	public final boolean isStrictIdle() {
		final TerminalStateMachine stateMachine = this.stateMachine;
		// A null state machine, before the first configuration, counts as not strictly idle.
		return (stateMachine == null) ? false : stateMachine.isStrictIdle();
	}

	@Override
	public boolean isHandsFree() {
		// True as soon as any linked ReaderLocal has a hands-free reader bean; keyboards are not
		// checked.
		for (final ReaderLinkable reader : readers) {
			if (reader instanceof ReaderLocal && ((ReaderLocal) reader).getReaderBean().isHandsFree()) {
				return true;
			}
		}
		return false;
	}

}
