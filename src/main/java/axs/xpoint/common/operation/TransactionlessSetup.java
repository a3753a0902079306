/*
 * Holds an action id and a stay-out-of-idle flag, taken from an ItemBean or defaulted to 0 and
 * true. It writes both into the publisher's terminal session data.
 */
package axs.xpoint.common.operation;

import axs.interfaces.session.TerminalSessionData;
import axs.interfaces.session.TerminalSessionDataPublisher;
import axs.object.beans.ItemBean;

public final class TransactionlessSetup
{
	private final int actionId;
	private final boolean stayOutOfIdle;

	private TransactionlessSetup(ItemBean item)
	{
		this.actionId = item.getActionId();
		// Inverts the item's instant-exit flag, so an item that exits instantly does not keep the
		// session out of idle.
		this.stayOutOfIdle = !item.isInstantExit();
	}

	private TransactionlessSetup()
	{
		this.actionId = 0;
		this.stayOutOfIdle = true;
	}

	public static TransactionlessSetup empty()
	{
		return new TransactionlessSetup();
	}

	public static TransactionlessSetup fromItem(ItemBean item)
	{
		return new TransactionlessSetup(item);
	}

	public void applyTo(TerminalSessionDataPublisher publisher)
	{
		TerminalSessionData tsd = publisher.getTerminalSessionData();
		// When the publisher has no session data, nothing is written and no error is raised.
		if(tsd != null)
		{
			tsd.setActionId(actionId);
			tsd.setStayOutOfIdle(stayOutOfIdle);
		}
	}

}
