/*
 * Builds, in the constructor, the step graph of a two-way vehicle gate machine, then keeps it
 * running through switchOn. From the idle initial step, GE_TO_XX leads to a busy step, which
 * branches into mirrored entry and exit chains: open the gate, wait for it to report open, wait
 * for a transit input, then wait for it to report closed before returning to idle. Emergency,
 * open, manual-end and out-of-order steps hang off idle as well. A nested sub-machine watches the
 * entry and exit presence inputs and grants reading per side. Settings from the shell's gate bean
 * pick which input ends a transit and set the presence timeout.
 */
package axs.gate.sequence.base.auto;

import axs.db.types.gate.VehicleGenericBidiSettings;
import axs.gate.GSMPool;
import axs.gate.library.base.commands.AllowEntryReadingGateCommand;
import axs.gate.library.base.commands.AllowExitReadingGateCommand;
import axs.gate.library.base.commands.AllowedEntryBistableOutputGateCommand;
import axs.gate.library.base.commands.AllowedExitBistableOutputGateCommand;
import axs.gate.library.base.commands.BistableOutputDisablingGateCommand;
import axs.gate.library.base.commands.BistableOutputDisablingGateExitCommand;
import axs.gate.library.base.commands.BistableOutputEnablingGateCommand;
import axs.gate.library.base.commands.CheckEntryNotAllowedGateCommand;
import axs.gate.library.base.commands.CheckExitNotAllowedGateCommand;
import axs.gate.library.base.commands.CheckInputGateCommand;
import axs.gate.library.base.commands.CheckStatusGateCommand;
import axs.gate.library.base.commands.ClearEnqueuedSwipesGateCommand;
import axs.gate.library.base.commands.CustomTimerGateCommand;
import axs.gate.library.base.commands.DoorPassedGateCommand;
import axs.gate.library.base.commands.EntryNotPerformedGateCommand;
import axs.gate.library.base.commands.ExitNotPerformedGateCommand;
import axs.gate.library.base.commands.IITimerGateCommand;
import axs.gate.library.base.commands.IdleBaseGateCommand;
import axs.gate.library.base.commands.InternalToIdleGateCommand;
import axs.gate.library.base.commands.LockEntryBistableOutputGateCommand;
import axs.gate.library.base.commands.LockExitBistableOutputGateCommand;
import axs.gate.library.base.commands.PreventAllReadingGateCommand;
import axs.gate.library.base.commands.PulseOutputEnablingGateCommand;
import axs.gate.library.base.commands.ReadingBaseGateCommand;
import axs.gate.library.base.commands.TransitTimerGateCommand;
import axs.gate.library.base.commands.TransitedGateCommand;
import axs.gate.sequence.base.BaseGateSequenceImpl;
import axs.gate.sequence.base.BaseGateSubSequenceImpl;
import axs.gate.sequence.base.TimerizedGateStepImpl;
import axs.gate.shells.BaseGateShell;
import axs.sequence.Step;
import axs.sequence.StepImpl;
import axs.utilities.IdSet;

public class VehicleGenericBidiSequenceImpl extends BaseGateSequenceImpl implements VehicleGenericBidiSignals, GSMPool
{

    /**
     * Calls super first so the base machine is switched on before the initial step is entered.
     * Afterwards it asks the holder to align special states, skipping that when there is no
     * holder.
     */
    @Override
    public void switchOn() {
        super.switchOn();
        // Entering the initial step starts the machine in the idle step built in the constructor,
        // with its idle, status-check and lock commands attached.
        getInitialStep().enter();
        if (getHolder()!=null) {  getHolder().alignSpecialStates();}
    }




    /**
     * All wiring happens here, so the settings read below are fixed for the life of this instance.
     * Step ids come from a local IdSet seeded at 1 and are handed out in creation order, so
     * inserting a step shifts the ids of every step created after it.
     */
    public VehicleGenericBidiSequenceImpl(Integer aDefaultId, String aName, BaseGateShell aShell)
    {
        super(aDefaultId, aName, aShell);
        int seed = 1;
        IdSet idSet = new IdSet(seed);
        // The cast throws ClassCastException unless the gate bean's machine settings are
        // VehicleGenericBidiSettings.
        VehicleGenericBidiSettings settings = (VehicleGenericBidiSettings)  aShell.getGateBean().getGateMachineSettings();
              /* common steps */
             getInitialStep().addCommand(new IdleBaseGateCommand(this));
             getInitialStep().addCommand(new CheckStatusGateCommand(getBaseGateHolder()));
             // The idle step locks output indices 2 and 3, the same indices the entry and exit
             // steps enable, so every return to idle re-locks them.
             getInitialStep().addCommand(new LockEntryBistableOutputGateCommand(getBaseGateHolder(), 2));
             getInitialStep().addCommand(new LockExitBistableOutputGateCommand(getBaseGateHolder(), 3));
      /*  general busy step */
        Step busy = new StepImpl(idSet.nextIntegerId(), "busy");
        // GE_TO_XX leaves idle for the busy step. The busy step runs the reading command and falls
        // back to idle on GE_TO_OO if neither direction is chosen.
        getInitialStep().addSignal(GE_TO_XX, busy);
        busy.addCommand(new ReadingBaseGateCommand(this));
        busy.addSignal(GE_TO_OO, getInitialStep());

        /* entry  */
        Step entry = new TimerizedGateStepImpl(idSet.nextIntegerId(), "entry", new IITimerGateCommand(this));
        // GE_TO_IX picks the entry chain and GE_TO_XI the exit chain. The two chains are built the
        // same way and differ only in the not-performed command and the settings flag that chooses
        // the transit input.
        busy.addSignal(GE_TO_IX, entry);
        entry.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(),4));
        entry.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 2));
        entry.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 3));
        // The last argument is the open-ON event, while the steps after the gate opens pass
        // open-OFF, so each step checks input 4 against a different expected state.
        entry.addCommand(new CheckInputGateCommand(getBaseGateHolder(), 4, G_EVENT_IN_GATE_OPEN_ON, G_EVENT_IN_GATE_OPEN_OFF, G_EVENT_IN_GATE_OPEN_ON));

        /* entry gate not opened */
        Step entryGateNotOpened = new StepImpl(idSet.nextIntegerId(), "entryGateNotOpened");
        // The IITimer timeout and a suspend both abandon the attempt. entryGateNotOpened records
        // entry-not-performed and transited, then waits for GE_TO_OO to reach idle.
        entry.addSignal(GE_TIMEOUT, entryGateNotOpened);
        entry.addSignal(GE_SUSPEND, entryGateNotOpened);
        entryGateNotOpened.addCommand(new EntryNotPerformedGateCommand(this));
        entryGateNotOpened.addCommand(new TransitedGateCommand(this));
        entryGateNotOpened.addSignal(GE_TO_OO, getInitialStep());

        /* entry gate opened */
        Step entryGateOpened = new TimerizedGateStepImpl(idSet.nextIntegerId(), "entryGateOpened", new TransitTimerGateCommand(this));
        // Only the gate-open input advances the chain. The next step swaps the IITimer for a
        // transit timer, so a vehicle has that timer's span to pass.
        entry.addSignal(IN_GATE_OPEN_ON, entryGateOpened);

        /* entry transit not performed */
        Step entryTransitNotPerformed = new StepImpl(idSet.nextIntegerId(), "entryTransitNotPerformed");
        // If the transit timer expires or a suspend arrives, the entry is recorded as not
        // performed and input 4 is checked for the gate closing.
        entryGateOpened.addSignal(GE_TIMEOUT, entryTransitNotPerformed);
        entryGateOpened.addSignal(GE_SUSPEND, entryTransitNotPerformed);
        entryTransitNotPerformed.addCommand(new EntryNotPerformedGateCommand(this));
        entryTransitNotPerformed.addCommand(new CheckInputGateCommand(getBaseGateHolder(),4, G_EVENT_IN_GATE_OPEN_ON, G_EVENT_IN_GATE_OPEN_OFF, G_EVENT_IN_GATE_OPEN_OFF));

        /* entry gate closed  no transit */
        Step entryGateClosedNoTransit = new StepImpl(idSet.nextIntegerId(), "entryGateClosedNoTransit");
        // This is a plain StepImpl, so it has no timeout. It waits only for the gate-closed input
        // or a suspend before recording the transit and going idle.
        entryTransitNotPerformed.addSignal(IN_GATE_OPEN_OFF, entryGateClosedNoTransit);
        entryTransitNotPerformed.addSignal(GE_SUSPEND, entryGateClosedNoTransit);
        entryGateClosedNoTransit.addCommand(new TransitedGateCommand(this));
        entryGateClosedNoTransit.addSignal(GE_TO_OO, getInitialStep());

        /* entry transit performed */
        Step entryTransitPerformed = new StepImpl(idSet.nextIntegerId(), "entryTransitPerformed");
        // The two conditions are complementary, so exactly one transit input is wired. For
        // example, with isExitPresenceAsEntryTransit true, the exit-presence OFF event ends the
        // entry transit and IN_ENTRY_TRANSITED_OFF is ignored by this step.
        if (!settings.isExitPresenceAsEntryTransit()) { entryGateOpened.addSignal(IN_ENTRY_TRANSITED_OFF, entryTransitPerformed);}
        if (settings.isExitPresenceAsEntryTransit()) { entryGateOpened.addSignal(IN_EXIT_PRESENCE_OFF, entryTransitPerformed);}
        entryTransitPerformed.addCommand(new DoorPassedGateCommand(this));
        // After a passage, the step checks for the gate closing, so the chain finishes only once
        // the gate reports closed or is suspended.
        entryTransitPerformed.addCommand(new CheckInputGateCommand(getBaseGateHolder(),4, G_EVENT_IN_GATE_OPEN_ON, G_EVENT_IN_GATE_OPEN_OFF, G_EVENT_IN_GATE_OPEN_OFF));

        /* entry gate closed full transit */
        Step entryGateClosedFullTransit = new StepImpl(idSet.nextIntegerId(), "entryGateClosed");
        // Gate closed or suspend ends a full transit. The transited command then runs and GE_TO_OO
        // returns to idle.
        entryTransitPerformed.addSignal(IN_GATE_OPEN_OFF, entryGateClosedFullTransit);
        entryTransitPerformed.addSignal(GE_SUSPEND, entryGateClosedFullTransit);
        entryGateClosedFullTransit.addCommand(new TransitedGateCommand(this));
        entryGateClosedFullTransit.addSignal(GE_TO_OO, getInitialStep());


        /* exit */
        Step exit = new  TimerizedGateStepImpl(idSet.nextIntegerId(), "exit", new IITimerGateCommand(this));
        // The exit chain repeats the entry chain step for step, with the same outputs and input 4.
        // It is reached from busy through GE_TO_XI.
        busy.addSignal(GE_TO_XI, exit);
        exit.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 4));
        exit.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 2));
        exit.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 3));
        exit.addCommand(new CheckInputGateCommand(getBaseGateHolder(), 4, G_EVENT_IN_GATE_OPEN_ON, G_EVENT_IN_GATE_OPEN_OFF, G_EVENT_IN_GATE_OPEN_ON));

        /* exit gate not opened */
        Step exitGateNotOpened = new StepImpl(idSet.nextIntegerId(), "exitGateNotOpened");
        // As on entry, a timeout or a suspend before the gate opens records exit-not-performed and
        // transited, then waits for GE_TO_OO.
        exit.addSignal(GE_TIMEOUT, exitGateNotOpened);
        exit.addSignal(GE_SUSPEND, exitGateNotOpened);
        exitGateNotOpened.addCommand(new ExitNotPerformedGateCommand(this));
        exitGateNotOpened.addCommand(new TransitedGateCommand(this));
        exitGateNotOpened.addSignal(GE_TO_OO, getInitialStep());

        /* exit gate opened */
        Step exitGateOpened = new TimerizedGateStepImpl(idSet.nextIntegerId(), "exitGateOpened", new TransitTimerGateCommand(this));
        exit.addSignal(IN_GATE_OPEN_ON, exitGateOpened);

        /* exit transit not performed */
        Step exitTransitNotPerformed = new StepImpl(idSet.nextIntegerId(), "exitTransitNotPerformed");
        // A transit-timer timeout or a suspend marks the exit not performed and then waits for the
        // gate to report closed.
        exitGateOpened.addSignal(GE_TIMEOUT, exitTransitNotPerformed);
        exitGateOpened.addSignal(GE_SUSPEND, exitTransitNotPerformed);
        exitTransitNotPerformed.addCommand(new ExitNotPerformedGateCommand(this));
        exitTransitNotPerformed.addCommand(new CheckInputGateCommand(getBaseGateHolder(),4, G_EVENT_IN_GATE_OPEN_ON, G_EVENT_IN_GATE_OPEN_OFF, G_EVENT_IN_GATE_OPEN_OFF));

        /* exit gate closed  no transit */
        Step exitGateClosedNoTransit = new StepImpl(idSet.nextIntegerId(), "exitGateClosedNoTransit");
        exitTransitNotPerformed.addSignal(IN_GATE_OPEN_OFF, exitGateClosedNoTransit);
        exitTransitNotPerformed.addSignal(GE_SUSPEND, exitGateClosedNoTransit);
        exitGateClosedNoTransit.addCommand(new TransitedGateCommand(this));
        exitGateClosedNoTransit.addSignal(GE_TO_OO, getInitialStep());

        /* exit transit performed */
        Step exitTransitPerformed = new StepImpl(idSet.nextIntegerId(), "exitTransitPerformed");
        // This mirrors the entry choice. With isEntryPresenceAsExitTransit true, the
        // entry-presence OFF event ends the exit transit instead of IN_EXIT_TRANSITED_OFF.
        if (!settings.isEntryPresenceAsExitTransit()) { exitGateOpened.addSignal(IN_EXIT_TRANSITED_OFF, exitTransitPerformed);}
        if (settings.isEntryPresenceAsExitTransit()) { exitGateOpened.addSignal(IN_ENTRY_PRESENCE_OFF, exitTransitPerformed);}
        exitTransitPerformed.addCommand(new DoorPassedGateCommand(this));
        exitTransitPerformed.addCommand(new CheckInputGateCommand(getBaseGateHolder(),4, G_EVENT_IN_GATE_OPEN_ON, G_EVENT_IN_GATE_OPEN_OFF, G_EVENT_IN_GATE_OPEN_OFF));

        /* exit gate closed full transit */
        Step exitGateClosedFullTransit = new StepImpl(idSet.nextIntegerId(), "exitGateClosed");
        // A closed gate or a suspend completes the exit; the transited command runs before
        // GE_TO_OO returns to idle.
        exitTransitPerformed.addSignal(IN_GATE_OPEN_OFF, exitGateClosedFullTransit);
        exitTransitPerformed.addSignal(GE_SUSPEND, exitGateClosedFullTransit);
        exitGateClosedFullTransit.addCommand(new TransitedGateCommand(this));
        exitGateClosedFullTransit.addSignal(GE_TO_OO, getInitialStep());

        /* emergency */
        Step emergency = new StepImpl(idSet.nextIntegerId(), "emergency", true);
        // Emergency is reachable only from idle. It releases outputs 2 and 3 and enables 5, and
        // its exit command disables 5 again, so output 5 stays on only while this step is active.
        getInitialStep().addSignal(GE_EMERGENCY, emergency);
        emergency.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 2));
        emergency.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 3));
        emergency.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 5));
        emergency.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 5));
        emergency.addSignal(GE_FROM_EMERGENCY, getInitialStep());

        /* open */
        Step open = new StepImpl(idSet.nextIntegerId(), "open", true);
        // Open uses the same output pattern as emergency but its own enter and leave signals, so
        // the two can be told apart.
        getInitialStep().addSignal(GE_OPEN, open);
        open.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 2));
        open.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 3));
        open.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 5));
        open.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 5));
        open.addSignal(GE_FROM_OPEN, getInitialStep());

         /* open entry*/
        Step openEntry = new StepImpl(idSet.nextIntegerId(), "openEntry", true);
        // openEntry releases only output 2 and openExit only output 3. Both raise output 5 for as
        // long as the step lasts.
        getInitialStep().addSignal(GE_OPEN_ENTRY, openEntry);
        openEntry.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 2));
        openEntry.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 5));
        openEntry.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 5));
        openEntry.addSignal(GE_FROM_OPEN_ENTRY, getInitialStep());


         /* open exit*/
        Step openExit = new StepImpl(idSet.nextIntegerId(), "openExit", true);
        getInitialStep().addSignal(GE_OPEN_EXIT, openExit);
        openExit.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 3));
        openExit.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 5));
        openExit.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 5));
        openExit.addSignal(GE_FROM_OPEN_EXIT, getInitialStep());


        /* manual end */
        Step manualEnd = new StepImpl(idSet.nextIntegerId(), "manualFinished", true);
        // All three manual-end signals share one step. It forces the machine to idle internally
        // and then returns to the initial step on GE_TO_OO.
        getInitialStep().addSignal(GE_FROM_MANUAL, manualEnd);
        getInitialStep().addSignal(GE_FROM_MANUAL_ENTRY, manualEnd);
        getInitialStep().addSignal(GE_FROM_MANUAL_EXIT, manualEnd);
        manualEnd.addCommand(new InternalToIdleGateCommand(this));
        manualEnd.addSignal(GE_TO_OO, getInitialStep());

        /* out of order */
        if (!aShell.getGateBean().isOutOfOrderInclusive()) {
                    // Exactly one of the two out-of-order blocks is built, chosen by the gate
                    // bean's inclusive flag. Here a dedicated step releases outputs 2 and 3 until
                    // GE_FROM_OUT_OF_ORDER arrives.
                    Step outOfOrder = new StepImpl(idSet.nextIntegerId(), "outOfOrder", true);
                    getInitialStep().addSignal(GE_OUT_OF_ORDER, outOfOrder);
                    outOfOrder.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 2));
                    outOfOrder.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 3));
                    outOfOrder.addSignal(GE_FROM_OUT_OF_ORDER, getInitialStep());
             }

        //out of order inclusive: back to idle when finished
        if (aShell.getGateBean().isOutOfOrderInclusive()) {
                    // In inclusive mode, idle has no out-of-order step. GE_FROM_OUT_OF_ORDER from
                    // idle instead goes through a step that forces idle and then returns on
                    // GE_TO_OO.
                    Step outOfOrderFinished = new StepImpl(idSet.nextIntegerId(), "outOfOrderFinished", true);
                    getInitialStep().addSignal(GE_FROM_OUT_OF_ORDER, outOfOrderFinished);
                    outOfOrderFinished.addCommand(new InternalToIdleGateCommand(this));
                    outOfOrderFinished.addSignal(GE_TO_OO, getInitialStep());
         }

        // An anonymous subclass whose instance initializer runs after the BaseGateSubSequenceImpl
        // constructor, so its getInitialStep already exists. It has its own IdSet seeded at 1, so
        // its step ids restart and overlap those of the outer machine. It captures the outer
        // settings.
        BaseGateSubSequenceImpl presenceEntryExitLogic = new BaseGateSubSequenceImpl("presenceLogic", this, aShell) {
                   {
                       int seed = 1;
                       IdSet idSet = new IdSet(seed);
                       // The sub-machine's idle step blocks all reading, disables outputs 0 and 1
                       // and clears queued swipes. Every signal that returns here therefore
                       // withdraws any permission granted on a presence step.
                       getInitialStep().addCommand(new PreventAllReadingGateCommand(this));
                       getInitialStep().addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(),0));
                       getInitialStep().addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(),1));
                       getInitialStep().addCommand(new ClearEnqueuedSwipesGateCommand(this));

                       // Entry presence ON starts a timer of settings.getPresenceTimeout(), allows
                       // entry reading, drives output 0 and checks whether entry is refused.
                       Step presenceEntry = new TimerizedGateStepImpl(idSet.nextIntegerId(), "presenceEntry", new CustomTimerGateCommand(this, settings.getPresenceTimeout()));
                       getInitialStep().addSignal(IN_ENTRY_PRESENCE_ON, presenceEntry);
                       presenceEntry.addCommand(new AllowEntryReadingGateCommand(this));
                       presenceEntry.addCommand(new AllowedEntryBistableOutputGateCommand(getBaseGateHolder(),0));
                       presenceEntry.addCommand(new CheckEntryNotAllowedGateCommand(this));
                       presenceEntry.addSignal(GE_TO_OO, getInitialStep());
                       // A timeout, a refusal, or any emergency, manual, lock, open or
                       // out-of-order signal sends presence handling back to idle, cancelling the
                       // entry permission.
                       presenceEntry.addSignal(GE_TIMEOUT, getInitialStep());
                       presenceEntry.addSignal(GE_ENTRY_NOT_ALLOWED, getInitialStep());
                       presenceEntry.addSignal(GE_EMERGENCY, getInitialStep());
                       presenceEntry.addSignal(GE_MANUAL_ENTRY, getInitialStep());
                       presenceEntry.addSignal(GE_LOCK, getInitialStep());
                       presenceEntry.addSignal(GE_LOCK_ENTRY, getInitialStep());
                       presenceEntry.addSignal(GE_OPEN, getInitialStep());
                       presenceEntry.addSignal(GE_OPEN_ENTRY, getInitialStep());
                       presenceEntry.addSignal(GE_OUT_OF_ORDER, getInitialStep());

                       Step transitEntry= new StepImpl(idSet.nextIntegerId(), "transitEntry");
                       // GE_TO_IX, the same signal that moves the main machine from busy to entry,
                       // parks this side in transitEntry. That step has no commands and stays
                       // there until GE_TO_OO.
                       presenceEntry.addSignal(GE_TO_IX, transitEntry);
                       transitEntry.addSignal(GE_TO_OO, getInitialStep());

                       // Exit presence mirrors entry presence, using output 1, the exit reading
                       // and refusal commands, and the exit-specific manual, lock and open
                       // signals.
                       Step presenceExit = new TimerizedGateStepImpl(idSet.nextIntegerId(), "presenceExit", new CustomTimerGateCommand(this, settings.getPresenceTimeout()));
                       getInitialStep().addSignal(IN_EXIT_PRESENCE_ON, presenceExit);
                       presenceExit.addCommand(new AllowExitReadingGateCommand(this));
                       presenceExit.addCommand(new AllowedExitBistableOutputGateCommand(getBaseGateHolder(),1));
                       presenceExit.addCommand(new CheckExitNotAllowedGateCommand(this));
                       presenceExit.addSignal(GE_TO_OO, getInitialStep());
                       presenceExit.addSignal(GE_TIMEOUT, getInitialStep());
                       presenceExit.addSignal(GE_EXIT_NOT_ALLOWED, getInitialStep());
                       presenceExit.addSignal(GE_EMERGENCY, getInitialStep());
                       presenceExit.addSignal(GE_MANUAL_EXIT, getInitialStep());
                       presenceExit.addSignal(GE_LOCK, getInitialStep());
                       presenceExit.addSignal(GE_LOCK_EXIT, getInitialStep());
                       presenceExit.addSignal(GE_OPEN, getInitialStep());
                       presenceExit.addSignal(GE_OPEN_EXIT, getInitialStep());
                       presenceExit.addSignal(GE_OUT_OF_ORDER, getInitialStep());

                       Step transitExit= new StepImpl(idSet.nextIntegerId(), "transitExit");
                       // GE_TO_XI parks presence handling in transitExit, matching the main
                       // machine's move from busy to exit, until GE_TO_OO.
                       presenceExit.addSignal(GE_TO_XI, transitExit);
                       transitExit.addSignal(GE_TO_OO, getInitialStep());
                    }
        };
        // The sub-machine is added and switched on inside the constructor. The main machine is
        // not, and is started later through switchOn.
        addSubMachine(presenceEntryExitLogic);
        presenceEntryExitLogic.switchOn();
    }

}
