/*
 * Adds remote setters for communication failure, the unregistered flag and enabling to the base
 * setter.
 */
package axs.interfaces.setter;

public interface HrPortalSetter extends BaseSetter {

	void setComunicationFailure(boolean isFailure) throws java.rmi.RemoteException;

	void setUnRegistered(boolean isUnRegistered) throws java.rmi.RemoteException;

	void setEnable() throws java.rmi.RemoteException;
}
