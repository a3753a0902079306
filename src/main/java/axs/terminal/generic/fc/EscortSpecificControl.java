package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.field.daemon.apb.ApbResolver;
import axs.interfaces.IdentifiableObject;
import axs.interfaces.local.support.Escort;
import axs.object.beans.SelectorOutcome;
import axs.terminal.Outcome;
import axs.util.Result;
import axs.util.logger.Logger;

/**
 * the class handles the checks after card control in escort mode
 *
 */
public class EscortSpecificControl implements SpecificControl {
    /**
     * the controlTS reference
     */
    private FcControlTS controlTS = null;

    /**
     * handler constructor
     *
     * @param ts the controlTS instance
     */
    public EscortSpecificControl(final FcControlTS ts) {
        this.controlTS = ts;
    }

    /**
     * perform the escort specific checks
     *
     * @param trans   the current transaction
     * @param res     the result
     * @param outcome the controlTS outcome
     */
    @Override
    public void specificControl(final Transaction trans, final Result res, final Outcome outcome) {
        final Escort holder = this.controlTS.getHolder();
        // An escorted card counts only if the terminal manages escorts; it is then always allowed
        // to transit so the escort can decide.
        boolean escorted = res.isEscortRequired() && holder.isEscortManaged();
        if (escorted) {
            res.setNoTransit(false);
        }
        // A refused card still goes on when escorted, because the escort may authorize it.
        if (res.isPass() || escorted) {
            // The PIN is asked before any escort or transit decision.
            if (this.controlTS.getHolder().isPinNecessary()) {
                this.controlTS.toPinInteractive(outcome);
                return;
            }
            // A refused escorted card, or a visitor whose authorization is not sufficient alone,
            // always waits for the escort.
            if (res.isPass() && (!escorted || holder.isVisitorAuthSufficient())) {
                if (Logger.isEnabled()) {
                    Logger.cardcontrolReport("specificControl - isNoTransit=" + res.isNoTransit());
                }
                if (res.isNoTransit()) {
                    this.controlTS.toNonTransit(outcome);
                } else {
                    selectorControl(trans, res, outcome);
                }
            } else {
                this.controlTS.toEscort(outcome);
            }
        } else {
            this.controlTS.toCardIncorrect(outcome);
        }
    }

    private void selectorControl(Transaction trans, Result res, Outcome outcome) {
        SelectorOutcome selectorOutcome = SelectorControl.checkUser(this.controlTS.getHolder(), trans);
        Logger.terminalReport("Selector control: " + selectorOutcome);
        outcome.setSelection(selectorOutcome);
        // A selected user is held at the selector wait; a blocking selection reverts the zone and
        // marks the transaction as not performed.
        if (selectorOutcome.isSelected()) {
            res.setResult((short) 467);
            trans.setResult((short) 467);
            if (selectorOutcome.isBlockTransit()) {
                ApbResolver.revertUserZone(res, trans);
                res.setPass(false);
                trans.setTransactionPerformed(false);
            }
            this.controlTS.toSelectorWait(outcome);
        } else {
            SelectorControl.manageAttendance(this.controlTS.getHolder(), trans, selectorOutcome);
            this.controlTS.toAccessGranted(outcome);
        }
    }

    /**
     * get a transaction to use
     *
     * @param isTest if a new transaction is to be created
     * @param object the object for the new transaction
     * @return the transaction
     */
    @Override
    public Transaction getTransaction(final boolean isTest, final IdentifiableObject object) {
        // A test creates a fresh transaction; otherwise the current one of the manager is reused.
        return isTest ? this.controlTS.getHolder().getTransactionManager().newTransaction(object) : this.controlTS.getHolder().getTransactionManager().getTransaction();
    }
}
