/*
 * Builds a fixed graph of steps for a two-door corridor gate in the constructor. Each Step gets
 * gate commands through addCommand and outgoing transitions through addSignal, and the graph only
 * starts running once switchOn enters the initial step. From the initial step, GE_TO_XX leads to
 * reading. From there, GE_TO_IX or GE_TO_XI start two mirrored transit branches driven by the door
 * A and door B signals, timers and suspends. Door signals while idle, and the emergency, open,
 * lock and manual signals, lead to side steps. Every path eventually leads back to the initial
 * step, whose commands clear bistable outputs 0 to 5.
 */
package axs.gate.sequence.base.auto;

import axs.gate.GSMPool;
import axs.gate.library.base.commands.BistableOutputDisablingGateCommand;
import axs.gate.library.base.commands.BistableOutputEnablingGateCommand;
import axs.gate.library.base.commands.CheckInputGateCommand;
import axs.gate.library.base.commands.CheckStatusGateCommand;
import axs.gate.library.base.commands.DoorNotPassedGateCommand;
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
import axs.gate.library.base.commands.TransitTimerGateCommand;
import axs.gate.library.base.commands.TransitedGateCommand;
import axs.gate.sequence.base.BaseGateSequenceImpl;
import axs.gate.sequence.base.TimerizedGateStepImpl;
import axs.gate.shells.BaseGateShell;
import axs.sequence.Step;
import axs.sequence.StepImpl;
import axs.utilities.IdSet;

/**
 * Signal constants such as GE_TO_IX and SIGNAL_OPEN_DOOR_A_ON are used unqualified, so they come
 * from the implemented CorridorSignals or GSMPool types or from the superclass.
 */
public class CorridorSequenceImpl extends BaseGateSequenceImpl implements CorridorSignals, GSMPool {

	/**
	 * Defaults to true until setStandardTransitTime changes it; this class exposes it only through
	 * the two accessors at the end.
	 */
	private boolean standardTransitTime = true; 
	
	/**
	 * Runs the superclass switch-on first and then enters the initial step. The holder, which may
	 * be null, is asked to align its special states only after the sequence already sits in its
	 * initial step.
	 */
	@Override
	public void switchOn() {
		super.switchOn();
		getInitialStep().enter();
		
		if ( getHolder() != null)	getHolder().alignSpecialStates();
	}
	
	/**
	 * Wires the whole graph. A step must exist before it can be an addSignal target, so each
	 * target is created just before the transition to it. All returns to idle go through
	 * getInitialStep(), which the superclass supplies.
	 */
	public CorridorSequenceImpl (Integer id, String name, BaseGateShell shell) {
		super (id, name, shell);
		// Every step created below draws its id from this single IdSet via nextIntegerId.
		IdSet set = new IdSet (1);
		// This is the first command of the initial step. The output resets and input checks are
		// appended to the same step near the end of the constructor, so they follow this one in
		// its command list.
		getInitialStep().addCommand ( new IdleBaseGateCommand ( this ) );
		// Reading step. Besides GE_TO_OO back to idle, it leaves only on GE_TO_IX (entry branch)
		// or GE_TO_XI (exit branch).
		Step step2 = new StepImpl ( set.nextIntegerId() , "read" );
		// GE_TO_XX is the only way from the initial step into the transit branches. The other
		// initial-step signals lead to effraction, emergency, open, lock and manual steps.
		getInitialStep().addSignal ( GE_TO_XX , step2 );
		step2.addCommand ( new ReadingBaseGateCommand ( this ) );
		// Leaving reading on GE_TO_OO runs no output command in this step; the outputs are left to
		// the initial step's disabling commands.
		step2.addSignal ( GE_TO_OO , getInitialStep() );
		// Entry branch. TimerizedGateStepImpl is given a timer command, and in this branch
		// GE_TIMEOUT transitions are wired only from such timerized steps.
		Step step3i1 = new TimerizedGateStepImpl ( set.nextIntegerId () , "read_openEntry" , new IITimerGateCommand (this) );
		step2.addSignal ( GE_TO_IX , step3i1 );								//	open entry 
		// Entering the entry branch sets bistable output 5 and pulses output 0. Output 5 then
		// stays set until one of the closing steps disables it.
		step3i1.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 5 ) );
		step3i1.addCommand ( new PulseOutputEnablingGateCommand ( getBaseGateHolder(), 0 ) );
		Step step4io1 = new StepImpl ( set.nextIntegerId() , "read_openEntry_timeout" );
		// A timeout or a suspend before door A opens shares one closing step.
		step3i1.addSignal ( GE_TIMEOUT, step4io1 );							//	timeout
		step3i1.addSignal ( GE_SUSPEND, step4io1 );							//	suspend
		// Clears outputs 0 and 5 and reports the transit as done, then waits for GE_TO_OO.
		step4io1.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 0 ) );
		step4io1.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 5 ) );
		step4io1.addCommand ( new TransitedGateCommand ( this ) );
		step4io1.addSignal ( GE_TO_OO , getInitialStep() );
		// Door A opening while read_openEntry is active moves the transit on, under a fresh
		// IITimerGateCommand.
		Step step4i1i2 = new TimerizedGateStepImpl ( set.nextIntegerId () , "read_openEntry_signalOpenDoorAon" , new IITimerGateCommand (this) );
		step3i1.addSignal ( SIGNAL_OPEN_DOOR_A_ON , step4i1i2 );			//	Open door a
		// Door A opened: outputs 2, 3 and 4 are set and output 0 is cleared, so outputs 2, 3, 4
		// and 5 are now on.
		step4i1i2.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 2 ) );
		step4i1i2.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 3 ) );
		step4i1i2.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 4 ) );
		step4i1i2.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 0 ) );
		// Door A closing hands over to a step timed by TransitTimerGateCommand instead of
		// IITimerGateCommand. This step has no commands of its own, only GE_TIMEOUT and GE_SUSPEND
		// exits.
		Step step5i1i2o1o2 = new TimerizedGateStepImpl ( set.nextIntegerId () , "read_openEntry_signalOpenDoorAon_signalOpenDoorAoff" , new TransitTimerGateCommand (this) );
		step4i1i2.addSignal ( SIGNAL_OPEN_DOOR_A_OFF , step5i1i2o1o2 );	//	Close door a
		Step step6i1i2o2io3 = new TimerizedGateStepImpl ( set.nextIntegerId () , "read_openEntry_signalOpenDoorAon_signalOpenDoorAoff_timeout" , new IITimerGateCommand (this) );
		step5i1i2o1o2.addSignal ( GE_TIMEOUT , step6i1i2o2io3 );			//	timeout
		// After the transit timer expires, output 1 is pulsed and output 4 cleared, leaving 2, 3
		// and 5 on while door B is awaited.
		step6i1i2o2io3.addCommand ( new PulseOutputEnablingGateCommand ( getBaseGateHolder(), 1 ) );
		step6i1i2o2io3.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 4 ) );
		// The waiting step above has three exits: door B opening (the normal path), GE_SUSPEND
		// (step10) and a second GE_TIMEOUT (step11, the anomaly path).
		Step step7i1i2o2io2i3 = new TimerizedGateStepImpl ( set.nextIntegerId () , "read_openEntry_signalOpenDoorAon_signalOpenDoorAoff_timeout_signalOpenDoorBon" , new IITimerGateCommand (this) );
		step6i1i2o2io3.addSignal ( SIGNAL_OPEN_DOOR_B_ON , step7i1i2o2io2i3 );	//	Open door b
		// Door B opened: output 1 is cleared and DoorPassedGateCommand records the passage.
		step7i1i2o2io2i3.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 1 ) );
		step7i1i2o2io2i3.addCommand ( new DoorPassedGateCommand ( this ) );
		// Door B stayed open past this step's timer. Anomaly and effraction-during-transit are
		// raised, and the step waits for door B to close or for a suspend.
		Step step8i2i3io4 = new StepImpl ( set.nextIntegerId () , "read_openEntry_signalOpenDoorAon_signalOpenDoorAoff_timeout_signalOpenDoorBon_timeout" );
		step7i1i2o2io2i3.addSignal ( GE_TIMEOUT , step8i2i3io4 );			//	timeout
		step8i2i3io4.addCommand ( new TransitAnomalyGateCommand ( this ) );
		step8i2i3io4.addCommand ( new EffractionDuringTransitGateCommand ( this ) );
		Step step9i2i3o5 = new StepImpl ( set.nextIntegerId () , "read_openEntry_signalOpenDoorAon_signalOpenDoorAoff_timeout_signalOpenDoorBon_timeout_signalOpenDoorBoff" );
		step8i2i3io4.addSignal ( SIGNAL_OPEN_DOOR_B_OFF , step9i2i3o5 );	//	Close door b
		step8i2i3io4.addSignal ( GE_SUSPEND , step9i2i3o5 );				//	suspend
		// Clears 2, 3 and 5 and ends the effraction. It also adds MasterToIdleGateCommand, which
		// the normal closing step stepi1i2o1o2o2iio3 does not have; that step runs
		// TransitedGateCommand instead.
		step9i2i3o5.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 2 ) );
		step9i2i3o5.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 3 ) );
		step9i2i3o5.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 5 ) );
		step9i2i3o5.addCommand ( new EffractionDuringTransitFinishedGateCommand ( this ) );
		step9i2i3o5.addCommand ( new MasterToIdleGateCommand ( this ) );
		step9i2i3o5.addSignal ( GE_TO_OO , getInitialStep() );
		// Normal completion of an entry: door B closes, or a suspend arrives, before the timer
		// runs out. Trace: GE_TO_XX, GE_TO_IX, A on, A off, GE_TIMEOUT, B on, B off ends here with
		// outputs 2, 3 and 5 cleared; then GE_TO_OO returns to the initial step.
		Step stepi1i2o1o2o2iio3 = new StepImpl ( set.nextIntegerId () , "read_openEntry_signalOpenDoorAon_signalOpenDoorAoff_timeout_signalOpenDoorBon_signalOpenDoorBoff" );
		step7i1i2o2io2i3.addSignal ( SIGNAL_OPEN_DOOR_B_OFF , stepi1i2o1o2o2iio3 );	//	Close door b
		step7i1i2o2io2i3.addSignal ( GE_SUSPEND , stepi1i2o1o2o2iio3 );				//	suspend
		stepi1i2o1o2o2iio3.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 2 ) );
		stepi1i2o1o2o2iio3.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 3 ) );
		stepi1i2o1o2o2iio3.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 5 ) );
		stepi1i2o1o2o2iio3.addCommand ( new TransitedGateCommand ( this ) );
		stepi1i2o1o2o2iio3.addSignal ( GE_TO_OO , getInitialStep() );
		// Suspend while waiting for door B: only TransitedGateCommand runs. Outputs 2, 3 and 5 are
		// left for the initial step's disabling commands.
		Step step10i1i2o1o2io5 = new StepImpl ( set.nextIntegerId () , "read_openEntry_signalOpenDoorAon_signalOpenDoorAoff_timeout_suspend" );
		step6i1i2o2io3.addSignal ( GE_SUSPEND , step10i1i2o1o2io5 );			//	suspend
		step10i1i2o1o2io5.addCommand ( new TransitedGateCommand ( this ) );
		step10i1i2o1o2io5.addSignal ( GE_TO_OO , getInitialStep() );
		// Second timeout with door B never opened: anomaly and effraction are raised and bistable
		// output 6 is set. Output 6 is touched only on this path and its exit-branch mirror.
		Step step11i1i2o1o2io4 = new StepImpl ( set.nextIntegerId () , "read_openEntry_signalOpenDoorAon_signalOpenDoorAoff_timeout_timeout" );
		step6i1i2o2io3.addSignal ( GE_TIMEOUT , step11i1i2o1o2io4 );			//	timeout
		step11i1i2o1o2io4.addCommand ( new TransitAnomalyGateCommand ( this ) );
		step11i1i2o1o2io4.addCommand ( new EffractionDuringTransitGateCommand ( this ) );
		step11i1i2o1o2io4.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 6 ) );
		Step step12i1i2o1o2io4o5 = new StepImpl ( set.nextIntegerId () , "read_openEntry_signalOpenDoorAon_signalOpenDoorAoff_timeout_timeout_signalOpenDoorBoff" );
		step11i1i2o1o2io4.addSignal ( SIGNAL_OPEN_DOOR_B_OFF , step12i1i2o1o2io4o5 );	//	Close door b
		step11i1i2o1o2io4.addSignal ( GE_SUSPEND , step12i1i2o1o2io4o5 );				//	suspend
		// Output 6 has to be cleared here because the initial step's resets cover only outputs 0
		// to 5.
		step12i1i2o1o2io4o5.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 6 ) ); //	enable out 6 off 
		step12i1i2o1o2io4o5.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 2 ) );
		step12i1i2o1o2io4o5.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 3 ) );
		step12i1i2o1o2io4o5.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 5 ) );
		step12i1i2o1o2io4o5.addCommand ( new EffractionDuringTransitFinishedGateCommand ( this ) );
		step12i1i2o1o2io4o5.addCommand ( new MasterToIdleGateCommand ( this ) );
		step12i1i2o1o2io4o5.addSignal ( GE_TO_OO , getInitialStep() );
		// Suspend while the transit timer runs: only the transit is reported.
		Step step13i1i2o1io4 = new StepImpl ( set.nextIntegerId () , "read_openEntry_signalOpenDoorAon_signalOpenDoorAoff_suspend" );
		step5i1i2o1o2.addSignal ( GE_SUSPEND , step13i1i2o1io4 );				//	suspend
		step13i1i2o1io4.addCommand ( new TransitedGateCommand ( this ) );
		step13i1i2o1io4.addSignal ( GE_TO_OO , getInitialStep() );
		// Door A held open past the timer: anomaly and effraction-during-transit are raised.
		// Closing door A or a suspend then leads to step15.
		Step step14i1i2io2 = new StepImpl ( set.nextIntegerId () , "read_openEntry_signalOpenDoorAon_timeout" );
		step4i1i2.addSignal ( GE_TIMEOUT , step14i1i2io2 );					//	timeout
		step14i1i2io2.addCommand ( new TransitAnomalyGateCommand ( this ) );
		step14i1i2io2.addCommand ( new EffractionDuringTransitGateCommand ( this ) );
		Step step15i1i2io2o1 = new StepImpl ( set.nextIntegerId () , "read_openEntry_signalOpenDoorAon_timeout_signalOpenDoorAoff" );
		step14i1i2io2.addSignal ( SIGNAL_OPEN_DOOR_A_OFF , step15i1i2io2o1 );	//	Close door a
		step14i1i2io2.addSignal ( GE_SUSPEND , step15i1i2io2o1 );				//	suspend
		// Aborted entry: outputs 2, 3, 5 and 4 are cleared, then effraction finished,
		// DoorNotPassedGateCommand, TransitedGateCommand and MasterToIdleGateCommand run. It is
		// the only entry-branch step that reports the door as not passed.
		step15i1i2io2o1.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 2 ) );
		step15i1i2io2o1.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 3 ) );
		step15i1i2io2o1.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 5 ) );
		step15i1i2io2o1.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 4 ) );
		step15i1i2io2o1.addCommand ( new EffractionDuringTransitFinishedGateCommand ( this ) );
		step15i1i2io2o1.addCommand ( new DoorNotPassedGateCommand ( this ) );
		step15i1i2io2o1.addCommand ( new TransitedGateCommand ( this ) );
		step15i1i2io2o1.addCommand ( new MasterToIdleGateCommand ( this ) );
		step15i1i2io2o1.addSignal ( GE_TO_OO , getInitialStep() );
		// Suspend with door A open and no timeout yet: only TransitedGateCommand runs. The outputs
		// set on door A opening are left for the initial step.
		Step step16i1i2io1 = new StepImpl ( set.nextIntegerId () , "read_openEntry_signalOpenDoorAon_suspend" );
		step4i1i2.addSignal ( GE_SUSPEND , step16i1i2io1 );						//	suspend
		step16i1i2io1.addCommand ( new TransitedGateCommand ( this ) );
		step16i1i2io1.addSignal ( GE_TO_OO , getInitialStep() );
		// Exit branch. It mirrors the entry branch with the doors swapped: it sets output 3 and
		// pulses output 1 where entry sets 5 and pulses 0.
		Step step3i2 = new TimerizedGateStepImpl ( set.nextIntegerId () , "read_openExit" , new IITimerGateCommand (this) );
		step2.addSignal ( GE_TO_XI , step3i2 );							//	open exit 
		step3i2.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 3 ) );
		step3i2.addCommand ( new PulseOutputEnablingGateCommand ( getBaseGateHolder(), 1 ) );
		// Timeout or suspend before door B opens clears outputs 1 and 3 and reports the transit,
		// the mirror of step4io1.
		Step step4io2 = new StepImpl ( set.nextIntegerId() , "read_openExit_timeout" );
		step3i2.addSignal ( GE_TIMEOUT, step4io2 );							//	timeout
		step3i2.addSignal ( GE_SUSPEND, step4io2 );							//	suspend
		step4io2.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 1 ) );
		step4io2.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 3 ) );
		step4io2.addCommand ( new TransitedGateCommand ( this ) );
		step4io2.addSignal ( GE_TO_OO , getInitialStep() );
		Step step4i2i5i7 = new TimerizedGateStepImpl ( set.nextIntegerId () , "read_openExit_signal_openDoorBon" , new IITimerGateCommand (this) );
		step3i2.addSignal ( SIGNAL_OPEN_DOOR_B_ON , step4i2i5i7 );		//	Open door b
		// Door B opened first: outputs 2, 4 and 5 are set and output 1 is cleared. This mirrors
		// outputs 2, 3, 4 and output 0 on the entry side.
		step4i2i5i7.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 2 ) );
		step4i2i5i7.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 4 ) );
		step4i2i5i7.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 5 ) );
		step4i2i5i7.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 1 ) );
		// Door B closing starts this branch's TransitTimerGateCommand step, which again has only
		// GE_TIMEOUT and GE_SUSPEND exits.
		Step step5i2i7o3 = new TimerizedGateStepImpl ( set.nextIntegerId () , "read_openExit_signalOpenDoorBon_signalOpenDoorBoff" , new TransitTimerGateCommand (this) );
		step4i2i5i7.addSignal ( SIGNAL_OPEN_DOOR_B_OFF , step5i2i7o3 );	//	Close door b
		Step step6i2i7o3io3 = new TimerizedGateStepImpl ( set.nextIntegerId () , "read_openExit_signalOpenDoorBon_signalOpenDoorBoff_timeout" , new IITimerGateCommand (this) );
		step5i2i7o3.addSignal ( GE_TIMEOUT , step6i2i7o3io3 );			//	timeout
		// Transit timer expired: output 0 is pulsed (entry pulses 1 here) and output 2 is cleared,
		// leaving 3, 4 and 5 on while door A is awaited.
		step6i2i7o3io3.addCommand ( new PulseOutputEnablingGateCommand ( getBaseGateHolder(), 0 ) );
		step6i2i7o3io3.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 2 ) );
		Step step7i2i5o3o5io7 = new TimerizedGateStepImpl ( set.nextIntegerId () , "read_openExit_signalOpenDoorBon_signalOpenDoorBoff_timeout_signalOpenDoorAon" , new IITimerGateCommand (this) );
		step6i2i7o3io3.addSignal ( SIGNAL_OPEN_DOOR_A_ON , step7i2i5o3o5io7 );	//	Open door a
		// Door A opened: output 0 is cleared and DoorPassedGateCommand records the passage.
		step7i2i5o3o5io7.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 0 ) );
		step7i2i5o3o5io7.addCommand ( new DoorPassedGateCommand ( this ) );
		// Door A left open past this step's timer raises anomaly and effraction. Both of its exits
		// lead to step9i2i7o5.
		Step step8i2i5o3o5io5i7io4 = new StepImpl ( set.nextIntegerId () , "read_openExit_signalOpenDoorBon_signalOpenDoorBoff_timeout_signalOpenDoorAon_timeout" );
		step7i2i5o3o5io7.addSignal ( GE_TIMEOUT , step8i2i5o3o5io5i7io4 );
		step8i2i5o3o5io5i7io4.addCommand ( new TransitAnomalyGateCommand ( this ) );
		step8i2i5o3o5io5i7io4.addCommand ( new EffractionDuringTransitGateCommand ( this ) );
		Step step9i2i7o5 = new StepImpl ( set.nextIntegerId () , "read_openExit_signalOpenDoorBon_signalOpenDoorBoff_timeout_signalOpenDoorAon_timeout_signalOpenDoorAoff" );
		step8i2i5o3o5io5i7io4.addSignal ( SIGNAL_OPEN_DOOR_A_OFF , step9i2i7o5 );
		step8i2i5o3o5io5i7io4.addSignal ( GE_SUSPEND , step9i2i7o5 );
		// Clears the outputs still on (3, 4 and 5), ends the effraction and returns the master to
		// idle.
		step9i2i7o5.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 3 ) );
		step9i2i7o5.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 4 ) );
		step9i2i7o5.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 5 ) );
		step9i2i7o5.addCommand ( new EffractionDuringTransitFinishedGateCommand ( this ) );
		step9i2i7o5.addCommand ( new MasterToIdleGateCommand ( this ) );
		step9i2i7o5.addSignal ( GE_TO_OO , getInitialStep() );
		// Normal completion of an exit. Trace: GE_TO_XX, GE_TO_XI, B on, B off, GE_TIMEOUT, A on,
		// A off ends here with outputs 3, 4 and 5 cleared and the transit reported.
		Step stepi2i5i7o3o5o5i7ii = new StepImpl ( set.nextIntegerId () , "read_openExit_signalOpenDoorBon_signalOpenDoorBoff_timeout_signalOpenDoorAon_signalOpenDoorAoff" );
		step7i2i5o3o5io7.addSignal ( SIGNAL_OPEN_DOOR_A_OFF , stepi2i5i7o3o5o5i7ii );
		step7i2i5o3o5io7.addSignal ( GE_SUSPEND , stepi2i5i7o3o5o5i7ii );
		stepi2i5i7o3o5o5i7ii.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 3 ) );
		stepi2i5i7o3o5o5i7ii.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 4 ) );
		stepi2i5i7o3o5o5i7ii.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 5 ) );
		stepi2i5i7o3o5o5i7ii.addCommand ( new TransitedGateCommand ( this ) );
		stepi2i5i7o3o5o5i7ii.addSignal ( GE_TO_OO , getInitialStep() );
		// Suspend while waiting for door A: only the transit is reported, and outputs 3, 4 and 5
		// are left for the initial step.
		Step step10i2i5o3io5 = new StepImpl ( set.nextIntegerId () , "read_openEntry_signalOpenDoorBon_signalOpenDoorBoff_timeout_suspend" );
		step6i2i7o3io3.addSignal ( GE_SUSPEND , step10i2i5o3io5 );
		step10i2i5o3io5.addCommand ( new TransitedGateCommand ( this ) );
		step10i2i5o3io5.addSignal ( GE_TO_OO , getInitialStep() );
		// Second timeout without door A opening sets output 6 together with the anomaly and
		// effraction, as on the entry side.
		Step step11i2i5o3io4 = new StepImpl ( set.nextIntegerId () , "read_openEntry_signalOpenDoorBon_signalOpenDoorBoff_timeout_timeout" );
		step6i2i7o3io3.addSignal ( GE_TIMEOUT , step11i2i5o3io4 );
		step11i2i5o3io4.addCommand ( new TransitAnomalyGateCommand ( this ) );
		step11i2i5o3io4.addCommand ( new EffractionDuringTransitGateCommand ( this ) );
		step11i2i5o3io4.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 6 ) );
		Step step12i2i5o3io4o5 = new StepImpl ( set.nextIntegerId () , "read_openEntry_signalOpenDoorBon_signalOpenDoorBoff_timeout_timeout_signalOpenDoorAoff" );
		step11i2i5o3io4.addSignal ( SIGNAL_OPEN_DOOR_A_OFF , step12i2i5o3io4o5 );
		step11i2i5o3io4.addSignal ( GE_SUSPEND , step12i2i5o3io4o5 );
		// Output 6 is cleared first because the initial step does not reset it.
		step12i2i5o3io4o5.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 6 ) );
		step12i2i5o3io4o5.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 4 ) );
		step12i2i5o3io4o5.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 3 ) );
		step12i2i5o3io4o5.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 5 ) );
		step12i2i5o3io4o5.addCommand ( new EffractionDuringTransitFinishedGateCommand ( this ) );
		step12i2i5o3io4o5.addCommand ( new MasterToIdleGateCommand ( this ) );
		step12i2i5o3io4o5.addSignal ( GE_TO_OO , getInitialStep() );
		// Suspend while the exit's transit timer runs reports the transit only.
		Step step13i2i5o3o1io4 = new StepImpl ( set.nextIntegerId () , "read_openEntry_signalOpenDoorBon_signalOpenDoorBoff_suspend" );
		step5i2i7o3.addSignal ( GE_SUSPEND , step13i2i5o3o1io4 );
		step13i2i5o3o1io4.addCommand ( new TransitedGateCommand ( this ) );
		step13i2i5o3o1io4.addSignal ( GE_TO_OO , getInitialStep() );
		// Door B held open past its timer raises anomaly and effraction-during-transit.
		Step step14i2i5io2 = new StepImpl ( set.nextIntegerId () , "read_openEntry_signalOpenDoorBon_timeout" );
		step4i2i5i7.addSignal ( GE_TIMEOUT , step14i2i5io2 );
		step14i2i5io2.addCommand ( new TransitAnomalyGateCommand ( this ) );
		step14i2i5io2.addCommand ( new EffractionDuringTransitGateCommand ( this ) );
		Step step15i2i5o2io3 = new StepImpl ( set.nextIntegerId () , "read_openEntry_signalOpenDoorBon_timeout_signalOpenDoorBoff" );
		step14i2i5io2.addSignal ( SIGNAL_OPEN_DOOR_B_OFF , step15i2i5o2io3 );
		step14i2i5io2.addSignal ( GE_SUSPEND , step15i2i5o2io3 );
		// Aborted exit: clears outputs 5, 4, 2 and 3, then reports effraction finished, door not
		// passed, transit and master to idle, matching step15 of the entry branch.
		step15i2i5o2io3.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 5 ) );
		step15i2i5o2io3.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 4 ) );
		step15i2i5o2io3.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 2 ) );
		step15i2i5o2io3.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 3 ) );
		step15i2i5o2io3.addCommand ( new EffractionDuringTransitFinishedGateCommand ( this ) );
		step15i2i5o2io3.addCommand ( new DoorNotPassedGateCommand ( this ) );
		step15i2i5o2io3.addCommand ( new TransitedGateCommand ( this ) );
		step15i2i5o2io3.addCommand ( new MasterToIdleGateCommand ( this ) );
		step15i2i5o2io3.addSignal ( GE_TO_OO , getInitialStep() );
		// Suspend with door B open and no timeout: the transit is reported only.
		Step step16i2i5io1 = new StepImpl ( set.nextIntegerId () , "read_openEntry_signalOpenDoorBon_suspend" );
		step4i2i5i7.addSignal ( GE_SUSPEND , step16i2i5io1 );
		step16i2i5io1.addCommand ( new TransitedGateCommand ( this ) );
		step16i2i5io1.addSignal ( GE_TO_OO , getInitialStep() );
		// These commands are appended to the initial step after IdleBaseGateCommand. They clear
		// bistable outputs 0 to 5 in the order 3, 5, 2, 4, 0, 1 and then check status; output 6 is
		// not in this list.
		getInitialStep().addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 3 ) );
		getInitialStep().addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 5 ) );
		getInitialStep().addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 2 ) );
		getInitialStep().addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 4 ) );
		getInitialStep().addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 0 ) );
		getInitialStep().addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 1 ) );
		getInitialStep().addCommand ( new CheckStatusGateCommand ( getBaseGateHolder() ) );
		// Per the arguments, input 0 is checked against the door A on/off events and input 1
		// against the door B ones.
		getInitialStep().addCommand ( new CheckInputGateCommand ( getBaseGateHolder(), 0, G_EVENT_SIGNAL_OPEN_DOOR_A_ON, G_EVENT_SIGNAL_OPEN_DOOR_A_OFF  ) );
		getInitialStep().addCommand ( new CheckInputGateCommand ( getBaseGateHolder(), 1, G_EVENT_SIGNAL_OPEN_DOOR_B_ON, G_EVENT_SIGNAL_OPEN_DOOR_B_OFF ) );
		// Door A opening while idle: outputs 3, 5, 2 and 4 are set and EffractionGateCommand runs.
		// Door A closing or a suspend returns to the initial step, whose commands clear those
		// outputs again.
		Step step17i3a = new StepImpl ( set.nextIntegerId () , "effractionA" );
		getInitialStep().addSignal ( SIGNAL_OPEN_DOOR_A_ON , step17i3a );
		step17i3a.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 3 ) );
		step17i3a.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 5 ) );
		step17i3a.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 2 ) );
		step17i3a.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 4 ) );
		step17i3a.addCommand ( new EffractionGateCommand ( this ) );
		step17i3a.addSignal ( SIGNAL_OPEN_DOOR_A_OFF , getInitialStep() );
		step17i3a.addSignal ( GE_SUSPEND , getInitialStep() );
		// Same handling for door B, setting the same four outputs in a different order.
		Step step18i3b = new StepImpl ( set.nextIntegerId () , "effractionB" );
		getInitialStep().addSignal ( SIGNAL_OPEN_DOOR_B_ON , step18i3b );
		step18i3b.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 5 ) );
		step18i3b.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 3 ) );
		step18i3b.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 4 ) );
		step18i3b.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 2 ) );
		step18i3b.addCommand ( new EffractionGateCommand ( this ) );
		step18i3b.addSignal ( SIGNAL_OPEN_DOOR_B_OFF , getInitialStep() );
		step18i3b.addSignal ( GE_SUSPEND , getInitialStep() );
		// Emergency, open, openentry, openexit, lock, lockentry, lockexit, manualentry and
		// manualexit are the nine steps that override isIdle to return true. The other steps here
		// are plain StepImpl or TimerizedGateStepImpl without that override.
		Step step20iee = new StepImpl ( set.nextIntegerId () , "emergency" ) {
			@Override
			public boolean isIdle () { 
				return true;
			}
		};
		getInitialStep().addSignal ( GE_EMERGENCY , step20iee );
		// Clears outputs 3, 5, 2 and 4 and sets outputs 0 and 1. Emergency leaves only on
		// GE_FROM_EMERGENCY.
		step20iee.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 3 ) );
		step20iee.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 5 ) );
		step20iee.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 2 ) );
		step20iee.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 4 ) );
		step20iee.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 0 ) );
		step20iee.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 1 ) );
		step20iee.addSignal ( GE_FROM_EMERGENCY , getInitialStep() );
		// Issues exactly the same output commands as emergency and returns only on GE_FROM_OPEN.
		Step step20ioo = new StepImpl ( set.nextIntegerId () , "open" ) {
			@Override
			public boolean isIdle () {
				return true;
			}
		};
		getInitialStep().addSignal ( GE_OPEN , step20ioo );
		step20ioo.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 3 ) );
		step20ioo.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 5 ) );
		step20ioo.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 2 ) );
		step20ioo.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 4 ) );
		step20ioo.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 0 ) );
		step20ioo.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 1 ) );
		step20ioo.addSignal ( GE_FROM_OPEN , getInitialStep() );
		// Entered on GE_OPEN_ENTRY, yet its outputs are the same as open; only the entry and
		// return signals differ.
		Step step20ioi = new StepImpl ( set.nextIntegerId () , "openentry" ) {
			@Override
			public boolean isIdle () { 
				return true;
			}
		};
		getInitialStep().addSignal ( GE_OPEN_ENTRY , step20ioi );
		step20ioi.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 3 ) );
		step20ioi.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 5 ) );
		step20ioi.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 2 ) );
		step20ioi.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 4 ) );
		step20ioi.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 0 ) );
		step20ioi.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 1 ) );
		step20ioi.addSignal ( GE_FROM_OPEN_ENTRY , getInitialStep() );
		// Same outputs as open again, entered on GE_OPEN_EXIT and left on GE_FROM_OPEN_EXIT.
		Step step20iox = new StepImpl ( set.nextIntegerId () , "openexit" ) {
			@Override
			public boolean isIdle () { 
				return true;
			}
		};
		getInitialStep().addSignal ( GE_OPEN_EXIT , step20iox );
		step20iox.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 3 ) );
		step20iox.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 5 ) );
		step20iox.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 2 ) );
		step20iox.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 4 ) );
		step20iox.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 0 ) );
		step20iox.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 1 ) );
		step20iox.addSignal ( GE_FROM_OPEN_EXIT , getInitialStep() );
		// Lock is the inverse of open: outputs 3, 5, 2 and 4 are set, and 0 and 1 are cleared.
		Step step24il = new StepImpl ( set.nextIntegerId () , "lock" ) {
			@Override
			public boolean isIdle () { 
				return true;
			}
		};
		getInitialStep().addSignal ( GE_LOCK , step24il );
		step24il.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 3 ) );
		step24il.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 5 ) );
		step24il.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 2 ) );
		step24il.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 4 ) );
		step24il.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 0 ) );
		step24il.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 1 ) );
		step24il.addSignal ( GE_FROM_LOCK , getInitialStep() );
		// Door A opening while locked raises effraction. Closing door A or a suspend goes to the
		// initial step rather than back to lock, so the lock state ends there.
		Step step25ila = new StepImpl ( set.nextIntegerId () , "lock_effractionA" );
		step24il.addSignal ( SIGNAL_OPEN_DOOR_A_ON , step25ila );
		step25ila.addCommand ( new EffractionGateCommand ( this ) );
		step25ila.addSignal ( SIGNAL_OPEN_DOOR_A_OFF , getInitialStep() );
		step25ila.addSignal ( GE_SUSPEND , getInitialStep() );
		// Door B counterpart of lock_effractionA, with the same return to the initial step.
		Step step25ilb = new StepImpl ( set.nextIntegerId () , "lock_effractionB" );
		step24il.addSignal ( SIGNAL_OPEN_DOOR_B_ON , step25ilb );
		step25ilb.addCommand ( new EffractionGateCommand ( this ) );
		step25ilb.addSignal ( SIGNAL_OPEN_DOOR_B_OFF , getInitialStep() );
		step25ilb.addSignal ( GE_SUSPEND , getInitialStep() );
		// lockentry sets the same outputs as lock. Its two effraction sub-steps likewise return to
		// the initial step.
		Step step21ili = new StepImpl ( set.nextIntegerId () , "lockentry" ) {
			@Override
			public boolean isIdle () { 
				return true;
			}
		};
		getInitialStep().addSignal ( GE_LOCK_ENTRY , step21ili );
		step21ili.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 3 ) );
		step21ili.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 5 ) );
		step21ili.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 2 ) );
		step21ili.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 4 ) );
		step21ili.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 0 ) );
		step21ili.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 1 ) );
		step21ili.addSignal ( GE_FROM_LOCK_ENTRY , getInitialStep() );
		Step step22ilia = new StepImpl ( set.nextIntegerId () , "lockentry_effractionA" );
		step21ili.addSignal ( SIGNAL_OPEN_DOOR_A_ON , step22ilia );
		step22ilia.addCommand ( new EffractionGateCommand ( this ) );
		step22ilia.addSignal ( SIGNAL_OPEN_DOOR_A_OFF , getInitialStep() );
		step22ilia.addSignal ( GE_SUSPEND , getInitialStep() );
		Step step22ilie = new StepImpl ( set.nextIntegerId () , "lockentry_effractionB" );
		step21ili.addSignal ( SIGNAL_OPEN_DOOR_B_ON , step22ilie );
		step22ilie.addCommand ( new EffractionGateCommand ( this ) );
		step22ilie.addSignal ( SIGNAL_OPEN_DOOR_B_OFF , getInitialStep() );
		step22ilie.addSignal ( GE_SUSPEND , getInitialStep() );
		// lockexit uses the same outputs and the same effraction handling as lock and lockentry.
		Step step23ilo = new StepImpl ( set.nextIntegerId () , "lockexit" ) {
			@Override
			public boolean isIdle () { 
				return true;
			}
		};
		getInitialStep().addSignal ( GE_LOCK_EXIT , step23ilo );
		step23ilo.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 3 ) );
		step23ilo.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 5 ) );
		step23ilo.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 2 ) );
		step23ilo.addCommand ( new BistableOutputEnablingGateCommand ( getBaseGateHolder(), 4 ) );
		step23ilo.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 0 ) );
		step23ilo.addCommand ( new BistableOutputDisablingGateCommand ( getBaseGateHolder(), 1 ) );
		step23ilo.addSignal ( GE_FROM_LOCK_EXIT , getInitialStep() );
		Step step24iloa = new StepImpl ( set.nextIntegerId () , "lockexit_effractionA" );
		step23ilo.addSignal ( SIGNAL_OPEN_DOOR_A_ON , step24iloa );
		step24iloa.addCommand ( new EffractionGateCommand ( this ) );
		step24iloa.addSignal ( SIGNAL_OPEN_DOOR_A_OFF , getInitialStep() );
		step24iloa.addSignal ( GE_SUSPEND , getInitialStep() );
		Step step24iloe = new StepImpl ( set.nextIntegerId () , "lockexit_effractionB" );
		step23ilo.addSignal ( SIGNAL_OPEN_DOOR_B_ON , step24iloe );
		step24iloe.addCommand ( new EffractionGateCommand ( this ) );
		step24iloe.addSignal ( SIGNAL_OPEN_DOOR_B_OFF , getInitialStep() );
		step24iloe.addSignal ( GE_SUSPEND , getInitialStep() );
		// Manual entry has no commands, so the outputs stay as the initial step left them until
		// GE_FROM_MANUAL_ENTRY.
		Step step26ime = new StepImpl ( set.nextIntegerId () , "manualentry" ) {
			@Override
			public boolean isIdle () { 
				return true;
			}
		};
		getInitialStep().addSignal ( GE_MANUAL_ENTRY , step26ime );
		step26ime.addSignal ( GE_FROM_MANUAL_ENTRY , getInitialStep() );
		// Manual exit likewise has no commands and leaves only on GE_FROM_MANUAL_EXIT.
		Step step27imx = new StepImpl ( set.nextIntegerId () , "manualexit" ) {
			@Override
			public boolean isIdle () { 
				return true;
			}
		};
		getInitialStep().addSignal ( GE_MANUAL_EXIT , step27imx );
		step27imx.addSignal ( GE_FROM_MANUAL_EXIT , getInitialStep() );
	}
	

	/**
	 * Returns the flag stored by setStandardTransitTime, which is true by default.
	 */
	public boolean isStandardTransitTime() {
		return standardTransitTime;
	}

	/**
	 * Only stores the flag; no step built in the constructor is rebuilt or rewired by this call.
	 */
	public void setStandardTransitTime(boolean standardTransitTime) {
		this.standardTransitTime = standardTransitTime;
	}
}
