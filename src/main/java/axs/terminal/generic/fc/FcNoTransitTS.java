/*
 * Records a refused transit and returns to idle within entering. The outcome is displayed, the
 * session reason and action are launched, and the transit is stored as not passed with code 460.
 * Busy is then cleared and the machine moves straight to idle; the LayoutShower is created on
 * first use.
 */
package axs.terminal.generic.fc;

import axs.db.daemon.ActionScheduler;
import axs.fieldcontroller.terminal.layoutshell.showing.LayoutShower;
import axs.statemachine.FsmEvent;
import axs.terminal.Outcome;
import axs.terminal.TSMPool;
import axs.terminal.TerminalState;
import axs.terminal.TerminalStateMachine;
import axs.util.logger.Logger;
import axs.utilities.ReasonReference;

public class FcNoTransitTS extends TerminalState {

    private LayoutShower layoutShower = null;

    public FcNoTransitTS(Integer id, String name, TerminalStateMachine m) {
        super(id, name, m);
    }

    @Override
    public void parseEvent(FsmEvent evt) {
        /* intentionally left blank */
    }

    @Override
    public void exiting() {
        /* intentionally left blank */
    }

    @Override
    public void entering() {
        if (Logger.isEnabled()) {
            Logger.cardcontrolReport("FcNoTransitTS - entering");
        }

        getHolder().setBusy(true);

        // A container that is not an Outcome only skips the display; the remaining steps still
        // run.
        try {
            getLayoutShower().show((Outcome) getContainer(), true);
        } catch (ClassCastException e) {
            /* void */
        }

        ReasonReference reasonFromSession = ReasonReference.fromSessionOf(getHolder());
        reasonFromSession.launchAction();

        ActionScheduler.runAction(getHolder().getTerminalSessionData().getActionId());

        getHolder().getStoringStrategy().storeTransit(false, (short) 460);

        getHolder().setBusy(false);

        getMachine().transit(TSMPool.T_EVENT_TO_IDLE_FROM_TRANSIT);
    }

    private LayoutShower getLayoutShower() {
        if (layoutShower == null) {
            layoutShower = new LayoutShower(getHolder());
        }
        return layoutShower;
    }
}
