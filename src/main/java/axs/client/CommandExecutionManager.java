/*
 * Remote bean control: find a bean's remote object, read its control info or call a named method
 * on the server, each bean chosen by id and type.
 */
package axs.client;

import axs.interfaces.remote.BaseRemote;
import axs.wsm.beans.ControlInfoBean;

import java.io.Serializable;
import java.rmi.RemoteException;

public interface CommandExecutionManager
{
    public BaseRemote getRemoteObject( int id, short beanType ) throws RemoteException;

    public ControlInfoBean getControlInfo( int id, short beanType ) throws RemoteException;

    public Object executeRemoteMethod( int id, short beanType, String methodName, Serializable[] params ) throws RemoteException;
}
