/*
 * Gives selector flags; setDisable and setEnable take no argument and sit beside setDisabled from
 * BaseSetter, and the selection counts are two booleans.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

/**
 * Status setters of a selector.
 */
public interface SelectorSetter extends BaseSetter {
	void setDisable() throws RemoteException;
	void setEnable() throws RemoteException;
	void setInactive(boolean inactive) throws RemoteException;
	void setMaxSelected(boolean maxSelected) throws RemoteException;
	void setSomeSelected(boolean someSelected) throws RemoteException;
}
