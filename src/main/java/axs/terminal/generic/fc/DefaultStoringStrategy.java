/*
 * Records the outcome of a transit on the terminal's current transaction in normal operation.
 * Anomaly and effraction flags are set on it directly. storeTransit marks it performed or not.
 * When not performed, it may set the failure code, updates the display and reverts the user zone
 * of the current state machine outcome. A performed transit may also be sent as an HTTP save
 * request. Each path ends with the transaction manager storing the transaction.
 */
package axs.terminal.generic.fc;

import axs.db.MultipleTransactions;
import axs.db.Transaction;
import axs.db.types.AlarmUtils;
import axs.db.types.ControlUtils;
import axs.field.daemon.apb.ApbResolver;
import axs.fieldcontroller.terminal.ext.TransactionManager;
import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.local.support.CardControllerUnavailableException;
import axs.statemachine.ContainerUtils;
import axs.terminal.Outcome;
import axs.terminal.TerminalStateMachine;
import axs.util.FcHttpSaveTransactionRequest;
import axs.util.logger.Logger;

/**
 * Transaction storing strategy for default way of operation
 */
public class DefaultStoringStrategy implements StoringStrategy {
    private final static ExtendedDebugger logger = Logger.getDebugger("Terminal.CardControl");

    private final ITerminal terminal;

    public DefaultStoringStrategy(ITerminal terminal) {
        this.terminal = terminal;
    }

    @Override
    public void setTransitAnomaly(boolean inAnomalyCondition) {
        TransactionManager manager = terminal.getTransactionManager();
        Transaction tr = manager.getTransaction();
        tr.setTransactionAnomaly(inAnomalyCondition);
    }

    @Override
    public void setTransitEffraction(boolean inEffractionCondition) {
        TransactionManager manager = terminal.getTransactionManager();
        Transaction tr = manager.getTransaction();
        tr.setTransactionEffraction(inEffractionCondition);
    }

    @Override
    public void storeTransit(boolean transactionPerformed, short transfailurecode) {
        logger.debug("storeTransit(" + transactionPerformed + "," + transfailurecode + ")");
        boolean isToHttpSave;
        TransactionManager manager = terminal.getTransactionManager();
        Transaction tr = manager.getTransaction();
        tr.setTransactionPerformed(transactionPerformed);
        isToHttpSave = terminal.isHttpTransactionToSave(tr);
        if (!transactionPerformed) {
            logger.debug("NO HTTP SAVE: the transit is not happened ("+ AlarmUtils.getAlarmString(tr.getResult())+","+(tr.isTransactionNotBlocked()?"NOT-BLOCKING":"BLOCKING")+")");
            // The failure code replaces the result unless it is a transit-not-happened code on a
            // transaction whose APB control is not blocking; in that case the earlier result
            // stays.
            if (!ControlUtils.isTransitNotHappened(transfailurecode) || !ControlUtils.isApbControlNotBlocking(tr)) {
                tr.setResult(transfailurecode);
            }
            // Code 460 leaves the display session untouched; any other code sets the session to
            // access denied with that code.
            if (transfailurecode != 460) {
                terminal.getLayoutShellManager().setSessionAccessDenied(transfailurecode);
            }
            TerminalStateMachine machine = (TerminalStateMachine) terminal.getMachine();
            Outcome o = (Outcome) machine.getCurrentContainer();

            // With no current container, the null container is used and no zone is reverted.
            if (o == null) {
                ContainerUtils.useNullContainer();
            } else {
                // A false return is only logged as an error, and storing still goes ahead.
                if(ApbResolver.revertUserZone(o.getResult(), tr)) {
                    logger.debug("User zone was reverted: " + MultipleTransactions.toString(tr));
                }else{
                    logger.error("USER ZONE WAS NOT REVERTED: " + MultipleTransactions.toString(tr));
                }
            }
        } else {
            if (isToHttpSave) {
                // Only performed transits that the terminal selects for HTTP saving are queued
                // here.
                managingHttpSaveTransactionRequest(tr);
            } else {
                logger.debug("NO HTTP SAVE: verify terminal/reader settings.");
            }
        }
        // Runs after both branches, so the transaction is stored whether or not the transit
        // happened.
        manager.storeTransaction();
    }

    @Override
    public void storeControlFailure() {
        // A control failure only marks the transaction as not performed and stores it. Result,
        // display and zone are left as they are.
        TransactionManager manager = terminal.getTransactionManager();
        Transaction tr = manager.getTransaction();
        tr.setTransactionPerformed(false);
        manager.storeTransaction();
    }

    private void managingHttpSaveTransactionRequest(Transaction tr) {
        try {
            FcHttpSaveTransactionRequest.storeRequest(terminal.getCardController(), tr, logger);
        } catch (CardControllerUnavailableException e) {
            Logger.cardcontrolError(Logger.getLightTrace(e));
        }
    }
}
