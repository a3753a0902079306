/*
 * Base for the states of a terminal state machine, reaching its TerminalStateMachine by casting
 * getMachine() and the terminal through that machine.
 */
package axs.terminal;

import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.statemachine.ContainerState;
import axs.util.properties.SystemProperties;

public abstract class TerminalState extends ContainerState {

	public TerminalState(Integer indexVal, String name, TerminalStateMachine holder) {
		super(indexVal, name, holder);
	}

	public TerminalStateMachine getTerminalMachine() {
		return (TerminalStateMachine)getMachine();
	}

	public ITerminal getHolder() {
		return (getTerminalMachine()).getHolder();
	}

	protected boolean isSendMessagesBeforeStatusChange(){
		// The property is looked up on every call, not cached, with true passed as the fallback
		// value.
		return SystemProperties.getInstance().get("terminal.send.messages.before.status.change", true);
	}

}
