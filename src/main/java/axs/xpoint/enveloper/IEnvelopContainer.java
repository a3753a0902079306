/*
 * Contract for a container that builds tab and function-key components for a position, and exposes
 * whether the item changed plus reload flags for idle functions, idle tabs and back activity.
 */
package axs.xpoint.enveloper;

import java.awt.Component;
import java.rmi.RemoteException;

public interface IEnvelopContainer {

	public Component getTabs(
			int positionId,
			int standardTabsLength,
			boolean good,
			long timeonly,
			boolean wait);

	public boolean isItemModified() throws RemoteException;
	public boolean isReloadIdleFunction();
	public boolean isReloadIdleTabs();
	public boolean isReloadBackActivity();
	
	public void setReloadIdleFunction(boolean k);
	public void setReloadIdleTabs(boolean k);
	public void setReloadBackActivity(boolean k);

	public Component getFunctionKeys(
		int positionId,
		int standardButtonSize,
		boolean good,
		long timeonly);
}
