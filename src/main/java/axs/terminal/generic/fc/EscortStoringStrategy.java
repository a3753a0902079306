/*
 * Records transit outcomes in escort mode on both the current and the second transaction of the
 * transaction manager. The flag setters touch only the current transaction. storeTransit marks
 * both performed or not. When not performed, it writes the failure code to both, sets the display
 * session to access denied, and reverts both user zones if the current outcome shows a zone
 * change.
 */
package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.field.daemon.apb.ApbResolver;
import axs.fieldcontroller.terminal.ext.TransactionManager;
import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.statemachine.ContainerUtils;
import axs.terminal.Outcome;
import axs.terminal.TerminalStateMachine;
import axs.util.Result;

/**
 * Specific strategy for storing transactions in escort mode
 */
public class EscortStoringStrategy implements StoringStrategy {
    private final ITerminal terminal;
    public EscortStoringStrategy(ITerminal terminal) {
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
        TransactionManager manager = terminal.getTransactionManager();
        Transaction tr = manager.getTransaction();
        Transaction second = manager.getSecondTransaction();
        tr.setTransactionPerformed(transactionPerformed);
        second.setTransactionPerformed(transactionPerformed);
        if (!transactionPerformed) {
            // Unlike the default strategy, the failure code always overwrites both results, and
            // every code updates the display.
            tr.setResult(transfailurecode);
            second.setResult(transfailurecode);
            terminal.getLayoutShellManager().setSessionAccessDenied(transfailurecode);
            TerminalStateMachine machine = (TerminalStateMachine) terminal.getMachine();
            Outcome o = (Outcome) machine.getCurrentContainer();
            if (o == null) {
                ContainerUtils.useNullContainer();
            } else {
                Result res = o.getResult();
                // Zones are reverted only when the outcome has a result that records a zone
                // change; with no container, the null container is used instead.
                if (res != null && res.isZoneChanged()) {
                    ApbResolver.revertUserZone(tr);
                    ApbResolver.revertUserZone(second);
                }
            }
        }
        manager.storeTransaction();
    }

    @Override
    public void storeControlFailure() {
        TransactionManager manager = terminal.getTransactionManager();
        Transaction tr = manager.getTransaction();
        tr.setTransactionPerformed(false);
        // Both transactions are marked not performed before the single store call.
        manager.getSecondTransaction().setTransactionPerformed(false);
        manager.storeTransaction();
    }
}
