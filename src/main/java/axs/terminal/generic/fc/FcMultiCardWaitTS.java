/*
 * Waits for the supervisor's decision on a multi-card semi-automatic transit, then moves the
 * machine to the transit or card-incorrect state. On entering it shows the multitransit portion
 * with a short display timer and starts the inherited reply timer. It then either applies an
 * answer already stored in the multi-semi-auto session data or sends authorization requests,
 * through the matched-transactions list or as a single or repeating request for the container's
 * transaction. When the reply timer fires or the server call fails, manageAuthIfTimeout decides
 * from the matched-transactions rules or the degraded mode setting.
 */
package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.db.daemon.ActionScheduler;
import axs.fieldcontroller.terminal.ext.TransactionManager;
import axs.fieldcontroller.terminal.layoutshell.showing.LayoutShower;
import axs.interfaces.LogDebugger;
import axs.interfaces.local.GateLocal;
import axs.object.beans.TerminalBean;
import axs.statemachine.ContainerFsmEvent;
import axs.terminal.Outcome;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.terminal.generic.fc.support.SemiAutomaticServerProxy;
import axs.util.Result;
import axs.util.control.MultiAnswer;
import axs.util.control.MultiAuthorizationRequestWithPayload;
import axs.util.time.GlobalTimer;
import axs.utilities.bundle.SentencesForDisplay;
import axs.utilities.observer.IObserver;
import axs.utilities.observer.ITimer;
import axs.utilities.observer.WrappingTimer;

import java.rmi.RemoteException;
import java.util.List;
import java.util.TimerTask;

public class FcMultiCardWaitTS extends FcInteractiveTS {

    private static LogDebugger log = new LogDebugger("Terminal.SemiAutomatic");
    /**
     * These events are reused; each outcome is attached with setContainer right before its
     * transit.
     */
    private final ContainerFsmEvent toTransit = new ContainerFsmEvent(TSMPool.TE_TO_TRANSIT, "to transit", true);
    private final ContainerFsmEvent toCardIncorrect = new ContainerFsmEvent(TSMPool.TE_TO_CARD_INCORRECT, "to card incorrect", true);
    private final LayoutShower layoutShower;
    private final ITimer displayTimer;
    private final IObserver displayObserver;
    private final byte displayTimeout;
    /**
     * Repeating task that resends the request while the reply timeout is zero; exiting cancels and
     * clears it.
     */
    private TimerTask resendTask = null;
    /**
     * Set once a request has gone to the supervisor or the call has failed; while it is false,
     * manageMatchedTransOnTimeout may handle the timeout itself.
     */
    private boolean isSentAskForAuthorization;

    /**
     * Reply timeout in seconds for the inherited timer, read from the terminal bean's
     * semi-automatic settings; any failure, such as a wrong bean type, yields 30.
     */
    private static int getSecondMSATimeout(TerminalStateMachine m) {
        try {
            return ((TerminalBean) m.getHolder().getAxsBean()).getSemiAutomaticSettings().getReplyTimeout();
        } catch (Throwable t) {
            return 30;
        }
    }

    /**
     * Read from the gate bean; 30 when there is no gate or reading throws. LayoutShower gets the
     * value as is, and the display timer gets it divided by 10.
     */
    private static byte getDecisecondDisplayTimeout(TerminalStateMachine m) {
        try {
            GateLocal gate = m.getHolder().getGateLocal();
            return (gate == null) ? 30 : gate.getGateBean().getDisplayTimeout();
        } catch (Throwable t) {
            // default
            return 30;
        }
    }

    public FcMultiCardWaitTS(Integer id, String name, TerminalStateMachine m) {
        // A null transit makes the superclass fall back to its default, but updateObserver is
        // overridden here, so a reply timeout goes through manageAuthIfTimeout instead.
        super(id, name, m, getSecondMSATimeout(m), null);
        layoutShower = new LayoutShower(m.getHolder());
        displayTimeout = getDecisecondDisplayTimeout(m);
        // When the display timer fires, it detaches itself and replaces the multitransit portion
        // with sentence 69 if the remote request condition holds for the holder, otherwise with
        // sentence 86.
        displayObserver = new IObserver() {
            @Override
            public void updateObserver(Object arg) {
                displayTimer.resetObserver();

                int textId;
                if (MatchedTransactionsSpecificControl.checkConditionRemoteRequest(getHolder())) {
                    textId = 69;
                } else {
                    textId = 86;

                }
                getHolder().getLayoutShellManager().setSessionWriting(SentencesForDisplay.getText(textId));
            }

            @Override
            public Integer getIndexValue() {
                return FcMultiCardWaitTS.this.getIndexValue();
            }
        };
        // Integer division: the default 30 gives 3, and any value below 10 gives 0.
        displayTimer = new WrappingTimer(displayObserver, displayTimeout / 10, "fcmulticardwaittstimer");
    }

    @Override
    public void entering() {
        // Cleared before any request can be sent, so a timeout only sees requests made during this
        // visit.
        isSentAskForAuthorization = false;

        Outcome container = (Outcome) getContainer();

        // The portion is shown before super.entering, and writeOnDisplayStrategy is a no-op here,
        // so the superclass does not overwrite it.
        layoutShower.showMultitransitPortion(container, displayTimeout);
        displayTimer.startTimer(true);

        super.entering();

        // An answer already stored in the session data is applied at once, and no request is sent.
        if (checkMultiSemiAutoAnswer()) {
            log.debug("Multiple answer processed.");
        } else {

            if (MatchedTransactionsSpecificControl.isRequestMatchedTransEnabled(getHolder())) {
                sendListAsk();
            } else {
                boolean zeroReplayTimeout = isReplayTimeoutEqZero();
                // Example: result 271 with a reply timeout of 30 sends nothing, while with a
                // timeout of 0 a repeating request is scheduled; result 269 never sends.
                if (checkEnableResendTask(container, zeroReplayTimeout)) {
                    createResendTask(container, zeroReplayTimeout);
                }
            }

        }
    }

    /**
     * When the count condition holds and the match is not outside, only the transaction at
     * sessionCounter - 1 is sent if the count is greater, otherwise every filtered transaction
     * with its list position as index. When the condition fails, transaction 0 is sent only for a
     * super user single transaction. An outside match sends nothing.
     */
    private void sendListAsk() {
        log.debug("sendListAsk begin");
        MatchedTransactionsFilteredList filteredList = new MatchedTransactionsFilteredList(getHolder());
        TransactionManager manager = getHolder().getTransactionManager();
        if (filteredList.isCountGreaterEqual()) {
            if (!filteredList.isOutsideMatch()) {
                if (filteredList.isCountGreater()) {
                    // Example: session counter 3 gives index 2, which is sent only if the manager
                    // holds at least 3 transactions.
                    int index = getHolder().getMultiSemiAutoSessionData().getSessionCounter() - 1;
                    log.debug(String.format("Send the last transaction past the matched transactions [index=%s, transactionCount=%s]", index, manager.getTransactionCount()));
                    if (index < manager.getTransactionCount()) {
                        log.debug("sendListAsk case send transaction more the 2 transactions");
                        askForAuthorization(manager.getTransaction(index), index);
                    }
                } else {
                    log.debug("sendListAsk case send the transaction group");
                    for (int i = 0; i < filteredList.getCount(); i++) {
                        // Position 0 makes askForAuthorization run the start action first.
                        askForAuthorization(filteredList.getTransaction(i), i);
                    }
                }

            }
        } else if (MatchedTransactionsSpecificControl.checkSuperUserSingleTrans(filteredList, manager.getTransaction(0), getHolder())) {
            log.debug("sendListAsk case checkSuperUserSingleTrans is true");
            askForAuthorization(manager.getTransaction(0), 0);
        }
        log.debug("sendListAsk end");
    }

    private TerminalBean getTerminalBean() {
        return (TerminalBean) getHolder().getClassBean();
    }

    /**
     * Decides from the container's result code whether entering sends a request: 269 never, 271
     * only with a zero reply timeout, any other code always.
     */
    private boolean checkEnableResendTask(Outcome container, boolean zeroReplayTimeout) {
        int result = container.getResult().getResult();
        switch (result) {
            case 269:
                return false;
            case 271:
                return zeroReplayTimeout;
            default:
                return true;
        }
    }

    private boolean isReplayTimeoutEqZero() {
        return getSecondMSATimeout(getTerminalMachine()) == 0;
    }

    /**
     * With a zero reply timeout the inherited timer is not started, so the request is repeated
     * through GlobalTimer with arguments 0 and 15000 until exiting cancels it. Otherwise one
     * request is sent and the reply timer covers the wait.
     */
    private void createResendTask(Outcome container, boolean zeroReplayTimeout) {
        final Transaction trans = container.getTransaction();
        if (zeroReplayTimeout) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    askForAuthorization(trans);
                }
            };
            resendTask = GlobalTimer.getInstance().schedule(runnable, 0, 15000);
        } else {
            askForAuthorization(trans);
        }
    }

    /**
     * Does nothing when no task is scheduled; clearing the field lets the next entry schedule a
     * new one.
     */
    private void detroyResendTask() {
        if (resendTask == null) return;
        resendTask.cancel();
        resendTask = null;
    }

    /**
     * Called when the reply timeout has expired: the state is terminated and
     * the authorization is decided according to the degraded mode settings.
     */
    @Override
    public void updateObserver(Object arg) {
        // terminate stops the reply timer before the decision, so a restart in
        // sendAskForAuthorization begins a fresh wait.
        terminate();
        manageAuthIfTimeout();
    }

    @Override
    public void exiting() {
        // The resend task is cancelled first, so no request goes out after the state is left.
        detroyResendTask();
        displayTimer.resetObserver();

        // Going on to card control keeps audio and the session display; any other next state
        // closes them before super.exiting stops the reply timer.
        if (!getMachine().isNextState(TSMPool.TS_CARD_CONTROL)) {
            getHolder().closeAudio();
            getHolder().getLayoutShellManager().setSessionFinished();
            getHolder().getLayoutShellManager().setStatusNormal();
        }

        super.exiting();
    }

    @Override
    protected String getTextForDisplayStrategy() {
        return "";
    }

    @Override
    protected void writeOnDisplayStrategy(String textForDisplayStrategy) {
        //Do nothing because LayoutShower do message swap
    }

    /**
     * Returns true if and only if the multiple semi automatic operation is done.
     */
    public boolean checkMultiSemiAutoAnswer() {
        // A passing answer grants access with code 3, and any other answer goes to card incorrect
        // with code 1; a null answer changes nothing.
        MultiAnswer ans = getHolder().getMultiSemiAutoSessionData().getAnswer();

        if (ans != null) {
            if (ans.isPass()) {
                toAccessGranted((short) 3);
            } else {
                toCardIncorrect((short) 1);
            }
        }

        return ans != null;
    }

    /**
     * Shared with toAccessGranted: reset the user short name, write pass and code on the
     * container's result, store the code in the session data, then carry the container on the
     * reused event.
     */
    private void toCardIncorrect(short resultCode) {
        log.debug("toCardIncorrect (" + resultCode + ")");
        Outcome outcome = (Outcome) getContainer();
        outcome.getCardControl().resetUserShortName();
        outcome.getResult().setPass(false);
        outcome.getResult().setResult(resultCode);

        getHolder().getMultiSemiAutoSessionData().setResultFromTS(resultCode);
        toCardIncorrect.setContainer(outcome);
        getMachine().transit(toCardIncorrect, true);
    }

    private void toAccessGranted(short resultCode) {
        log.debug("toAccessGranted (" + resultCode + ")");
        Outcome outcome = (Outcome) getContainer();
        outcome.getCardControl().resetUserShortName();
        outcome.getResult().setPass(true);
        outcome.getResult().setResult(resultCode);

        getHolder().getMultiSemiAutoSessionData().setResultFromTS(resultCode);

        toTransit.setContainer(outcome);
        getMachine().transit(toTransit, true);
    }

    private void askForAuthorization(Transaction trans) {
        // Uses the session counter as the request index, so only counter 0 runs the start action.
        askForAuthorization(trans, getHolder().getMultiSemiAutoSessionData().getSessionCounter());
    }

    private void askForAuthorization(Transaction trans, int index) {
        // The start action runs even when the request is then dropped for an external server.
        if (index == 0) {
            ActionScheduler.runAction(getTerminalBean().getSemiAutomaticSettings().getStartActionId());
        }
        try {
            if (getHolder().isSemiAutomaticOperationWithExternalServer()) {
                log.info("Semi automatic operation with external server: wsm request is dropped.");
            } else {
                MultiAuthorizationRequestWithPayload request = new MultiAuthorizationRequestWithPayload();
                request.setData(trans);
                request.setSession(getHolder().getMultiSemiAutoSessionData().getSession());
                request.setRequestIndex(index);
                request.setPayload(trans.getPayload());

                log.info("Sending transit request to supervisor...");
                new SemiAutomaticServerProxy().askForAuthorization(request);
                isSentAskForAuthorization = true;
            }
        } catch (RemoteException re) {
            log.error("WSM is unreachable.");
            isSentAskForAuthorization = true;
            manageAuthIfTimeout();
        }
    }

    private void manageAuthIfTimeout() {
        log.debug("manageAuthIfTimeout()");
        // The matched-transactions rules come first; if they do not handle the timeout, access is
        // granted with code 2 or refused with code 538.
        if (manageMatchedTransOnTimeout()) {
            return;
        }
        if (authorizedIfTimeout()) {
            toAccessGranted((short) 2);
        } else {
            toCardIncorrect((short) 538);
        }
    }

    private boolean authorizedIfTimeout() {
        // Mode 0 refuses, 2 grants, and 1 grants only when results exist and all passed; unknown
        // values refuse. Example for mode 1: pass then fail gives false, and an empty list gives
        // false.
        switch (getTerminalBean().getSemiAutomaticSettings().getDegradedModeBehavior()) {
            case 0:
                return false;
            case 1:
                // authorized only if every collected result passed
                List<Result> results = getHolder().getMultiSemiAutoSessionData().getResults();
                for (Result res : results) {
                    if (res.isPass() == false) {
                        return false;
                    }
                }
                return !results.isEmpty();
            case 2:
                return true;
            default:
                return false;
        }
    }

    private boolean manageMatchedTransOnTimeout() {
        // Applies only when matched transactions are enabled, the filtered count condition fails
        // and no request was sent during this visit.
        if (!MatchedTransactionsSpecificControl.isRequestMatchedTransEnabled(getHolder()) || MatchedTransactionsFilteredList.isCountGreaterEqual(getHolder())) {
            return false;
        }

        if (isSentAskForAuthorization) {
            return false;
        }

        LogDebugger log = new LogDebugger("Terminal.MatchedTransactions");

        List<Result> results = getHolder().getMultiSemiAutoSessionData().getResults();
        log.debug("manageMatchedTransOnTimeout, results size = " + results.size());

        // Expects at least one collected result.
        Result res = results.get(0);

        // Either asks for transaction 0 and restarts the reply timer, or turns a passing first
        // result into code 543 and leaves through card incorrect; both branches return true.
        if (getTerminalBean().getSemiAutomaticSettings().isConfirmNotAuthUser()) {
            sendAskForAuthorization();
        } else {
            if (res.isPass()) {
                res.setPass(false);
                res.setResult((short) 543);
            }
            toCardIncorrect(res.getResult());
        }

        log.debug("manageMatchedTransOnTimeout, result = " + res.getResult());
        return true;
    }

    private void sendAskForAuthorization() {
        TransactionManager manager = getHolder().getTransactionManager();
        askForAuthorization(manager.getTransaction(0), 0);
        startTimer();
    }

    @Override
    protected void startTimer() {
        // A zero reply timeout leaves the timer stopped, so no timeout decision is made.
        if (getTimeout() > 0) {
            super.startTimer();
        }
    }
}
