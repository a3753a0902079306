/*
 * Drives a gateless passage with one command output. A NoGateGSM and a RenTSM button machine are
 * linked as each other's companions. Every open and emergency command switches gate output 0 when
 * the gate is resilient, then passes on to PLG. The directional busy-lamp calls collapse onto the
 * non-directional ones, which drive that same output. Only input 0 is mapped, and it raises the
 * button transit-entry event.
 */
package axs.fieldcontroller.gate.plg;

import axs.console.Console;
import axs.field.objects.physical.FieldInput;
import axs.field.objects.physical.FieldOutput;
import axs.fieldcontroller.gate.io.GateOutput;
import axs.fieldcontroller.gate.io.IOUtils;
import axs.gate.base.nogate.NoGateGSM;
import axs.gate.shells.GateNoGateShell;
import axs.interfaces.local.support.TerminalModes;
import axs.object.beans.GateBean;
import axs.statemachine.activities.DiscreteStateMachineActivity;
import axs.terminal.TSMPool;
import axs.terminal.generic.rex.ren.RenTSM;
import axs.utilities.basic.IdShop;

public class MonoGatePLG extends PLG implements GateNoGateShell {
	private RenTSM renButtonStateMachine = null;

	/**
	 * The button machine must be created before setActivities, which holds a reference to it.
	 */
	protected void initStateMachine() {
		stateMachine = new NoGateGSM(
				IdShop.sellInteger(), "bargate", this);
		renButtonStateMachine=new RenTSM(
				IdShop.sellInteger(),
				"rex-button",
				this);
		renButtonStateMachine.addCompanion(stateMachine);
		stateMachine.addCompanion(renButtonStateMachine);
		Console.subscribeUser(renButtonStateMachine, "Ren of bar");
		
		setActivities();
	}

	public GateOutput getCommand(){
		return getGateOutput(0);
	}
	
	/**
	 * Only door-surrogate or non-controlled typologies can be resilient. Any exception falls back
	 * to PLG's answer.
	 */
	public boolean isResilient(){
		try{
			if (
					!GateBean.isDoorSurrogate(getGateBean().getTypology())&&
					!GateBean.isNonControlledGate(getGateBean().getTypology())){
				return false;
			};
			return getGateBean().isResilient();
			
		} catch (Throwable e){
			return super.isResilient();
		}
	}
	
	/**
	 * Entry, exit, full open and emergency all switch the single output in the same way before
	 * delegating.
	 */
	protected void setOpenEntryImpl(boolean open){
		if (isResilient()){
			if (open){
				IOUtils.switchOn(getCommand());
			} else {
				IOUtils.switchOff(getCommand());
			}
		};
		super.setOpenEntryImpl(open);
	};
	
	protected void setOpenExitImpl(boolean open){
		if (isResilient()){
			if (open){
				IOUtils.switchOn(getCommand());
			} else {
				IOUtils.switchOff(getCommand());
			}
		};
		super.setOpenExitImpl(open);
	};
	
	protected void setOpenImpl(boolean open) {
		if (isResilient()){
			if (open){
				IOUtils.switchOn(getCommand());
			} else {
				IOUtils.switchOff(getCommand());
			}
		};
	
		super.setOpenImpl(open);
	}
	
	protected void setEmergencyImpl(boolean open) {
		if (isResilient()){
			if (open){
				IOUtils.switchOn(getCommand());
			} else {
				IOUtils.switchOff(getCommand());
			}
		};
		super.setEmergencyImpl(open);
	}
	
	/**
	 * The link and unlink hooks are left empty.
	 */
	protected void personalLinkInput(FieldInput arg0, int arg1)	throws NullPointerException {
	}

	protected void personalLinkOutput(FieldOutput arg0, int arg1) throws NullPointerException {
	}

	protected void personalUnlinkInput(FieldInput arg0, int arg1) throws NullPointerException {
	}

	protected void personalUnlinkOutput(FieldOutput arg0, int arg1) throws NullPointerException {
	}

	/**
	 * Entry and exit lamp calls both forward to the shared output methods below.
	 */
	@Override
	public void switchOnBusyLampEntry() {
		switchOnBusyLamp();
	}

	@Override
	public void switchOnBusyLampEntry(int intensity) {
		switchOnBusyLamp(intensity);
	}

	@Override
	public void switchOffBusyLampEntry() {
		switchOffBusyLamp();
	}

	@Override
	public void switchOnBusyLampExit() {
		switchOnBusyLamp();
	}

	@Override
	public void switchOnBusyLampExit(int intensity) {
		switchOnBusyLamp(intensity);
	}

	@Override
	public void switchOffBusyLampExit() {
		switchOffBusyLamp();
	}

	@Override
	public void switchOnBusyLamp() {
		// Pulses output 0, while the intensity overload switches it on at the given level.
		IOUtils.switchOnPulse(getCommand());
	}

	@Override
	public void switchOnBusyLamp(int intensity) {
		IOUtils.switchOn(getCommand(), intensity);
	}

	@Override
	public void switchOffBusyLamp() {
		IOUtils.switchOff(getCommand());
	}

	@Override
	public boolean isNoGate() {
		return true;
	}

	/**
	 * Only input 0 is bound, to transit entry, and no exit transit is registered.
	 */
	private void setActivities(){
		setActivity(0, 1, new DiscreteStateMachineActivity(this, renButtonStateMachine, TSMPool.T_EVENT_TO_BUTTON_TRANSIT_ENTRY));
		setActivity(0, 2, null);

	}
	
	/**
	 * No input depends on its initial state.
	 */
	@Override
	protected boolean isInitialStateSensitive(int status) {
		return false;
	}

	@Override
	public TerminalModes getRen() {
		return renButtonStateMachine;
	}
}
