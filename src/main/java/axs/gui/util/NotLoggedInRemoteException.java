/*
 * A RemoteException carrying a fixed message that reports the caller is not logged in.
 */
package axs.gui.util;

import java.rmi.RemoteException;

public class NotLoggedInRemoteException extends RemoteException
{
    private static final long serialVersionUID = -4084464862230016425L;
    
    public NotLoggedInRemoteException()
        { super("Not already logged in"); }
}
