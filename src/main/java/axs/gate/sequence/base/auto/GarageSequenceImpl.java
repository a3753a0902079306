/*
 * Builds the step graph of a gate with two bars, A and B, and starts it at the initial step. The
 * constructor attaches commands to each step and maps signals to successor steps. From the initial
 * step, GE_TO_XX leads to read. Read either returns on GE_TO_OO or branches to an entry path on
 * GE_TO_IX or an exit path on GE_TO_XI. The two paths mirror each other, swapping bar A with bar B
 * and each output with its partner, and each transit path ends back at the initial step on
 * GE_TO_OO. The signal ids come from GarageSignals, which the class implements so that they can be
 * used unqualified.
 */
package axs.gate.sequence.base.auto;

import axs.gate.GSMPool;
import axs.gate.library.base.commands.BistableOutputDisablingGateCommand;
import axs.gate.library.base.commands.BistableOutputEnablingGateCommand;
import axs.gate.library.base.commands.CheckInputGateCommand;
import axs.gate.library.base.commands.DoorPassedGateCommand;
import axs.gate.library.base.commands.EffractionDuringTransitFinishedGateCommand;
import axs.gate.library.base.commands.EffractionDuringTransitGateCommand;
import axs.gate.library.base.commands.EffractionGateCommand;
import axs.gate.library.base.commands.IITimerGateCommand;
import axs.gate.library.base.commands.IdleBaseGateCommand;
import axs.gate.library.base.commands.MasterToIdleGateCommand;
import axs.gate.library.base.commands.PulseOutputEnablingGateCommand;
import axs.gate.library.base.commands.ReadingBaseGateCommand;
import axs.gate.library.base.commands.TransitAnomalyGateCommand;
import axs.gate.library.base.commands.TransitedGateCommand;
import axs.gate.sequence.base.BaseGateSequenceImpl;
import axs.gate.sequence.base.TimerizedGateStepImpl;
import axs.gate.shells.BaseGateShell;
import axs.sequence.Step;
import axs.sequence.StepImpl;
import axs.utilities.IdSet;

public class GarageSequenceImpl extends BaseGateSequenceImpl implements GarageSignals, GSMPool
{

	public void setStandardTransitTime(boolean f)
	{
		// transit time is always standard here; the setting is ignored
	}

	/**
	 * Returns true unconditionally, whatever setStandardTransitTime was given, because that setter
	 * stores nothing.
	 */
	public boolean isStandardTransitTime()
	{
		return true;
	}

	@Override
	public void switchOn()
	{
		// The base switch-on runs before the initial step is entered. Nothing in the constructor
		// enters a step, so this call is what sets the built graph in motion.
		super.switchOn();

		getInitialStep().enter();
	}

	public GarageSequenceImpl(Integer id, String name, BaseGateShell shell)
	{
		super(id, name, shell);

		// Every step created below draws its id from this one IdSet; the initial step comes from
		// the base class and gets no id here.
		IdSet ids = new IdSet(1);

		// IdleBaseGateCommand goes on the initial step first; the output and input-check commands
		// appended near the end of the constructor follow it in that step's list.
		getInitialStep().addCommand(new IdleBaseGateCommand(this));

		Step read = new StepImpl(ids.nextIntegerId(), "read");
		// GE_TO_XX is one of three signals the initial step reacts to; the other two,
		// A_BAR_IS_CLOSED_OFF and B_BAR_IS_CLOSED_OFF, are wired at the end.
		getInitialStep().addSignal(GE_TO_XX, read);

		read.addCommand(new ReadingBaseGateCommand(this));
		// Returning from read on GE_TO_OO touches no output, since read carries only its
		// ReadingBaseGateCommand.
		read.addSignal(GE_TO_OO, getInitialStep());

		// Entry branch. Every timerized step here carries an IITimerGateCommand and has a
		// GE_TIMEOUT transition, while no plain StepImpl has one, so only timerized steps can time
		// out.
		Step read_openEntry = new TimerizedGateStepImpl(ids.nextIntegerId(), "read_openEntry", new IITimerGateCommand(this));
		read.addSignal(GE_TO_IX, read_openEntry);

		// Entry pulses output 0, disables bistable 3 and enables bistable 5; the exit branch opens
		// with the partner outputs 1, 2 and 4.
		read_openEntry.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 0));
		read_openEntry.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 3));
		read_openEntry.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 5));

		Step read_openEntry_openBarA = new TimerizedGateStepImpl(ids.nextIntegerId(), "read_openEntry_openBarA", new IITimerGateCommand(this));
		// Only COMPLETELY_OPEN_BAR_A_ON or GE_TIMEOUT moves on from read_openEntry.
		read_openEntry.addSignal(COMPLETELY_OPEN_BAR_A_ON, read_openEntry_openBarA);

		// Once bar A is fully open, the same set read_openExit uses is applied: disable 2, enable
		// 4, pulse 1. After this step both bistables 4 and 5 are on, which the initial step's
		// commands later undo.
		read_openEntry_openBarA.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 2));
		read_openEntry_openBarA.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 4));
		read_openEntry_openBarA.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 1));

		Step read_openEntry_openBarA_closeBarA = new TimerizedGateStepImpl(ids.nextIntegerId(), "read_openEntry_openBarA_closeBarA", new IITimerGateCommand(this));
		// The bars may report closed in either order, and each order has its own timerized step,
		// so both A-then-B and B-then-A reach a completed transit.
		read_openEntry_openBarA.addSignal(A_BAR_IS_CLOSED_ON, read_openEntry_openBarA_closeBarA);

		Step read_openEntry_openBarA_closeBarA_closeBarB = new StepImpl(ids.nextIntegerId(), "read_openEntry_openBarA_closeBarA_closeBarB");
		read_openEntry_openBarA_closeBarA.addSignal(B_BAR_IS_CLOSED_ON, read_openEntry_openBarA_closeBarA_closeBarB);

		// With both bars closed, DoorPassedGateCommand and TransitedGateCommand are added, and the
		// step then waits for GE_TO_OO with no timer.
		read_openEntry_openBarA_closeBarA_closeBarB.addCommand(new DoorPassedGateCommand(this));
		read_openEntry_openBarA_closeBarA_closeBarB.addCommand(new TransitedGateCommand(this));
		read_openEntry_openBarA_closeBarA_closeBarB.addSignal(GE_TO_OO, getInitialStep());

		Step read_openEntry_openBarA_closeBarA_timeout = new StepImpl(ids.nextIntegerId(), "read_openEntry_openBarA_closeBarA_timeout");
		// A timeout after A closed but before B raises anomaly, door-passed and
		// effraction-during-transit commands. The step then waits, with no timeout, for
		// B_BAR_IS_CLOSED_ON.
		read_openEntry_openBarA_closeBarA.addSignal(GE_TIMEOUT, read_openEntry_openBarA_closeBarA_timeout);

		read_openEntry_openBarA_closeBarA_timeout.addCommand(new TransitAnomalyGateCommand(this));
		read_openEntry_openBarA_closeBarA_timeout.addCommand(new DoorPassedGateCommand(this));
		read_openEntry_openBarA_closeBarA_timeout.addCommand(new EffractionDuringTransitGateCommand(this));

		Step read_openEntry_openBarA_closeBarA_timeout_closeBarB = new StepImpl(ids.nextIntegerId(), "read_openEntry_openBarA_closeBarA_timeout_closeBarB");
		read_openEntry_openBarA_closeBarA_timeout.addSignal(B_BAR_IS_CLOSED_ON, read_openEntry_openBarA_closeBarA_timeout_closeBarB);

		// The late closing of B finishes the effraction and adds MasterToIdleGateCommand before
		// GE_TO_OO returns to the initial step.
		read_openEntry_openBarA_closeBarA_timeout_closeBarB.addCommand(new EffractionDuringTransitFinishedGateCommand(this));
		read_openEntry_openBarA_closeBarA_timeout_closeBarB.addCommand(new MasterToIdleGateCommand(this));
		read_openEntry_openBarA_closeBarA_timeout_closeBarB.addSignal(GE_TO_OO, getInitialStep());

		Step read_openEntry_openBarA_closeBarB = new TimerizedGateStepImpl(ids.nextIntegerId(), "read_openEntry_openBarA_closeBarB", new IITimerGateCommand(this));
		// Same sub-graph as above with the closing order swapped: B first, so its timeout branch
		// waits for A instead of B.
		read_openEntry_openBarA.addSignal(B_BAR_IS_CLOSED_ON, read_openEntry_openBarA_closeBarB);

		Step read_openEntry_openBarA_closeBarB_closeBarA = new StepImpl(ids.nextIntegerId(), "read_openEntry_openBarA_closeBarB_closeBarA");
		read_openEntry_openBarA_closeBarB.addSignal(A_BAR_IS_CLOSED_ON, read_openEntry_openBarA_closeBarB_closeBarA);

		read_openEntry_openBarA_closeBarB_closeBarA.addCommand(new DoorPassedGateCommand(this));
		read_openEntry_openBarA_closeBarB_closeBarA.addCommand(new TransitedGateCommand(this));
		read_openEntry_openBarA_closeBarB_closeBarA.addSignal(GE_TO_OO, getInitialStep());

		Step read_openEntry_openBarA_closeBarB_timeout = new StepImpl(ids.nextIntegerId(), "read_openEntry_openBarA_closeBarB_timeout");
		read_openEntry_openBarA_closeBarB.addSignal(GE_TIMEOUT, read_openEntry_openBarA_closeBarB_timeout);

		read_openEntry_openBarA_closeBarB_timeout.addCommand(new TransitAnomalyGateCommand(this));
		read_openEntry_openBarA_closeBarB_timeout.addCommand(new DoorPassedGateCommand(this));
		read_openEntry_openBarA_closeBarB_timeout.addCommand(new EffractionDuringTransitGateCommand(this));

		Step read_openEntry_openBarA_closeBarB_timeout_closeBarA = new StepImpl(ids.nextIntegerId(), "read_openEntry_openBarA_closeBarB_timeout_closeBarA");
		read_openEntry_openBarA_closeBarB_timeout.addSignal(A_BAR_IS_CLOSED_ON, read_openEntry_openBarA_closeBarB_timeout_closeBarA);

		read_openEntry_openBarA_closeBarB_timeout_closeBarA.addCommand(new EffractionDuringTransitFinishedGateCommand(this));
		read_openEntry_openBarA_closeBarB_timeout_closeBarA.addCommand(new MasterToIdleGateCommand(this));
		read_openEntry_openBarA_closeBarB_timeout_closeBarA.addSignal(GE_TO_OO, getInitialStep());

		// A timeout while bar A is open and neither bar has reported closed raises the same three
		// commands as the later timeouts, but here two closings are still awaited.
		Step read_openEntry_openBarA_timeout = new StepImpl(ids.nextIntegerId(), "read_openEntry_openBarA_timeout");
		read_openEntry_openBarA.addSignal(GE_TIMEOUT, read_openEntry_openBarA_timeout);

		read_openEntry_openBarA_timeout.addCommand(new TransitAnomalyGateCommand(this));
		read_openEntry_openBarA_timeout.addCommand(new DoorPassedGateCommand(this));
		read_openEntry_openBarA_timeout.addCommand(new EffractionDuringTransitGateCommand(this));

		Step read_openEntry_openBarA_timeout_closeB = new StepImpl(ids.nextIntegerId(), "read_openEntry_openBarA_timeout_closeB");
		read_openEntry_openBarA_timeout.addSignal(B_BAR_IS_CLOSED_ON, read_openEntry_openBarA_timeout_closeB);

		// B closed first, so input 2 is checked with the A_BAR_IS_CLOSED events; input 2 is paired
		// with the A events here and in the initial step, and input 3 with the B events.
		read_openEntry_openBarA_timeout_closeB.addCommand(new CheckInputGateCommand(getBaseGateHolder(), 2,
			G_EVENT_A_BAR_IS_CLOSED_ON, G_EVENT_A_BAR_IS_CLOSED_OFF, G_EVENT_A_BAR_IS_CLOSED_OFF));

		// Only A_BAR_IS_CLOSED_ON leaves this step; the effraction is then closed out exactly as
		// in the other timeout branches.
		Step read_openEntry_openBarA_timeout_closeB_closeA = new StepImpl(ids.nextIntegerId(), "read_openEntry_openBarA_timeout_closeB_closeA");
		read_openEntry_openBarA_timeout_closeB.addSignal(A_BAR_IS_CLOSED_ON, read_openEntry_openBarA_timeout_closeB_closeA);

		read_openEntry_openBarA_timeout_closeB_closeA.addCommand(new EffractionDuringTransitFinishedGateCommand(this));
		read_openEntry_openBarA_timeout_closeB_closeA.addCommand(new MasterToIdleGateCommand(this));
		read_openEntry_openBarA_timeout_closeB_closeA.addSignal(GE_TO_OO, getInitialStep());

		Step read_openEntry_openBarA_timeout_closeA = new StepImpl(ids.nextIntegerId(), "read_openEntry_openBarA_timeout_closeA");
		read_openEntry_openBarA_timeout.addSignal(A_BAR_IS_CLOSED_ON, read_openEntry_openBarA_timeout_closeA);

		// Mirror case: A closed first, so input 3 is checked with the B_BAR_IS_CLOSED events
		// before the step waits for B.
		read_openEntry_openBarA_timeout_closeA.addCommand(new CheckInputGateCommand(getBaseGateHolder(), 3,
			G_EVENT_B_BAR_IS_CLOSED_ON, G_EVENT_B_BAR_IS_CLOSED_OFF, G_EVENT_B_BAR_IS_CLOSED_OFF));

		Step read_openEntry_openBarA_timeout_closeA_closeB = new StepImpl(ids.nextIntegerId(), "read_openEntry_openBarA_timeout_closeA_closeB");
		read_openEntry_openBarA_timeout_closeA.addSignal(B_BAR_IS_CLOSED_ON, read_openEntry_openBarA_timeout_closeA_closeB);

		read_openEntry_openBarA_timeout_closeA_closeB.addCommand(new EffractionDuringTransitFinishedGateCommand(this));
		read_openEntry_openBarA_timeout_closeA_closeB.addCommand(new MasterToIdleGateCommand(this));
		read_openEntry_openBarA_timeout_closeA_closeB.addSignal(GE_TO_OO, getInitialStep());

		// A timeout before bar A ever reported fully open adds only anomaly and transit, with no
		// DoorPassedGateCommand, no effraction command and no wait for a bar, and GE_TO_OO goes
		// straight back to the initial step.
		Step read_openEntry_timeout = new StepImpl(ids.nextIntegerId(), "read_openEntry_timeout");
		read_openEntry.addSignal(GE_TIMEOUT, read_openEntry_timeout);

		read_openEntry_timeout.addCommand(new TransitAnomalyGateCommand(this));
		read_openEntry_timeout.addCommand(new TransitedGateCommand(this));
		read_openEntry_timeout.addSignal(GE_TO_OO, getInitialStep());

		// Exit branch, a mirror of entry with bar B opening first: outputs 1, 2, 4 and then 3, 5,
		// 0, where entry uses 0, 3, 5 and then 2, 4, 1.
		Step read_openExit = new TimerizedGateStepImpl(ids.nextIntegerId(), "read_openExit", new IITimerGateCommand(this));
		read.addSignal(GE_TO_XI, read_openExit);

		read_openExit.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 1));
		read_openExit.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 2));
		read_openExit.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 4));

		Step read_openExit_openBarB = new TimerizedGateStepImpl(ids.nextIntegerId(), "read_openExit_openBarB", new IITimerGateCommand(this));
		read_openExit.addSignal(COMPLETELY_OPEN_BAR_B_ON, read_openExit_openBarB);

		read_openExit_openBarB.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 3));
		read_openExit_openBarB.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 5));
		read_openExit_openBarB.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 0));

		// As on entry, B-then-A and A-then-B closings each get their own timerized step with its
		// own timeout branch.
		Step read_openExit_openBarB_closeBarB = new TimerizedGateStepImpl(ids.nextIntegerId(), "read_openExit_openBarB_closeBarB", new IITimerGateCommand(this));
		read_openExit_openBarB.addSignal(B_BAR_IS_CLOSED_ON, read_openExit_openBarB_closeBarB);

		Step read_openExit_openBarB_closeBarB_closeBarA = new StepImpl(ids.nextIntegerId(), "read_openExit_openBarB_closeBarB_closeBarA");
		read_openExit_openBarB_closeBarB.addSignal(A_BAR_IS_CLOSED_ON, read_openExit_openBarB_closeBarB_closeBarA);

		read_openExit_openBarB_closeBarB_closeBarA.addCommand(new DoorPassedGateCommand(this));
		read_openExit_openBarB_closeBarB_closeBarA.addCommand(new TransitedGateCommand(this));
		read_openExit_openBarB_closeBarB_closeBarA.addSignal(GE_TO_OO, getInitialStep());

		Step read_openExit_openBarB_closeBarB_timeout = new StepImpl(ids.nextIntegerId(), "read_openExit_openBarB_closeBarB_timeout");
		read_openExit_openBarB_closeBarB.addSignal(GE_TIMEOUT, read_openExit_openBarB_closeBarB_timeout);

		read_openExit_openBarB_closeBarB_timeout.addCommand(new TransitAnomalyGateCommand(this));
		read_openExit_openBarB_closeBarB_timeout.addCommand(new DoorPassedGateCommand(this));
		read_openExit_openBarB_closeBarB_timeout.addCommand(new EffractionDuringTransitGateCommand(this));

		Step read_openExit_openBarB_closeBarB_timeout_closeA = new StepImpl(ids.nextIntegerId(), "read_openExit_openBarB_closeBarB_timeout_closeA");
		read_openExit_openBarB_closeBarB_timeout.addSignal(A_BAR_IS_CLOSED_ON, read_openExit_openBarB_closeBarB_timeout_closeA);

		read_openExit_openBarB_closeBarB_timeout_closeA.addCommand(new EffractionDuringTransitFinishedGateCommand(this));
		read_openExit_openBarB_closeBarB_timeout_closeA.addCommand(new MasterToIdleGateCommand(this));
		read_openExit_openBarB_closeBarB_timeout_closeA.addSignal(GE_TO_OO, getInitialStep());

		Step read_openExit_openBarB_closeBarA = new TimerizedGateStepImpl(ids.nextIntegerId(), "read_openExit_openBarB_closeBarA", new IITimerGateCommand(this));
		read_openExit_openBarB.addSignal(A_BAR_IS_CLOSED_ON, read_openExit_openBarB_closeBarA);

		Step read_openExit_openBarB_closeBarA_closeBarB = new StepImpl(ids.nextIntegerId(), "read_openExit_openBarB_closeBarA_closeBarB");
		read_openExit_openBarB_closeBarA.addSignal(B_BAR_IS_CLOSED_ON, read_openExit_openBarB_closeBarA_closeBarB);

		read_openExit_openBarB_closeBarA_closeBarB.addCommand(new DoorPassedGateCommand(this));
		read_openExit_openBarB_closeBarA_closeBarB.addCommand(new TransitedGateCommand(this));
		read_openExit_openBarB_closeBarA_closeBarB.addSignal(GE_TO_OO, getInitialStep());

		Step read_openExit_openBarB_closeBarA_timeout = new StepImpl(ids.nextIntegerId(), "read_openExit_openBarB_closeBarA_timeout");
		read_openExit_openBarB_closeBarA.addSignal(GE_TIMEOUT, read_openExit_openBarB_closeBarA_timeout);

		read_openExit_openBarB_closeBarA_timeout.addCommand(new TransitAnomalyGateCommand(this));
		read_openExit_openBarB_closeBarA_timeout.addCommand(new DoorPassedGateCommand(this));
		read_openExit_openBarB_closeBarA_timeout.addCommand(new EffractionDuringTransitGateCommand(this));

		Step read_openExit_openBarB_closeBarA_timeout_closeB = new StepImpl(ids.nextIntegerId(), "read_openExit_openBarB_closeBarA_timeout_closeB");
		read_openExit_openBarB_closeBarA_timeout.addSignal(B_BAR_IS_CLOSED_ON, read_openExit_openBarB_closeBarA_timeout_closeB);

		read_openExit_openBarB_closeBarA_timeout_closeB.addCommand(new EffractionDuringTransitFinishedGateCommand(this));
		read_openExit_openBarB_closeBarA_timeout_closeB.addCommand(new MasterToIdleGateCommand(this));
		read_openExit_openBarB_closeBarA_timeout_closeB.addSignal(GE_TO_OO, getInitialStep());

		Step read_openExit_openBarB_timeout = new StepImpl(ids.nextIntegerId(), "read_openExit_openBarB_timeout");
		read_openExit_openBarB.addSignal(GE_TIMEOUT, read_openExit_openBarB_timeout);

		read_openExit_openBarB_timeout.addCommand(new TransitAnomalyGateCommand(this));
		read_openExit_openBarB_timeout.addCommand(new DoorPassedGateCommand(this));
		read_openExit_openBarB_timeout.addCommand(new EffractionDuringTransitGateCommand(this));

		Step read_openExit_openBarB_timeout_closeB = new StepImpl(ids.nextIntegerId(), "read_openExit_openBarB_timeout_closeB");
		read_openExit_openBarB_timeout.addSignal(B_BAR_IS_CLOSED_ON, read_openExit_openBarB_timeout_closeB);

		// The input checks match those of the entry timeout and do not swap with the branch: after
		// B closes, input 2 is checked with the A events, and after A closes, input 3 is checked
		// with the B events.
		read_openExit_openBarB_timeout_closeB.addCommand(new CheckInputGateCommand(getBaseGateHolder(), 2,
			G_EVENT_A_BAR_IS_CLOSED_ON, G_EVENT_A_BAR_IS_CLOSED_OFF, G_EVENT_A_BAR_IS_CLOSED_OFF));

		Step read_openExit_openBarB_timeout_closeB_closeA = new StepImpl(ids.nextIntegerId(), "read_openExit_openBarB_timeout_closeB_closeA");
		read_openExit_openBarB_timeout_closeB.addSignal(A_BAR_IS_CLOSED_ON, read_openExit_openBarB_timeout_closeB_closeA);

		read_openExit_openBarB_timeout_closeB_closeA.addCommand(new EffractionDuringTransitFinishedGateCommand(this));
		read_openExit_openBarB_timeout_closeB_closeA.addCommand(new MasterToIdleGateCommand(this));
		read_openExit_openBarB_timeout_closeB_closeA.addSignal(GE_TO_OO, getInitialStep());

		Step read_openExit_openBarB_timeout_closeA = new StepImpl(ids.nextIntegerId(), "read_openExit_openBarB_timeout_closeA");
		read_openExit_openBarB_timeout.addSignal(A_BAR_IS_CLOSED_ON, read_openExit_openBarB_timeout_closeA);

		read_openExit_openBarB_timeout_closeA.addCommand(new CheckInputGateCommand(getBaseGateHolder(), 3,
			G_EVENT_B_BAR_IS_CLOSED_ON, G_EVENT_B_BAR_IS_CLOSED_OFF, G_EVENT_B_BAR_IS_CLOSED_OFF));

		Step read_openExit_openBarB_timeout_closeA_closeB = new StepImpl(ids.nextIntegerId(), "read_openExit_openBarB_timeout_closeA_closeB");
		read_openExit_openBarB_timeout_closeA.addSignal(B_BAR_IS_CLOSED_ON, read_openExit_openBarB_timeout_closeA_closeB);

		read_openExit_openBarB_timeout_closeA_closeB.addCommand(new EffractionDuringTransitFinishedGateCommand(this));
		read_openExit_openBarB_timeout_closeA_closeB.addCommand(new MasterToIdleGateCommand(this));
		read_openExit_openBarB_timeout_closeA_closeB.addSignal(GE_TO_OO, getInitialStep());

		Step read_openExit_timeout = new StepImpl(ids.nextIntegerId(), "read_openExit_timeout");
		// A timeout before bar B reported fully open mirrors read_openEntry_timeout: anomaly and
		// transit only, then back to the initial step.
		read_openExit.addSignal(GE_TIMEOUT, read_openExit_timeout);

		read_openExit_timeout.addCommand(new TransitAnomalyGateCommand(this));
		read_openExit_timeout.addCommand(new TransitedGateCommand(this));
		read_openExit_timeout.addSignal(GE_TO_OO, getInitialStep());

		// These are appended after IdleBaseGateCommand and return the bistables to their resting
		// pattern. For example, after a full entry, 3 is off and 5 on, and 2 is off and 4 on;
		// these four commands turn 4 and 5 off and turn 2 and 3 back on.
		getInitialStep().addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 4));
		getInitialStep().addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 2));
		getInitialStep().addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 5));
		getInitialStep().addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 3));

		// The check on input 2 uses the A_BAR_IS_CLOSED events and the one on input 3 the B
		// events, the same ids on which the initial step's transitions to barAisOpen and
		// barBisOpen below are keyed.
		getInitialStep().addCommand(new CheckInputGateCommand(getBaseGateHolder(), 2,
			G_EVENT_A_BAR_IS_CLOSED_ON, G_EVENT_A_BAR_IS_CLOSED_OFF, G_EVENT_A_BAR_IS_CLOSED_OFF));

		getInitialStep().addCommand(new CheckInputGateCommand(getBaseGateHolder(), 3,
			G_EVENT_B_BAR_IS_CLOSED_ON, G_EVENT_B_BAR_IS_CLOSED_OFF, G_EVENT_B_BAR_IS_CLOSED_OFF));

		Step barAisOpen = new StepImpl(ids.nextIntegerId(), "barAisOpen");
		// A bar reporting not closed while idle raises EffractionGateCommand; the step stays until
		// that same bar reports closed and then re-enters the initial step.
		getInitialStep().addSignal(A_BAR_IS_CLOSED_OFF, barAisOpen);
		barAisOpen.addCommand(new EffractionGateCommand(this));
		barAisOpen.addSignal(A_BAR_IS_CLOSED_ON, getInitialStep());

		Step barBisOpen = new StepImpl(ids.nextIntegerId(), "barBisOpen");
		// barAisOpen has no transition on B_BAR_IS_CLOSED_OFF, and barBisOpen has none on
		// A_BAR_IS_CLOSED_OFF, so each watches only its own bar.
		getInitialStep().addSignal(B_BAR_IS_CLOSED_OFF, barBisOpen);
		barBisOpen.addCommand(new EffractionGateCommand(this));
		barBisOpen.addSignal(B_BAR_IS_CLOSED_ON, getInitialStep());

	}
}
