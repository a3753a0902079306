/*
 * Remote interface with one call that turns a login and password into an AuthResponse, and which
 * inherits every LoginConstants value.
 */
package axs.login;

import java.rmi.Remote;
import java.rmi.RemoteException;

public  interface AuthenticationManager extends LoginConstants, Remote {
	
	public static final String RMI_NAME = "AuthenticationManager";
	
	public AuthResponse authenticate(String login, String password) throws RemoteException;

}
