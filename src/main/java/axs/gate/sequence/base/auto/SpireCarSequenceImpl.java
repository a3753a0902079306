/*
 * Wires a fixed graph of steps that the gate state machine walks for a lane whose inputs are named
 * for entry, central and exit spires, a closed bar and photocells. Each Step holds commands to run
 * and a map from signal id to the next step. The idle initial step leads to a read step, which
 * branches on GE_TO_IX to an entry path and on GE_TO_XI to a mirrored exit path. Each path
 * advances on spire, bar, photocell and timeout signals, and every terminal step runs its outcome
 * commands and maps GE_TO_OO back to the initial step. A photocell signal while idle goes to a
 * separate alarm step instead.
 */
package axs.gate.sequence.base.auto;

import axs.gate.GSMPool;
import axs.gate.library.base.commands.CheckInputGateCommand;
import axs.gate.library.base.commands.DoorPassedGateCommand;
import axs.gate.library.base.commands.EffractionGateCommand;
import axs.gate.library.base.commands.IdleBaseGateCommand;
import axs.gate.library.base.commands.PulseOutputEnablingGateCommand;
import axs.gate.library.base.commands.ReadingBaseGateCommand;
import axs.gate.library.base.commands.TransitAnomalyGateCommand;
import axs.gate.library.base.commands.TransitTimerGateCommand;
import axs.gate.library.base.commands.TransitedGateCommand;
import axs.gate.library.base.commands.VehicleOnlyGateCommand;
import axs.gate.sequence.base.BaseGateSequenceImpl;
import axs.gate.sequence.base.TimerizedGateStepImpl;
import axs.gate.shells.BaseGateShell;
import axs.sequence.Step;
import axs.sequence.StepImpl;
import axs.utilities.IdSet;

/**
 * Implementing SpireCarSignals lets the wiring below use its signal ids and events unqualified.
 */
public class SpireCarSequenceImpl extends BaseGateSequenceImpl implements SpireCarSignals,  GSMPool {
    /**
     * Defaults to true; the class touches it only through the two accessors below.
     */
    private boolean standardTransitTime=true;

    public SpireCarSequenceImpl(Integer id, String name, BaseGateShell shell) {
        super(id, name, shell);
        // Supplies the ids of every step built below in call order, so inserting or moving a step
        // renumbers each step created after it.
        IdSet gseSet=new IdSet(1);
        // The initial step only runs IdleBaseGateCommand; every path built below ends by sending
        // the machine back to it.
        getInitialStep().addCommand(new IdleBaseGateCommand(this));

        Step read=new StepImpl(gseSet.nextIntegerId(), "read");
        // GE_TO_XX from idle starts a reading; GE_TO_OO from read returns to idle without any
        // transit command being run.
        getInitialStep().addSignal(GE_TO_XX, read);
        read.addCommand(new ReadingBaseGateCommand(this));
        read.addSignal(GE_TO_OO, getInitialStep());

        Step read_openEntry=new StepImpl(gseSet.nextIntegerId(), "read_openEntry");
        read.addSignal(GE_TO_IX, read_openEntry);
        // Input 0 is checked against the entry-spire on/off events; this step has no GE_TO_OO
        // edge, so it waits for one of the two spire signals.
        read_openEntry.addCommand(new CheckInputGateCommand(getBaseGateHolder(), 0, G_EVENT_ENTRY_SPIRE_ON, G_EVENT_ENTRY_SPIRE_OFF, G_EVENT_ENTRY_SPIRE_OFF));

        // Timerized steps take their own TransitTimerGateCommand and can leave on GE_TIMEOUT; this
        // one is left by timeout, PHOTOCELLS_ON or CLOSED_BAR_OFF, whichever arrives first.
        Step read_openEntry_entrySpireOn=new TimerizedGateStepImpl(gseSet.nextIntegerId(), "read_openEntry_entrySpireOn", new TransitTimerGateCommand(this));
        read_openEntry.addSignal(ENTRY_SPIRE_ON, read_openEntry_entrySpireOn);
        // Pulses outputs 0 and 2 (the exit path uses 0 and 3), then checks input 4 against the
        // closed-bar events so the CLOSED_BAR_OFF edge below can fire.
        read_openEntry_entrySpireOn.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 0));
        read_openEntry_entrySpireOn.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 2));
        read_openEntry_entrySpireOn.addCommand(new CheckInputGateCommand(getBaseGateHolder(), 4, G_EVENT_CLOSED_BAR_ON, G_EVENT_CLOSED_BAR_OFF, G_EVENT_CLOSED_BAR_OFF));


        Step read_openEntry_entrySpireOn_timeout=new StepImpl(gseSet.nextIntegerId(), "read_openEntry_entrySpireOn_timeout");
        read_openEntry_entrySpireOn.addSignal(GE_TIMEOUT, read_openEntry_entrySpireOn_timeout);
        // Timer ran out while the bar stayed closed: output 4 is pulsed and the transit recorded,
        // with no anomaly, unlike the photocell branch.
        read_openEntry_entrySpireOn_timeout.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 4));
        read_openEntry_entrySpireOn_timeout.addCommand(new TransitedGateCommand(this));
        // Each terminal step has exactly this one edge, GE_TO_OO back to the initial step.
        read_openEntry_entrySpireOn_timeout.addSignal(GE_TO_OO,getInitialStep());

        Step read_openEntry_entrySpireOn_photocellOn=new StepImpl(gseSet.nextIntegerId(), "read_openEntry_entrySpireOn_photocellOn");
        read_openEntry_entrySpireOn.addSignal(SpireCarSignals.PHOTOCELLS_ON, read_openEntry_entrySpireOn_photocellOn);
        // Photocells before the bar moved: anomaly first, then transit, then output 1; the later
        // anomaly branches repeat this order, with DoorPassedGateCommand inserted once the central
        // spire has cleared.
        read_openEntry_entrySpireOn_photocellOn.addCommand(new TransitAnomalyGateCommand(this));
        read_openEntry_entrySpireOn_photocellOn.addCommand(new TransitedGateCommand(this));
        read_openEntry_entrySpireOn_photocellOn.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 1));
        read_openEntry_entrySpireOn_photocellOn.addSignal(GE_TO_OO, getInitialStep());

        // Carries only its TransitTimerGateCommand; it listens for timeout, PHOTOCELLS_ON or
        // CENTRAL_SPIRE_ON.
        Step read_openEntry_entrySpireOn_barOpen=new TimerizedGateStepImpl(gseSet.nextIntegerId(), "read_openEntry_entrySpireOn_barOpen", new TransitTimerGateCommand(this));
        read_openEntry_entrySpireOn.addSignal(CLOSED_BAR_OFF, read_openEntry_entrySpireOn_barOpen);

        Step read_openEntry_entrySpireOn_barOpen_timeout=new StepImpl(gseSet.nextIntegerId(), "read_openEntry_entrySpireOn_barOpen_timeout");
        read_openEntry_entrySpireOn_barOpen.addSignal(GE_TIMEOUT, read_openEntry_entrySpireOn_barOpen_timeout);
        // Same ending as the earlier timeout: output 4 and the transit, no anomaly.
        read_openEntry_entrySpireOn_barOpen_timeout.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 4));
        read_openEntry_entrySpireOn_barOpen_timeout.addCommand(new TransitedGateCommand(this));
        read_openEntry_entrySpireOn_barOpen_timeout.addSignal(GE_TO_OO,getInitialStep());

        Step read_openEntry_entrySpireOn_barOpen_photocellOn=new StepImpl(gseSet.nextIntegerId(), "read_openEntry_entrySpireOn_barOpen_photocellOn");
        read_openEntry_entrySpireOn_barOpen.addSignal(SpireCarSignals.PHOTOCELLS_ON, read_openEntry_entrySpireOn_barOpen_photocellOn);
        read_openEntry_entrySpireOn_barOpen_photocellOn.addCommand(new TransitAnomalyGateCommand(this));
        read_openEntry_entrySpireOn_barOpen_photocellOn.addCommand(new TransitedGateCommand(this));
        read_openEntry_entrySpireOn_barOpen_photocellOn.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 1));
        read_openEntry_entrySpireOn_barOpen_photocellOn.addSignal(GE_TO_OO, getInitialStep());

        Step read_openEntry_entrySpireOn_barOpen_centralSpireOn=new TimerizedGateStepImpl(gseSet.nextIntegerId(), "read_openEntry_entrySpireOn_barOpen_centralSpireOn", new TransitTimerGateCommand(this));
        // CENTRAL_SPIRE_ON is mapped only from the bar-open step; no earlier entry step has an
        // edge for it.
        read_openEntry_entrySpireOn_barOpen.addSignal(CENTRAL_SPIRE_ON, read_openEntry_entrySpireOn_barOpen_centralSpireOn);

        Step read_openEntry_entrySpireOn_barOpen_centralSpireOn_timeout=new StepImpl(gseSet.nextIntegerId(), "read_openEntry_entrySpireOn_barOpen_centralSpireOn_timeout");
        read_openEntry_entrySpireOn_barOpen_centralSpireOn.addSignal(GE_TIMEOUT, read_openEntry_entrySpireOn_barOpen_centralSpireOn_timeout);
        // Unlike the timeouts before the central spire, a timeout here raises an anomaly and
        // pulses output 1 instead of output 4.
        read_openEntry_entrySpireOn_barOpen_centralSpireOn_timeout.addCommand(new TransitAnomalyGateCommand(this));
        read_openEntry_entrySpireOn_barOpen_centralSpireOn_timeout.addCommand(new TransitedGateCommand(this));
        read_openEntry_entrySpireOn_barOpen_centralSpireOn_timeout.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 1));
        read_openEntry_entrySpireOn_barOpen_centralSpireOn_timeout.addSignal(GE_TO_OO,getInitialStep());

        // Reached on CENTRAL_SPIRE_OFF; from here PHOTOCELLS_ON, GE_TIMEOUT or CLOSED_BAR_ON ends
        // the transit.
        Step read_openEntry_entrySpireOn_barOpen_centralSpireOn_centralSpireOff=new TimerizedGateStepImpl(gseSet.nextIntegerId(), "read_openEntry_entrySpireOn_barOpen_centralSpireOn_centralSpireOff",new TransitTimerGateCommand(this));
        read_openEntry_entrySpireOn_barOpen_centralSpireOn.addSignal(CENTRAL_SPIRE_OFF, read_openEntry_entrySpireOn_barOpen_centralSpireOn_centralSpireOff);

        Step read_openEntry_entrySpireOn_barOpen_centralSpireOn_centralSpireOff_timeoutOrPhotocellsOn=new StepImpl(gseSet.nextIntegerId(), "read_openEntry_entrySpireOn_barOpen_centralSpireOn_centralSpireOff_timeoutOrPhotocellsOn");
        // Both signals lead to one step, so after this point the two cases take the same commands.
        read_openEntry_entrySpireOn_barOpen_centralSpireOn_centralSpireOff.addSignal(SpireCarSignals.PHOTOCELLS_ON, read_openEntry_entrySpireOn_barOpen_centralSpireOn_centralSpireOff_timeoutOrPhotocellsOn);
        read_openEntry_entrySpireOn_barOpen_centralSpireOn_centralSpireOff.addSignal(GE_TIMEOUT, read_openEntry_entrySpireOn_barOpen_centralSpireOn_centralSpireOff_timeoutOrPhotocellsOn);
        read_openEntry_entrySpireOn_barOpen_centralSpireOn_centralSpireOff_timeoutOrPhotocellsOn.addCommand(new TransitAnomalyGateCommand(this));
        // The only entry branch that runs both the anomaly and DoorPassedGateCommand; the order is
        // anomaly, door passed, transited, then output 1.
        read_openEntry_entrySpireOn_barOpen_centralSpireOn_centralSpireOff_timeoutOrPhotocellsOn.addCommand(new DoorPassedGateCommand(this));
        read_openEntry_entrySpireOn_barOpen_centralSpireOn_centralSpireOff_timeoutOrPhotocellsOn.addCommand(new TransitedGateCommand(this));
        read_openEntry_entrySpireOn_barOpen_centralSpireOn_centralSpireOff_timeoutOrPhotocellsOn.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 1));
        read_openEntry_entrySpireOn_barOpen_centralSpireOn_centralSpireOff_timeoutOrPhotocellsOn.addSignal(GE_TO_OO,getInitialStep());

        // The bar returned to closed after the central spire cleared: only the door-passed and
        // transit commands run, with no anomaly and no output pulse.
        Step read_openEntry_entrySpireOn_barOpen_centralSpireOn_centralSpireOff_barClose=new StepImpl(gseSet.nextIntegerId(), "read_openEntry_entrySpireOn_barOpen_centralSpireOn_centralSpireOff_barClose");
        read_openEntry_entrySpireOn_barOpen_centralSpireOn_centralSpireOff.addSignal(CLOSED_BAR_ON, read_openEntry_entrySpireOn_barOpen_centralSpireOn_centralSpireOff_barClose);
        read_openEntry_entrySpireOn_barOpen_centralSpireOn_centralSpireOff_barClose.addCommand(new DoorPassedGateCommand(this));
        read_openEntry_entrySpireOn_barOpen_centralSpireOn_centralSpireOff_barClose.addCommand(new TransitedGateCommand(this));
        read_openEntry_entrySpireOn_barOpen_centralSpireOn_centralSpireOff_barClose.addSignal(GE_TO_OO, getInitialStep());

        Step read_openEntry_entrySpireOff=new StepImpl(gseSet.nextIntegerId(), "read_openEntry_entrySpireOff");
        read_openEntry.addSignal(ENTRY_SPIRE_OFF, read_openEntry_entrySpireOff);
        // Entry spire reported off at the first check: VehicleOnlyGateCommand then the transit,
        // with no output pulsed.
        read_openEntry_entrySpireOff.addCommand(new VehicleOnlyGateCommand(this));
        read_openEntry_entrySpireOff.addCommand(new TransitedGateCommand(this));
        read_openEntry_entrySpireOff.addSignal(GE_TO_OO, getInitialStep());


        // Exit path, built step for step like the entry path but checking input 2 against the
        // exit-spire events and pulsing output 3 where entry pulses output 2; a change to one path
        // needs the matching change in the other to keep them symmetric.
        Step read_openExit=new StepImpl(gseSet.nextIntegerId(), "read_openExit");
        read.addSignal(GE_TO_XI, read_openExit);
        read_openExit.addCommand(new CheckInputGateCommand(getBaseGateHolder(), 2,G_EVENT_EXIT_SPIRE_ON, G_EVENT_EXIT_SPIRE_OFF, G_EVENT_EXIT_SPIRE_OFF));

        Step read_openExit_exitSpireOn=new TimerizedGateStepImpl(gseSet.nextIntegerId(), "read_openExit_exitSpireOn",new TransitTimerGateCommand(this));
        read_openExit.addSignal(EXIT_SPIRE_ON, read_openExit_exitSpireOn);
        // Output 3 takes the place of output 2 here; output 0 and the input 4 bar check are shared
        // with entry.
        read_openExit_exitSpireOn.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 0));
        read_openExit_exitSpireOn.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 3));
        read_openExit_exitSpireOn.addCommand(new CheckInputGateCommand(getBaseGateHolder(), 4, G_EVENT_CLOSED_BAR_ON, G_EVENT_CLOSED_BAR_OFF, G_EVENT_CLOSED_BAR_OFF));

        Step read_openExit_exitSpireOn_timeout=new StepImpl(gseSet.nextIntegerId(), "read_openExit_exitSpireOn_timeout");
        read_openExit_exitSpireOn.addSignal(GE_TIMEOUT, read_openExit_exitSpireOn_timeout);
        // As on entry, a timeout before the bar leaves the closed state pulses output 4 and
        // records the transit with no anomaly.
        read_openExit_exitSpireOn_timeout.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 4));
        read_openExit_exitSpireOn_timeout.addCommand(new TransitedGateCommand(this));
        read_openExit_exitSpireOn_timeout.addSignal(GE_TO_OO,getInitialStep());

        Step read_openExit_exitSpireOn_photocellOn=new StepImpl(gseSet.nextIntegerId(), "read_openExit_exitSpireOn_photocellOn");
        read_openExit_exitSpireOn.addSignal(SpireCarSignals.PHOTOCELLS_ON, read_openExit_exitSpireOn_photocellOn);
        read_openExit_exitSpireOn_photocellOn.addCommand(new TransitAnomalyGateCommand(this));
        read_openExit_exitSpireOn_photocellOn.addCommand(new TransitedGateCommand(this));
        read_openExit_exitSpireOn_photocellOn.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 1));
        read_openExit_exitSpireOn_photocellOn.addSignal(GE_TO_OO, getInitialStep());

        Step read_openExit_exitSpireOn_barOpen=new TimerizedGateStepImpl(gseSet.nextIntegerId(), "read_openExit_exitSpireOn_barOpen",new TransitTimerGateCommand(this));
        read_openExit_exitSpireOn.addSignal(CLOSED_BAR_OFF, read_openExit_exitSpireOn_barOpen);

        Step read_openExit_exitSpireOn_barOpen_timeout=new StepImpl(gseSet.nextIntegerId(), "read_openExit_exitSpireOn_barOpen_timeout");
        read_openExit_exitSpireOn_barOpen.addSignal(GE_TIMEOUT, read_openExit_exitSpireOn_barOpen_timeout);
        read_openExit_exitSpireOn_barOpen_timeout.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 4));
        read_openExit_exitSpireOn_barOpen_timeout.addCommand(new TransitedGateCommand(this));
        read_openExit_exitSpireOn_barOpen_timeout.addSignal(GE_TO_OO,getInitialStep());

        Step read_openExit_exitSpireOn_barOpen_photocellOn=new StepImpl(gseSet.nextIntegerId(), "read_openExit_exitSpireOn_barOpen_photocellOn");
        read_openExit_exitSpireOn_barOpen.addSignal(SpireCarSignals.PHOTOCELLS_ON, read_openExit_exitSpireOn_barOpen_photocellOn);
        read_openExit_exitSpireOn_barOpen_photocellOn.addCommand(new TransitAnomalyGateCommand(this));
        read_openExit_exitSpireOn_barOpen_photocellOn.addCommand(new TransitedGateCommand(this));
        read_openExit_exitSpireOn_barOpen_photocellOn.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 1));
        read_openExit_exitSpireOn_barOpen_photocellOn.addSignal(GE_TO_OO, getInitialStep());

        Step read_openExit_exitSpireOn_barOpen_centralSpireOn=new TimerizedGateStepImpl(gseSet.nextIntegerId(), "read_openExit_exitSpireOn_barOpen_centralSpireOn", new TransitTimerGateCommand(this));
        read_openExit_exitSpireOn_barOpen.addSignal(CENTRAL_SPIRE_ON, read_openExit_exitSpireOn_barOpen_centralSpireOn);

        Step read_openExit_exitSpireOn_barOpen_centralSpireOn_timeout=new StepImpl(gseSet.nextIntegerId(), "read_openExit_exitSpireOn_barOpen_centralSpireOn_timeout");
        read_openExit_exitSpireOn_barOpen_centralSpireOn.addSignal(GE_TIMEOUT, read_openExit_exitSpireOn_barOpen_centralSpireOn_timeout);
        read_openExit_exitSpireOn_barOpen_centralSpireOn_timeout.addCommand(new TransitAnomalyGateCommand(this));
        read_openExit_exitSpireOn_barOpen_centralSpireOn_timeout.addCommand(new TransitedGateCommand(this));
        read_openExit_exitSpireOn_barOpen_centralSpireOn_timeout.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 1));
        read_openExit_exitSpireOn_barOpen_centralSpireOn_timeout.addSignal(GE_TO_OO,getInitialStep());

        Step read_openExit_exitSpireOn_barOpen_cetralSpireOn_centralSpireOff=new TimerizedGateStepImpl(gseSet.nextIntegerId(), "read_openExit_exitSpireOn_barOpen_cetralSpireOn_centralSpireOff", new TransitTimerGateCommand(this));
        read_openExit_exitSpireOn_barOpen_centralSpireOn.addSignal(CENTRAL_SPIRE_OFF, read_openExit_exitSpireOn_barOpen_cetralSpireOn_centralSpireOff);

        Step read_openExit_exitSpireOn_barOpen_centralSpireOn_centralSpireOff_timeoutOrPhotocellOn=new StepImpl(gseSet.nextIntegerId(), "read_openExit_exitSpireOn_barOpen_centralSpireOn_centralSpireOff_timeoutOrPhotocellOn");
        // Photocells and timeout share one terminal step, as on entry.
        read_openExit_exitSpireOn_barOpen_cetralSpireOn_centralSpireOff.addSignal(SpireCarSignals.PHOTOCELLS_ON, read_openExit_exitSpireOn_barOpen_centralSpireOn_centralSpireOff_timeoutOrPhotocellOn);
        read_openExit_exitSpireOn_barOpen_cetralSpireOn_centralSpireOff.addSignal(GE_TIMEOUT, read_openExit_exitSpireOn_barOpen_centralSpireOn_centralSpireOff_timeoutOrPhotocellOn);
        read_openExit_exitSpireOn_barOpen_centralSpireOn_centralSpireOff_timeoutOrPhotocellOn.addCommand(new TransitAnomalyGateCommand(this));
        read_openExit_exitSpireOn_barOpen_centralSpireOn_centralSpireOff_timeoutOrPhotocellOn.addCommand(new DoorPassedGateCommand(this));
        read_openExit_exitSpireOn_barOpen_centralSpireOn_centralSpireOff_timeoutOrPhotocellOn.addCommand(new TransitedGateCommand(this));
        read_openExit_exitSpireOn_barOpen_centralSpireOn_centralSpireOff_timeoutOrPhotocellOn.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 1));
        read_openExit_exitSpireOn_barOpen_centralSpireOn_centralSpireOff_timeoutOrPhotocellOn.addSignal(GE_TO_OO,getInitialStep());

        Step read_openExit_exitSpireOn_barOpen_centralSpireOn_centralSpireOff_barClose=new StepImpl(gseSet.nextIntegerId(), "read_openExit_exitSpireOn_barOpen_centralSpireOn_centralSpireOff_barClose");
        // Bar back to closed after the central spire cleared: door passed and transit only.
        read_openExit_exitSpireOn_barOpen_cetralSpireOn_centralSpireOff.addSignal(CLOSED_BAR_ON, read_openExit_exitSpireOn_barOpen_centralSpireOn_centralSpireOff_barClose);
        read_openExit_exitSpireOn_barOpen_centralSpireOn_centralSpireOff_barClose.addCommand(new DoorPassedGateCommand(this));
        read_openExit_exitSpireOn_barOpen_centralSpireOn_centralSpireOff_barClose.addCommand(new TransitedGateCommand(this));
        read_openExit_exitSpireOn_barOpen_centralSpireOn_centralSpireOff_barClose.addSignal(GE_TO_OO, getInitialStep());

        Step read_openExit_exitSpireOff=new StepImpl(gseSet.nextIntegerId(), "read_openExit_exitSpireOff");
        read_openExit.addSignal(EXIT_SPIRE_OFF, read_openExit_exitSpireOff);
        // Exit spire off at the first check: vehicle-only then transit, with no pulse.
        read_openExit_exitSpireOff.addCommand(new VehicleOnlyGateCommand(this));
        read_openExit_exitSpireOff.addCommand(new TransitedGateCommand(this));
        read_openExit_exitSpireOff.addSignal(GE_TO_OO, getInitialStep());


        // Reached only from idle: photocells with no reading in progress pulse output 1 and run
        // EffractionGateCommand; the step has no GE_TO_OO edge and returns to idle only on
        // PHOTOCELLS_OFF.
        Step phocellsOn =new StepImpl(gseSet.nextIntegerId(), "phocellsOn");
        getInitialStep().addSignal(SpireCarSignals.PHOTOCELLS_ON, phocellsOn);
        phocellsOn.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 1));
        phocellsOn.addCommand(new EffractionGateCommand(this));
        phocellsOn.addSignal(SpireCarSignals.PHOTOCELLS_OFF, getInitialStep());
    }

    public boolean isStandardTransitTime() {
        return standardTransitTime;
    }

    public void setStandardTransitTime(boolean standardTransitTime) {
        this.standardTransitTime = standardTransitTime;
    }

    /**
     * Extends the base switch-on: after super.switchOn() the holder, when one is set, is asked to
     * align its special states; with a null holder that call is skipped.
     */
    @Override
    public void switchOn() {
        super.switchOn();
        if (getHolder() != null)
            getHolder().alignSpecialStates();
    }

}
