/*
 * Stile-style PLG that builds its state machine, stores it, wires its activities and turns the
 * machine's transit requests into output switching. initStateMachine asks the overridable
 * machineChoosingStrategy for a machine, stores it with setStateMachine and then calls
 * setActivities with that same machine. Each transit strategy switches its command outputs on when
 * set and, when cleared, switches them off and then resets the machine. Subclasses map the
 * abstract output getters to concrete outputs; the lamp and lock-power shell calls do nothing
 * here.
 */
package axs.fieldcontroller.gate.plg;

import axs.field.objects.physical.FieldInput;
import axs.field.objects.physical.FieldOutput;
import axs.fieldcontroller.gate.io.GateOutput;
import axs.fieldcontroller.gate.io.IOUtils;
import axs.gate.GateStateMachine;
import axs.gate.base.signal.stile.png.PngStileGSM;
import axs.gate.shells.StileGateShell;
import axs.statemachine.StateMachine;
import axs.utilities.basic.IdShop;

public abstract class PngStilePLG extends PLG implements StileGateShell {
    @Override
	protected void initStateMachine() {
    	// The machine is stored before setActivities runs, so the gate already holds it while
    	// activities are wired.
    	GateStateMachine localTempNameDotcom = machineChoosingStrategy();
    	setStateMachine( localTempNameDotcom );
        setActivities( localTempNameDotcom );
    }

	protected GateStateMachine machineChoosingStrategy() {
		// Default machine; subclasses override this to pick another machine type, each built with
		// an id from IdShop.sellInteger() and this gate as its shell.
		return new PngStileGSM( IdShop.sellInteger(), "Hidden png", this );
	}
	
	/**
	 * The ForTransit outputs are used only by openLockEntry and openLockExit, apart from the
	 * Command outputs the strategies switch.
	 */
	protected abstract GateOutput getOpenEntryForTransit();
	protected abstract GateOutput getOpenExitForTransit();
	@Override
	protected abstract GateOutput getLockEntryCommand();
	@Override
	protected abstract GateOutput getLockExitCommand();
	@Override
	protected abstract GateOutput getOpenEntryCommand();
	@Override
	protected abstract GateOutput getOpenExitCommand();
	@Override
	protected abstract GateOutput getEmergencyCommand();
	
	@Override public void switchOnRedLampEntry() {}
	@Override public void switchOffRedLampEntry() {}
	@Override public void switchOnRedLampExit() {}
	@Override public void switchOffRedLampExit() {}
	@Override public void blinkOnRedLampEntry() {}
	@Override public void blinkOnRedLampExit() {}
	@Override public void switchOffLockEntry() {}
	@Override public void switchOffLockExit() {}
	@Override public void switchOnLockEntry() {}
	@Override public void switchOnLockExit() {}
	/**
	 * Unlike the strategies, these call IOUtils.open on the ForTransit outputs and do not reset
	 * the machine.
	 */
	@Override public void openLockEntry() { IOUtils.open( getOpenEntryForTransit() ); }
	@Override public void openLockExit() { IOUtils.open( getOpenExitForTransit() ); }
	
	@Override
    protected void openEntryTransitStrategy( boolean set ) {
        if( set ) {
        	IOUtils.switchOn( getOpenEntryCommand() );
        } else {
            IOUtils.switchOff( getOpenEntryCommand() );
            // The output is released before the machine is reset, so the reset never happens with
            // the command still on.
            resetMachine();
        }
    }
	
	@Override
    protected void openExitTransitStrategy( boolean set ) {
        if( set ) {
            IOUtils.switchOn( getOpenExitCommand() );
        } else {
            IOUtils.switchOff( getOpenExitCommand() );
            resetMachine();
        }
    }
	
	@Override
    protected void openTransitStrategy( boolean set ) {
        if( set ) {
            IOUtils.switchOn( getOpenEntryCommand() );
            // Entry and exit are switched together; clearing drops both before a single reset.
            IOUtils.switchOn( getOpenExitCommand() );
        } else {
            IOUtils.switchOff( getOpenEntryCommand() );
            IOUtils.switchOff( getOpenExitCommand() );
            resetMachine();
        }
    }
	
	@Override
    protected void lockEntryTransitStrategy( boolean set ) {
        if( set )
            IOUtils.switchOn( getLockEntryCommand() );
        else {
            IOUtils.switchOff( getLockEntryCommand() );
            resetMachine();
        }
    }
	
	@Override
    protected void lockExitTransitStrategy( boolean set ) {
        if( set )
            IOUtils.switchOn( getLockExitCommand() );
        else {
            IOUtils.switchOff( getLockExitCommand() );
            resetMachine();
        }
    }
	
	@Override
    protected void lockTransitStrategy( boolean set ) {
        if( set ) {
            IOUtils.switchOn( getLockEntryCommand() );
            IOUtils.switchOn( getLockExitCommand() );
        } else {
            IOUtils.switchOff( getLockEntryCommand() );
            IOUtils.switchOff( getLockExitCommand() );
            resetMachine();
        }
    }
    
	@Override
    protected void emergencyTransitStrategy( boolean set ) {
        if( set )
            IOUtils.switchOn( getEmergencyCommand() );
        else {
            IOUtils.switchOff( getEmergencyCommand() );
            resetMachine();
        }
    }
    
    /**
     * Only set does anything: all five command outputs go off and the machine is not reset; with
     * set false the outputs stay as they are.
     */
    protected void normalTransitStrategy( boolean set ) {
        if( set ) {
            IOUtils.switchOff( getLockEntryCommand() );
            IOUtils.switchOff( getLockExitCommand() );
            IOUtils.switchOff( getOpenEntryCommand() );
            IOUtils.switchOff( getOpenExitCommand() );
            IOUtils.switchOff( getEmergencyCommand() );
        }
    }

	@Override
	public boolean hasConcreteSpecialStates() {
		return false;
	}
	
	@Override
    protected void personalLinkInput( FieldInput f, int port ) throws NullPointerException {}
	
	@Override
    protected void personalLinkOutput( FieldOutput f, int port ) throws NullPointerException {}
	
	@Override
    protected void personalUnlinkInput( FieldInput f, int port ) throws NullPointerException {}
	
	@Override
    protected void personalUnlinkOutput( FieldOutput f, int port ) throws NullPointerException {}
    
    protected void setActivities( StateMachine machine ) {
		// Status activities go in before gate-management ones, so the latter can overwrite a slot
		// the former set.
		this.setInputForStatusActivities();
		setGateManagementActivities( machine );
	}
    
    protected abstract void setInputForStatusActivities();
    
    protected abstract void setGateManagementActivities( StateMachine machine );
}
