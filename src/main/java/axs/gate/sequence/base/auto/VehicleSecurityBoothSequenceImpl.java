/*
 * Builds the step graph that drives a two-barrier vehicle booth, then lets the inherited sequence
 * machinery run it. The constructor creates an idle initial step and a busy step that branches
 * into an entry chain and an exit chain, which mirror each other. It also adds side branches for a
 * photocell alert, unmanaged transit, not-closed, effraction, emergency, forced open, manual end
 * and out of order. Steps are joined by signals: each step runs its commands when entered, and
 * some run exit commands when left. Most branches end with GE_TO_OO back to the initial step.
 * switchOn enters that step, so no command runs during construction.
 */
package axs.gate.sequence.base.auto;

import axs.db.types.gate.VehicleSecurityBoothSettings;
import axs.gate.GSMPool;
import axs.gate.library.base.commands.BistableOutputDisablingGateCommand;
import axs.gate.library.base.commands.BistableOutputDisablingGateExitCommand;
import axs.gate.library.base.commands.BistableOutputEnablingGateCommand;
import axs.gate.library.base.commands.CheckAggregateInputIfNotManualOrOutOfOrderGateCommand;
import axs.gate.library.base.commands.CheckInputGateCommand;
import axs.gate.library.base.commands.CheckInputIfNotManualOrOutOfOrderGateCommand;
import axs.gate.library.base.commands.CheckStatusGateCommand;
import axs.gate.library.base.commands.CustomTimerGateCommand;
import axs.gate.library.base.commands.DoorPassedGateCommand;
import axs.gate.library.base.commands.EffractionGateCommand;
import axs.gate.library.base.commands.EntryNotPerformedGateCommand;
import axs.gate.library.base.commands.ExitNotPerformedGateCommand;
import axs.gate.library.base.commands.IITimerGateCommand;
import axs.gate.library.base.commands.IdleBaseGateCommand;
import axs.gate.library.base.commands.InternalToIdleGateCommand;
import axs.gate.library.base.commands.NotClosedDuringTransitGateCommand;
import axs.gate.library.base.commands.NotClosedGateCommand;
import axs.gate.library.base.commands.NotReadyForTransitGateCommand;
import axs.gate.library.base.commands.PulseOutputEnablingGateCommand;
import axs.gate.library.base.commands.ReadingBaseGateCommand;
import axs.gate.library.base.commands.TimerDelayGateCommand;
import axs.gate.library.base.commands.TransitEffractionGateCommand;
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
 * Declares no fields of its own, so all behaviour is in the graph attached to the inherited
 * initial step. The signal and event constants used unqualified below come from the implemented
 * interfaces or the base class.
 */
public class VehicleSecurityBoothSequenceImpl extends BaseGateSequenceImpl implements VehicleSecurityBoothSignals, GSMPool {

	@Override
	public void switchOn() {
		// The base switch-on runs first, so the initial step is entered only after the base class
		// is ready.
		super.switchOn();
		getInitialStep().enter();
		
		// Realigning special states is skipped when no holder is attached, so switchOn also works
		// for a sequence without one.
		if (getHolder() != null) {
			getHolder().alignSpecialStates();
		}
	}

	/**
	 * Only wires steps, commands and signals; nothing is entered here. The graph is fixed when the
	 * constructor returns, including which out-of-order branch exists, because the gate bean flag
	 * is read only at this point.
	 */
	public VehicleSecurityBoothSequenceImpl(final Integer id, final String code, final BaseGateShell exmlShell) {
		super(id, code, exmlShell);

		// Every step takes its id from this one set, in the order the steps are created below, so
		// reordering step creation changes which id each step gets.
		final IdSet idSet = new IdSet(1);

		// The cast throws ClassCastException if the gate bean carries settings of another type.
		// Only the approach time is read from these settings, and it is used for both the entry
		// and the exit timer.
		final VehicleSecurityBoothSettings settings = (VehicleSecurityBoothSettings) exmlShell.getGateBean().getGateMachineSettings();

		// These commands run in order each time the sequence returns to idle: idle bookkeeping,
		// then outputs 5 and 4 on, then the status check, then the input checks.
		getInitialStep().addCommand(new IdleBaseGateCommand(this));
		// Outputs 5 and 4 are held on while idle. The entry and exit steps turn them off, and they
		// come back on only when the initial step is entered again.
		getInitialStep().addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 5));
		getInitialStep().addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 4));
		getInitialStep().addCommand(new CheckStatusGateCommand(getBaseGateHolder()));
		// Aggregate input 1 is checked only when the gate is not in manual or out-of-order mode,
		// and this gives the event pair its on or off value for the current state.
		getInitialStep().addCommand(new CheckAggregateInputIfNotManualOrOutOfOrderGateCommand(getBaseGateHolder(), 1,
				G_EVENT_AGG_BARRIERS_OPEN_OR_CAR_INSIDE_ON, G_EVENT_AGG_BARRIERS_OPEN_OR_CAR_INSIDE_OFF));
		// Input 7 is checked in the same way; the photocell-alert branch further down reacts to
		// IN_SECURITY_PHOTOCELL_ON.
		getInitialStep().addCommand(new CheckInputIfNotManualOrOutOfOrderGateCommand(getBaseGateHolder(), 7,
				G_EVENT_IN_SECURITY_PHOTOCELL_ON, G_EVENT_IN_SECURITY_PHOTOCELL_OFF));

		// The busy step reads the request and then waits. GE_TO_OO returns it to idle, GE_TO_IX
		// starts the entry chain and GE_TO_XI starts the exit chain.
		final Step st11 = new StepImpl(idSet.nextIntegerId(), "busy");
		getInitialStep().addSignal(GE_TO_XX, st11);

		st11.addCommand(new ReadingBaseGateCommand(this));
		st11.addSignal(GE_TO_OO, getInitialStep());

		// Entry waits up to the configured approach time for a vehicle on the outside spire (input
		// 2); otherwise the timeout leads to entryMissingVehicle.
		final Step st211 = new TimerizedGateStepImpl(idSet.nextIntegerId(), "entry", new CustomTimerGateCommand(this, settings.getApproachTime()));
		st11.addSignal(GE_TO_IX, st211);
		st211.addCommand(new CheckInputGateCommand(getBaseGateHolder(), 2, G_EVENT_IN_SPIRE_OUTSIDE_PRESENCE_ON, G_EVENT_IN_SPIRE_OUTSIDE_PRESENCE_OFF));
		// Outputs 5 and 4 go off for the whole transit.
		st211.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 5));
		st211.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 4));

		final Step st2111 = new StepImpl(idSet.nextIntegerId(), "entryMissingVehicle");
		// Timeout and suspend lead to the same failure step, as they do at every timed step in
		// both chains except the final vehicle-crossed step.
		st211.addSignal(GE_TIMEOUT, st2111);
		st211.addSignal(GE_SUSPEND, st2111);

		st2111.addCommand(new EntryNotPerformedGateCommand(this));
		st2111.addCommand(new VehicleOnlyGateCommand(this));
		st2111.addCommand(new TransitedGateCommand(this));

		st2111.addSignal(GE_TO_OO, getInitialStep());

		final Step st21111 = new TimerizedGateStepImpl(idSet.nextIntegerId(), "entryVehicleAtStart", new IITimerGateCommand(this));
		// Once the vehicle is on the outside spire, output 0 is pulsed and the step waits, under
		// the IITimer, for the outside barrier state to come on.
		st211.addSignal(IN_SPIRE_OUTSIDE_PRESENCE_ON, st21111);

		st21111.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 0));

		final Step st211111 = new StepImpl(idSet.nextIntegerId(), "entryWrongSecondBarrierOpened");
		// The inside barrier reporting open before the outside one is treated as a transit
		// effraction, not just a failed entry.
		st21111.addSignal(IN_BARRIER_STATE_INSIDE_ON, st211111);

		st211111.addCommand(new EntryNotPerformedGateCommand(this));
		st211111.addCommand(new TransitEffractionGateCommand(this));
		st211111.addCommand(new TransitedGateCommand(this));

		st211111.addSignal(GE_TO_OO, getInitialStep());

		final Step st211112 = new StepImpl(idSet.nextIntegerId(), "entryFirstBarrierUnopened");
		st21111.addSignal(GE_TIMEOUT, st211112);
		st21111.addSignal(GE_SUSPEND, st211112);

		st211112.addCommand(new EntryNotPerformedGateCommand(this));
		st211112.addCommand(new TransitedGateCommand(this));

		st211112.addSignal(GE_TO_OO, getInitialStep());

		// The outside barrier is open, and a transit timer now bounds how long the vehicle may
		// take to reach the booth.
		final Step st211113 = new TimerizedGateStepImpl(idSet.nextIntegerId(), "entryFirstBarrierOpened", new TransitTimerGateCommand(this));
		st21111.addSignal(IN_BARRIER_STATE_OUTSIDE_ON, st211113);

		final Step st2111131 = new StepImpl(idSet.nextIntegerId(), "entryBoothEmpty");
		// If the timer runs out before the booth reports the vehicle inside, the entry ends as not
		// performed without an effraction.
		st211113.addSignal(GE_TIMEOUT, st2111131);
		st211113.addSignal(GE_SUSPEND, st2111131);

		st2111131.addCommand(new EntryNotPerformedGateCommand(this));
		st2111131.addCommand(new TransitedGateCommand(this));

		st2111131.addSignal(GE_TO_OO, getInitialStep());

		final Step st21111311 = new StepImpl(idSet.nextIntegerId(), "entryWrongBothBarriersOpened");
		// Both barriers open at once during the approach counts as a transit effraction.
		st211113.addSignal(IN_BARRIER_STATE_INSIDE_ON, st21111311);

		st21111311.addCommand(new EntryNotPerformedGateCommand(this));
		st21111311.addCommand(new TransitEffractionGateCommand(this));
		st21111311.addCommand(new TransitedGateCommand(this));

		st21111311.addSignal(GE_TO_OO, getInitialStep());

		final Step st211113112 = new TimerizedGateStepImpl(idSet.nextIntegerId(), "entryVehicleReadyInside", new IITimerGateCommand(this));
		// The aggregate "vehicle in booth" condition moves the chain on, and output 1 is pulsed
		// while the outside barrier is expected to stay closed.
		st211113.addSignal(AGG_VEHICLE_IN_BOOTH_ENTRY_ON, st211113112);

		st211113112.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 1));

		final Step st2111131121 = new StepImpl(idSet.nextIntegerId(), "entryWrongFirstBarrierOpened");
		// From here on, the outside barrier reopening counts as an effraction, while an inside
		// barrier that does not open before the IITimer ends is a plain failure.
		st211113112.addSignal(IN_BARRIER_STATE_OUTSIDE_ON, st2111131121);

		st2111131121.addCommand(new EntryNotPerformedGateCommand(this));
		st2111131121.addCommand(new TransitEffractionGateCommand(this));
		st2111131121.addCommand(new TransitedGateCommand(this));

		st2111131121.addSignal(GE_TO_OO, getInitialStep());

		final Step st2111131122 = new StepImpl(idSet.nextIntegerId(), "entrySecondBarrierUnopened");
		st211113112.addSignal(GE_TIMEOUT, st2111131122);
		st211113112.addSignal(GE_SUSPEND, st2111131122);

		st2111131122.addCommand(new EntryNotPerformedGateCommand(this));
		st2111131122.addCommand(new TransitedGateCommand(this));

		st2111131122.addSignal(GE_TO_OO, getInitialStep());

		// shared by the second-barrier-opened and vehicle-crossed steps
		final TransitTimerGateCommand c2111131123 = new TransitTimerGateCommand(this);

		final Step st2111131123 = new TimerizedGateStepImpl(idSet.nextIntegerId(), "entrySecondBarrierOpened", c2111131123);
		// The inside barrier reporting open starts the last leg.
		st211113112.addSignal(IN_BARRIER_STATE_INSIDE_ON, st2111131123);

		final Step st21111311231 = new StepImpl(idSet.nextIntegerId(), "entryWrongBothBarriersOpenedWhileInside");
		// While the vehicle is still inside, the outside barrier opening as well counts as an
		// effraction.
		st2111131123.addSignal(IN_BARRIER_STATE_OUTSIDE_ON, st21111311231);

		st21111311231.addCommand(new EntryNotPerformedGateCommand(this));
		st21111311231.addCommand(new TransitEffractionGateCommand(this));
		st21111311231.addCommand(new TransitedGateCommand(this));

		st21111311231.addSignal(GE_TO_OO, getInitialStep());

		final Step st211113112231 = new StepImpl(idSet.nextIntegerId(), "entrySecondBarrierNotCrossed");
		st2111131123.addSignal(GE_TIMEOUT, st211113112231);
		st2111131123.addSignal(GE_SUSPEND, st211113112231);

		st211113112231.addCommand(new EntryNotPerformedGateCommand(this));
		st211113112231.addCommand(new TransitedGateCommand(this));

		st211113112231.addSignal(GE_TO_OO, getInitialStep());

		// Reuses the timer command of entrySecondBarrierOpened instead of building a new one, so
		// any change to that command affects both steps.
		final Step st2111131123112 = new TimerizedGateStepImpl(idSet.nextIntegerId(), "entryVehicleCrossed", c2111131123);
		// The crossing is detected when the inside spire presence goes off.
		st2111131123.addSignal(IN_SPIRE_INSIDE_PRESENCE_OFF, st2111131123112);

		st2111131123112.addCommand(new DoorPassedGateCommand(this));
		// Logs the door passage, then checks input 1 so the inside barrier state is known on
		// arrival in this step.
		st2111131123112.addCommand(new CheckInputGateCommand(getBaseGateHolder(), 1, G_EVENT_IN_BARRIER_STATE_INSIDE_ON, G_EVENT_IN_BARRIER_STATE_INSIDE_OFF));

		final Step st21111311231121 = new StepImpl(idSet.nextIntegerId(), "entryBarriersNotClosed");
		// The outside barrier opening, or the shared timer running out before the inside barrier
		// closes, ends the transit as not closed plus effraction.
		st2111131123112.addSignal(IN_BARRIER_STATE_OUTSIDE_ON, st21111311231121);
		st2111131123112.addSignal(GE_TIMEOUT, st21111311231121);

		st21111311231121.addCommand(new NotClosedDuringTransitGateCommand(this));
		st21111311231121.addCommand(new TransitEffractionGateCommand(this));
		st21111311231121.addCommand(new TransitedGateCommand(this));

		st21111311231121.addSignal(GE_TO_OO, getInitialStep());

		final Step st21111311231122 = new StepImpl(idSet.nextIntegerId(), "entrySecondBarrierClosed");
		// Here suspend counts as success together with the inside barrier closing, because the
		// vehicle has already crossed.
		st2111131123112.addSignal(IN_BARRIER_STATE_INSIDE_OFF, st21111311231122);
		st2111131123112.addSignal(GE_SUSPEND, st21111311231122);

		st21111311231122.addCommand(new TransitedGateCommand(this));

		st21111311231122.addSignal(GE_TO_OO, getInitialStep());

		// Exit mirrors entry with inside and outside swapped. For example, the spire input 2
		// becomes 6, the first pulse output 0 becomes 1 and the second 1 becomes 0, and the final
		// barrier check reads input 0 instead of 1.
		final Step st212 = new TimerizedGateStepImpl(idSet.nextIntegerId(), "exit", new CustomTimerGateCommand(this, settings.getApproachTime()));
		st11.addSignal(GE_TO_XI, st212);
		st212.addCommand(new CheckInputGateCommand(getBaseGateHolder(), 6, G_EVENT_IN_SPIRE_INSIDE_PRESENCE_ON, G_EVENT_IN_SPIRE_INSIDE_PRESENCE_OFF));
		st212.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 5));
		st212.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 4));

		final Step st2121 = new StepImpl(idSet.nextIntegerId(), "exitMissingVehicle");
		// As in entry, timeout and suspend give the same missing-vehicle result.
		st212.addSignal(GE_TIMEOUT, st2121);
		st212.addSignal(GE_SUSPEND, st2121);

		st2121.addCommand(new ExitNotPerformedGateCommand(this));
		st2121.addCommand(new VehicleOnlyGateCommand(this));
		st2121.addCommand(new TransitedGateCommand(this));

		st2121.addSignal(GE_TO_OO, getInitialStep());

		final Step st21211 = new TimerizedGateStepImpl(idSet.nextIntegerId(), "exitVehicleAtStart", new IITimerGateCommand(this));
		// A vehicle on the inside spire pulses output 1 and waits for the inside barrier.
		st212.addSignal(IN_SPIRE_INSIDE_PRESENCE_ON, st21211);

		st21211.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 1));

		final Step st212111 = new StepImpl(idSet.nextIntegerId(), "exitWrongSecondBarrierOpened");
		// The outside barrier opening first counts as an effraction.
		st21211.addSignal(IN_BARRIER_STATE_OUTSIDE_ON, st212111);

		st212111.addCommand(new ExitNotPerformedGateCommand(this));
		st212111.addCommand(new TransitEffractionGateCommand(this));
		st212111.addCommand(new TransitedGateCommand(this));

		st212111.addSignal(GE_TO_OO, getInitialStep());

		final Step st212112 = new StepImpl(idSet.nextIntegerId(), "exitFirstBarrierUnopened");
		st21211.addSignal(GE_TIMEOUT, st212112);
		st21211.addSignal(GE_SUSPEND, st212112);

		st212112.addCommand(new ExitNotPerformedGateCommand(this));
		st212112.addCommand(new TransitedGateCommand(this));

		st212112.addSignal(GE_TO_OO, getInitialStep());

		final Step st212113 = new TimerizedGateStepImpl(idSet.nextIntegerId(), "exitFirstBarrierOpened", new TransitTimerGateCommand(this));
		// The inside barrier is open; the transit timer now bounds the approach to the booth.
		st21211.addSignal(IN_BARRIER_STATE_INSIDE_ON, st212113);

		final Step st2121131 = new StepImpl(idSet.nextIntegerId(), "exitBoothEmpty");
		st212113.addSignal(GE_TIMEOUT, st2121131);
		st212113.addSignal(GE_SUSPEND, st2121131);

		st2121131.addCommand(new ExitNotPerformedGateCommand(this));
		st2121131.addCommand(new TransitedGateCommand(this));

		st2121131.addSignal(GE_TO_OO, getInitialStep());

		final Step st21211311 = new StepImpl(idSet.nextIntegerId(), "exitWrongBothBarriersOpened");
		// Both barriers open during the approach counts as an effraction.
		st212113.addSignal(IN_BARRIER_STATE_OUTSIDE_ON, st21211311);

		st21211311.addCommand(new ExitNotPerformedGateCommand(this));
		st21211311.addCommand(new TransitEffractionGateCommand(this));
		st21211311.addCommand(new TransitedGateCommand(this));

		st21211311.addSignal(GE_TO_OO, getInitialStep());

		final Step st212113112 = new TimerizedGateStepImpl(idSet.nextIntegerId(), "exitVehicleReadyInside", new IITimerGateCommand(this));
		// Uses the exit variant of the aggregate booth condition, then pulses output 0.
		st212113.addSignal(AGG_VEHICLE_IN_BOOTH_EXIT_ON, st212113112);

		st212113112.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 0));

		final Step st2121131121 = new StepImpl(idSet.nextIntegerId(), "exitWrongFirstBarrierOpened");
		// The inside barrier reopening is now wrong; an outside barrier that does not open in time
		// is a plain failure.
		st212113112.addSignal(IN_BARRIER_STATE_INSIDE_ON, st2121131121);

		st2121131121.addCommand(new ExitNotPerformedGateCommand(this));
		st2121131121.addCommand(new TransitEffractionGateCommand(this));
		st2121131121.addCommand(new TransitedGateCommand(this));

		st2121131121.addSignal(GE_TO_OO, getInitialStep());

		final Step st2121131122 = new StepImpl(idSet.nextIntegerId(), "exitSecondBarrierUnopened");
		st212113112.addSignal(GE_TIMEOUT, st2121131122);
		st212113112.addSignal(GE_SUSPEND, st2121131122);

		st2121131122.addCommand(new ExitNotPerformedGateCommand(this));
		st2121131122.addCommand(new TransitedGateCommand(this));

		st2121131122.addSignal(GE_TO_OO, getInitialStep());

		// shared by the second-barrier-opened and vehicle-crossed steps
		final TransitTimerGateCommand c2121131123 = new TransitTimerGateCommand(this);

		final Step st2121131123 = new TimerizedGateStepImpl(idSet.nextIntegerId(), "exitSecondBarrierOpened", c2121131123);
		// The outside barrier opening starts the last exit leg, under the shared timer declared
		// above.
		st212113112.addSignal(IN_BARRIER_STATE_OUTSIDE_ON, st2121131123);

		final Step st21211311231 = new StepImpl(idSet.nextIntegerId(), "exitWrongBothBarriersOpenedWhileInside");
		// The inside barrier opening as well while the vehicle is inside counts as an effraction.
		st2121131123.addSignal(IN_BARRIER_STATE_INSIDE_ON, st21211311231);

		st21211311231.addCommand(new ExitNotPerformedGateCommand(this));
		st21211311231.addCommand(new TransitEffractionGateCommand(this));
		st21211311231.addCommand(new TransitedGateCommand(this));

		st21211311231.addSignal(GE_TO_OO, getInitialStep());

		final Step st212113112231 = new StepImpl(idSet.nextIntegerId(), "exitSecondBarrierNotCrossed");
		st2121131123.addSignal(GE_TIMEOUT, st212113112231);
		st2121131123.addSignal(GE_SUSPEND, st212113112231);

		st212113112231.addCommand(new ExitNotPerformedGateCommand(this));
		st212113112231.addCommand(new TransitedGateCommand(this));

		st212113112231.addSignal(GE_TO_OO, getInitialStep());

		// Shares c2121131123 with exitSecondBarrierOpened, just as the entry chain shares its
		// timer.
		final Step st2121131123112 = new TimerizedGateStepImpl(idSet.nextIntegerId(), "exitVehicleCrossed", c2121131123);
		// The crossing is detected when the outside spire presence goes off.
		st2121131123.addSignal(IN_SPIRE_OUTSIDE_PRESENCE_OFF, st2121131123112);

		st2121131123112.addCommand(new DoorPassedGateCommand(this));
		// Checks input 0 so the outside barrier state is known on arrival.
		st2121131123112.addCommand(new CheckInputGateCommand(getBaseGateHolder(), 0, G_EVENT_IN_BARRIER_STATE_OUTSIDE_ON, G_EVENT_IN_BARRIER_STATE_OUTSIDE_OFF));

		final Step st21211311231121 = new StepImpl(idSet.nextIntegerId(), "exitBarriersNotClosed");
		// The inside barrier opening or a timeout means the barriers were not closed.
		st2121131123112.addSignal(IN_BARRIER_STATE_INSIDE_ON, st21211311231121);
		st2121131123112.addSignal(GE_TIMEOUT, st21211311231121);

		st21211311231121.addCommand(new NotClosedDuringTransitGateCommand(this));
		st21211311231121.addCommand(new TransitEffractionGateCommand(this));
		st21211311231121.addCommand(new TransitedGateCommand(this));

		st21211311231121.addSignal(GE_TO_OO, getInitialStep());

		final Step st21211311231122 = new StepImpl(idSet.nextIntegerId(), "exitSecondBarrierClosed");
		// The outside barrier closing, or a suspend, completes the exit.
		st2121131123112.addSignal(IN_BARRIER_STATE_OUTSIDE_OFF, st21211311231122);
		st2121131123112.addSignal(GE_SUSPEND, st21211311231122);

		st21211311231122.addCommand(new TransitedGateCommand(this));

		st21211311231122.addSignal(GE_TO_OO, getInitialStep());

		// Reached only from idle. Output 7 stays on for as long as this step is active.
		final Step st2211 = new StepImpl(idSet.nextIntegerId(), "photocellAlert");
		getInitialStep().addSignal(IN_SECURITY_PHOTOCELL_ON, st2211);

		st2211.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 7));

		// Being an exit command, it turns output 7 off whichever of the signals below takes the
		// sequence out of this step.
		st2211.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 7));

		st2211.addSignal(IN_SECURITY_PHOTOCELL_OFF, getInitialStep());
		st2211.addSignal(GE_SUSPEND, getInitialStep());

		st2211.addSignal(GE_TO_IDLE, getInitialStep());

		// Open and lock requests here only return to idle; the open steps are reached only through
		// the initial step's own transitions.
		st2211.addSignal(GE_OPEN, getInitialStep());
		st2211.addSignal(GE_OPEN_ENTRY, getInitialStep());
		st2211.addSignal(GE_OPEN_EXIT, getInitialStep());

		st2211.addSignal(GE_LOCK, getInitialStep());
		st2211.addSignal(GE_LOCK_ENTRY, getInitialStep());
		st2211.addSignal(GE_LOCK_EXIT, getInitialStep());

		// Outputs 3 and 2 stay on for the whole unmanaged period and are turned off only when one
		// of the three finished steps is left.
		final Step st23 = new StepImpl(idSet.nextIntegerId(), "unmanaged", true);
		getInitialStep().addSignal(GE_UNCHECKED_TRANSIT, st23);

		st23.addCommand(new IdleBaseGateCommand(this));
		st23.addCommand(new CheckStatusGateCommand(getBaseGateHolder()));
		st23.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 3));
		st23.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 2));

		final Step st231 = new StepImpl(idSet.nextIntegerId(), "unmanagedFinished");
		// GE_FROM_UNCHECKED_TRANSIT is handled in three places (while waiting, during a transit,
		// and after one), each with its own finished step that has the same exit commands.
		st23.addSignal(GE_FROM_UNCHECKED_TRANSIT, st231);

		st231.addCommand(new InternalToIdleGateCommand(this));

		// Exit commands run only when the finished step is left on GE_TO_OO, so outputs 3 and 2
		// stay on until the return to idle.
		st231.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 3));
		st231.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 2));

		st231.addSignal(GE_TO_OO, getInitialStep());

		final Step st232 = new StepImpl(idSet.nextIntegerId(), "unmanagedTransitRequest");
		// A request in unmanaged mode is read, but GE_TO_OO brings it back to the unmanaged step,
		// not to idle.
		st23.addSignal(GE_TO_XX, st232);

		st232.addCommand(new ReadingBaseGateCommand(this));

		st232.addSignal(GE_TO_OO, st23);

		final Step st2321 = new StepImpl(idSet.nextIntegerId(), "unmanagedTransit");
		// Entry and exit requests both lead to the same step, because no barrier sequence is run
		// in this mode.
		st232.addSignal(GE_TO_IX, st2321);
		st232.addSignal(GE_TO_XI, st2321);

		st2321.addCommand(new DoorPassedGateCommand(this));
		// Logs the passage and starts a delay; its GE_TIMEOUT marks the transit as done.
		st2321.addCommand(new TimerDelayGateCommand(this));

		final Step st23211 = new StepImpl(idSet.nextIntegerId(), "unmanagedFinishedOnTransit");
		st2321.addSignal(GE_FROM_UNCHECKED_TRANSIT, st23211);

		st23211.addCommand(new InternalToIdleGateCommand(this));

		st23211.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 3));
		st23211.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 2));

		st23211.addSignal(GE_TO_OO, getInitialStep());

		final Step st23212 = new StepImpl(idSet.nextIntegerId(), "unmanagedTransitDone");
		st2321.addSignal(GE_TIMEOUT, st23212);

		st23212.addCommand(new TransitedGateCommand(this));

		// After the transit is logged, GE_TO_OO returns to the unmanaged step so further transits
		// can be handled.
		st23212.addSignal(GE_TO_OO, st23);

		final Step st232121 = new StepImpl(idSet.nextIntegerId(), "unmanagedFinishedOnTransitDone");
		st23212.addSignal(GE_FROM_UNCHECKED_TRANSIT, st232121);

		st232121.addCommand(new InternalToIdleGateCommand(this));

		st232121.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 3));
		st232121.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 2));

		st232121.addSignal(GE_TO_OO, getInitialStep());

		final Step st24 = new StepImpl(idSet.nextIntegerId(), "notClosed");
		// Marks the gate not ready and not closed. It is left on AGG_BARRIERS_OPEN_OFF, a suspend
		// or a return to idle.
		getInitialStep().addSignal(GE_NOT_CLOSED, st24);

		st24.addCommand(new NotReadyForTransitGateCommand(this));
		st24.addCommand(new NotClosedGateCommand(this));

		st24.addSignal(AGG_BARRIERS_OPEN_OFF, getInitialStep());
		st24.addSignal(GE_SUSPEND, getInitialStep());

		st24.addSignal(GE_TO_IDLE, getInitialStep());

		final Step st25 = new StepImpl(idSet.nextIntegerId(), "effraction");
		// Reached when the aggregate condition comes on while idle, and left again when that
		// condition goes off, on a suspend or on a return to idle.
		getInitialStep().addSignal(AGG_BARRIERS_OPEN_OR_CAR_INSIDE_ON, st25);

		st25.addCommand(new NotReadyForTransitGateCommand(this));
		st25.addCommand(new EffractionGateCommand(this));

		st25.addSignal(AGG_BARRIERS_OPEN_OR_CAR_INSIDE_OFF, getInitialStep());
		st25.addSignal(GE_SUSPEND, getInitialStep());

		st25.addSignal(GE_TO_IDLE, getInitialStep());

		final Step st27 = new StepImpl(idSet.nextIntegerId(), "emergency", true);
		// Emergency turns on every bistable output used by this sequence except 7, namely 6, 3, 2,
		// 5 and 4.
		getInitialStep().addSignal(GE_EMERGENCY, st27);

		st27.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 6));
		st27.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 3));
		st27.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 2));
		st27.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 5));
		st27.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 4));

		// The exit commands turn off the same outputs in the same order, so leaving on
		// GE_FROM_EMERGENCY restores them before idle turns 5 and 4 back on.
		st27.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 6));
		st27.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 3));
		st27.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 2));
		st27.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 5));
		st27.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 4));

		st27.addSignal(GE_FROM_EMERGENCY, getInitialStep());

		final Step st28 = new StepImpl(idSet.nextIntegerId(), "open", true);
		// Forced open turns on 3, 2, 5 and 4, which is the union of the entry pair 2 and 4 and the
		// exit pair 3 and 5 used below.
		getInitialStep().addSignal(GE_OPEN, st28);

		st28.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 3));
		st28.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 2));
		st28.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 5));
		st28.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 4));

		st28.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 3));
		st28.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 2));
		st28.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 5));
		st28.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 4));

		st28.addSignal(GE_FROM_OPEN, getInitialStep());

		final Step st29 = new StepImpl(idSet.nextIntegerId(), "openentry", true);
		// Open entry holds only 2 and 4, and turns them off when it is left.
		getInitialStep().addSignal(GE_OPEN_ENTRY, st29);

		st29.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 2));
		st29.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 4));

		st29.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 2));
		st29.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 4));

		st29.addSignal(GE_FROM_OPEN_ENTRY, getInitialStep());

		final Step st210 = new StepImpl(idSet.nextIntegerId(), "openexit", true);
		// Open exit holds only 3 and 5, the same as the exit half of the full open step.
		getInitialStep().addSignal(GE_OPEN_EXIT, st210);

		st210.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 3));
		st210.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 5));

		st210.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 3));
		st210.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 5));

		st210.addSignal(GE_FROM_OPEN_EXIT, getInitialStep());

		final Step st212112112 = new StepImpl(idSet.nextIntegerId(), "manualFinished", true);
		// All three end-of-manual signals lead to one step, which does the internal return to idle
		// and goes back on GE_TO_OO.
		getInitialStep().addSignal(GE_FROM_MANUAL, st212112112);
		getInitialStep().addSignal(GE_FROM_MANUAL_ENTRY, st212112112);
		getInitialStep().addSignal(GE_FROM_MANUAL_EXIT, st212112112);

		st212112112.addCommand(new InternalToIdleGateCommand(this));

		st212112112.addSignal(GE_TO_OO, getInitialStep());

		// The two blocks test the same flag in opposite ways, so for a given flag value only one
		// of them builds a step. Without the inclusive flag, a dedicated outOfOrder step is
		// entered and left by explicit signals.
		if (!exmlShell.getGateBean().isOutOfOrderInclusive()) {
			final Step st212112113 = new StepImpl(idSet.nextIntegerId(), "outOfOrder", true);
			getInitialStep().addSignal(GE_OUT_OF_ORDER, st212112113);

			st212112113.addSignal(GE_FROM_OUT_OF_ORDER, getInitialStep());
		}

		// With the inclusive flag, no step is added for entering out of order; only its end, seen
		// from idle, is handled with an internal return to idle.
		if (exmlShell.getGateBean().isOutOfOrderInclusive()) {

			final Step st212112113 = new StepImpl(idSet.nextIntegerId(), "outOfOrderFinished", true);
			getInitialStep().addSignal(GE_FROM_OUT_OF_ORDER, st212112113);

			st212112113.addCommand(new InternalToIdleGateCommand(this));

			st212112113.addSignal(GE_TO_OO, getInitialStep());
		}
	}
}
