/*
 * Decides where the card-control stage goes once the PIN step is done. Multi-card semi-auto
 * terminals wait for more cards unless the user has high rights. When the escort transition exists
 * and escort applies, the visitor either goes straight to selector control or waits for an escort.
 * Otherwise a passing result goes to no-transit or selector control, and a failing one goes to
 * control-failed. Selector control asks SelectorControl.checkUser whether the user is picked, then
 * routes to the selector wait or to transit.
 */
package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.field.daemon.apb.ApbResolver;
import axs.interfaces.local.support.Escort;
import axs.object.beans.SelectorOutcome;
import axs.object.beans.TerminalBean;
import axs.terminal.Outcome;
import axs.terminal.TSMPool;
import axs.util.Result;
import axs.util.logger.Logger;

/**
 * default class for card control management
 */
public class DefaultPinSpecificControl extends PinSpecificControl {
    /**
     * the class constructor
     *
     * @param ts the stage
     */
    public DefaultPinSpecificControl(final FcPinControlTS ts) {
        super(ts);
    }

    /**
     * manage the card control
     *
     * @param outcome   the control outcome
     * @param getWaiter not used here
     */
    @Override
    protected void control(final Outcome outcome, final boolean getWaiter) {
        Result res = outcome.getResult();
        // Users with high rights skip the multi-card wait even on a multi-card semi-auto terminal.
        if (this.isMultiSemiAuto() && !res.isHaveHighRights()) {
            getControlTS().toMultiCardWait(outcome);
            return;
        }

        // Escort handling only runs when the state machine has a valid escort transition from
        // here.
        if (getControlTS().getMachine().isValidTransit(TSMPool.TE_ESCORT)) {
            Escort escort = getControlTS().getHolder();
            if (escort.isEscortManaged() && res.isEscortRequired()) {
                // A passing visitor whose own authorization is enough skips the escort wait.
                if (res.isPass() && escort.isVisitorAuthSufficient()) {
                    selectorExitControl(outcome.getTransaction(), res, outcome);
                } else {
                    getControlTS().toEscort(outcome);
                }
                return;
            }
        }
        if (outcome.getResult().isPass()) {
            if (outcome.getResult().isNoTransit()) {
                getControlTS().toNoTransit(outcome);
            } else {
                selectorExitControl(outcome.getTransaction(), res, outcome);
            }
        } else {
            getControlTS().toControlFailed(outcome);
        }
    }

    private void selectorExitControl(Transaction trans, Result res, Outcome outcome) {
        SelectorOutcome selectorOutcome = SelectorControl.checkUser(getControlTS().getHolder(), trans);
        Logger.terminalReport("Selector control: " + selectorOutcome);
        outcome.setSelection(selectorOutcome);
        if (selectorOutcome.isSelected()) {
            res.setResult((short) 467);
            trans.setResult((short) 467);
            // A blocking selection undoes the zone change and marks the transit as failed, but the
            // stage still moves to the selector wait.
            if (selectorOutcome.isBlockTransit()) {
                ApbResolver.revertUserZone(res, trans);
                res.setPass(false);
                trans.setTransactionPerformed(false);
            }
            getControlTS().toSelectorWait(outcome);
        } else {
            // For users who are not selected, attendance is updated before the transit.
            SelectorControl.manageAttendance(getControlTS().getHolder(), trans, selectorOutcome);
            getControlTS().toTransit(outcome);
        }
    }

    private boolean isMultiSemiAuto()
    {
        TerminalBean bh = (TerminalBean)(getControlTS().getHolder().getAxsBean());
        return bh.isMultiSemiAuto();
    }

}
