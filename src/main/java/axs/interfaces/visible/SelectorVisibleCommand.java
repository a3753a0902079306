/*
 * Selector commands: activation and deactivation, forcing the next selection, the selected users
 * as a raw List, and closing all selections under a SelectionGuard with a boolean result.
 */
package axs.interfaces.visible;

import axs.object.beans.SelectionGuard;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Operator commands of a selector.
 */
public interface SelectorVisibleCommand extends BaseVisibleCommand {
	boolean closeAllSelections(SelectionGuard guard) throws RemoteException;
	void forceNextSelected() throws RemoteException;
	List getSelectedUserList() throws RemoteException;
	void setActive() throws RemoteException;
	void setInactive() throws RemoteException;
}
