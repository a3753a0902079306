/*
 * State entered when a badge control fails: it logs, shows the failure layout, sets and clears the
 * gate's transit-denied flag, concludes the transit and then moves the machine back to idle.
 * isSendMessagesBeforeStatusChange decides whether the layout is shown before or after the transit
 * is concluded. Events are ignored and exiting does nothing.
 */
package axs.terminal.generic.fc;

import axs.console.Console;
import axs.fieldcontroller.terminal.layoutshell.showing.LayoutShower;
import axs.statemachine.FsmEvent;
import axs.terminal.Outcome;
import axs.terminal.TSMPool;
import axs.terminal.TerminalState;
import axs.terminal.TerminalStateMachine;
import axs.util.logger.Logger;

import java.rmi.RemoteException;

public class FcControlFailedTS extends TerminalState {
    /**
     * Created on first use by getLayoutShower and reused on later entries.
     */
    private LayoutShower layoutShower = null;

    public FcControlFailedTS(Integer indexValue, String name, TerminalStateMachine machine) {
        super(indexValue, name, machine);
    }
    
    public FcControlFailedTS(int indexValue, String name, TerminalStateMachine machine) {
        this(new Integer(indexValue), name, machine);
    }

    @Override
    public void parseEvent(FsmEvent event) {
    }

    @Override
    public void exiting() {

    }

    @Override
    public void entering() {
        Console.log(getMachine(), getHolder().getStatus().toString() + " - <badge incorrect>");
        boolean confirmed = isSendMessagesBeforeStatusChange();
        if (confirmed)
            try {
            // A container that is not an Outcome makes the cast throw; the exception is swallowed
            // so the state still concludes and returns to idle.
            getLayoutShower().show((Outcome) getContainer());
        } catch (ClassCastException e) {
        }
        
        //will not work without a gateRemote
        if (getHolder().getGateRemote() != null) {
            try {
                // Setting true then false signals one denial to the gate without leaving the flag
                // set.
                getHolder().getGateRemote().setTransitDenied(true);
                getHolder().getGateRemote().setTransitDenied(false);
            } catch (RemoteException e) {
                Logger.drop(e);
                if (Logger.isEnabled())
                    Logger.cardcontrolError(getHolder() + " : I was not able to set transit denied on the gate.");
            }
        }
        
        
        getTerminalMachine().concludeTransit();
                
        if(!confirmed)
            try {
            getLayoutShower().show((Outcome) getContainer());
        } catch (ClassCastException e) {
        }
        getHolder().setBusy(false);
        Console.log(getMachine(), getHolder().getStatus().toString() + " - <badge incorrect>");
        // The move to idle comes last, after busy has been cleared and the status logged.
        getMachine().transit(TSMPool.T_EVENT_TO_IDLE_FROM_CARD_INCORRECT);
    }


    private LayoutShower getLayoutShower() {
        if (layoutShower == null)
            layoutShower = new LayoutShower(getHolder());
        return layoutShower;
    }
    
}
