package axs.xpoint4;

import axs.db.FieldProfile;
import axs.db.GraphicConfiguration;
import axs.db.Image;
import axs.db.Item;
import axs.db.Reason;
import axs.db.TimeModel;
import axs.db.User;
import axs.db.store.Database;
import axs.db.message.DbParameters;
import axs.db.store.DbUtils;
import axs.interfaces.remote.XpointRemote;
import axs.interfaces.status.TerminalStatusCommand;
import axs.object.beans.FieldProfileBean;
import axs.object.beans.GraphicConfigurationBean;
import axs.object.beans.ItemBean;
import axs.object.beans.ReasonBean;
import axs.object.beans.XpointBean;
import axs.statemachine.ContainerFsmEvent;
import axs.terminal.Outcome;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.fieldcontroller.terminal.Terminal;
import axs.field.message.KeyMessage;
import axs.util.MainLib;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.PinMessage;
import axs.util.message.Swipe;
import axs.util.message.VirtualSwipeMessage;
import axs.util.message.run.RunMessage;
import axs.util.properties.XpointSettingsImpl;
import axs.utilities.basic.IdShop;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.XpointController;
import axs.xpoint.common.control.XpointPresentation;
import axs.xpoint.common.control.XpointSettings;
import axs.xpoint.common.control.internal.Counter;
import axs.xpoint.common.control.internal.CounterInfo;
import axs.xpoint.common.control.internal.CounterService;
import axs.xpoint.common.observers.Observers;
import axs.xpoint.common.operation.OperationSetup;
import axs.xpoint.common.operation.TransactionlessSetup;
import axs.xpoint.common.resources.BlobImageResource;
import axs.xpoint.common.resources.ImageResource;
import axs.xpoint4.controller.TouchSwingPresentation;
import axs.xpoint4.internal.CounterController;
import axs.xpoint4.internal.CounterOperations;
import axs.xpoint4.internal.ring.IntercomController;
import axs.xpoint4.operation.OperationBuilder;
import axs.xpoint4.operation.OperationFactory;
import axs.xpoint4.operation.OperationSupport;
import axs.xpoint4.operation.Operations;
import axs.xpoint4.operation.OutcomeOperationObserver;
import axs.xpoint4.operation.OutcomeTrigger;
import axs.xpoint4.sm.XpointTouchTSM;
import axs.xpoint4.store.AxsLogicConverter;
import axs.xpoint4.store.ImageListener;
import axs.xpoint4.store.StoreListener;
import axs.xpoint4.store.StoreReader;
import axs.xpoint4.store.TimeModelConverter;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.SwingUtilities;

/**
 * The touch terminal (the class the touch terminal bean names): a terminal of the field controller
 * whose user interface is the touch screen presentation. The menus of the screen launch
 * operations; those that send a transaction first ask for a card, whose control outcome the
 * operation then uses. A card swiped while the terminal is idle is controlled as on any terminal.
 * <p>
 * Operations are built and launched on the terminal's own thread; those asked to be asynchronous
 * run on the worker pool. Each operation leaves a terminator, run when the operation ends: the
 * ones bound to the session when the user session ends, the others at shutdown.
 */
public class XpointTerminal extends Terminal implements XpointController, XpointRemote {

	/**
	 * Relative path, so it resolves against the program's working directory.
	 */
	private static final String POST_EVACUATION_FILE = "./file_post_evacuation.tmp";

	/**
	 * Terminators of operations bound to the user session; they run when the session ends and
	 * again at shutdown.
	 */
	private final TerminationList sessionTerminations = new TerminationList(this);
	private final TerminationList persistentTerminations = new TerminationList(this);
	private final AsyncronousExecutor executor = new AsyncronousExecutor();
	private final Support support = new Support();
	private final XpointSettings settings = new XpointSettingsImpl();
	private final TransitCounter transitCounter = new TransitCounter();
	/**
	 * True while a refresh is queued on the event thread and has not yet started.
	 */
	private final AtomicBoolean refreshPosted = new AtomicBoolean(false);

	private volatile boolean ringCalling = false;
	private volatile Locale locale = null;
	private volatile XpointPresentation presentation = null;
	private volatile IntercomController intercom = null;
	/**
	 * Always replaced as a whole list and never changed in place, so a loop over it sees one
	 * consistent set.
	 */
	private List<StoreListener> storeListeners = ImmutableList.of();

	/** The operation, or the controls, waiting for the outcome of a card; only one at a time. */
	private Pending pending = null;
	/** Set while the user asked for the personal applications and the card is awaited. */
	private boolean personalRequested = false;
	/** The outcome of the user identified for the personal applications. */
	private Outcome identified = null;

	// ////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// LIFE CYCLE ///////////////////////////////////////////

	@Override
	protected TerminalStateMachine createStateMachine() {
		return new XpointTouchTSM(IdShop.sellInteger(), "xpoint touch", this);
	}

	@Override
	public void startup() {
		super.startup();
		// Needs the terminal bean, so it runs after the base startup.
		startPresentation();
	}

	@Override
	public void shutdown() {
		stopPresentation();
		// Session terminators run before persistent ones, in the same order as when a session
		// ends.
		sessionTerminations.executeAll();
		persistentTerminations.executeAll();
		super.shutdown();
	}

	/**
	 * Builds the presentation (the touch screen, or none on a machine without a display), joins
	 * its display to the terminal's displays and feeds it the tables it shows.
	 */
	private synchronized void startPresentation() {
		// Does nothing when already started, or when the terminal bean is not an XpointBean.
		if (presentation != null || getXpointBean() == null) return;
		final XpointPresentation p = GraphicsEnvironment.isHeadless()
				? new DummyPresentation(this) : new TouchSwingPresentation(this);
		// The counter is linked before the screen starts.
		transitCounter.start();
		intercom = new IntercomController(this, support);
		// the calls of the WSM to the terminal's intercom reach the controller of the screen
		setIntercom(intercom, intercom);
		// Set before the screen starts, so anything the screen calls during startup already finds
		// it.
		presentation = p;
		// Waits for the screen to be built before its display is used. A failure on the event
		// thread is only logged, and startup carries on.
		onSwingAndWait(new Runnable() {
			@Override
			public void run() {
				p.startup();
			}
		});
		// The check avoids adding the display twice after a restart for a new language.
		if (!getDisplays().contains(p.display())) getDisplays().add(p.display());
		// Built after the screen has started, because they feed the screen's receivers.
		storeListeners = ImmutableList.of(
				StoreReader.with(this, DbUtils.getTableCode(Item.class), Item.class, p.itemReceiver(),
						AxsLogicConverter.of(ItemBean.class)),
				StoreReader.with(this, DbUtils.getTableCode(TimeModel.class), TimeModel.class, p.timeReceiver(),
						TimeModelConverter.instance()),
				StoreReader.with(this, DbUtils.getTableCode(GraphicConfiguration.class), GraphicConfiguration.class,
						p.graphicCfgReceiver(), AxsLogicConverter.of(GraphicConfigurationBean.class)),
				StoreReader.with(this, DbUtils.getTableCode(FieldProfile.class), FieldProfile.class,
						p.fieldProfileReceiver(), AxsLogicConverter.of(FieldProfileBean.class)),
				StoreReader.with(this, DbUtils.getTableCode(Reason.class), Reason.class, p.reasonReceiver(),
						AxsLogicConverter.of(ReasonBean.class)),
				new ImageListener(this, DbUtils.getTableCode(Image.class), p));
		for (StoreListener l : storeListeners) l.startListening();
		// The screen shows the data the listeners have just read.
		refreshData();
	}

	private synchronized void stopPresentation() {
		final XpointPresentation p = presentation;
		if (p == null) return;
		// Undoes startPresentation in reverse. The screen's shutdown is queued and not waited for.
		for (StoreListener l : storeListeners) l.stopListening();
		storeListeners = ImmutableList.of();
		getDisplays().remove(p.display());
		setIntercom(null, null);
		// Cleared before the screen shuts down, so a refresh that is already queued finds no
		// presentation.
		presentation = null;
		transitCounter.stop();
		onSwing(new Runnable() {
			@Override
			public void run() {
				p.shutdown();
			}
		});
	}

	/**
	 * Applies the changes of the tables to what the screen shows, once the changes already waiting
	 * are all in.
	 */
	public void refreshData() {
		// Many calls made before the event thread runs give a single refresh.
		if (refreshPosted.compareAndSet(false, true)) {
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					// Cleared before refreshing, so a change that arrives during the refresh
					// queues another one.
					refreshPosted.set(false);
					final XpointPresentation p = presentation;
					if (p != null) p.refresh();
				}
			});
		}
	}

	@Override
	protected void handleMessage(Message message) {
		final Object parameters = message.getMessage();
		// Only database messages in this code range go to the store listeners. Every listener is
		// cleaned and then told about every such change.
		if (parameters instanceof DbParameters && message.getCode() >= 327681 && message.getCode() <= 327683) {
			for (StoreListener l : storeListeners) {
				l.clean();
				l.dbChanged(message.getCode(), (DbParameters) parameters);
			}
		} else if (message instanceof VirtualSwipeMessage && getTerminalMachine().isValidTransit(TSMPool.TE_SIMUL_SWIPE)) {
			// The card of the identified user stands in for a new swipe.
			final Swipe swipe = ((VirtualSwipeMessage) message).getSwipe();
			getSwipePublisher().setSwipe(swipe);
			transit(TSMPool.TE_SIMUL_SWIPE, "simulated swipe", new axs.fieldcontroller.terminal.EnquiryContainer(null, swipe, this));
		} else {
			super.handleMessage(message);
		}
	}

	@Override
	public void setPinRequested(boolean pinRequested) {
		super.setPinRequested(pinRequested);
		final XpointPresentation p = presentation;
		// The screen may have no keyboard.
		if (p != null && p.keyboard() != null) p.keyboard().setPinRequested(pinRequested);
	}

	@Override
	public void onEnteringIdle() {
		super.onEnteringIdle();
		// Every return to idle ends the user session.
		endSession();
	}

	// ////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// SESSION /////////////////////////////////////////////

	private TerminalStateMachine getTerminalMachine() {
		return (TerminalStateMachine) getMachine();
	}

	private void transit(Integer eventId, String name, Object container) {
		final ContainerFsmEvent event = new ContainerFsmEvent(eventId, name, true);
		event.setContainer(container);
		getTerminalMachine().busyTransit(event, true);
	}

	/**
	 * Ends the user session: the operations bound to it end, a pending card request is dropped and
	 * the screen forgets the identified user.
	 */
	private void endSession() {
		// The pending operation is dropped first, so its observer learns of the abort before the
		// session's terminators run.
		abortPending();
		personalRequested = false;
		identified = null;
		sessionTerminations.executeAll();
		final XpointPresentation p = presentation;
		if (p != null) onSwing(new Runnable() {
			@Override
			public void run() {
				p.userCleared();
			}
		});
	}

	private void abortPending() {
		// The field is cleared before abort runs, so an abort that comes back here finds nothing
		// left to abort.
		final Pending p = pending;
		pending = null;
		if (p != null) p.abort();
	}

	/**
	 * Asks for a card: the terminal waits for it, unless a user is already identified, whose card
	 * then stands in for a new swipe.
	 */
	private void requestCard() {
		final TerminalStateMachine machine = getTerminalMachine();
		// An identified user's card is swiped again as a queued message, which handleMessage
		// handles later.
		if (identified != null && machine.isValidTransit(TSMPool.TE_TO_SIMUL_CONTROL)) {
			transit(TSMPool.TE_TO_SIMUL_CONTROL, "to Xpoint simul control", identified);
			enque(new VirtualSwipeMessage(this, identified.getSwipe()));
		} else if (machine.isValidTransit(TSMPool.TE_TO_XPOINT_INTERACTIVE)) {
			transit(TSMPool.TE_TO_XPOINT_INTERACTIVE, "to Xpoint interactive", null);
		} else {
			// When no card can be asked for, the waiting operation is aborted, so its observer
			// hears back.
			Logger.xpointError(getName() + ": no card can be asked for in state " + machine.getCurrentStateName());
			abortPending();
		}
	}

	/**
	 * Called by the processing state with the outcome of the card control: nothing (the card did
	 * not come), a refusal, or a pass that the pending operation or the identification takes.
	 */
	public void processXpointControl(Outcome outcome) {
		if (outcome == null) {
			abortPending();
			personalRequested = false;
			transit(TSMPool.TE_TO_IDLE_FROM_BUSY, "no card", null);
		} else if (outcome.getResult() == null || !outcome.getResult().isPass()) {
			abortPending();
			personalRequested = false;
			transit(TSMPool.TE_TO_CARD_INCORRECT, "to card incorrect", outcome);
		} else if (pending != null) {
			// Taken out before launch, so the launched operation may set a new pending one.
			final Pending p = pending;
			pending = null;
			p.launch(outcome);
		} else {
			personalRequested = false;
			identified = outcome;
			transit(TSMPool.TE_XPOINT_START, "to Xpoint identified", outcome);
		}
	}

	/**
	 * Shows the user of the identification: the screen turns to the user's own menu profile.
	 */
	public void displayIdentification() {
		final Outcome outcome = identified;
		final XpointPresentation p = presentation;
		if (outcome == null || p == null || outcome.getCardControl() == null) return;
		final User user = outcome.getCardControl().getCurrentUser();
		if (user == null) return;
		// Read here so that only the number passes to the event thread.
		final int profileId = user.getFieldProfileId();
		onSwing(new Runnable() {
			@Override
			public void run() {
				p.userIdentified(profileId);
			}
		});
	}

	/**
	 * Concludes the session of an outcome: the transaction (which the card control gave the
	 * reason of the session) is stored as performed, when the session stores it, and the terminal
	 * goes back to idle, through its gate when the session must transit.
	 */
	private void conclude(Outcome outcome) {
		if (outcome == null) return;
		// Passing through the gate takes over the rest of the session; neither storing nor the
		// return to idle happens here.
		final boolean transit = getTerminalSessionData().isShouldTransit() && getGateLocal() != null && !isNoGate();
		if (transit) {
			getGateLocal().setTransit(getTerminalMachine(), outcome.getSwipe().isEntry());
			if (getTerminalMachine().isValidTransit(TSMPool.TE_TO_BUSY)) transit(TSMPool.TE_TO_BUSY, "to busy", outcome);
			return;
		}
		if (getTerminalSessionData().isStoreTransaction())
			getStoringStrategy().storeTransit(true, outcome.getResult().getResult());
		// With an identified user and a session that stays out of idle, the terminal goes back to
		// the user's screen.
		if (identified != null && getTerminalSessionData().isStayOutOfIdle()
				&& getTerminalMachine().isValidTransit(TSMPool.TE_XPOINT_START)) {
			transit(TSMPool.TE_XPOINT_START, "back to Xpoint identified", identified);
		} else if (!getTerminalMachine().isStrictIdle()) {
			getTerminalMachine().busyTransit(TSMPool.T_EVENT_TO_IDLE_FROM_BUSY);
		}
	}

	// ////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// CONTROLLER ///////////////////////////////////////////

	@Override
	public XpointBean getXpointBean() {
		return getTerminalBean() instanceof XpointBean ? (XpointBean) getTerminalBean() : null;
	}

	@Override
	public Locale getLocale() {
		final Locale l = locale;
		return l != null ? l : super.getLocale();
	}

	/**
	 * A new language rebuilds the screen, whose texts come in the language it is built with.
	 */
	@Override
	public void setLocale(Locale locale) {
		// The same language, or null, leaves the screen as it is.
		if (locale == null || locale.equals(getLocale())) return;
		// Set before the rebuild is queued, so the new screen is built in the new language.
		this.locale = locale;
		// The rebuild runs on the terminal's own thread, after the messages that are already
		// queued.
		support.enqueue(new Runnable() {
			@Override
			public void run() {
				stopPresentation();
				startPresentation();
			}
		});
	}

	@Override
	public XpointSettings getXpointSettings() {
		return settings;
	}

	@Override
	public TerminalStatusCommand getXpointStatusCommand() {
		return this;
	}

	/**
	 * Set while the intercom of the terminal rings or speaks.
	 */
	@Override
	public void setRingCalling(boolean flag) {
		ringCalling = flag;
	}

	@Override
	public boolean isRingCalling() {
		return ringCalling;
	}

	/**
	 * The rows of the file the muster station writes after an evacuation (one user a row, its
	 * fields separated by tabs); empty when there is no such file.
	 */
	@Override
	public List readPostEvacuationFile() throws Exception {
		final File file = new File(POST_EVACUATION_FILE);
		// A missing file gives an empty list, not an error.
		if (!file.isFile()) return new ArrayList<String>();
		// Bytes that are not valid UTF-8 make readAllLines throw, and the exception reaches the
		// caller.
		return new ArrayList<String>(Files.readAllLines(file.toPath(), StandardCharsets.UTF_8));
	}

	@Override
	public void startPersonalApps() {
		support.enqueue(new Runnable() {
			@Override
			public void run() {
				// Any operation still waiting for a card is aborted before the card for the
				// identification is asked for.
				abortPending();
				personalRequested = true;
				requestCard();
			}
		});
	}

	@Override
	public void exitPersonalApps() {
		support.enqueue(new Runnable() {
			@Override
			public void run() {
				toIdle();
			}
		});
	}

	@Override
	public void abortIdentification() {
		support.enqueue(new Runnable() {
			@Override
			public void run() {
				abortPending();
				personalRequested = false;
				toIdle();
			}
		});
	}

	@Override
	public void abortUserSession() {
		support.enqueue(new Runnable() {
			@Override
			public void run() {
				// endSession runs even when toIdle leaves the state unchanged.
				toIdle();
				endSession();
			}
		});
	}

	private void toIdle() {
		final TerminalStateMachine machine = getTerminalMachine();
		// Does nothing while the machine is in the busy state.
		if (machine.isValidTransit(TSMPool.TE_TO_IDLE_FROM_BUSY) && !machine.isInState(TSMPool.TS_BUSY)) {
			machine.busyTransit(TSMPool.T_EVENT_TO_IDLE_FROM_BUSY);
		}
	}

	/**
	 * Stops the whole field controller program, as the halt of the terminal asks.
	 */
	@Override
	public void shutdownFM() {
		Logger.xpointReport(getName() + ": shutdown from the touch terminal");
		MainLib.shutdown();
	}

	@Override
	public BasicControl commands(TransactionlessSetup setup) {
		return new BasicControlService(this, setup);
	}

	@Override
	public TransactionBasedControl commands(OperationSetup setup) {
		return new TransactionBasedControlService(this, setup);
	}

	@Override
	public CounterService transitCounter() {
		return transitCounter;
	}

	/**
	 * The id of the photo of the user, 0 when the user or the photo is unknown.
	 */
	@Override
	public int getUserPhoto(int userId) {
		try {
			final User user = (User) Database.get().user().get(Integer.valueOf(userId));
			return user == null ? 0 : user.getImageId();
		} catch (Exception e) {
			// Any failure of the lookup is logged and reported as 0.
			Logger.drop(e);
			return 0;
		}
	}

	/**
	 * The image of the image table with the id; null when there is none.
	 */
	@Override
	public ImageResource getImage(int imageId) {
		// Ids of 0 or less give null without asking the database.
		if (imageId <= 0) return null;
		try {
			final Image image = (Image) Database.get().image().get(Integer.valueOf(imageId));
			if (image == null || image.getBlob() == null) return null;
			return new BlobImageResource(imageId, image.getRecordVersion(), image.getBlob());
		} catch (Exception e) {
			Logger.drop(e);
			return null;
		}
	}

	@Override
	public void publishKeyPressed(byte keyCode) {
		enque(new KeyMessage(this, keyCode));
	}

	@Override
	public void publishPin(byte[] encryptedPin) {
		// ISO-8859-1 maps each byte to one char from 0 to 255 (byte 0xE9 becomes U+00E9), so the
		// bytes come back unchanged with the same charset.
		enque(new PinMessage(this, new Swipe(new String(encryptedPin, StandardCharsets.ISO_8859_1), isEntry(), true, (byte) 0)));
	}

	@Override
	public FieldProfileBean getFieldBean(int fieldId) {
		try {
			final FieldProfile profile = (FieldProfile) Database.get().fieldprofile().get(Integer.valueOf(fieldId));
			return profile == null ? null : (FieldProfileBean) profile.getVersionedBean();
		} catch (Exception e) {
			Logger.drop(e);
			return null;
		}
	}

	public OperationSupport getOperationSupport() {
		return support;
	}

	public IntercomController getIntercom() {
		return intercom;
	}

	private static void onSwingAndWait(Runnable r) {
		// invokeAndWait throws when called on the event thread, so in that case the task runs
		// directly.
		if (SwingUtilities.isEventDispatchThread()) {
			r.run();
			return;
		}
		try {
			SwingUtilities.invokeAndWait(r);
		} catch (Exception e) {
			Logger.printTrace(e);
		}
	}

	private static void onSwing(Runnable r) {
		// On the event thread the task runs at once, before any task already queued there.
		if (SwingUtilities.isEventDispatchThread()) r.run();
		else SwingUtilities.invokeLater(r);
	}

	// ////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// OPERATIONS ///////////////////////////////////////////

	/**
	 * What waits for the outcome of a card.
	 */
	private interface Pending {
		void launch(Outcome outcome);

		void abort();
	}

	private final class Support implements OperationSupport {

		@Override
		public OperationBuilder newBuilder(String name, OperationSetup setup) {
			// Exactly one of the two setups is given; a null operation setup tells launch to start
			// without a card.
			return Operations.threadSafe(new Builder<Object>(name, setup, null), XpointTerminal.this);
		}

		@Override
		public OperationBuilder newBuilder(String name, TransactionlessSetup setup) {
			return Operations.threadSafe(new Builder<Object>(name, null, setup), XpointTerminal.this);
		}

		@Override
		public AsyncronousExecutor executor() {
			return executor;
		}

		@Override
		public void enqueue(Runnable runnable) {
			// Runs the task on the terminal's own thread, in the order of its message queue.
			enque(new RunMessage(runnable));
		}

		/**
		 * Runs the launcher (which prepares the session's transaction) and asks for a card, whose
		 * outcome then concludes the session.
		 */
		@Override
		public void startControls(final Runnable launcher) {
			enqueue(new Runnable() {
				@Override
				public void run() {
					// A previous waiting operation is aborted before the launcher runs.
					abortPending();
					launcher.run();
					pending = new Pending() {
						@Override
						public void launch(Outcome outcome) {
							conclude(outcome);
						}

						// Nothing to undo; the session is simply not concluded.
						@Override
						public void abort() {
						}
					};
					requestCard();
				}
			});
		}
	}

	/**
	 * Builds one operation. With an operation setup the operation needs the outcome of a card, and
	 * the outcome concludes the session after the operation ends (or before it starts, when asked);
	 * with a transactionless setup it starts at once.
	 */
	private final class Builder<T> implements OperationBuilder<T>, Cloneable {

		private final String name;
		private final OperationSetup setup;
		private final TransactionlessSetup transactionless;
		private OperationFactory<T> factory = Operations.nullOperationFactory();
		private OperationObserver<T> observer = Observers.nullObserver();
		private boolean asynchronous = false;
		private boolean session = false;
		private boolean outcomeFirst = false;

		private Builder(String name, OperationSetup setup, TransactionlessSetup transactionless) {
			this.name = Preconditions.checkNotNull(name);
			this.setup = setup;
			this.transactionless = transactionless;
		}

		@Override
		public OperationBuilder<T> createdWith(OperationFactory<T> factory) {
			this.factory = Preconditions.checkNotNull(factory);
			return this;
		}

		@Override
		public OperationBuilder<T> observedBy(OperationObserver<T> observer) {
			this.observer = Preconditions.checkNotNull(observer);
			return this;
		}

		@Override
		public OperationBuilder<T> asynchronous() {
			asynchronous = true;
			return this;
		}

		@Override
		public OperationBuilder<T> bindToSession() {
			session = true;
			return this;
		}

		@Override
		public OperationBuilder<T> outcomeBeforeLaunch() {
			outcomeFirst = true;
			return this;
		}

		@SuppressWarnings("unchecked")
		@Override
		public OperationBuilder<T> clone() {
			// Object.clone copies the fields one by one, so the copy shares the name, setups,
			// factory and observer.
			try {
				return (OperationBuilder<T>) super.clone();
			} catch (CloneNotSupportedException e) {
				throw new IllegalStateException(e);
			}
		}

		@Override
		public void launch() {
			Logger.xpointReport(getName() + ": launching " + name);
			if (setup == null) {
				// No card is needed: the setup is applied and the operation starts at once with a
				// null outcome, leaving any pending operation untouched.
				transactionless.applyTo(XpointTerminal.this);
				start(null, observer);
				return;
			}
			// Only one operation can wait for a card; a new one aborts the one before it.
			abortPending();
			setup.applyTo(XpointTerminal.this);
			pending = new Pending() {
				@Override
				public void launch(Outcome outcome) {
					final OutcomeTrigger trigger = new OutcomeTrigger() {
						@Override
						public void process(Outcome o) {
							conclude(o);
						}
					};
					// Whether the session is concluded before the operation starts or after it
					// ends follows outcomeBeforeLaunch.
					final OutcomeOperationObserver<T> wrapped = outcomeFirst
							? OutcomeOperationObserver.triggerBeforeStart(observer, Operations.threadSafe(trigger, XpointTerminal.this))
							: OutcomeOperationObserver.triggerAfterEnd(observer, Operations.threadSafe(trigger, XpointTerminal.this));
					wrapped.process(outcome);
					start(outcome, wrapped);
				}

				@Override
				public void abort() {
					observer.operationAborted();
				}
			};
			requestCard();
		}

		/**
		 * Makes the operation, tells the observer it started and runs it, here or on the worker
		 * pool; a failure aborts it.
		 */
		private void start(Outcome outcome, final OperationObserver<T> obs) {
			// The terminator goes to the session list or the persistent list, depending on
			// bindToSession.
			final TerminationList.Terminator terminator = (session ? sessionTerminations : persistentTerminations)
					.createTerminator(name);
			final Runnable operation;
			try {
				operation = factory.create(outcome, terminator, obs);
				obs.operationStarted(terminator);
			} catch (RuntimeException e) {
				Logger.printTrace(e);
				// A factory that fails leaves nothing to terminate; the observer is told the
				// operation aborted, and nothing runs.
				terminator.clear();
				obs.operationAborted();
				return;
			}
			final Runnable guarded = new Runnable() {
				@Override
				public void run() {
					// Only runtime exceptions are caught; the terminator is set to an aborter and
					// fired at once.
					try {
						operation.run();
					} catch (RuntimeException e) {
						Logger.xpointError(getName() + ": operation " + name + " failed: " + e);
						Logger.printTrace(e);
						terminator.set(Operations.aborter(obs));
						terminator.operationAborted();
					}
				}
			};
			// A synchronous operation runs on the caller's thread and holds it until it returns.
			if (asynchronous) executor.getThreadPool().execute(guarded);
			else guarded.run();
		}
	}

	// ////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////// TRANSIT COUNTER //////////////////////////////////////

	/**
	 * The counter of the transits of the terminal, shown on the screen while it is active; its
	 * commands are operations like the others.
	 */
	private final class TransitCounter implements CounterService {

		private final CounterController counter = CounterController.newTransitCounter();

		void start() {
			final XpointBean bean = getXpointBean();
			// Without an XpointBean the counter keeps its current configuration.
			if (bean != null) counter.setCfg(bean.getTransitCounter());
			counter.setLinked(true);
		}

		void stop() {
			counter.setLinked(false);
		}

		@Override
		public Counter counter() {
			return counter;
		}

		@Override
		public CounterControl commands(final TransactionlessSetup setup) {
			return new Control() {
				@Override
				OperationBuilder builder(String name) {
					return support.newBuilder(name, setup);
				}
			};
		}

		@Override
		public CounterControl commands(final OperationSetup setup) {
			return new Control() {
				@Override
				OperationBuilder builder(String name) {
					return support.newBuilder(name, setup);
				}
			};
		}

		private abstract class Control implements CounterControl {

			abstract OperationBuilder builder(String name);

			@SuppressWarnings("unchecked")
			private void launch(final String name, final OperationFactory<?> factory, final OperationObserver<?> observer) {
				support.enqueue(new Runnable() {
					@Override
					public void run() {
						builder(name).createdWith(factory).observedBy(observer).launch();
					}
				});
			}

			@Override
			public void activate(OperationObserver<Void> observer) {
				launch("counter activate", CounterOperations.activate(counter), observer);
			}

			@Override
			public void deactivate(OperationObserver<Void> observer) {
				launch("counter deactivate", CounterOperations.deactivate(counter), observer);
			}

			@Override
			public void reset(OperationObserver<Void> observer) {
				launch("counter reset", CounterOperations.reset(counter), observer);
			}

			@Override
			public void resetAndActivate(OperationObserver<Void> observer) {
				launch("counter reset and activate", CounterOperations.resetAndActivate(counter), observer);
			}

			@Override
			public void info(OperationObserver<CounterInfo> observer) {
				launch("counter info", CounterOperations.info(counter), observer);
			}
		}
	}
}
