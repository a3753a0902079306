/*
 * Stores the two transactions of a second-swipe transit through the terminal's TransactionManager,
 * putting anomaly and effraction flags only on the first. On storing, the first transaction's
 * performed flag follows the gate. The second counts as performed only when its purpose is outside
 * onlyFirstPasses. On denial, result codes are set, the layout shows access denied and each
 * swipe's user zone is reverted before the manager stores.
 */
package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.field.daemon.apb.ApbResolver;
import axs.fieldcontroller.terminal.ext.TransactionManager;
import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.interfaces.session.SecondSwipePurpose;
import axs.terminal.Outcome;
import axs.terminal.TerminalStateMachine;

import java.util.EnumSet;

public class Fc2ndSwipeStoringStrategy implements StoringStrategy {
    private final ITerminal terminal;
    /**
     * Purposes for which only the first holder passes the gate, so the second transaction is never
     * marked performed for them.
     */
    private final EnumSet<SecondSwipePurpose> onlyFirstPasses;
    
    public Fc2ndSwipeStoringStrategy(ITerminal terminal) {
        this.terminal = terminal;
        this.onlyFirstPasses = EnumSet.of(SecondSwipePurpose.CLOSE_SELECTION);
    }

    @Override
    public void setTransitAnomaly(boolean anomalous) {
        terminal.getTransactionManager().getTransaction().setTransactionAnomaly(anomalous);
    }

    @Override
    public void setTransitEffraction(boolean effracted) {
        terminal.getTransactionManager().getTransaction().setTransactionEffraction(effracted);
    }

    @Override
    public void storeTransit(boolean gatePassed, short result) {
        TransactionManager manager = terminal.getTransactionManager();
        Transaction first = manager.getTransaction();
        Transaction second = manager.getSecondTransaction();
        
        // Example: purpose CLOSE_SELECTION with gatePassed true marks the first transaction
        // performed and the second not performed.
        boolean bothGatePassing = !onlyFirstPasses.contains(terminal.getTerminalSessionData().getSecondSwipePurpose());
        first.setTransactionPerformed(gatePassed);
        second.setTransactionPerformed(gatePassed && bothGatePassing);
        
        if(!gatePassed) {
            //set result for transactions
            first.setResult(result);
            // The second transaction gets the denial code only when it is a passing one.
            if(bothGatePassing) second.setResult(result);
            //set access denied, to set error in showing layout
            terminal.getLayoutShellManager().setSessionAccessDenied(result);
            //first swipe
            Outcome firstSwipeResult = (Outcome) terminal.getTerminalSessionData().getContainer();
            if(firstSwipeResult != null && firstSwipeResult.getResult() != null) 
                ApbResolver.revertUserZone(firstSwipeResult.getResult(), first);
            //second swipe
            Outcome secondSwipeResult = (Outcome) ((TerminalStateMachine) terminal.getMachine()).getCurrentContainer();
            if(secondSwipeResult != null && secondSwipeResult.getResult() != null)
                ApbResolver.revertUserZone(secondSwipeResult.getResult(), second);
        }
        
        manager.storeTransaction();
    }

    @Override
    public void storeControlFailure() {
        TransactionManager transactionManager = terminal.getTransactionManager();
        // On a control failure, neither transaction counts as performed, whatever the purpose.
        transactionManager.getTransaction().setTransactionPerformed(false);
        transactionManager.getSecondTransaction().setTransactionPerformed(false);
        transactionManager.storeTransaction();
    }

}
