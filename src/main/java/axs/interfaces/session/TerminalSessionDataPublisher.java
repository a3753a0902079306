package axs.interfaces.session;

/**
 * Hands out the data of the current session of a terminal.
 */
public interface TerminalSessionDataPublisher {
	/**
	 * Local interface: it neither extends Remote nor declares RemoteException.
	 */
	TerminalSessionData getTerminalSessionData();
}
