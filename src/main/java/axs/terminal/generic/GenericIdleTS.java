/*
 * Abstract idle state that ignores events. On entry it reports through its machine, calls
 * reduceLevel on it, and then has the subclass return its companion devices to idle.
 */
package axs.terminal.generic;

import axs.statemachine.FsmEvent;
import axs.terminal.TerminalState;
import axs.terminal.TerminalStateMachine;

public abstract class GenericIdleTS extends TerminalState {

	public GenericIdleTS(int index, String name, TerminalStateMachine machine, Object setup) {
		this(new Integer(index),name,machine,setup);
	}
	
	public GenericIdleTS(Integer index, String name, TerminalStateMachine machine,Object setup) {
		super(index,name,machine);
	}

	public void parseEvent(FsmEvent event) {
	}
	
        /**
         * The machine reports first, then its level is lowered, and only then are companions
         * reset; exiting does nothing.
         */
        public void entering() {
        getMachine().report();
        getMachine().reduceLevel();
        companionsToIdle();
    }
	
	// returns the companion devices to their idle state
        protected abstract void companionsToIdle();

        public void exiting() {
    }
	
}
