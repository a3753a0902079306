package axs.gate.base.signal;

import axs.gate.base.BaseGSM;
import axs.gate.shells.SignalGateShell;
import axs.util.properties.TgSettings;
import axs.utilities.basic.Observer;

public abstract class SignalGSM extends BaseGSM implements Observer{

	public SignalGSM(Integer i, String s, SignalGateShell g) {
		super(i, s, g);
	}

	@Override protected void initStateMachine() {
		// The director is created only when enabled in settings; otherwise getDirector() stays as
		// the base left it and callers must handle null.
		if(TgSettings.getStateMachineDirectorEnabled()) {
			setDirector(new SignalGSMDirector(this));
		}
	}
	
	@Override protected void loadStates(Object nullpointer) {
		super.loadStates(nullpointer);
		// Registered after the base states so these indexes are added on top of the base set.
		addState(new SignalEffractionGS(GS_EFFRACTION,"effraction",this));
		addState(new SignalTransitGS(GS_TRANSIT,"transit",this));
		addState(new SignalOpenGS(GS_OPEN,"open (or emergency)",this));       
		addState(new SignalAlwaysOpenTransitGS(GS_OO_ALWAYS_OPEN_TRANSIT,"always-open-transit",this));
	}

	@Override protected void transitionsStrategy() { //defining transitions
		//from idle to working state: 
		getIncidence().insert( 	GS_OO, 					GE_TO_XX, GS_XX); 
		getIncidence().insert( 	GS_OO_ALWAYS_OPEN, 		GE_TO_XX, GS_XX); 
		getIncidence().insert( 	GS_OO_ALWAYS_OPEN_TRANSIT, 		GE_TO_XX, GS_XX);
		//from 'vertex' gate working state to 'cross' gate working state:
		getIncidence().insert( 	GS_XX, 					GE_TO_IX, GS_IX); //forward cross enter request
		getIncidence().insert( 	GS_XX, 					GE_TO_XI, GS_XI); //backward cross enter request
		//from working states back to OO state:
		getIncidence().insert( 	GS_XX, 					GE_TO_OO, GS_OO); 
		getIncidence().insert( 	GS_XI, 					GE_TO_OO, GS_OO); 
		getIncidence().insert( 	GS_IX, 					GE_TO_OO, GS_OO); 
		//beginning of opening: 
		getIncidence().insert( 	GS_OO, 					GE_TO_OPEN,GS_OPEN); 
		getIncidence().insert( 	GS_OO, 					GE_TO_OPEN_ENTRY,GS_OPEN_ENTRY); 
		getIncidence().insert( 	GS_OO, 					GE_TO_OPEN_EXIT,GS_OPEN_EXIT); 
		
			//from always-open back to working state: 
		getIncidence().insert( 	GS_OO_ALWAYS_OPEN, 		GE_TO_XX_FROM_OPENS, 			GS_XX);
		
		//door opened - to effraction or transit state: 
		getIncidence().insert( 	GS_OO, 					GE_DOOR_OPEN, GS_EFFRACTION); //effraction
		// A door opening is a transit only after a cross enter request; from idle the same event
		// means effraction.
		getIncidence().insert( 	GS_IX, 					GE_DOOR_OPEN, GS_TRANSIT); 
		getIncidence().insert( 	GS_XI, 					GE_DOOR_OPEN, GS_TRANSIT); 
		// Alarm states return to idle only when the door closes.
		getIncidence().insert( 	GS_EFFRACTION, 			GE_DOOR_CLOSED, 	GS_OO); //back to idle
		getIncidence().insert( 	GS_TIMEOUT, 				GE_DOOR_CLOSED, 	GS_OO); //back to idle
		
		//door closed after transit - to transited state:
		getIncidence().insert( 	GS_TRANSIT,				GE_DOOR_CLOSED, 	GS_TRANSITED); 
		// Transited stays busy until an explicit to-idle event resets it.
		getIncidence().insert( 	GS_TRANSITED, 			GE_TO_OO,		GS_OO); //aka RESET
		
		//transit to always open from OI, IO states is NOT POSSIBLE
		//transit to always open from opens is POSSIBLE
		getIncidence().insert( 	GS_OPEN, 						GE_TO_ALWAYS_OPEN,	GS_OO_ALWAYS_OPEN); 		//after opens
		
		// In always-open a door opening passes without alarm and returns to idle once closed.
		getIncidence().insert( 	GS_OO_ALWAYS_OPEN, 			GE_DOOR_OPEN,	GS_OO_ALWAYS_OPEN_TRANSIT); 	//if we are in oo-always-open state door shall pass: 
		getIncidence().insert( 	GS_OO_ALWAYS_OPEN_TRANSIT, 	GE_DOOR_CLOSED,	GS_OO); 	//and after passing it closes
		
		
		// If nobody passes before the unlock timer expires, the cross states jump straight to
		// transited.
		getIncidence().insert( 	GS_IX,		 			GE_TIMEOUT,	GS_TRANSITED); 
		getIncidence().insert( 	GS_XI,		 			GE_TIMEOUT,	GS_TRANSITED); 
		
		// A door still open when the transit timer expires raises the timeout alarm.
		getIncidence().insert( 	GS_TRANSIT, 					GE_TIMEOUT,	GS_TIMEOUT); //timeout after transit
	}
	
	protected SignalGateShell getSignalGateHolder() {
		return (SignalGateShell)getHolder();
	}
	
	@Override
	public boolean isIdle() {
		// Both always-open states also count as idle, so idle checks accept them.
		return super.isIdle() || GS_OO_ALWAYS_OPEN.equals(getCurrentState().getIndexValue())
				|| GS_OO_ALWAYS_OPEN_TRANSIT.equals(getCurrentState().getIndexValue());
	}
	
}
