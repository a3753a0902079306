/*
 * Builds, in the constructor, the step graph for a gate with no spire input, where input 0 reports
 * whether the bar is completely open. Idle leads to read on GE_TO_XX. Read goes back to idle on
 * GE_TO_OO, or branches to entry on GE_TO_IX or to exit on GE_TO_XI, and the two branches are
 * built the same way. Each branch disables output 1, enables output 0 and checks input 0, then
 * waits in a transit-timed step, with output 2 pulsed first when the bar is not completely open.
 * On GE_TIMEOUT the outputs are restored, a door pass and a transit are recorded, and GE_TO_OO
 * returns to idle.
 */
package axs.gate.sequence.base.auto;

import axs.gate.GSMPool;
import axs.gate.library.base.commands.BistableOutputDisablingGateCommand;
import axs.gate.library.base.commands.BistableOutputEnablingGateCommand;
import axs.gate.library.base.commands.CheckInputGateCommand;
import axs.gate.library.base.commands.DoorPassedGateCommand;
import axs.gate.library.base.commands.IdleBaseGateCommand;
import axs.gate.library.base.commands.PulseOutputEnablingGateCommand;
import axs.gate.library.base.commands.ReadingBaseGateCommand;
import axs.gate.library.base.commands.TransitTimerGateCommand;
import axs.gate.library.base.commands.TransitedGateCommand;
import axs.gate.sequence.base.BaseGateSequenceImpl;
import axs.gate.sequence.base.TimerizedGateStepImpl;
import axs.gate.shells.BaseGateShell;
import axs.sequence.Step;
import axs.sequence.StepImpl;
import axs.utilities.IdSet;

/**
 * The SIGNAL_BAR_* and G_EVENT_SIGNAL_BAR_* names resolve to GateWithoutSpireSignals, not to the
 * same-named constants of GateWithSpireSignals.
 */
public class GateWithoutSpireSequenceImpl extends BaseGateSequenceImpl implements GateWithoutSpireSignals, GSMPool {
	/**
	 * Starts true for each new instance and is changed only through setStandardTransitTime.
	 */
	private boolean standardTransitTime = true;

	public GateWithoutSpireSequenceImpl(Integer id, String name, BaseGateShell shell) {
		super(id, name, shell);		
		
		// All step ids for this sequence are drawn from this one IdSet, in creation order.
		IdSet bootstrapIdset = new IdSet(1);

		// Start step - idle
		getInitialStep().addCommand(new IdleBaseGateCommand(this));

		// Reading step
		Step read = new StepImpl(bootstrapIdset.nextIntegerId(), "read");
		getInitialStep().addSignal(GSMPool.GE_TO_XX, read);
		read.addCommand(new ReadingBaseGateCommand(this));
		// GE_TO_OO while reading returns to idle, and the read step switches no output.
		read.addSignal(GSMPool.GE_TO_OO, getInitialStep());

		// Open Entry
		Step read_openEntry = new StepImpl(bootstrapIdset.nextIntegerId(), "read_openEntry");
		read.addSignal(GSMPool.GE_TO_IX, read_openEntry);
		// Unlike the spire sequence, the outputs switch as soon as the entry branch is entered,
		// with no input check first.
		read_openEntry.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 1));
		read_openEntry.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 0));
		// Input 0 is the bar input here, whereas in the spire sequence input 0 is the spire and
		// the bar is read from input 1.
		read_openEntry.addCommand(new CheckInputGateCommand(getBaseGateHolder(), 0, G_EVENT_SIGNAL_BAR_COMPLETELY_OPEN_ON, G_EVENT_SIGNAL_BAR_COMPLETELY_OPEN_OFF, G_EVENT_SIGNAL_BAR_COMPLETELY_OPEN_ON));
		
		// Open Entry - Bar Not Completely Open !!!
		TimerizedGateStepImpl read_openEntry_spireOk_barNotCompOpen = new TimerizedGateStepImpl(bootstrapIdset.nextIntegerId(), "read_openEntry_spireOk_barNotCompOpen", new TransitTimerGateCommand(this));
		// Bar not completely open goes straight into a transit-timed step, and the pulse on output
		// 2 is that step's only added command.
		read_openEntry.addSignal(SIGNAL_BAR_COMPLETELY_OPEN_OFF, read_openEntry_spireOk_barNotCompOpen);
		read_openEntry_spireOk_barNotCompOpen.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 2));

		// Open Entry - Bar Not Completely Open - Timeout !!!
		Step read_openEntry_spireOk_barCompNotOpen_spireOn_timeout = new StepImpl(bootstrapIdset.nextIntegerId(), "read_openEntry_spireOk_barCompNotOpen_spireOn_timeout");
		// GE_TIMEOUT is the only transition added out of the transit-timed step.
		read_openEntry_spireOk_barNotCompOpen.addSignal(GSMPool.GE_TIMEOUT, read_openEntry_spireOk_barCompNotOpen_spireOn_timeout);
		read_openEntry_spireOk_barCompNotOpen_spireOn_timeout.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 0));
		read_openEntry_spireOk_barCompNotOpen_spireOn_timeout.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 1));
		// Both timeout steps in each branch add the door pass ahead of the transit. This differs
		// from the spire sequence, which adds it only when the spire has gone off.
		read_openEntry_spireOk_barCompNotOpen_spireOn_timeout.addCommand(new DoorPassedGateCommand(this));
		read_openEntry_spireOk_barCompNotOpen_spireOn_timeout.addCommand(new TransitedGateCommand(this));
		read_openEntry_spireOk_barCompNotOpen_spireOn_timeout.addSignal(GSMPool.GE_TO_OO, getInitialStep());
		
		
		
		
		// Open Entry - Bar Completely Open !!!
		TimerizedGateStepImpl read_openEntry_spireOk_barCompOpen = new TimerizedGateStepImpl(bootstrapIdset.nextIntegerId(), "read_openEntry_spireOk_barCompOpen", new TransitTimerGateCommand(this));
		// The completely-open step carries only its transit timer, so it differs from the
		// not-completely-open step only by the missing output 2 pulse.
		read_openEntry.addSignal(SIGNAL_BAR_COMPLETELY_OPEN_ON, read_openEntry_spireOk_barCompOpen);

		// Open Entry - Bar Completely Open - Timeout !!!
		Step read_openEntry_spireOk_barCompOpen_spireOff_timeout = new StepImpl(bootstrapIdset.nextIntegerId(), "read_openEntry_spireOk_barCompOpen_spireOff_timeout");
		read_openEntry_spireOk_barCompOpen.addSignal(GSMPool.GE_TIMEOUT, read_openEntry_spireOk_barCompOpen_spireOff_timeout);
		read_openEntry_spireOk_barCompOpen_spireOff_timeout.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 0));
		read_openEntry_spireOk_barCompOpen_spireOff_timeout.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 1));
		read_openEntry_spireOk_barCompOpen_spireOff_timeout.addCommand(new DoorPassedGateCommand(this));
		read_openEntry_spireOk_barCompOpen_spireOff_timeout.addCommand(new TransitedGateCommand(this));
		// GE_TO_OO is the only way out of this timeout step, and it leads back to idle.
		read_openEntry_spireOk_barCompOpen_spireOff_timeout.addSignal(GSMPool.GE_TO_OO, getInitialStep());
		
		

		// Open Exit
		Step read_openExit = new StepImpl(bootstrapIdset.nextIntegerId(), "read_openExit");
		// The exit branch repeats the entry branch with the same outputs, input and timers, so a
		// change to one normally needs the same change to the other.
		read.addSignal(GSMPool.GE_TO_XI, read_openExit);
		read_openExit.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 1));
		read_openExit.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 0));
		// Input 0 is checked only after outputs 1 and 0 have been switched, as on entry.
		read_openExit.addCommand(new CheckInputGateCommand(getBaseGateHolder(), 0, G_EVENT_SIGNAL_BAR_COMPLETELY_OPEN_ON, G_EVENT_SIGNAL_BAR_COMPLETELY_OPEN_OFF, G_EVENT_SIGNAL_BAR_COMPLETELY_OPEN_ON));
		
		// Open Exit - Bar Not Completely Open !!!
		TimerizedGateStepImpl read_openExit_spireOk_barNotCompOpen = new TimerizedGateStepImpl(bootstrapIdset.nextIntegerId(), "read_openExit_spireOk_barNotCompOpen", new TransitTimerGateCommand(this));
		read_openExit.addSignal(SIGNAL_BAR_COMPLETELY_OPEN_OFF, read_openExit_spireOk_barNotCompOpen);
		// Output 2 is pulsed only on the not-completely-open path.
		read_openExit_spireOk_barNotCompOpen.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 2));

		// Open Exit - Bar Not Completely Open - Timeout !!!
		Step read_openExit_spireOk_barCompNotOpen_spireOn_timeout = new StepImpl(bootstrapIdset.nextIntegerId(), "read_openExit_spireOk_barCompNotOpen_spireOn_timeout");
		read_openExit_spireOk_barNotCompOpen.addSignal(GSMPool.GE_TIMEOUT, read_openExit_spireOk_barCompNotOpen_spireOn_timeout);
		read_openExit_spireOk_barCompNotOpen_spireOn_timeout.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 0));
		read_openExit_spireOk_barCompNotOpen_spireOn_timeout.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 1));
		read_openExit_spireOk_barCompNotOpen_spireOn_timeout.addCommand(new DoorPassedGateCommand(this));
		read_openExit_spireOk_barCompNotOpen_spireOn_timeout.addCommand(new TransitedGateCommand(this));
		// Returns to idle once the timeout step's commands have been added, like every timeout
		// step in this class.
		read_openExit_spireOk_barCompNotOpen_spireOn_timeout.addSignal(GSMPool.GE_TO_OO, getInitialStep());
		
		
		
		
		// Open Exit - Bar Completely Open !!!
		TimerizedGateStepImpl read_openExit_spireOk_barCompOpen = new TimerizedGateStepImpl(bootstrapIdset.nextIntegerId(), "read_openExit_spireOk_barCompOpen", new TransitTimerGateCommand(this));
		// The completely-open exit step has no command besides its timer.
		read_openExit.addSignal(SIGNAL_BAR_COMPLETELY_OPEN_ON, read_openExit_spireOk_barCompOpen);

		// Open Exit - Bar Completely Open - Timeout !!!
		Step read_openExit_spireOk_barCompOpen_spireOff_timeout = new StepImpl(bootstrapIdset.nextIntegerId(), "read_openExit_spireOk_barCompOpen_spireOff_timeout");
		read_openExit_spireOk_barCompOpen.addSignal(GSMPool.GE_TIMEOUT, read_openExit_spireOk_barCompOpen_spireOff_timeout);
		read_openExit_spireOk_barCompOpen_spireOff_timeout.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 0));
		read_openExit_spireOk_barCompOpen_spireOff_timeout.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 1));
		read_openExit_spireOk_barCompOpen_spireOff_timeout.addCommand(new DoorPassedGateCommand(this));
		read_openExit_spireOk_barCompOpen_spireOff_timeout.addCommand(new TransitedGateCommand(this));
		// This is the fourth and last timeout step, and like the others it returns to idle on
		// GE_TO_OO.
		read_openExit_spireOk_barCompOpen_spireOff_timeout.addSignal(GSMPool.GE_TO_OO, getInitialStep());
		
		
		
		// Initial commands to consolidate wait/hold states to default positions
		getInitialStep().addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 0));
		// Appended after IdleBaseGateCommand, so the initial step ends by disabling output 0 and
		// enabling output 1, the same pair every timeout step sets.
		getInitialStep().addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 1));
	}

	@Override
	public boolean isStandardTransitTime() {
		// Returns true until setStandardTransitTime changes it.
		return standardTransitTime;
	}

	@Override
	public void setStandardTransitTime(boolean standardTransitTime) {
		// Only the flag changes. The steps built in the constructor stay as they are.
		this.standardTransitTime = standardTransitTime;
	}
	
}
