/*
 * Adds a ring-calling flag and a post-evacuation file read to the terminal view.
 */
package axs.interfaces.remote;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Remote view of a touch terminal.
 */
public interface XpointRemote extends TerminalRemote {
	boolean isRingCalling() throws RemoteException;
	void setRingCalling(boolean ringCalling) throws RemoteException;
	/**
	 * Declares Exception rather than RemoteException, so callers must catch the broader type.
	 */
	List readPostEvacuationFile() throws Exception;
}
