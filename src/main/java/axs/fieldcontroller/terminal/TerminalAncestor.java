/*
 * Abstract terminal base that joins the behaviour shared by terminals and gates with the
 * terminal-side interfaces, and answers whether transaction filtering is on by asking the gate the
 * terminal is attached to.
 */
package axs.fieldcontroller.terminal;

import axs.fieldcontroller.TerminalAndGateCommon;
import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.gateorterminal.GateOrTerminal;
import axs.interfaces.linkable.BindableMessageReceiver;
import axs.interfaces.local.GateLocal;
import axs.interfaces.local.TerminalLocal;
import axs.interfaces.remote.TerminalRemote;
import axs.object.beans.BaseBeanPublisher;
import axs.terminal.shells.TerminalShell;
import axs.util.control.semiautomatic.SemiAutomaticClient;
import axs.util.message.MessageConstants;

public abstract class TerminalAncestor extends TerminalAndGateCommon implements TerminalLocal, TerminalRemote, BaseBeanPublisher, 
	BindableMessageReceiver, MessageConstants, GateOrTerminal, TerminalShell, Runnable, ITerminal, SemiAutomaticClient {

	@Override
	public boolean isFilterTransactionEnabled() {
		GateLocal gateLocal = getGateLocal();
		// With no gate attached, filtering counts as disabled, so this returns false instead of
		// throwing on a null gate.
		return gateLocal != null && gateLocal.isFilterTransactionEnabled();
	}

}
