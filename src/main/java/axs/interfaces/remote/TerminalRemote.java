/*
 * Joins the terminal's status getters and setters, control and modality commands, intercom and
 * semi-automatic client contracts, then adds supervisor verdicts, a persistent display message and
 * modality switches that take no argument.
 */
package axs.interfaces.remote;

import axs.interfaces.command.ControlCommand;
import axs.interfaces.getter.TerminalGetter;
import axs.interfaces.intercom.Intercom4Wsm;
import axs.interfaces.setter.TerminalSetter;
import axs.interfaces.status.TerminalStatusCommand;
import axs.util.control.semiautomatic.SemiAutomaticClient;
import java.rmi.RemoteException;

/**
 * Remote view of a terminal: modalities, intercom calls, semi-automatic answers and supervisor decisions.
 */
public interface TerminalRemote extends BaseRemote, TerminalGetter, TerminalSetter, ControlCommand, TerminalStatusCommand, Intercom4Wsm, SemiAutomaticClient {
	/**
	 * Grant and deny are two separate calls with no argument, so which method is invoked is the
	 * verdict itself.
	 */
	void accessGrantedBySupervisor() throws RemoteException;
	void accessDeniedBySupervisor() throws RemoteException;
	void setPersistentDisplayMessage(int messageId) throws RemoteException;
	void clearPersistentDisplayMessage() throws RemoteException;
	void sendVirtualSwipeForMultiSemiAutomatic() throws RemoteException;
	/**
	 * These take no argument, unlike the boolean setDefCon1 and setDefCon2 from TerminalSetter.
	 */
	void setModalityDefCon1() throws RemoteException;
	void setModalityDefCon2() throws RemoteException;
	void setModalityNoDefCon() throws RemoteException;
	void setAuthorizationControl() throws RemoteException;
	void setNoAuthorizationControl() throws RemoteException;
}
