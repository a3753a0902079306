/*
 * Common contract for gates and terminals: bean publishing, message receipt, status and
 * out-of-order control, plus idle hooks.
 */
package axs.gateorterminal;

import axs.db.util.StatusImprint;
import axs.object.beans.AxsBeanPublisher;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.IClassBean;
import axs.object.status.Status;
import axs.util.message.TwoTieredMessageReceiver;

public interface GateOrTerminal extends BaseBeanPublisher, AxsBeanPublisher, TwoTieredMessageReceiver {

	public IClassBean getClassBean();
	public Status getStatus();
	public void setOutOfOrder(boolean outOfOrder);
	
	public boolean isFilterTransactionEnabled();
	
	public StatusImprint getStatusImprint();

	/**
	 * GateOrTerminalStateMachine calls this from always() whenever its machine is idle and the
	 * holder is not null.
	 */
	public void onIdleState();
	
	/**
	 * Asks for IDLE to device holder
	 */
	public void askForIdle();
}
