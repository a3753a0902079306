/*
 * RemoteException subtype built from a message only, usable from remote methods.
 */
package axs.login;

import java.rmi.RemoteException;

public class AuthenticationException extends RemoteException {
	
	private static final long serialVersionUID = 1687301700278309371L;

	public AuthenticationException(String s) {
	    super(s);
	  }
}
