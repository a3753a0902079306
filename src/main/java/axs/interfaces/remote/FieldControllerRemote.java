package axs.interfaces.remote;

import axs.object.beans.FieldControllerBean;
import axs.object.beans.SharedLoadBean;
import java.rmi.RemoteException;

/**
 * Remote view of a field controller.
 */
public interface FieldControllerRemote extends FMCRemote {
	/** The configuration that the field manager sends, with the WSM it answers to. */
	void setConfiguration(FieldControllerBean cbean, SharedLoadBean shared, String ntpServer, String ip, int pt, int id, int st)
			throws RemoteException;
}
