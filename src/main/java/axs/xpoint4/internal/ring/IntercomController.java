/*
 * Runs one intercom call on the terminal as a state machine; switchToState swaps the current
 * state, running the old state's onExit before the new state's onEntry. A local operation starts
 * in begin, which first drops back to idle, stores the new observer and terminator, and then
 * enters a state that opens the call line. Remote calls through the Intercom interfaces then move
 * the call to waiting, speaking, termination or gate-opening states, and each state reports to the
 * shared observer through IntercomUpdate objects. Each call-line step returns a CallLine that is
 * stored back into callLine. All state-changing entry points hold the controller's monitor, either
 * directly or through the overload they delegate to, so they are serialized with the terminator
 * callback.
 */
package axs.xpoint4.internal.ring;

import axs.audio.AudioRemoteException;
import axs.db.rmi.RemoteLibs;
import axs.hardware.BeepRunnable;
import axs.hardware.Bell;
import axs.hardware.PortUtils;
import axs.intercom.IntercomRemoteException;
import axs.interfaces.LogDebugger;
import axs.interfaces.intercom.Intercom;
import axs.interfaces.intercom.Intercom4Wsm;
import axs.interfaces.remote.GateRemote;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;
import axs.utilities.bundle.WordsForDisplay;
import axs.utilities.logging.LoggerCentral;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.XpointController;
import axs.xpoint.common.control.internal.IntercomPublisher;
import axs.xpoint.common.control.internal.IntercomUpdate;
import axs.xpoint.common.observers.Observers;
import axs.xpoint4.TerminationList;
import axs.xpoint4.operation.OperationSupport;
import axs.xpoint4.operation.Operations;

import static com.google.common.base.Preconditions.checkNotNull;

import java.rmi.RemoteException;
import java.util.concurrent.TimeUnit;

public class IntercomController implements Intercom, Intercom4Wsm {

    private final LogDebugger logger = LoggerCentral.getInstance().getLogger("Xpoint.Intercom");

    private final XpointController controller;
    private final OperationSupport opSupport;
    private final RingAudioControl audio;
    /**
     * Every state reports here; idle replaces it with Observers.nullObserver() once the operation
     * has ended.
     */
    private OperationObserver<IntercomUpdate> observer;
    /**
     * Set by begin and cleared by idle entry, which first hands it an empty runnable.
     */
    private TerminationList.Terminator terminator;
    private IntercomState state;
    private CallLine callLine;
    /**
     * Set by waitFor and cleared on idle; WaitingState and AcceptState copy it when they are
     * built, so the name they show is fixed at that moment.
     */
    private String ringName;

    public IntercomController(XpointController controller, OperationSupport support) {
        this.controller = checkNotNull(controller);
        this.opSupport = checkNotNull(support);
        this.audio = new RingAudioControl(this.controller, this.opSupport);
        this.observer = Observers.nullObserver();
        this.callLine = CallLine.createIdle(this.controller);
        // idleState is an instance field initialized before this body runs, so it is non-null
        // here; onEntry is not called, so the starting idle sends nothing to the observer.
        this.state = this.idleState;
    }

    /**
     * Exit runs before the field changes and entry after, so one state's cleanup (bell stopped,
     * audio closed) always comes before the next state's setup. Every caller holds the
     * controller's monitor.
     */
    private void switchToState(IntercomState state) {
        logger.debug("Exiting " + this.state);
        this.state.onExit();
        this.state = state;
        logger.debug("Entering " + this.state);
        this.state.onEntry();
    }

    /**
     * Runs on the Runnable built by IntercomOperationFactory.
     */
    public synchronized void begin(
            final String parameters,
            TerminationList.Terminator terminator,
            OperationObserver<IntercomUpdate> observer) {

        if(logger.isDebug()) {
            logger.debug("begin (" + parameters + ")");
        }

        // any pending operation must be canceled
        switchToState(this.idleState);

        this.observer = checkNotNull(observer);
        this.terminator = checkNotNull(terminator);
        // The runnable captures the observer current at this point; if a later begin or idle entry
        // has replaced it, the identity check fails and nothing happens, so a stale terminator
        // cannot end a newer operation.
        this.terminator.set(new Runnable() {
            private final OperationObserver<IntercomUpdate> expected = IntercomController.this.observer;
            @Override
            public void run() {
                synchronized (IntercomController.this) {
                    if(IntercomController.this.observer == this.expected) {
                        switchToState(idleState);
                    }
                }
            }
        });

        // the pending operation is committed
        switchToState(new BeginningState(parameters));
    }


    @Override
	public void waitFor(Integer id, String ringName) throws RemoteException, IntercomRemoteException {
    	// Converts the configured wait timeout from seconds to milliseconds, for example 30
    	// becomes 30000; the long literal makes the product a long.
    	this.waitFor(id, ringName, BaseSettings.getIntercomWaitTimeout() * 1000l);
    }

    @Override
	public synchronized void waitFor(Integer id, String ringName, long timeout) throws RemoteException, IntercomRemoteException {
    	this.callLine = this.callLine.assignId(id).remoteOpen();
    	// Must be set before the WaitingState is built, because that state copies ringName in its
    	// field initializer.
    	this.ringName = ringName;
        this.switchToState(new WaitingState(timeout));
    }

    @Override
	public synchronized void basicRefuse(Integer id) throws RemoteException, IntercomRemoteException {
        this.callLine = this.callLine.assignId(id).remoteClosed();
        // The termination message is published before closeCall runs; the controller then stays in
        // this state until the terminator runs or another call or begin arrives.
        this.switchToState(new TerminationState(79, "BasicRefuse"));
        this.callLine = this.callLine.closeCall();
    }

    @Override
    public synchronized void accept(Integer id, String address) throws RemoteException, IntercomRemoteException {
    	this.callLine = this.callLine.assignIdAndAddress(id, address).remoteOpen();
        // The speaking timeout is passed through in seconds. accept does not set ringName, so the
        // state shows the name left by waitFor, or null after idle.
        this.switchToState(new AcceptState(BaseSettings.getIntercomSpeakingTimeout(), address));
    }

    @Override
	public synchronized void refuse(Integer id, String address) throws RemoteException, IntercomRemoteException {
    	this.callLine = this.callLine.assignIdAndAddress(id, address).remoteClosed();
        this.switchToState(new TerminationState(78, "Refuse"));
        this.callLine = this.callLine.closeCall();
    }

    @Override
    public synchronized void end(Integer id, String address) throws RemoteException, IntercomRemoteException {
    	this.callLine = this.callLine.assignIdAndAddress(id, address).remoteClosed();
        this.switchToState(new TerminationState(80, "End"));
        this.callLine = this.callLine.closeCall();
    }

    @Override
    public synchronized void openCallerGate(Integer id, String address, Integer gateId, Integer crosses, Boolean entry) throws RemoteException, IntercomRemoteException {
    	this.callLine = this.callLine.assignIdAndAddress(id, address).remoteClosed();
        // gateId and entry are unboxed into the state's int and boolean parameters, so a null in
        // either throws NullPointerException after callLine is updated but before any state
        // switch.
        this.switchToState(new OpenGateState(gateId, crosses, entry));
        this.callLine = this.callLine.closeCall();
    }

    /**
     * Returns without taking the monitor or touching any state.
     */
    @Override
    public void ping() throws RemoteException {
        // NOP
    }

    /**
     * Both methods are called only from switchToState; onEntry publishes and starts side effects,
     * and onExit undoes those that need undoing.
     */
    private abstract class IntercomState {
        abstract void onEntry();
        abstract void onExit();
    }

    /**
     * One shared instance, so every return to idle runs the same cleanup.
     */
    private final IntercomState idleState = new IntercomState() {
        @Override
        void onEntry() {
        	IntercomController.this.ringName = null;
            // The operation is ended on the current observer before it is detached; if no begin
            // has run yet, this is the null observer set in the constructor.
            observer.operationEnded();
            observer = Observers.nullObserver();
            if(terminator != null) {
                // The empty runnable replaces the one set in begin, so the terminator no longer
                // leads back into this controller.
                terminator.set(Operations.emptyRunnable());
                terminator = null;
            }
            callLine = callLine.closeCall();
        }
        @Override
        void onExit() { }
        @Override
        public String toString() {
            return "Idle";
        }
    };

    private final class BeginningState extends IntercomState {

        private final String parameters;

        private BeginningState(String parameters) {
            this.parameters = checkNotNull(parameters);
        }


        @Override
        void onEntry() {
            // This first update is sent before openCall runs, so progress is already visible while
            // the call is being opened.
            observer.operationResult(new IntercomUpdate() {
                @Override
                public void publishOn(IntercomPublisher publisher) {
                    publisher.showIndeterminateProgress();
                    publisher.addRawMessage(WordsForDisplay.getText(71));
                }
            });
            // Plays the bell's OK pattern when a bell is active; otherwise it queues a beep on the
            // operation support.
            if(BaseSettings.isIntercomDriiin()) {
                if(Bell.isActive()) {
                    PortUtils.playing(Bell.PLAIN_OK);
                } else {
                    opSupport.enqueue(new BeepRunnable(500, 1));
                }
            }
            try {
                // On success the second update adds the wait countdown and the abort command. On
                // RemoteException callLine keeps its previous value, and an error message with a
                // 3-second timeout is shown instead.
                callLine = callLine.openCall(parameters);
                observer.operationResult(new IntercomUpdate() {
                    @Override
                    public void publishOn(IntercomPublisher publisher) {
                        publisher.showIndeterminateProgress();
                        publisher.addRawMessage(WordsForDisplay.getText(71));
                        publisher.setTimeout(BaseSettings.getIntercomWaitTimeout(), TimeUnit.SECONDS);
                        publisher.showAbortCommand();
                    }
                });
            } catch(RemoteException e) {
                observer.operationResult(new IntercomUpdate() {
                    @Override
                    public void publishOn(IntercomPublisher publisher) {
                        publisher.addRawMessage(WordsForDisplay.getText(72));
                        publisher.setTimeout(3, TimeUnit.SECONDS);
                    }
                });
            }
        }

        @Override
        void onExit() { }

        @Override
        public String toString() {
            return "Beginning";
        }

    }

    private final class WaitingState extends IntercomState {
        private final long timeout;
        /**
         * Copied when the state is built, so later changes to ringName do not alter this message.
         */
        private final String name = ringName;

        public WaitingState(long timeout) {
            this.timeout = timeout;
        }
        @Override
        void onEntry() {
            // Started here and stopped in onExit, so any switch away from waiting silences the
            // bell.
            audio.startBellCountDown();
            observer.operationResult(new IntercomUpdate() {
                @Override
                public void publishOn(IntercomPublisher publisher) {
                    publisher.addParamMessage("Internal.intercom.waitFor", name);
                    // Unlike the speaking countdown, this timeout is in milliseconds.
                    publisher.setTimeoutCountdown(timeout, TimeUnit.MILLISECONDS);
                    publisher.showAbortCommand();
                }
            });
        }

        @Override
        void onExit() {
            audio.stopBellCountDown();
        }

        @Override
        public String toString() {
            return "Waiting";
        }

    }

    private final class AcceptState extends IntercomState {

        private final long timeout;
        private final String ip;
        private final String name = ringName;

        public AcceptState(long timeout, final String ip) {
            this.timeout = timeout;
            this.ip = ip;
        }
        @Override
        void onEntry() {
            try {
                // If opening audio fails, ring calling is never set and an error message is shown;
                // onExit still calls disactivateSound, which clears the flag and closes audio in
                // either case.
                audio.activateSound(ip);
                observer.operationResult(new IntercomUpdate() {
                    @Override
                    public void publishOn(IntercomPublisher publisher) {
                        publisher.addParamMessage("Internal.intercom.speakingWith", name);
                        publisher.setTimeoutCountdown(timeout, TimeUnit.SECONDS);
                        publisher.showAbortCommand();
                    }
                });
            } catch (AudioRemoteException e) {
                observer.operationResult(new IntercomUpdate() {
                    @Override
                    public void publishOn(IntercomPublisher publisher) {
                        publisher.addRawMessage(WordsForDisplay.getText(72));
                        publisher.setTimeout(3, TimeUnit.SECONDS);
                    }
                });
            }
        }

        @Override
        void onExit() {
            audio.disactivateSound();
        }

        @Override
        public String toString() {
            return "Accept";
        }
    }

    private final class TerminationState extends IntercomState {
        /**
         * Picks the text shown; stateName serves only as the toString used in the state-change
         * debug log.
         */
        private final int wordConstant;
        private final String stateName;

        public TerminationState(int wordConstant, String stateName) {
            this.wordConstant = wordConstant;
            this.stateName = stateName;
        }
        @Override
        void onEntry() {
            observer.operationResult(new IntercomUpdate() {
                @Override
                public void publishOn(IntercomPublisher publisher) {
                    publisher.addRawMessage(WordsForDisplay.getText(wordConstant));
                    publisher.setTimeout(3, TimeUnit.SECONDS);
                }
            });
        }
        @Override
        void onExit() { }
        @Override
        public String toString() {
            return stateName;
        }
    }

    private final class OpenGateState extends IntercomState {
        private final int gateId;
        private final Integer crosses;
        private final boolean entry;

        public OpenGateState(int gateId, Integer crosses, boolean entry) {
            this.gateId = gateId;
            this.crosses = crosses;
            this.entry = entry;
        }
        @Override
        void onEntry() {
            // The message is published before the gate call, so it appears even when the lookup or
            // open fails.
            observer.operationResult(new IntercomUpdate() {
                @Override
                public void publishOn(IntercomPublisher publisher) {
                    publisher.addRawMessage(WordsForDisplay.getText(81));
                    publisher.setTimeout(3, TimeUnit.SECONDS);
                }
            });
            try {
                // A missing gate is only logged and a RemoteException only traced; neither one is
                // reported to the observer.
                GateRemote gateRemote = RemoteLibs.getGateRemote(gateId);
                if(gateRemote != null) {
                    // entry chooses between openEntry and openExit; both receive crosses
                    // unchanged, including null.
                    if(this.entry) {
                        gateRemote.openEntry(this.crosses);
                    } else {
                        gateRemote.openExit(this.crosses);
                    }
                } else {
                    logger.error("Gate #" + gateId + " does not exist or isn't reachable");
                }
            } catch (RemoteException e) {
                Logger.printTrace(e);
            }
        }
        @Override
        void onExit() { }
        @Override
        public String toString() {
            return "OpenGate";
        }
    }
}
