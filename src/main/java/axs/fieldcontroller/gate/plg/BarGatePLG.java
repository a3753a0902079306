/*
 * Drives a two-direction barrier that has no gate of its own. It pairs a BidirectionalNoGateGSM
 * with a RenTSM button machine, and each machine is registered as the other's companion. Gate
 * output 0 is the entry command and output 1 is the exit command. The open and emergency commands
 * switch these outputs only when the gate counts as resilient, and then pass on to PLG. The busy
 * lamps reuse the same two outputs, and inputs 0 and 1 raise button-transit events on the button
 * machine.
 */
package axs.fieldcontroller.gate.plg;

import axs.console.Console;
import axs.field.objects.physical.FieldInput;
import axs.field.objects.physical.FieldOutput;
import axs.fieldcontroller.gate.io.GateOutput;
import axs.fieldcontroller.gate.io.IOUtils;
import axs.gate.base.nogate.bidirectional.BidirectionalNoGateGSM;
import axs.gate.shells.GateNoGateShell;
import axs.interfaces.local.support.TerminalModes;
import axs.object.beans.GateBean;
import axs.statemachine.activities.DiscreteStateMachineActivity;
import axs.terminal.TSMPool;
import axs.terminal.generic.rex.ren.RenTSM;
import axs.utilities.basic.IdShop;

public class BarGatePLG extends PLG implements GateNoGateShell{
	private RenTSM renButtonStateMachine = null;

	/**
	 * The button machine must exist before setActivities runs, because the activities built there
	 * hold a reference to it.
	 */
	protected void initStateMachine() {
		stateMachine = new BidirectionalNoGateGSM(
				IdShop.sellInteger(), "bargate", this);
		renButtonStateMachine=new RenTSM(
				IdShop.sellInteger(),
				"rex-button",
				this);
		renButtonStateMachine.addCompanion(stateMachine);
		stateMachine.addCompanion(renButtonStateMachine);
		// Registers the button machine with the console under a fixed label.
		Console.subscribeUser(renButtonStateMachine, "Ren of bar");
		
		setActivities();
	}

	public GateOutput getCommandEntry(){
		return getGateOutput(0);
	}
	
	public GateOutput getCommandExit(){
		return getGateOutput(1);
	}
	/**
	 * Only door-surrogate or non-controlled typologies can be resilient, and any other typology
	 * returns false. If anything throws, for example when there is no gate bean, the answer falls
	 * back to PLG.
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
	 * The entry output is switched first, and PLG's handling still runs whether or not the gate is
	 * resilient.
	 */
	protected void setOpenEntryImpl(boolean open){
		if (isResilient()){
			if (open){
				IOUtils.switchOn(getCommandEntry());
			} else {
				IOUtils.switchOff(getCommandEntry());
			}
		};
		super.setOpenEntryImpl(open);
	};
	
	protected void setOpenExitImpl(boolean open){
		if (isResilient()){
			if (open){
				IOUtils.switchOn(getCommandExit());
			} else {
				IOUtils.switchOff(getCommandExit());
			}
		};
		super.setOpenExitImpl(open);
	};
	
	/**
	 * A full open drives both outputs, exit first and then entry, before delegating.
	 */
	protected void setOpenImpl(boolean open) {
		if (isResilient()){
			if (open){
				IOUtils.switchOn(getCommandExit());
				IOUtils.switchOn(getCommandEntry());
			} else {
				IOUtils.switchOff(getCommandExit());
				IOUtils.switchOff(getCommandEntry());
			}
		};
	
		super.setOpenImpl(open);
	}
	
	/**
	 * Emergency drives the same two outputs as a full open.
	 */
	protected void setEmergencyImpl(boolean open) {
		if (isResilient()){
			if (open){
				IOUtils.switchOn(getCommandExit());
				IOUtils.switchOn(getCommandEntry());
			} else {
				IOUtils.switchOff(getCommandExit());
				IOUtils.switchOff(getCommandEntry());
			}
		};
		super.setEmergencyImpl(open);
	}

	/**
	 * The link and unlink hooks are left empty, so linking needs no extra per-gate work.
	 */
	protected void personalLinkInput(FieldInput arg0, int arg1)
			throws NullPointerException {
	}

	protected void personalLinkOutput(FieldOutput arg0, int arg1)
			throws NullPointerException {
	}

	protected void personalUnlinkInput(FieldInput arg0, int arg1)
			throws NullPointerException {
	}

	protected void personalUnlinkOutput(FieldOutput arg0, int arg1)
			throws NullPointerException {
	}

	@Override
	public void switchOnBusyLampEntry() {
		IOUtils.switchOnPulse(getCommandEntry());
	}

	@Override
	public void switchOnBusyLampEntry(int intensity) {
		IOUtils.switchOn(getCommandEntry(), intensity);
	}

	@Override
	public void switchOffBusyLampEntry() {
		IOUtils.switchOff(getCommandEntry());
	}

	@Override
	public void switchOnBusyLampExit() {
		IOUtils.switchOnPulse(getCommandExit());
	}

	@Override
	public void switchOnBusyLampExit(int intensity) {
		IOUtils.switchOn(getCommandExit(), intensity);
	}

	@Override
	public void switchOffBusyLampExit() {
		IOUtils.switchOff(getCommandExit());
	}

	@Override
	public void switchOnBusyLamp() {
		// If entry and exit share one output, the exit call is skipped so that output is pulsed
		// only once. The entry is always switched.
		if (!IOUtils.commandEquals(getCommandEntry(), getCommandExit())){
			switchOnBusyLampExit();
		}
		switchOnBusyLampEntry();
	}

	@Override
	public void switchOnBusyLamp(int intensity) {
		// Unlike the other two combined methods, this one skips the entry when the outputs are
		// shared, and the exit is always switched.
		if (!IOUtils.commandEquals(getCommandEntry(), getCommandExit())){
			switchOnBusyLampEntry(intensity);
		}
		switchOnBusyLampExit(intensity);
	}

	@Override
	public void switchOffBusyLamp() {
		if (!IOUtils.commandEquals(getCommandEntry(), getCommandExit())){
			switchOffBusyLampExit();
		}
		switchOffBusyLampEntry();
	}

	@Override
	public boolean isNoGate() {
		return true;
	}

	private void setActivities(){
		// Input 0 in slot 1 raises the button transit-entry event on the button machine, and slot
		// 2 is set to null.
		setActivity(0, 1, new DiscreteStateMachineActivity(this, renButtonStateMachine, TSMPool.T_EVENT_TO_BUTTON_TRANSIT_ENTRY));
		setActivity(0, 2, null);

		// Input 1 does the same for transit-exit.
		setActivity(1, 1, new DiscreteStateMachineActivity(this, renButtonStateMachine, TSMPool.T_EVENT_TO_BUTTON_TRANSIT_EXIT));
		setActivity(1, 2, null);
	}
	
	/**
	 * No input on this gate depends on its initial state.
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
