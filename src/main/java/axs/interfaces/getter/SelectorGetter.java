/*
 * Remote flags of a selector: inactive, some selected, or the maximum selected.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

/**
 * Status flags of a selector.
 */
public interface SelectorGetter extends BaseGetter {
	boolean isInactive() throws RemoteException;
	boolean isMaxSelected() throws RemoteException;
	boolean isSomeSelected() throws RemoteException;
}
