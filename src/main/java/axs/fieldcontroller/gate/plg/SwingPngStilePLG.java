/*
 * Stile PLG that uses the swing state machine, maps its commands to fixed outputs and opts out of
 * start-up input checks.
 */
package axs.fieldcontroller.gate.plg;

import axs.fieldcontroller.gate.io.GateOutput;
import axs.gate.GateStateMachine;
import axs.gate.base.signal.stile.png.swing.SwingPngStileGSM;
import axs.statemachine.StateMachine;
import axs.utilities.basic.IdShop;

public class SwingPngStilePLG extends PngStilePLG {
	
	/**
	 * This one uses the swing version of the state machine
	 */
	@Override
	protected GateStateMachine machineChoosingStrategy() {
		return new SwingPngStileGSM( IdShop.sellInteger(), "Swing png", this );
	}
	
	/**
	 * Zero based outputs: 0 and 1 open entry and exit for transit, 2 and 4 lock entry and exit, 3
	 * and 5 are the open entry and exit commands.
	 */
	@Override protected GateOutput getOpenEntryForTransit() { return getGateOutput( 0 ); }
	@Override protected GateOutput getOpenExitForTransit() { return getGateOutput( 1 ); }
	@Override protected GateOutput getLockEntryCommand() { return getGateOutput( 2 ); }
	@Override protected GateOutput getLockExitCommand() { return getGateOutput( 4 ); }
	@Override protected GateOutput getOpenEntryCommand() { return getGateOutput( 3 ); }
	@Override protected GateOutput getOpenExitCommand() { return getGateOutput( 5 ); }
	/**
	 * Emergency shares output 5 with the open exit command, so clearing emergency also switches
	 * that command off.
	 */
	@Override protected GateOutput getEmergencyCommand() { return getOpenExitCommand(); }
	
	@Override public boolean isLockEntry() { return super.isLockEntry(); }
	@Override public boolean isOpenEntry() { return super.isOpenEntry(); }
	@Override public boolean isLockExit() { return super.isLockExit(); }
	@Override public boolean isOpenExit() { return super.isOpenExit(); }
	@Override public boolean isLock() { return super.isLock(); }
	@Override public boolean isOpen() { return super.isOpen(); }
	@Override public boolean isEmergency() { return super.isEmergency(); }
	
	@Override
    public boolean isNoGate() {
        return true;
    }
	
    @Override
    protected boolean isInitialStateSensitive( int i ) {
    	// With false for every index, inputCheck enqueues nothing at start-up for this gate.
    	return false;
    }
    
	@Override
	protected void setInputForStatusActivities() {}
    
	@Override
	protected void setGateManagementActivities( StateMachine a ) {
        //Activities whose target is GATE MANAGEMENT
		setActivity( 0, ALARM_ACTIVITY, null );
		setActivity( 0, NOT_ALARM_ACTIVITY, null );
	}
    
}
