/*
 * Abstract state machine bound to one ITerminal, which serves as both its message receiver and its
 * anonymous gate-or-terminal holder. Entry and exit queries delegate to that terminal and return
 * false when there is none. Subclasses must supply setTimeMillies, and isStrictIdle compares the
 * current state index with TSMPool.TS_IDLE.
 */
package axs.terminal;

import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.gateorterminal.GateOrTerminal;
import axs.gateorterminal.GateOrTerminalStateMachine;
import axs.statemachine.IState;
import axs.util.message.TwoTieredMessageReceiver;

public abstract class TerminalStateMachine extends GateOrTerminalStateMachine {

	private final ITerminal holder;

    public TerminalStateMachine(Integer indexValue, String transitionName, ITerminal holder) {
        super(indexValue, transitionName);
        this.holder = holder;
   }

    public abstract void setTimeMillies();

    public ITerminal getHolder(){
    	return holder;
    }

    @Override
    public TwoTieredMessageReceiver receiver() {
        return getHolder();
    }

    public boolean isEntry(){
    	if( getHolder() == null){
    		return false;
    	}
    	return getHolder().isEntry();
    }

    public boolean isExit(){
    	if( getHolder() == null){
    		return false;
    	}
    	return getHolder().isExit();
    }

    @Override
    public GateOrTerminal getAnonimousHolder() {
        return getHolder();
    }
    
    /**
     * Ends the transit: sets the local gate idle and stores the control failure.
     */
    public void concludeTransit(){
    	reduceLevel();
    	// Unlike isEntry and isExit, this method needs a non-null holder; only the local gate may
    	// be absent, in which case the idle step is skipped and the control failure is still
    	// stored.
    	if (getHolder().getGateLocal() != null)
    		getHolder().getGateLocal().setIdle(this);
    	
    	getHolder().getStoringStrategy().storeControlFailure();
    }
    
    public boolean isStrictIdle(){
    	IState currentState= getCurrentState();
    	if (currentState == null)
    		return false;
		// A machine with no current state counts as not idle; equals is used because the ids are
		// distinct Integer objects.
		return TSMPool.TS_IDLE.equals(currentState.getIndexValue());
    }

}
