/*
 * Runs the card-control step of a terminal state machine. On entry it marks the terminal busy, may
 * force session settings onto the card controller, builds a transaction through the holder's
 * control strategy, validates the swipe with a cached CardControl, flags biometric duress, applies
 * reason rules, and hands transaction, result and Outcome to the SpecificControl. That strategy
 * answers by calling one of the package-private to* methods. Each of those fires a transition only
 * when synchro() returns true on the synchronizer created for that entry. Semi-automatic controls
 * can also get a timeout through STimer and operator answers through sendAnswer, and exiting or
 * terminate stop the timer and drop the cached CardControl.
 */
package axs.terminal.generic.fc;

import axs.console.Console;
import axs.db.BiometricTemplate;
import axs.db.Transaction;
import axs.db.User;
import axs.db.message.ReasonMessage;
import axs.db.store.Database;
import axs.db.types.Alarms;
import axs.db.types.ITerminalBehavior;
import axs.field.objects.physical.FdRfid4K;
import axs.fieldcontroller.terminal.EnquiryContainer;
import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.interfaces.CardController;
import axs.interfaces.Identifiable;
import axs.interfaces.linkable.TerminalDeviceLinkable;
import axs.interfaces.local.DisplayLocal;
import axs.interfaces.local.support.CardControllerUnavailableException;
import axs.interfaces.session.TerminalSessionData;
import axs.interfaces.session.support.OldSessionException;
import axs.object.beans.TerminalBean;
import axs.object.beans.XpointBean;
import axs.statemachine.ContainerFsmEvent;
import axs.statemachine.FsmEvent;
import axs.terminal.Outcome;
import axs.terminal.TSMPool;
import axs.terminal.TerminalState;
import axs.terminal.TerminalStateMachine;
import axs.terminal.generic.fc.support.OutcomeSTimer;
import axs.util.CardControl;
import axs.util.DbWrapper;
import axs.util.Result;
import axs.util.TextUtils;
import axs.util.control.AnswerImpl;
import axs.util.control.SemiAutoSession;
import axs.util.control.semiautomatic.OutOfSequenceSemiAutomaticRE;
import axs.util.control.semiautomatic.SemiAutomaticRemoteException;
import axs.util.logger.Logger;
import axs.util.message.BiometricUID;
import axs.util.message.Swipe;
import axs.util.parsing.TransactionUtils;
import axs.util.thread.ThreadUtils;
import axs.utilities.ReasonReference;
import axs.utilities.basic.PrintOutUtils;
import axs.utilities.stimer.STimer;
import axs.utilities.stimer.STimerObserver;
import axs.utilities.synchro.ExclusiveSynchronette;
import axs.utilities.synchro.Synchronette;

import java.rmi.RemoteException;

public class FcControlTS extends TerminalState implements Alarms, STimerObserver {

	/**
	 * Transition events are built once in the constructor and reused, and each to* method
	 * overwrites the event's container with the current Outcome just before transiting.
	 */
	private ContainerFsmEvent toTransit = null;
	private ContainerFsmEvent toEscort = null;
	private ContainerFsmEvent toPinInteractive = null;
	private ContainerFsmEvent toPinControl = null;
	private ContainerFsmEvent toCardIncorrect = null;
	private ContainerFsmEvent toMultiCardWait = null;
	private ContainerFsmEvent toNoTransit = null;
	private ContainerFsmEvent toSelectorWait = null;

	/**
	 * Built lazily by getCardControl and cleared by reset, so a fresh CardControl is created on
	 * the first use after each exit.
	 */
	private CardControl cardControl = null;
	private DbWrapper dbWrapper;

	/**
	 * Replaced on every entering(), and the to* methods dereference it, so none of them may run
	 * before the first entering().
	 */
	private Synchronette synchronette = null;
	/**
	 * Non-null only while a semi-automatic timeout is counting, as started in buildCheckTimer.
	 */
	private STimer checkTimer = null;
	/**
	 * Set by getSpecificControl and read by exiting, updateBySTimer and sendAnswer to pick the
	 * semi-automatic handling; reset() does not clear it.
	 */
	private SpecificControl currentSpecificControl = null;

	/**
	 * The following variables are only for printing times
	 */
	private long maxTime = 0;
	/**
	 * Starting at Long.MAX_VALUE makes the first sample always become the minimum; these
	 * statistics change only while Logger.isVerbose() is true.
	 */
	private long minTime = Long.MAX_VALUE;
	private long counter = 0;
	private long total = 0;
	private double average = 0;

	/**
	 * Answers in sendAnswer are compared with this session; exiting sets it back to null.
	 */
	private SemiAutoSession semiAutomaticSession;

	public FcControlTS(Integer id, String name, TerminalStateMachine machine) {
		super(id, name, machine);
		// A failure here is only logged, which leaves dbWrapper null when getCardControl later
		// passes it to CardControl.
		try {
			ITerminal terminal = ((TerminalStateMachine) getMachine())
					.getHolder();
			this.dbWrapper = new DbWrapper(terminal);
		} catch (Exception e) {
			Logger.printTrace(e);
		}
		toTransit = new ContainerFsmEvent(TSMPool.TE_TO_TRANSIT, "to transit",
				true);
		toEscort = new ContainerFsmEvent(TSMPool.TE_ESCORT,
				"to escort states (wait for 2nd card).", true);
		toPinInteractive = new ContainerFsmEvent(TSMPool.TE_TO_PIN_INTERACTIVE,
				"to pin interactive", true);
		toPinControl = new ContainerFsmEvent(TSMPool.TE_TO_PIN_CONTROL,
				"pin forced", true);
		toCardIncorrect = new ContainerFsmEvent(TSMPool.TE_TO_CARD_INCORRECT,
				"to card incorrect", true);
		toMultiCardWait = new ContainerFsmEvent(
				TSMPool.TE_TO_MULTI_CARD_WAITING,
				"to wait state (wait for other cards).", true);
		toNoTransit = new ContainerFsmEvent(TSMPool.TE_TO_NO_TRANSIT,
				"to no transit", true);
		toSelectorWait = new ContainerFsmEvent(TSMPool.TE_TO_SELECTOR_WAIT,
				"to selector wait", true);
	}

	public FcControlTS(int id, String name, TerminalStateMachine machine) {
		this(new Integer(id), name, machine);
	}

	public void parseEvent(FsmEvent event) {
	}

	/**
	 * Stops the timer before dropping it so that a pending timeout cannot fire into a later state;
	 * both exiting and terminate call it.
	 */
	private void reset() {
		if (checkTimer != null) {
			checkTimer.stopCounter();
			checkTimer = null;
		}
		cardControl = null;
	}

	/**
	 * Besides reset, this clears the semi-automatic session, closes audio for semi-automatic
	 * controls, and undoes any forcing applied by updateSessionData; an unavailable card
	 * controller is ignored.
	 */
	public void exiting() {
		reset();
		semiAutomaticSession = null;
		if (currentSpecificControl != null) {
			if (currentSpecificControl instanceof SemiAutomaticSpecificControl) {
				getHolder().closeAudio();
			}
		}
		try {
			CardController cc = getHolder().getCardController();
			if (cc != null) {
				cc.resetForcingITerminalBehavior();
				cc.resetForcingTransactionTypeMask();
			}
		} catch (CardControllerUnavailableException e) {
		}
	}

	public void entering() {
		
		try {
			getTerminalMachine().getHolder().setBusy(true);

			Console.log(getMachine(), getTerminalMachine().getHolder()
					.getStatus().toString()
					+ " - <" + getName() + ">");

			// Session data is forced when the session asks for it, or when this is an FcReasonTS
			// entered right after the interactive reason state.
			if (getTerminalMachine().getHolder().getTerminalSessionData()
					.isForceSessionData()
					|| (getMachine().isPreviousState(
							TSMPool.TS_REASON_INTERACTIVE)
							&& (this instanceof FcReasonTS))) {
				this.updateSessionData(getTerminalMachine().getHolder());
			}

			// The return value of setSafeWorking is passed to getTransaction as the realizingGate
			// flag.
			boolean realizingGate = getHolder().getGateLocal().setSafeWorking(
					getMachine());
			EnquiryContainer container = (EnquiryContainer) this.getContainer();
			Swipe swipe = container.getSwipe();
			SpecificControl specificControl = this.getSpecificControl();
			Transaction transaction = specificControl.getTransaction(
					realizingGate, container.getIdentifier());

			ReasonReference.fromSessionOf(getHolder()).setOn(transaction);

			Result result = null;

			if (Logger.isEnabled()) {
				Logger.cardcontrolReport("entering() - Transaction time.stamp: ["
						+ TextUtils.getPreciseTime(transaction.getTsDate()) + "]");
			}
						
			// The zone is set only when both the local gate and its bean exist.
			if(getHolder().getGateLocal() != null && getHolder().getGateLocal().getGateBean() != null){
				TransactionUtils.setZone(transaction, getCardControl().getCardController(), swipe.isEntry());				
			}
						
			result = getCardControl().isValid(transaction, swipe);
			transaction.setResult(result.getResult());

			// The duress lookup has its own try block, so any failure is logged and the
			// transaction keeps its validation result; a template marked under duress flags the
			// transaction and pulses alarm 51.
			try {
				BiometricUID uid = swipe.getBiometricUID();
				if (uid == null) {
					if (Logger.isEnabled()) {
						Logger
								.cardcontrolReport("NO BIO DURESS CONTROL: UID IS NULL.");
					}
				} else {
					BiometricTemplate template = (BiometricTemplate) Database
							.get().biometrictemplate().getRecordBySecondaryKey(
									uid);
					if (template == null) {
						if (Logger.isEnabled()) {
							Logger
									.cardcontrolReport("NO BIOMETRIC TEMPLATE FOUND FOR: "
											+ uid);
						}
					} else {
						if (template.getBean().isUnderDuress()) {
							transaction.setTransactionUnderDuress(true);
							getTerminalMachine().getHolder().notifyPulseAlarm(
									(short) 51);
							if (Logger.isEnabled()) {
								Logger
										.cardcontrolReport("*** TRANSACTION UNDER DURESS ***");
							}
						} else {
							if (Logger.isEnabled()) {
								Logger.cardcontrolReport("NORMAL BIOMETRIC TRANSACTION");
							}
						}
					}
				}
			} catch (Throwable dex) {
				Logger.fatal("Under duress was not set (nethertheless transaction is ok) due to this error:");
				Logger.printTrace(dex);
			}

			getHolder().getTerminalSessionData().setUserId(
					transaction.getUserId());

			// Reason table
			try {
				// The holder's partial reason value is parsed as an int; a non-numeric value
				// throws, which is logged and leaves the reason code unset.
				if (getHolder().getPartialReason() != null) {
					getHolder()
							.getTransactionManager()
							.getTransaction()
							.setReasonCode(
									Integer.parseInt(getHolder()
											.getPartialReason().getValue()));
				}
			} catch (Throwable t) {
				Logger
						.fatal("Arbitrary Reason was not set (nethertheless transaction is ok) due to this error:");
				Logger.printTrace(t);
			}

			boolean status = this.reasonManagementStrategy(transaction, result,
					calcutateMandatoryReason());
			if (Logger.isEnabled()) {
				Logger.cardcontrolReport("Is reason ok for this user? " + status);
			}
			// A false reason check overrides the card-control result with code 266 and no pass,
			// and copies that code into the transaction.
			if (status == false) {
				result.setResult((short) 266);
				result.setPass(false);
				transaction.setResult(result.getResult());
			}

			long currentTime = System.currentTimeMillis();
			// Elapsed milliseconds since the machine's _currentTimeMillies; for example, samples
			// of 10 and 20 give counter 2, total 30 and average 15.0.
			long upperBound = currentTime
					- ((FcTSM) this.getMachine())._currentTimeMillies;

			if (Logger.isVerbose()) {
				if (upperBound > maxTime) {
					maxTime = upperBound;
				}
				if (upperBound < minTime) {
					minTime = upperBound;
				}
				counter++;
				total += upperBound;
				average = ((double) total) / counter;
				Logger.benchmark("&&& - TIME, upperbound " + upperBound
						+ ", min = " + minTime + ", max = " + maxTime + ", cnt = "
						+ counter + ", ave = " + average);
			}

			Outcome outcome = new Outcome(swipe, result, getCardControl(),
					transaction);

			if (Logger.isEnabled()) {
				axs.utilities.strings.StringBuilder buf = new axs.utilities.strings.StringBuilder(
						"%%% - # ");
				buf.append(result.getResult());
				buf.append(" - ");
				// Indexes Alarms.alarms by the result code, so the code must fall within that
				// array's bounds.
				buf.append(Alarms.alarms[result.getResult()].getMessage());
				Logger.cardcontrolReport(buf.toString());
			}
			// A fresh synchronizer is created before the timer and the specific control, because
			// either may call a to* method.
			synchronette = new ExclusiveSynchronette();

			buildCheckTimer(specificControl, outcome);

			if (container.getPin() != null) {
				outcome.setPin(container.getPin());
			}

			outcome.getResult().setHaveHighRights(
					haveHighRights(transaction));

			// Last step of entering; any throwable thrown here or earlier is caught below and
			// sends the machine to idle through busyTransit.
			this.specificControl(specificControl, transaction, result, outcome);
		} catch (Throwable user) {
			PrintOutUtils.catchedThrowable(getClass(), user);
			this.getMachine().busyTransit(TSMPool.T_EVENT_TO_IDLE_FROM_BUSY);
		}

	}
	
	/**
	 * A timer is started only for semi-automatic controls with a positive timeout in seconds,
	 * converted to milliseconds (30 gives 30000). The Outcome rides along and comes back as the
	 * argument of updateBySTimer.
	 */
	private void buildCheckTimer(SpecificControl specificControl,
			Outcome outcome) {
		if(specificControl instanceof SemiAutomaticSpecificControl) {
			long timeout = ((SemiAutomaticSpecificControl)specificControl).getTimeout();
			if(timeout > 0) {
				checkTimer = new OutcomeSTimer(this, timeout * 1000, outcome);
				checkTimer.startCounter();
			}
		}
	}

	/**
	 * Returns false when the user record is absent or the lookup throws RemoteException.
	 */
	private boolean haveHighRights(Transaction transaction) {
		int userId = transaction.getUserId();
		User user = null;
		try {
			user = (User) Database.get().user().get(new Integer(userId));
		} catch (RemoteException re) {
		}
		if (user != null) {
			return user.getHaveHighRights();
		} else {
			return false;
		}
	}

	/**
	 * Each call asks the holder again and replaces currentSpecificControl with the answer.
	 */
	protected SpecificControl getSpecificControl() {
		this.currentSpecificControl = getHolder().getControlStrategy(this);
		return this.currentSpecificControl;
	}

	public TerminalBean getTerminalBean() {
		return (TerminalBean) this.getHolder().getAxsBean();
	}

	private void specificControl(SpecificControl specificControl,
			Transaction transaction, Result result, Outcome outcome) {

		specificControl.specificControl(transaction, result, outcome);
	}

	/**
	 * The to* callbacks return silently when synchro() is false. Subclasses can change the event
	 * used here and in toAccessGranted through the two strategy hooks.
	 */
	void toCardIncorrect(Outcome outcome) {
		if (!synchronette.synchro()) {
			return;
		}
		ContainerFsmEvent toCardIncorrectLocal = getControlFailedEventStrategy();
		toCardIncorrectLocal.setContainer(outcome);
		getMachine().transit(toCardIncorrectLocal, true);
	}

	void toAccessGranted(Outcome outcome) {
		if (!synchronette.synchro()) {
			return;
		}
		ContainerFsmEvent toTransitLocal = getTransitEventStrategy();
		toTransitLocal.setContainer(outcome);
		getMachine().transit(toTransitLocal, true);
	}

	void toEscort(Outcome outcome) {
		if (!synchronette.synchro()) {
			return;
		}
		this.toEscort.setContainer(outcome);
		getMachine().transit(this.toEscort, true);
	}

	/**
	 * When the container already carried a PIN, the swipe's entry direction is copied onto it and
	 * the machine goes straight to PIN control. Otherwise the reader's display is cleared and PIN
	 * entry starts interactively.
	 */
	void toPinInteractive(Outcome outcome) {
		if (!synchronette.synchro()) {
			return;
		}
		if (outcome.getPin() != null) {
			outcome.getPin().setEntry(outcome.getSwipe().isEntry());
			toPinControl.setContainer(outcome);
			getMachine().busyTransit(toPinControl, true);
		} else {
			toPinInteractive.setContainer(outcome);
			// clears the session advice on the display of the swiped reader
			this.notifySwipeProcessed();
			getMachine().busyTransit(toPinInteractive, true);
		}
	}

	void toMultiCardWait(Outcome outcome) {
		if (!synchronette.synchro()) {
			return;
		}
		toMultiCardWait.setContainer(outcome);
		getMachine().busyTransit(toMultiCardWait, true);
	}

	void toNonTransit(Outcome outcome) {
		if (!synchronette.synchro()) {
			return;
		}
		toNoTransit.setContainer(outcome);
		getMachine().busyTransit(toNoTransit, true);
	}

	void toSelectorWait(Outcome outcome) {
		if (!synchronette.synchro()) {
			return;
		}
		this.toSelectorWait.setContainer(outcome);
		getMachine().transit(this.toSelectorWait, true);
	}

	/**
	 * Finds the FdRfid4K display whose link id equals the swiped identifier's id, writes 32 spaces
	 * to it and pauses 500 ms; a null identifier or an id of 0 skips the search.
	 */
	private void notifySwipeProcessed() {
		EnquiryContainer container = (EnquiryContainer) this.getContainer();
		if (container.getIdentifier() == null) {
			return;
		}
		int swipedId = container.getIdentifier().getId();
		if (swipedId == 0) {
			return;
		}
		for (DisplayLocal d : getHolder().getDisplays()) {
			if (!(d instanceof FdRfid4K)) {
				continue;
			}
			int id = ((TerminalDeviceLinkable) d).getIdKey();
			if (id == swipedId) {
				d
						.setSessionAdviseAndWriting("                                ");
				ThreadUtils.suspend(500);
				return;
			}
		}

	}

	/**
	 * Hook for subclasses to substitute the access-granted transition event.
	 */
	protected ContainerFsmEvent getTransitEventStrategy() {
		return toTransit;
	}

	protected ContainerFsmEvent getControlFailedEventStrategy() {
		return toCardIncorrect;
	}

	/**
	 * Returns false only when a reason is mandatory, an enquiry message is present, and no reason
	 * bean exists for its id. A null message or any exception yields true, and noTransit is set
	 * only when the lookup succeeds.
	 */
	protected boolean reasonManagementStrategy(Transaction transaction,
			Result result, boolean mandatoryReason) {
		if (mandatoryReason) {
			Logger.cardcontrolReport("reasonManagementStrategy() check presence of reason");
			Identifiable identifiable = ((EnquiryContainer) this
					.getContainer()).getEnquiryMessage();
			try {
				if(identifiable == null){
					return true;
				}
				boolean status = DbWrapper.getReasonBean(new Integer(identifiable
						.getId())) != null;
				if (Logger.isEnabled()) {
					Logger.cardcontrolReport("presence reason: " + status);
				}
				this.manageNotransit(identifiable, result);
				return status;
			} catch (Throwable ex) {
				PrintOutUtils.catchedThrowable(this.getClass(), ex);
			}
			return true;
		}
		return true;
	}

	/**
	 * A ReasonMessage supplies its own no-transit flag; any other identifiable forces the flag to
	 * false.
	 */
	protected void manageNotransit(Identifiable identifiable, Result result) {
		if (identifiable instanceof ReasonMessage) {
			if (Logger.isEnabled()) {
				Logger
						.cardcontrolReport("manageNotransit - set no transit= "
								+ ((ReasonMessage) identifiable).isNoTransit());
			}
			result.setNoTransit(((ReasonMessage) identifiable).isNoTransit());
		} else {
			if (Logger.isEnabled()) {
				Logger.cardcontrolReport("manageNotransit - set no transit= false");
			}
			result.setNoTransit(false);
		}
	}

	public CardControl getCardControl() {
		return getCardControl(this);
	}

	/**
	 * The state argument is used only to reach the terminal. The control-on-authorization flag is
	 * refreshed on every call, even for a cached instance, and errors are only logged, so the
	 * return can be null.
	 */
	protected CardControl getCardControl(FcControlTS state) {
		try {
			ITerminal terminal = ((TerminalStateMachine) state.getMachine())
					.getHolder();
			if (this.cardControl == null) {
				this.cardControl = new CardControl(terminal, dbWrapper);
				if (Logger.isEnabled()) {
					Logger.cardcontrolReport("NEW CARD CONTROL: " + this.cardControl);
				}
			}
			cardControl.setControlOnAuthorization(terminal
					.isControlOnAuthorization());
		} catch (RemoteException ex) {
			Logger.printTrace(ex);
		} catch (Throwable t) {
			Logger.printTrace(t);
		}
		return this.cardControl;
	}

	ContainerFsmEvent getToPinInteractive() {

		return toPinInteractive;
	}

	@Override
	public void terminate() {
		super.terminate();
		reset();
	}

	/**
	 * @see axs.utilities.stimer.STimerObserver#updateBySTimer(axs.utilities.stimer.STimer,
	 *      java.lang.Object)
	 */
	public void updateBySTimer(STimer stimer, Object argument) {
		// A timeout is forwarded only to a semi-automatic control; the argument is the Outcome
		// given to the timer in buildCheckTimer.
		if (currentSpecificControl != null) {
			if (currentSpecificControl instanceof SemiAutomaticSpecificControl) {
				Outcome outcome = (Outcome) argument;
				((SemiAutomaticSpecificControl) currentSpecificControl)
						.onTimeout(outcome);
			}
		}
	}

	/**
	 * Rejects the answer when no semi-automatic control is active. An answer whose session differs
	 * from the current one is ignored if there is no current session and rejected otherwise; an
	 * answer with a null session is always forwarded.
	 */
	public void sendAnswer(AnswerImpl answer) throws SemiAutomaticRemoteException {
		if(currentSpecificControl == null) {
			throw new OutOfSequenceSemiAutomaticRE();
		}
		if(!(currentSpecificControl instanceof SemiAutomaticSpecificControl)) {
			throw new OutOfSequenceSemiAutomaticRE();
		}
		if(answer.getSession() != null && !answer.getSession().equals(semiAutomaticSession)) {
			if(semiAutomaticSession == null) {
				return;
			} else {
				throw new OutOfSequenceSemiAutomaticRE();
			}
		}
		((SemiAutomaticSpecificControl)currentSpecificControl).sendAnswer(answer);
	}

	/**
	 * Forces the session's terminal behavior and transaction type mask on the
	 * terminal's card controller.
	 * 
	 * @param terminal
	 *            the terminal whose session data is applied
	 */
	private void updateSessionData(ITerminal terminal) {
		// A null session leaves the controller untouched. An OldSessionException keeps the default
		// transaction mask, and any other throwable is logged.
		TerminalSessionData td = terminal.getTerminalSessionData();
		if (td != null) {
			if (Logger.isEnabled()) {
				ITerminalBehavior behavior = td.getBehavior();
				if (behavior != null) {
					StringBuffer log = new StringBuffer();
					log.append("entering() - isApbControlBlocking:")
							.append(behavior.isApbControlBlocking()).append(
									" - isApbControlNotBlocking:").append(
									behavior.isApbControlNotBlocking()).append(
									" - isApbEnabled:").append(
									behavior.isApbEnabled());
					Logger.cardcontrolReport(log.toString());
				}
				StringBuffer log = new StringBuffer();
				log.append(this.getClass().getName()).append(
						" - updateSessionData()-session:").append(td.toString());
				Logger.cardcontrolReport(log.toString());
			}
			try {
				if (terminal.getCardController() != null) {

					terminal.getCardController().setForcingITerminalBehavior(
							td.getBehavior());
				}

				try {
					terminal.getCardController()
							.setForcingTransactionTypeMask(
									td.getTransactionMask());
				} catch (OldSessionException ose) {
					if (Logger.isEnabled()) {
						Logger
								.cardcontrolReport("Session does not include transaction mask: in transaction there is the default for this xpoint-terminal.");
					}
				}
			} catch (Throwable t) {
				PrintOutUtils.catchedThrowable(this.getClass(), t);
			}
		}

	}

	/**
	 * A reason is mandatory only for XpointBean terminals while the machine's current state is
	 * card control or reason, and then only as that bean's setting says.
	 */
	private boolean calcutateMandatoryReason() {
		boolean mandatoryReason = false;
		TerminalBean tBean = getTerminalBean();
		if (tBean instanceof XpointBean) {
			if ((getMachine().getCurrentStateId() == TSMPool.TS_CARD_CONTROL)
					|| (getMachine().getCurrentStateId() == TSMPool.TS_REASON)) {
				mandatoryReason = ((XpointBean) tBean).isMandatoryReason();
				if (Logger.isEnabled()) {
					Logger
							.cardcontrolReport("[check mandatoryReason:"
									+ mandatoryReason + "][type bean:"
									+ tBean.getTypeString()
									+ "][current state:"
									+ getMachine().getCurrentStateName()
									+ "("
									+ getMachine().getCurrentStateId()
									+ ")]");
				}
			}
		}
		return mandatoryReason;
	}

	public final void setSemiAutomaticSession(SemiAutoSession semiAutomaticSession) {
		this.semiAutomaticSession = semiAutomaticSession;
	}

	public final SemiAutoSession getSemiAutomaticSession() {
		return this.semiAutomaticSession;
	}

	
}
