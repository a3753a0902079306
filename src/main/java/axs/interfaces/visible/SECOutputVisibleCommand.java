/*
 * Output commands of an intrusion panel, addressed by zone or id: one disables or enables an
 * output, the other sets a boolean value.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Output commands of an intrusion panel.
 */
public interface SECOutputVisibleCommand extends BaseVisibleCommand {
	void setDisabledByZone(int zone, short output, boolean disable) throws RemoteException;
	void setOutputByZone(int id, boolean value) throws RemoteException;
}
