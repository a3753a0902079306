/*
 * Builds busy-state activities for a pulse stile driven by a button. Each busy slot becomes a
 * ChooseActivity whose condition is a new IdleActivity. Its true branch is a
 * GateTerminalBridgeActivity, and its false branch is either nothing (alarm) or the inherited busy
 * activity (not alarm). Strategy keys and initial-state sensitivity are inherited unchanged.
 */
package axs.fieldcontroller.gate.plg;

import axs.fieldcontroller.gate.plg.activities.ChooseActivity;
import axs.fieldcontroller.gate.plg.activities.GateTerminalBridgeActivity;
import axs.fieldcontroller.gate.plg.activities.IdleActivity;
import axs.gate.GateStateMachine;
import axs.statemachine.StateMachine;
import axs.util.logger.Logger;
import axs.utilities.basic.Activity;

public class ButtonGyroSwHiddenPngStilePLG extends GyroSwHiddenPngStilePLG{
	@Override
	protected Activity get_BUSY_ENTRY_ALARM_Activity(StateMachine stateMachine) {
		return get_ALARM_Activity(stateMachine);
	}
	@Override
	protected Activity get_BUSY_EXIT_ALARM_Activity(StateMachine stateMachine) {
		return get_ALARM_Activity(stateMachine);
	}
	
	/**
	 * Entry and exit share this builder. If the state machine is not a GateStateMachine, the cast
	 * throws, the error is logged and null is returned, which leaves the slot empty.
	 */
	private Activity get_ALARM_Activity(StateMachine stateMachine){
		Activity result=null;
		try{
			result=newChooseActivity(
						stateMachine,
						new GateTerminalBridgeActivity((GateStateMachine)stateMachine, true),
						null);
		} catch (Throwable e){
			Logger.printTrace(e);			
		}
		return result;
	}

	@Override
	protected Activity get_BUSY_ENTRY_NOT_ALARM_Activity(
			StateMachine stateMachine) {
		return get_NOT_ALARM_Activity(stateMachine);
	}
	@Override
	protected Activity get_BUSY_EXIT_NOT_ALARM_Activity(
			StateMachine stateMachine) {
		return get_NOT_ALARM_Activity(stateMachine);
	}
	
	/**
	 * The false branch fires both timeout events through newBusyActivity. Any failure is logged
	 * and gives null.
	 */
	private Activity get_NOT_ALARM_Activity(StateMachine stateMachine){
		try{
			Activity busyActivity=newBusyActivity(stateMachine);
			return newChooseActivity(
					stateMachine, 
					new GateTerminalBridgeActivity((GateStateMachine)stateMachine, false),
					busyActivity);
		} catch (Throwable e){
			Logger.printTrace(e);			
		}
		return null;
	}

	/**
	 * A fresh IdleActivity is made on each call, so every slot has its own condition object.
	 */
	private Activity newChooseActivity(StateMachine stateMachine, Activity onTrue, Activity onFalse){
		try{
			IdleActivity idle=new IdleActivity(stateMachine);
			return new ChooseActivity(idle, onTrue, onFalse);
		} catch (Throwable e){
			Logger.printTrace(e);			
		}
		return null;

	}
	
	/**
	 * Inherits keys 3, 4, 6 and 7 from the parent class.
	 */
	protected boolean isInitialStateSensitive(int i) {
		return super.isInitialStateSensitive(i);
	};
}
