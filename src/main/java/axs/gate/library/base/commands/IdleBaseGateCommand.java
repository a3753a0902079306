/*
 * Returns a gate machine to idle: it undoes the setup done for reading, marks the terminal set,
 * service and optional Ren idle, clears busy, releases the master and restores standard transit
 * time. It then chooses what comes next. A pending event stored on a sequence machine wins and is
 * queued with transitLater. Otherwise, when the holder has concrete special states, an open-entry,
 * open-exit, emergency or open condition queues the matching open event. The holder is woken up
 * last in every case.
 */
package axs.gate.library.base.commands;

import axs.gate.GSMPool;
import axs.gate.library.BaseGateMachine;
import axs.gate.sequence.SequenceGateDirector;
import axs.statemachine.FsmEvent;
import axs.util.logger.Logger;

public class IdleBaseGateCommand extends BaseGateCommand {

    public IdleBaseGateCommand(BaseGateMachine machine) {
        super(machine);
    }


    public Object perform() {
        SequenceGateDirector director = getSequenceGateDirector();
        if (director != null) {
            director.normalPolicy();
        }

        getMachine().report();
        // Counterpart of the increaseLevel call in ReadingBaseGateCommand.perform and
        // NotClosedGateCommand.perform.
        getMachine().reduceLevel();
        getHolder().getTerminalSet().setIdle(getMachine());
        getHolder().getService().setIdle(getMachine());
        if (getHolder().getRen() != null) {
            getHolder().getRen().setIdle(getMachine());
        }
        getHolder().setBusy(false);
        getMachine().report();
        getHolder().releaseMaster();
        getHolder().setStandardTransitTime(true);

        // a sequence machine applies the event trapped while it was busy
        if (isSequenceMachine() && (getSequenceMachine().getPendingIdleEvent() != null)) {
            FsmEvent evento = getSequenceMachine().getPendingIdleEvent();
            // Cleared before the transit is queued, so a later return to idle does not apply the
            // same event a second time.
            getSequenceMachine().setPendingIdleEvent(null);
            if (Logger.isEnabled())
                Logger.machineEventReport("Applying trapped event " + evento.getName() + "(" + evento.getIndexValue() + ") on returning to idle.");
            getMachine().transitLater(evento);
        } else if (getBaseGateHolder().hasConcreteSpecialStates())
            if (getHolder().isOpenEntry())
                getMachine().transitLater(GSMPool.G_EVENT_TO_OPEN_ENTRY);
            else if (getHolder().isOpenExit())
                getMachine().transitLater(GSMPool.G_EVENT_TO_OPEN_EXIT);
            else if ((getHolder().isEmergency()) || (getHolder().isOpen())) // both emergency and open directions force to enter open
                getMachine().transitLater(GSMPool.G_EVENT_TO_OPEN);

        getHolder().wakeUp();
        return null;
    }
}
