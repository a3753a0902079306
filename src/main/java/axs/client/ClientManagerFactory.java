/*
 * Remote factory for ClientManager sessions. It creates a manager from a password, from a user and
 * host, or creates one and logs in at once, returning a LoginResult. Web managers are created and
 * closed by a serializable session id. It also reports versions, server time, startup
 * configuration and web service settings, and checks operator names. Every method can throw
 * RemoteException.
 */
package axs.client;

import axs.gui.util.WebServiceSettings;
import axs.interfaces.remote.IProxy;
import axs.wsm.beans.ClientStartup;

import java.io.Serializable;
import java.rmi.RemoteException;

/**
 * The main business interface for AXS Client Management factory in the form of a remote proxy
 */

public interface ClientManagerFactory extends IProxy
{
    public ClientManager createManager( String password ) throws RemoteException;

    public ClientManager createManager( String user, String host ) throws RemoteException;

    public LoginResult createManagerAndLogin( String stationName, String user, String password ) throws RemoteException;

    public LoginResult createManagerAndLogin( String stationName, String user, String host, String password ) throws RemoteException;

    public String getSpecificationVersion() throws RemoteException;

    public String getImplementationVersion() throws RemoteException;

    public long currentTimeMillis() throws RemoteException;

    public ClientStartup getStartupConfiguration() throws RemoteException;

    public boolean isValidOperator( String name ) throws RemoteException;

    /**
     * createWebManager and closeWebManagers both take a Serializable session id, so closing needs
     * the same id value used at creation.
     */
    public ClientManager createWebManager( String stationName, Serializable sessionId ) throws RemoteException;

    public void closeWebManagers( Serializable sessionId ) throws RemoteException;

    public WebServiceSettings getWebServiceSettings( int serviceCode ) throws RemoteException;
}
