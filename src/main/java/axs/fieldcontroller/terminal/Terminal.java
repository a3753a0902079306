/*
 * Implements a field-controller terminal that funnels everything from its readers, keyboards, gate
 * and operators into one message queue and turns each message into an event on its FcTSM state
 * machine. messageHandler drains the combined queue, and handleMessage dispatches each message by
 * type or code. The swipe, PIN, enquiry, reason and conversion handlers first check with
 * isValidTransit that the current state accepts the event, then fire a ContainerFsmEvent carrying
 * the data the next state needs. Keyboard choices (pendingInteractive, partialReason) and the
 * session data object are shared by these handlers and the state machine, and are cleared on idle,
 * reset or time-out. Gate callbacks and semi-automatic answers mostly call the machine directly,
 * while display changes and multi answers are enqueued so they run on the message thread.
 */
package axs.fieldcontroller.terminal;

import axs.db.FieldMessage;
import axs.db.Transaction;
import axs.db.message.ReasonMessage;
import axs.db.store.Database;
import axs.field.message.KeyMessage;
import axs.field.message.PartialReasonMessage;
import axs.fieldcontroller.AddDisplayMessage;
import axs.fieldcontroller.RemoveDisplayMessage;
import axs.fieldcontroller.UnlinkRequest;
import axs.fieldcontroller.terminal.ext.IPartialReason;
import axs.fieldcontroller.terminal.ext.PartialReason;
import axs.fieldcontroller.terminal.layoutshell.formatting.LinearTransactionFormatter;
import axs.fieldcontroller.terminal.layoutshell.formatting.MemoryTransactionFormatter;
import axs.fieldcontroller.terminal.layoutshell.formatting.SingleTransactionFormatter;
import axs.fieldcontroller.terminal.multisemiauto.MultiSemiAutoAnswerMessage;
import axs.fieldcontroller.terminal.multisemiauto.MultiSemiAutoSessionData;
import axs.intercom.IntercomRemoteException;
import axs.interfaces.IdentifiableObject;
import axs.interfaces.formatter.Formatter;
import axs.interfaces.intercom.Intercom;
import axs.interfaces.intercom.Intercom4Wsm;
import axs.interfaces.intercom.IntercomHolder;
import axs.interfaces.linkable.KeyboardLinkable;
import axs.interfaces.linkable.ReaderLinkable;
import axs.interfaces.linkable.TerminalDeviceLinkable;
import axs.interfaces.local.DisplayLocal;
import axs.interfaces.local.ReaderLocal;
import axs.interfaces.local.support.CardControllerUnavailableException;
import axs.interfaces.local.support.KeyboardToggler;
import axs.interfaces.local.support.Level;
import axs.interfaces.local.support.TransactionSetup;
import axs.interfaces.local.support.WayLocal;
import axs.interfaces.session.TerminalSessionData;
import axs.machine.MachineTransit;
import axs.object.beans.LayoutDLB;
import axs.object.beans.RequestMatchedTransSettings;
import axs.object.beans.SemiAutomaticSettings;
import axs.object.beans.TerminalBean;
import axs.object.status.ControlStatus;
import axs.statemachine.ContainerFsmEvent;
import axs.terminal.Outcome;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.terminal.generic.fc.DefaultStoringStrategy;
import axs.terminal.generic.fc.EscortSpecificControl;
import axs.terminal.generic.fc.EscortStoringStrategy;
import axs.terminal.generic.fc.Fc2ndSwipeStoringStrategy;
import axs.terminal.generic.fc.FcControlTS;
import axs.terminal.generic.fc.FcTSM;
import axs.terminal.generic.fc.MatchedTransactionsSpecificControl;
import axs.terminal.generic.fc.MatchedTransactionsStoringStrategy;
import axs.terminal.generic.fc.MultiSemiAutoSpecificControl;
import axs.terminal.generic.fc.MultiSemiAutoStoringStrategy;
import axs.terminal.generic.fc.SemiAutomaticAlwaysSC;
import axs.terminal.generic.fc.SemiAutomaticAuthorizedSC;
import axs.terminal.generic.fc.SemiAutomaticDisplayOnly;
import axs.terminal.generic.fc.SemiAutomaticNotAuthorizedSC;
import axs.terminal.generic.fc.SpecificControl;
import axs.terminal.generic.fc.StoringStrategy;
import axs.util.ByteStore;
import axs.util.control.AnswerImpl;
import axs.util.control.MultiAnswer;
import axs.util.control.semiautomatic.AudioInfo;
import axs.util.control.semiautomatic.OutOfSequenceSemiAutomaticRE;
import axs.util.control.semiautomatic.SemiAutomaticRemoteException;
import axs.util.enquiry.EnquiryMessage;
import axs.util.logger.Logger;
import axs.util.message.AcronymHandler;
import axs.interfaces.Identifiable;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.message.PinMessage;
import axs.util.message.ReportMessage;
import axs.util.message.Swipe;
import axs.util.message.SwipeMessage;
import axs.util.message.VirtualSwipeMessage;
import axs.util.message.run.RunMessage;
import axs.util.properties.SystemProperties;
import axs.util.properties.TgSettings;
import axs.util.swipeconversion.SwipeConversionMessage;
import axs.utilities.basic.IdShop;

import java.util.Iterator;

/**
 * The default terminal of the field controller (the class the terminal bean names). It takes the
 * swipes, PINs and keys of its readers and keyboards, drives its state machine through the card
 * control, the transit on its gate and back to idle, and answers the supervisor and the
 * semi-automatic operator.
 */
public class Terminal extends TerminalMessage implements IntercomHolder {

	/**
	 * One object serves as both the session data and the swipe publisher, since both getters
	 * return it. The swipe, PIN, reason id and entry force stored by the handlers are what later
	 * states read through those getters.
	 */
	private final TerminalSessionDataImpl sessionData = new TerminalSessionDataImpl();

	/**
	 * Holds the multiple semi-automatic session. A non-null session makes getStoringStrategy pick
	 * MultiSemiAutoStoringStrategy, and handleMultiAnswer accepts only answers that match it.
	 */
	private final MultiSemiAutoSessionData multiSemiAutoSessionData = new MultiSemiAutoSessionData(this);

	/**
	 * Fed by handleSwipe with each swipe that passes its null and cleared checks, and later asked
	 * by isHttpTransactionToSave. Both calls go through the card controller and give up when it is
	 * unavailable.
	 */
	private final HttpTransactionFilter httpFilter = new HttpTransactionFilter(true);

	/** Enquiry or reason message chosen on the keyboard, handed with the swipe that follows. */
	private volatile Identifiable pendingInteractive = null;

	/**
	 * Reason being typed digit by digit: handlePartialReason creates it, handleKey extends it and
	 * resetFunctions sets it back to null. isArbitraryReason is true while it is non-null.
	 */
	private volatile IPartialReason partialReason = null;

	/**
	 * Acronym of the reader of the last swipe taken, or empty when the message carried none.
	 */
	private volatile String readerAcronym = "";

	private volatile boolean pinRequested = false;

	/**
	 * Id of the field message shown on the idle layout of the displays; any value not above 0
	 * gives an empty text. init loads it from the terminal bean, and each IdleDisplayMessage
	 * without a target replaces it.
	 */
	private volatile int persistentMessageId = 0;

	/**
	 * Cached enquiry formatter, built lazily by getEnquiryFormatter and dropped by resetEnquiries.
	 */
	private volatile Formatter enquiryFormatter = null;

	/**
	 * Set together with intercom4Wsm by setIntercom; getIntercom prefers intercom4Wsm whenever it
	 * is set.
	 */
	private volatile Intercom intercom = null;

	private volatile Intercom4Wsm intercom4Wsm = null;

	/**
	 * Audio info of the open operator call, used only for logging by openAudio and closeAudio.
	 */
	private volatile AudioInfo audio = null;

	// ////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// CONFIGURATION ////////////////////////////////////////

	@Override
	protected TerminalStateMachine createStateMachine() {
		// Each terminal gets its own machine, with a fresh id from IdShop.
		return new FcTSM(IdShop.sellInteger(), "terminal", this);
	}

	@Override
	protected void init() {
		// The base init runs first so that the terminal bean can be read here. Without a bean the
		// persistent message id stays 0 and no persistent text is shown.
		super.init();
		final TerminalBean bean = getTerminalBean();
		if (bean != null) {
			persistentMessageId = bean.getPersistentMessageId();
		}
	}

	@Override
	public TerminalSessionData getTerminalSessionData() {
		return sessionData;
	}

	@Override
	public SwipePublisher getSwipePublisher() {
		return sessionData;
	}

	@Override
	public MultiSemiAutoSessionData getMultiSemiAutoSessionData() {
		return multiSemiAutoSessionData;
	}

	@Override
	public String getReaderAcronym() {
		return readerAcronym;
	}

	@Override
	public String getGateAcronym() {
		// Only a gate that handles acronyms gives one; any other gate, or no gate at all, yields
		// an empty string.
		final Object gate = getGate();
		return gate instanceof AcronymHandler ? ((AcronymHandler) gate).getAcronym() : "";
	}

	@Override
	public boolean isNoGate() {
		// A terminal with no local gate counts as having no gate, as does one whose gate reports
		// isNoGate.
		return getGateLocal() == null || getGateLocal().isNoGate();
	}

	@Override
	public String getReport() {
		// Builds a single status line: tag and status, the current state in angle brackets, the
		// gate, the counts of readers, keyboards and displays, and NOT LINKED when unlinked. The
		// state part is left out while there is no machine.
		final StringBuilder sb = new StringBuilder();
		sb.append(getTag()).append(' ').append(getStatus());
		if (getMachine() != null) {
			sb.append(" <").append(getMachine().getCurrentStateName()).append('>');
		}
		sb.append(" gate=").append(getGateLinkable());
		sb.append(" readers=").append(getReaders().size()).append(" keyboards=").append(getKeyboards().size());
		sb.append(" displays=").append(getDisplays().size());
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
		// The loop stops as soon as the terminal is finished or the combined queue yields null.
		// The cast assumes that only Message objects are queued.
		while (!isFinished() && (message = (Message) getCombinedQueue().get()) != null) {
			// A failure while handling one message is logged, and the loop goes on with the next
			// message instead of ending.
			try {
				handleMessage(message);
			} catch (Throwable t) {
				Logger.printTrace(t);
			}
		}
	}

	/**
	 * Dispatches by type first, then by code. VirtualSwipeMessage is tested before SwipeMessage
	 * and is unwrapped to its inner swipe message. Because the code tests come last, a typed
	 * message takes its own branch even if its code would also match.
	 */
	protected void handleMessage(Message message) {
		if (message instanceof MachineTransit) {
			((MachineTransit) message).doTransit();
		} else if (message instanceof UnlinkRequest) {
			handleUnlinkRequest((UnlinkRequest) message);
		} else if (message instanceof RunMessage) {
			final Runnable run = ((RunMessage) message).getRunnable();
			if (run != null) {
				run.run();
			}
		} else if (message instanceof VirtualSwipeMessage) {
			handleSwipe(((VirtualSwipeMessage) message).getSwipeMessage());
		} else if (message instanceof SwipeMessage) {
			handleSwipe((SwipeMessage) message);
		} else if (message instanceof PinMessage) {
			handlePin((PinMessage) message);
		} else if (message instanceof EnquiryMessage) {
			handleEnquiry((EnquiryMessage) message);
		} else if (message instanceof ReasonMessage) {
			handleReason((ReasonMessage) message);
		} else if (message instanceof SwipeConversionMessage) {
			handleSwipeConversion((SwipeConversionMessage) message);
		} else if (message instanceof PartialReasonMessage) {
			// Partial reason and key messages both carry a single Byte as their payload.
			handlePartialReason(((Byte) message.getMessage()).byteValue());
		} else if (message instanceof KeyMessage) {
			handleKey(((Byte) message.getMessage()).byteValue());
		} else if (message instanceof IdleDisplayMessage) {
			handleIdleDisplay((IdleDisplayMessage) message);
		} else if (message instanceof AddDisplayMessage) {
			alignDisplay(((AddDisplayMessage) message).getDisplayLocal());
		} else if (message instanceof RemoveDisplayMessage) {
			if (Logger.isEnabled()) {
				Logger.terminalReport(getName() + ": display " + ((RemoveDisplayMessage) message).getDisplayId() + " removed.");
			}
		} else if (message instanceof MultiSemiAutoAnswerMessage) {
			handleMultiAnswer((MultiSemiAutoAnswerMessage) message);
		} else if (message.getCode() == TERM_INTERNAL_CLEAR_SWIPES) {
			clearQueuedSwipes();
		} else if (message.getCode() == GENERIC_REPORT && message.getSender() instanceof MessageReceiver) {
			((MessageReceiver) message.getSender()).enque(new ReportMessage(this, getReport()));
		} else if (message.getCode() == READER_SWIPE_DROPPED) {
			if (Logger.isEnabled()) {
				Logger.terminalReport(getName() + ": swipe dropped by " + message.getSender());
			}
		} else if (Logger.isEnabled()) {
			// Any other message is only logged, and only while logging is enabled.
			Logger.terminalError(getName() + ": unknown message " + message);
		}
	}

	private TerminalStateMachine getTerminalMachine() {
		return (TerminalStateMachine) getConcreteStateMachine();
	}

	/**
	 * Identifier passed with an event: the sender when it is an IdentifiableObject, otherwise the
	 * terminal itself.
	 */
	private IdentifiableObject identifierOf(Message message) {
		final Object sender = message.getSender();
		return sender instanceof IdentifiableObject ? (IdentifiableObject) sender : this;
	}

	/**
	 * Wraps the data the target state needs into a named ContainerFsmEvent and hands it to the
	 * terminal machine.
	 */
	private void transit(Integer eventId, String name, Object container) {
		final ContainerFsmEvent event = new ContainerFsmEvent(eventId, name, true);
		event.setContainer(container);
		getTerminalMachine().transit(event, true);
	}

	/**
	 * A swipe starts a card control from every state that takes one (idle, interactive states,
	 * waiting for a second card); during a transit it may be chained to the gate, else it is
	 * dropped.
	 */
	protected void handleSwipe(SwipeMessage message) {
		final Swipe swipe = message.getSwipe();
		final TerminalStateMachine machine = getTerminalMachine();
		// A null swipe, or a machine that does not exist yet, ends handling silently.
		if (swipe == null || machine == null) {
			return;
		}
		// Swipes marked by clearQueuedSwipes are dropped here when they are reached.
		if (swipe.isToBeCleared()) {
			if (Logger.isEnabled()) {
				Logger.terminalReport(getName() + ": cleared swipe dropped " + swipe);
			}
			return;
		}
		readerAcronym = message.getAcronym() == null ? "" : message.getAcronym();
		// The swipe goes to the HTTP filter before the state check, so even a swipe the state then
		// refuses is recorded. An unavailable card controller only skips this step.
		try {
			httpFilter.addSwipe(getCardController(), swipe);
		} catch (CardControllerUnavailableException e) {
			Logger.drop(e);
		}
		// In any state that accepts TE_BADGE_SWIPED, the swipe is stored and sent together with
		// any enquiry or reason chosen earlier. For example, an enquiry picked on the keyboard and
		// followed by a card produces a container holding both.
		if (machine.isValidTransit(TSMPool.TE_BADGE_SWIPED)) {
			sessionData.setSwipe(swipe);
			transit(TSMPool.TE_BADGE_SWIPED, "badge swiped", new EnquiryContainer(pendingInteractive, swipe, identifierOf(message)));
		} else if (machine.isInState(TSMPool.TS_TRANSIT) && getGateLocal() != null
				&& sessionData.getMatchedTransationsPolicy().checkSwipeNotManaged(message)) {
			// During a transit the swipe is chained to the gate, but only when the policy's
			// checkSwipeNotManaged returns true; otherwise it is only logged.
			getGateLocal().chainSwipe(message, this);
		} else if (Logger.isEnabled()) {
			Logger.terminalReport(getName() + ": swipe not taken in state " + machine.getCurrentStateName() + ": " + swipe);
		}
	}

	/**
	 * A PIN completes the outcome waiting for it in a PIN interactive state.
	 */
	protected void handlePin(PinMessage message) {
		final TerminalStateMachine machine = getTerminalMachine();
		final Object container = machine.getCurrentContainer();
		// A PIN is taken only when the current container is an Outcome and the PIN transit is
		// valid in the current state.
		if (container instanceof Outcome && machine.isValidTransit(TSMPool.TE_TO_PIN_CONTROL)) {
			final Outcome outcome = (Outcome) container;
			final Swipe pin = message.getSwipe();
			// The PIN gets the direction of the card swipe it completes, so the outcome holds both
			// with the same entry or exit.
			pin.setEntry(outcome.getSwipe().isEntry());
			outcome.setPin(pin);
			sessionData.setPin(pin);
			transit(TSMPool.TE_TO_PIN_CONTROL, "pin typed", outcome);
		} else if (Logger.isEnabled()) {
			Logger.terminalReport(getName() + ": PIN not expected in state " + machine.getCurrentStateName());
		}
	}

	protected void handleEnquiry(EnquiryMessage message) {
		final TerminalStateMachine machine = getTerminalMachine();
		// An enquiry opens the enquiry interactive state and becomes the pending choice for the
		// next swipe. If only TE_ANOTHER_ENQUIRY is valid, the handler fires just that event and
		// neither the pending choice nor the extension is touched.
		if (machine.isValidTransit(TSMPool.TE_TO_ENQUIRY_INTERACTIVE)) {
			pendingInteractive = message;
			if (message.getExtension() != null) {
				// The optional extension configures the terminal before the transit is made.
				message.getExtension().applyTo(this);
			}
			transit(TSMPool.TE_TO_ENQUIRY_INTERACTIVE, "to enquiry", new EnquiryContainer(message, null, identifierOf(message)));
		} else if (machine.isValidTransit(TSMPool.TE_ANOTHER_ENQUIRY)) {
			machine.transit(TSMPool.T_EVENT_ANOTHER_ENQUIRY);
		}
	}

	protected void handleReason(ReasonMessage message) {
		final TerminalStateMachine machine = getTerminalMachine();
		// The reason id and its setup are applied first, and a no-transit reason also tells the
		// session data that no transit should follow. The id is the container of the transit, and
		// the message stays pending for the next swipe.
		if (machine.isValidTransit(TSMPool.TE_TO_REASON_INTERACTIVE)) {
			setReason(message.getId(), message.getExtension());
			if (message.isNoTransit()) {
				sessionData.setShouldTransit(false);
			}
			pendingInteractive = message;
			transit(TSMPool.TE_TO_REASON_INTERACTIVE, "to reason", Integer.valueOf(message.getId()));
		}
	}

	/**
	 * The keyboard turns the next swipe into an entry (1) or an exit (2).
	 */
	protected void handleSwipeConversion(SwipeConversionMessage message) {
		final TerminalStateMachine machine = getTerminalMachine();
		if (machine.isValidTransit(TSMPool.TE_TO_SWIPE_CONVERSION)) {
			final int conversion = message.getSwipeConversion();
			// Only 1 and 2 force a direction; for example, 2 sets entry force to false. Any other
			// value leaves the entry force as it was but still makes the transit with that value
			// as container.
			if (conversion == 1 || conversion == 2) {
				sessionData.setEntryForce(Boolean.valueOf(conversion == 1));
			}
			transit(TSMPool.TE_TO_SWIPE_CONVERSION, "to swipe conversion", Integer.valueOf(conversion));
		}
	}

	/**
	 * The first digit of a reason typed on the keyboard; the others come as keys.
	 */
	protected void handlePartialReason(byte key) {
		// A digit character becomes its value, so '7' gives 7; any other byte is used as it is.
		final int first = (key >= '0' && key <= '9') ? key - '0' : key;
		final SystemProperties properties = SystemProperties.getInstance();
		// The number of ciphers and of description characters come from system properties, 3 by
		// default.
		partialReason = new PartialReason(first, properties.get("terminal.partial.reason.ciphers", 3),
				properties.get("terminal.partial.reason.description.chars", 3), null);
		// The session writing shows the reason so far, as getDesinenceValue renders it with '_'.
		getLayoutShellManager().setSessionWriting(partialReason.getDesinenceValue('_'));
	}

	protected void handleKey(byte key) {
		// The field is read once, so the checks and the update act on the same object even if the
		// field is replaced in the meantime.
		final IPartialReason reason = partialReason;
		// Only digit keys extend a started, incomplete reason. Other keys, keys after completion
		// and keys with no reason started are only logged.
		if (reason != null && !reason.isComplete() && key >= '0' && key <= '9') {
			reason.addCipher(key - '0');
			getLayoutShellManager().setSessionWriting(reason.getDesinenceValue('_'));
		} else if (Logger.isEnabled()) {
			Logger.terminalReport(getName() + ": key " + key + " not used.");
		}
	}

	protected void handleMultiAnswer(MultiSemiAutoAnswerMessage message) {
		// The answer is stored only when it belongs to the current multi session. The machine is
		// notified only when it is in TS_MULTI_CARD_WAITING.
		if (multiSemiAutoSessionData.setAnswerIfSessionMatches(message.getAnswer())) {
			if (getTerminalMachine().isInState(TSMPool.TS_MULTI_CARD_WAITING)) {
				((FcTSM) getTerminalMachine()).multiSemiAutoAnswered();
			}
		} else if (Logger.isEnabled()) {
			Logger.terminalReport(getName() + ": answer of another session dropped " + message.getAnswer());
		}
	}

	/**
	 * Marks the swipes still waiting in the queue: they are dropped when their turn comes.
	 */
	private void clearQueuedSwipes() {
		// Works on a snapshot of the plain message queue and marks swipes instead of removing
		// them; a null snapshot skips the loop.
		final Object[] queued = getMessageQueue().toArray();
		for (int i = 0; queued != null && i < queued.length; i++) {
			if (queued[i] instanceof SwipeMessage) {
				((SwipeMessage) queued[i]).getSwipe().setToBeCleared();
			} else if (queued[i] instanceof VirtualSwipeMessage) {
				((VirtualSwipeMessage) queued[i]).getSwipe().setToBeCleared();
			}
		}
	}

	@Override
	public void clearEnqueuedSwipes() {
		// Queued with priority, so the marking runs on the message thread before the swipes
		// already waiting in the normal queue are handled.
		enqueWithPriority(new Message(TERM_INTERNAL_CLEAR_SWIPES, this, null));
	}

	// ////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// TERMINAL MODES (from the gate) ///////////////////////

	@Override
	public void setTransited() {
		// The gate reports the end of a transit, and the machine goes back to idle through
		// busyTransit.
		getTerminalMachine().busyTransit(TSMPool.T_EVENT_TO_IDLE_FROM_TRANSIT);
	}

	@Override
	public void setIdle() {
		getTerminalMachine().busyTransit(TSMPool.T_EVENT_TO_IDLE_FROM_BUSY);
	}

	@Override
	public void setIdle(Level level) {
		// The level-aware variants go through fsmSetFree and fsmSetBusy, which take the level
		// along with the event.
		getTerminalMachine().fsmSetFree(level, TSMPool.T_EVENT_TO_IDLE_FROM_BUSY);
	}

	@Override
	public void forceIdle() {
		// Forcing idle switches the machine off instead of firing an event.
		getTerminalMachine().switchOff();
	}

	@Override
	public void setWorking(Level level) {
		getTerminalMachine().fsmSetBusy(level, TSMPool.T_EVENT_TO_BUSY);
	}

	@Override
	public void setEffractionDuringTransit() {
		getTerminalMachine().busyTransit(TSMPool.T_EVENT_TO_ALARM_BUSY);
	}

	@Override
	public void setEffraction(Level level) {
		// If fsmSetBusy refuses while the terminal is idle, the effraction is not kept; only a
		// terminal that is not idle records it as pending.
		if (!getTerminalMachine().fsmSetBusy(level, TSMPool.T_EVENT_TO_ALARM_BUSY) && !isIdle()) {
			// busy in a session of its own: the effraction is shown once it is back to idle
			sessionData.setPendingEffraction(true);
		}
	}

	@Override
	public void setWaiting() {
		// Waiting and non-waiting fire the busy and idle-from-busy events directly, without a
		// level.
		getTerminalMachine().transit(TSMPool.T_EVENT_TO_BUSY);
	}

	@Override
	public void setNonWaiting() {
		getTerminalMachine().transit(TSMPool.T_EVENT_TO_IDLE_FROM_BUSY);
	}

	/**
	 * The reason of the transit in course, as a counter reading (litres) sent by the gate.
	 */
	@Override
	public void setReasonCode(int reasonCode) throws axs.interfaces.local.support.SetReasonCodeException {
		// A current transaction is required. With no transaction manager, or no transaction in
		// course, SetReasonCodeException is thrown and nothing is stored.
		final Transaction transaction = getTransactionManager() == null ? null : getTransactionManager().getTransaction();
		if (transaction == null) {
			throw new axs.interfaces.local.support.SetReasonCodeException();
		}
		// The code goes both to the transaction and to the session data as the reason id.
		transaction.setReasonCode(reasonCode);
		sessionData.setReasonId(reasonCode);
	}

	/**
	 * Null when the machine is not an FcTSM, in which case the property setters below do nothing.
	 */
	private FcTSM getFcMachine() {
		final TerminalStateMachine machine = getTerminalMachine();
		return machine instanceof FcTSM ? (FcTSM) machine : null;
	}

	public void setDoorPassed(boolean passed) {
		if (getFcMachine() != null) {
			getFcMachine().setPropertyDoorPassed(passed);
		}
	}

	public void setTransitAnomaly(boolean anomaly) {
		if (getFcMachine() != null) {
			getFcMachine().setPropertyTransitAnomaly(anomaly);
		}
	}

	public void setTransitEffraction(boolean effraction) {
		if (getFcMachine() != null) {
			getFcMachine().setPropertyTransitEffraction(effraction);
		}
	}

	public void setTimeoutExpired(boolean expired) {
		if (getFcMachine() != null) {
			getFcMachine().setPropertyTransitTimeoutExpired(expired);
		}
	}

	public void setVehiclesOnly(boolean vehiclesOnly) {
		if (getFcMachine() != null) {
			getFcMachine().setPropertyVehiclesOnly(vehiclesOnly);
		}
	}

	/**
	 * The gate allows reading in one direction (1 entry, 2 exit) or prevents it on a mask of
	 * directions (bit 1 entry, bit 2 exit).
	 */
	public void setPreventedReading(byte directions) {
		setReading(directions, true);
	}

	public void setAllowedReading(byte directions) {
		setReading(directions, false);
	}

	/**
	 * Only readers that are both ReaderLocal and WayLocal are switched, and each only when its
	 * direction matches.
	 */
	private void setReading(byte directions, boolean prevented) {
		for (final ReaderLinkable reader : getReaders()) {
			if (!(reader instanceof ReaderLocal) || !(reader instanceof WayLocal)) {
				continue;
			}
			final WayLocal way = (WayLocal) reader;
			if ((way.isEntry() && matches(directions, 1)) || (way.isExit() && matches(directions, 2))) {
				if (prevented) {
					((ReaderLocal) reader).setPreventedReading();
				} else {
					((ReaderLocal) reader).setAllowedReading();
				}
			}
		}
	}

	/**
	 * The values 1 and 2 are read as a single direction, and anything else as a mask tested with 1
	 * << direction. For example, 6 matches both entry and exit, 4 matches exit only and 3 matches
	 * entry only, while 2 on its own means exit.
	 */
	private static boolean matches(byte directions, int direction) {
		if (directions == 1 || directions == 2) {
			return directions == direction;
		}
		return (directions & (1 << direction)) != 0;
	}

	// ////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// STATUS ///////////////////////////////////////////////

	@Override
	public void setBusy(boolean busy) {
		// Notified on every call with the controller busy alarm, with none of the change check the
		// two setters below make.
		notifyStatusChange(ControlStatus.BUSY, busy, axs.db.types.Alarms.CONTROLLER_BUSY);
	}

	@Override
	public void setDisabled(boolean disabled) {
		// Notifies with status code 1 and realigns only when the value really changes;
		// setUnconfigured below does the same with code 2.
		if (isDisabled() != disabled) {
			notifyStatusChange((byte) 1, disabled, axs.db.types.Alarms.TERMINAL_DISABLED);
			align();
		}
	}

	@Override
	public void setUnconfigured(boolean unconfigured) {
		if (isUnconfigured() != unconfigured) {
			notifyStatusChange((byte) 2, unconfigured, axs.db.types.Alarms.UNCONFIGURED);
			align();
		}
	}

	@Override
	public boolean notifyPulseAlarm(short type) {
		return getStatusNotifier().notifyPulseAlarm(type);
	}

	@Override
	public void notifyPulseEffraction() {
		getLayoutShellManager().setSessionPulseEffraction();
	}

	// ////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// SESSION //////////////////////////////////////////////

	@Override
	public void setSessionWriting(String text) {
		getLayoutShellManager().setSessionWriting(text);
	}

	@Override
	public void setSessionFinished() {
		getLayoutShellManager().setSessionFinished();
	}

	@Override
	public void setReason(int reasonCode, TransactionSetup setup) {
		// The reason id is stored first, then the optional setup configures the terminal.
		sessionData.setReasonId(reasonCode);
		if (setup != null) {
			setup.applyTo(this);
		}
	}

	@Override
	public void setPartialReason(IPartialReason reason) {
		this.partialReason = reason;
	}

	@Override
	public IPartialReason getPartialReason() {
		return partialReason;
	}

	@Override
	public boolean isArbitraryReason() {
		return partialReason != null;
	}

	@Override
	public boolean isArbitraryReasonComplete() {
		// The field is read once, so the null check and isComplete use the same object.
		final IPartialReason reason = partialReason;
		return reason != null && reason.isComplete();
	}

	@Override
	public void resetEnquiries() {
		// Dropping the formatter makes the next getEnquiryFormatter read the layout modality
		// again.
		enquiryFormatter = null;
		pendingInteractive = null;
	}

	/**
	 * The interactive operation timed out: what was chosen on the keyboard is forgotten.
	 */
	@Override
	public void resetFunctions() {
		partialReason = null;
		pendingInteractive = null;
		// The reason id goes back to 0 together with the keyboard choices.
		sessionData.setReasonId(0);
	}

	@Override
	public void onEnteringIdle() {
		// Entering idle drops the pending choice and, if a persistent message is set, redraws it
		// on all displays.
		pendingInteractive = null;
		if (persistentMessageId > 0) {
			showPersistentMessage(null);
		}
	}

	@Override
	public void setPinRequested(boolean pinRequested) {
		this.pinRequested = pinRequested;
	}

	public boolean isPinRequested() {
		return pinRequested;
	}

	@Override
	public boolean doEnquiry(EnquiryContainer enquiryContainer) {
		// the enquiry result is written on the displays by the enquiry state
		return false;
	}

	@Override
	public Formatter getEnquiryFormatter() {
		// Modality 1 gives linear formatting, 2 gives memory formatting and any other value
		// single-transaction formatting. The result is kept until resetEnquiries.
		Formatter formatter = enquiryFormatter;
		if (formatter == null) {
			switch (TgSettings.getEnquiryLayoutModality()) {
			case 1:
				formatter = new LinearTransactionFormatter();
				break;
			case 2:
				formatter = new MemoryTransactionFormatter();
				break;
			default:
				formatter = new SingleTransactionFormatter();
				break;
			}
			enquiryFormatter = formatter;
		}
		return formatter;
	}

	@Override
	public boolean isHttpTransactionToSave(Transaction transaction) {
		try {
			// An unavailable card controller makes the answer false.
			return httpFilter.isHttpTransactionToSave(getCardController(), transaction);
		} catch (CardControllerUnavailableException e) {
			return false;
		}
	}

	// ////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// CONTROL AND STORING STRATEGIES ///////////////////////

	private SemiAutomaticSettings getSemiAutomaticSettings() {
		final TerminalBean bean = getTerminalBean();
		return bean == null ? null : bean.getSemiAutomaticSettings();
	}

	/**
	 * The control the card control state runs: the semi-automatic operator's approval on a
	 * semi-automatic terminal, the matched transactions when asked by the terminal bean, else the
	 * escort aware control.
	 */
	@Override
	public SpecificControl getControlStrategy(FcControlTS ts) {
		// Checked in order: the semi-automatic controls come before matched transactions, which
		// come before the escort default. A semi-automatic terminal with neither confirm flag set,
		// and neither multi nor display-only, falls through to the choices below. For example,
		// confirm-authorized alone gives SemiAutomaticAuthorizedSC.
		final SemiAutomaticSettings settings = getSemiAutomaticSettings();
		final TerminalBean bean = getTerminalBean();
		if (isSemiAutomaticOperation() && settings != null) {
			if (settings.isMultiSemiAuto() || (bean != null && bean.isMultiSemiAuto())) {
				return new MultiSemiAutoSpecificControl(ts);
			}
			if (settings.isDisplayOnly()) {
				return new SemiAutomaticDisplayOnly(ts, settings.isConfirmAuthUser(), settings.isConfirmNotAuthUser());
			}
			if (settings.isConfirmAuthUser() && settings.isConfirmNotAuthUser()) {
				return new SemiAutomaticAlwaysSC(ts);
			}
			if (settings.isConfirmAuthUser()) {
				return new SemiAutomaticAuthorizedSC(ts);
			}
			if (settings.isConfirmNotAuthUser()) {
				return new SemiAutomaticNotAuthorizedSC(ts);
			}
		}
		// Matched transactions need both a terminal bean and the enablement check.
		if (bean != null && MatchedTransactionsSpecificControl.isRequestMatchedTransEnabled(this)) {
			return new MatchedTransactionsSpecificControl(ts);
		}
		return new EscortSpecificControl(ts);
	}

	@Override
	public StoringStrategy getStoringStrategy() {
		// A second transaction wins over a multi session, which wins over multiple transactions,
		// and the default strategy is used when none applies. With a second transaction, the
		// second-swipe strategy is chosen only when a purpose other than NONE is set; otherwise
		// the escort strategy is used.
		if (getTransactionManager().hasSecondTransaction()) {
			if (sessionData.getSecondSwipePurpose() != null && sessionData.getSecondSwipePurpose() != axs.interfaces.session.SecondSwipePurpose.NONE) {
				return new Fc2ndSwipeStoringStrategy(this);
			}
			return new EscortStoringStrategy(this);
		}
		if (multiSemiAutoSessionData.getSession() != null) {
			return new MultiSemiAutoStoringStrategy(this);
		}
		if (getTransactionManager().hasMultipleTransactions()) {
			return new MatchedTransactionsStoringStrategy(this);
		}
		return new DefaultStoringStrategy(this);
	}

	/**
	 * Without a bean, or without request matched trans settings, escorts count as not managed.
	 */
	private byte getEscortManagement() {
		if (getTerminalBean() == null) {
			return TerminalBean.ESCORT_NOT_MANAGED;
		}
		final RequestMatchedTransSettings settings = MatchedTransactionsSpecificControl.findRequestMatchedTrans(this);
		return settings == null ? TerminalBean.ESCORT_NOT_MANAGED : settings.getEscortManagement();
	}

	@Override
	public boolean isEscortManaged() {
		return getEscortManagement() != TerminalBean.ESCORT_NOT_MANAGED;
	}

	/** A visitor with escort goes through on its own authorization only where escorts are not managed. */
	@Override
	public boolean isVisitorAuthSufficient() {
		return !isEscortManaged();
	}

	/** The escort (second card) may pass with a weak authorization. */
	@Override
	public boolean isWeakEscortAuth() {
		// Three modes give the escort a weak authorization; ESCORT_LDA_BOTH_CARDS counts for both
		// the escort and the visitor.
		final byte mode = getEscortManagement();
		return mode == TerminalBean.ESCORT_LDA_BOTH_CARDS || mode == TerminalBean.ESCORT_LDA_SECOND_CARD
				|| mode == TerminalBean.ESCORT_LDA_SECOND_CARD_IF_FIRST_NO_LDA;
	}

	/** The visitor (first card) may pass with a weak authorization. */
	@Override
	public boolean isWeakVisitorAuth() {
		final byte mode = getEscortManagement();
		return mode == TerminalBean.ESCORT_LDA_FIRST_CARD || mode == TerminalBean.ESCORT_LDA_BOTH_CARDS;
	}

	// ////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// SEMI-AUTOMATIC AND SUPERVISOR ////////////////////////

	@Override
	public boolean isSemiAutomaticOperationWithExternalServer() {
		final TerminalBean bean = getTerminalBean();
		// Requires semi-automatic operation and a bean whose HTTP request settings have the
		// external server enabled.
		return isSemiAutomaticOperation() && bean != null && bean.getHttpRequestSettings() != null
				&& bean.getHttpRequestSettings().isExternalServerEnabled();
	}

	/**
	 * The operator's answer to the authorization request of the card in control.
	 */
	@Override
	public void sendAnswer(AnswerImpl answer) throws SemiAutomaticRemoteException {
		final FcTSM machine = getFcMachine();
		// Unless the FcTSM is in card control, the answer is refused with
		// OutOfSequenceSemiAutomaticRE. An accepted answer goes straight to the machine on the
		// caller's thread, not through the queue.
		if (answer == null || machine == null || !machine.isInState(TSMPool.TS_CARD_CONTROL)) {
			throw new OutOfSequenceSemiAutomaticRE();
		}
		machine.sendAnswer(answer);
	}

	@Override
	public void sendMultiAnswer(MultiAnswer answer) {
		if (answer != null) {
			// Multi answers are enqueued instead, so the session check in handleMultiAnswer runs
			// on the message thread; a null answer is ignored.
			enque(new MultiSemiAutoAnswerMessage(answer, null));
		}
	}

	@Override
	public void accessGrantedBySupervisor() throws SemiAutomaticRemoteException {
		// A supervisor decision is an answer with a fixed alarm code and grant flag, so it is
		// subject to the same card-control check in sendAnswer.
		sendAnswer(new AnswerImpl(axs.db.types.Alarms.ACCESS_GRANTED_BY_SUPERVISOR, true));
	}

	@Override
	public void accessDeniedBySupervisor() throws SemiAutomaticRemoteException {
		sendAnswer(new AnswerImpl(axs.db.types.Alarms.ACCESS_DENIED_BY_SUPERVISOR, false));
	}

	/**
	 * The operator asks for the next card of a multiple semi-automatic session: the session swipe
	 * is read again.
	 */
	@Override
	public void sendVirtualSwipeForMultiSemiAutomatic() {
		// Replays the session swipe as a VirtualSwipeMessage, which handleMessage unwraps and
		// handles like a fresh swipe. Nothing happens when there is no session swipe.
		final Swipe swipe = sessionData.getSwipe();
		if (swipe != null) {
			enque(new VirtualSwipeMessage(this, swipe));
		}
	}

	@Override
	public void openAudio(AudioInfo info) {
		audio = info;
		if (Logger.isEnabled()) {
			Logger.terminalReport(getName() + ": audio with operator " + info);
		}
	}

	@Override
	public void closeAudio() {
		if (audio != null && Logger.isEnabled()) {
			Logger.terminalReport(getName() + ": audio closed " + audio);
		}
		audio = null;
	}

	// ////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// DISPLAYS /////////////////////////////////////////////

	@Override
	public void setPersistentDisplayMessage(int messageId) {
		// Both persistent message calls go through the queue. Id 0 ends up as an empty text,
		// because showPersistentMessage reads no message for ids not above 0.
		enque(new IdleDisplayMessage(messageId));
	}

	@Override
	public void clearPersistentDisplayMessage() {
		enque(new IdleDisplayMessage(0));
	}

	@Override
	protected void deviceAdded(TerminalDeviceLinkable linkable) {
		if (linkable instanceof DisplayLocal) {
			// Display additions and removals are enqueued, so alignDisplay runs on the message
			// thread.
			enque(new AddDisplayMessage(TERM_INTERNAL_ADD_DISPLAY, Integer.valueOf(linkable.getIdKey()), (DisplayLocal) linkable));
		}
	}

	@Override
	protected void deviceRemoved(TerminalDeviceLinkable linkable) {
		if (linkable instanceof DisplayLocal) {
			enque(new RemoveDisplayMessage(TERM_INTERNAL_REMOVE_DISPLAY, Integer.valueOf(linkable.getIdKey())));
		}
	}

	/**
	 * A new display is brought in line with the terminal: first the busy or finished session
	 * layout, then priority, then the persistent message.
	 */
	private void alignDisplay(DisplayLocal display) {
		if (display == null) {
			return;
		}
		if (isBusy()) {
			getLayoutShellManager().setSessionBusy(display);
		} else {
			getLayoutShellManager().setSessionFinished(display);
		}
		getLayoutShellManager().doPriority(display);
		if (persistentMessageId > 0) {
			showPersistentMessage(display);
		}
	}

	private void handleIdleDisplay(IdleDisplayMessage message) {
		// A message with a target only redraws that display with the current id. One without a
		// target replaces the id and redraws all displays.
		if (message.getTarget() != null) {
			showPersistentMessage(message.getTarget());
		} else {
			persistentMessageId = message.getFieldMessageId();
			showPersistentMessage(null);
		}
	}

	/**
	 * Shows the persistent field message on the idle layout of one display, or of all of them.
	 */
	private void showPersistentMessage(DisplayLocal display) {
		// The text stays empty unless the id is positive and the database returns a field message
		// with a short text. Any failure while reading is logged and also leaves the text empty.
		String text = "";
		if (persistentMessageId > 0) {
			try {
				final FieldMessage fm = (FieldMessage) Database.get().fieldMessage().get(persistentMessageId);
				if (fm != null && fm.getBean() != null && fm.getBean().getShortText() != null) {
					text = fm.getBean().getShortText();
				}
			} catch (Throwable t) {
				Logger.printTrace(t);
			}
		}
		// The idle layout is shown for infinite time with infinite repetitions and no LEDs.
		final LayoutDLB layout = new LayoutDLB(text, LayoutDLB.INFINITE_TIME, LayoutDLB.NO_LEDS, LayoutDLB.MODALITY_ON, LayoutDLB.INFINITE_REPETITIONS, (byte) 0);
		if (display != null) {
			display.setIdleDisplayLedBuzzer(layout);
		} else {
			getLayoutShellManager().setIdleDisplayLedBuzzer(layout);
		}
	}

	// ////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// KEYBOARDS ////////////////////////////////////////////

	@Override
	public boolean hasKeyboards() {
		return !getKeyboards().isEmpty();
	}

	/** Keyboards wait for a code at idle. */
	@Override
	public void idleKeyboardConfiguration() {
		toggleCode();
	}

	/** An interactive state takes the keys itself: the keyboards drop a code being typed. */
	@Override
	public void cancelKeyboardConfiguration() {
		toggleCode();
	}

	@Override
	public void toggleCode() {
		// Only keyboards that implement KeyboardToggler are toggled; the others are skipped.
		// togglePin below works the same way.
		for (final Iterator<KeyboardLinkable> it = getKeyboards().iterator(); it.hasNext();) {
			final Object keyboard = it.next();
			if (keyboard instanceof KeyboardToggler) {
				((KeyboardToggler) keyboard).toggleCode();
			}
		}
	}

	@Override
	public void togglePin() {
		for (final Iterator<KeyboardLinkable> it = getKeyboards().iterator(); it.hasNext();) {
			final Object keyboard = it.next();
			if (keyboard instanceof KeyboardToggler) {
				((KeyboardToggler) keyboard).togglePin();
			}
		}
	}

	// ////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// RAW DATA /////////////////////////////////////////////

	/**
	 * Raw data read by a reader of the terminal goes to the gate.
	 */
	public void manageRawData(ByteStore rawData) {
		// Raw data is dropped when there is no local gate.
		if (getGateLocal() != null) {
			getGateLocal().manageRawData(rawData);
		}
	}

	// ////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// INTERCOM /////////////////////////////////////////////

	@Override
	public void setIntercom(Intercom intercom, Intercom4Wsm intercom4Wsm) {
		this.intercom = intercom;
		this.intercom4Wsm = intercom4Wsm;
	}

	private Intercom getIntercom() throws IntercomRemoteException {
		// intercom4Wsm takes precedence. With neither intercom set, each intercom call below
		// throws IntercomRemoteException naming the terminal.
		final Intercom current = intercom4Wsm != null ? intercom4Wsm : intercom;
		if (current == null) {
			throw new IntercomRemoteException("No intercom on terminal " + getName());
		}
		return current;
	}

	@Override
	public void waitFor(Integer callId, String callerId) throws java.rmi.RemoteException, IntercomRemoteException {
		// Each intercom call is passed unchanged to the intercom chosen by getIntercom.
		getIntercom().waitFor(callId, callerId);
	}

	@Override
	public void waitFor(Integer callId, String callerId, long timeout) throws java.rmi.RemoteException, IntercomRemoteException {
		getIntercom().waitFor(callId, callerId, timeout);
	}

	@Override
	public void accept(Integer callId, String callerId) throws java.rmi.RemoteException, IntercomRemoteException {
		getIntercom().accept(callId, callerId);
	}

	@Override
	public void refuse(Integer callId, String callerId) throws java.rmi.RemoteException, IntercomRemoteException {
		getIntercom().refuse(callId, callerId);
	}

	@Override
	public void basicRefuse(Integer callId) throws java.rmi.RemoteException, IntercomRemoteException {
		getIntercom().basicRefuse(callId);
	}

	@Override
	public void end(Integer callId, String callerId) throws java.rmi.RemoteException, IntercomRemoteException {
		getIntercom().end(callId, callerId);
	}

	@Override
	public void openCallerGate(Integer callId, String callerId, Integer gateId, Integer direction, Boolean open)
			throws java.rmi.RemoteException, IntercomRemoteException {
		getIntercom().openCallerGate(callId, callerId, gateId, direction, open);
	}

	// ////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// REMOTE COMMANDS //////////////////////////////////////

	/**
	 * Opens the gate of the terminal for transits in its direction.
	 */
	@Override
	public void openEntry(int transits) {
		// Nothing happens without a remote gate, and a RemoteException is logged rather than
		// passed to the caller.
		if (getGateRemote() != null) {
			try {
				getGateRemote().openEntry(transits);
			} catch (java.rmi.RemoteException e) {
				Logger.printTrace(e);
			}
		}
	}

	@Override
	public void openExit(int transits) {
		// Same handling as openEntry, for the exit direction.
		if (getGateRemote() != null) {
			try {
				getGateRemote().openExit(transits);
			} catch (java.rmi.RemoteException e) {
				Logger.printTrace(e);
			}
		}
	}
}
