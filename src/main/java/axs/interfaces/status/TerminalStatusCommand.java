/*
 * Gives terminal operation commands that take no argument, each named after the mode it sets;
 * TerminalSetter holds the boolean forms for most of them.
 */
package axs.interfaces.status;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Modalities an operator can set on a terminal.
 */
public interface TerminalStatusCommand extends Remote {
	/**
	 * Each combination of card, code and pin has its own command rather than one call with
	 * options.
	 */
	void setCardOperation() throws RemoteException;
	void setCodeOperation() throws RemoteException;
	void setCardPinOperation() throws RemoteException;
	void setCodePinOperation() throws RemoteException;
	void setCardCodeOperation() throws RemoteException;
	void setCardCodePinOperation() throws RemoteException;
	void setManualOperation() throws RemoteException;
	void setSemiAutomaticOperation() throws RemoteException;
	void setAutomaticOperation() throws RemoteException;
	void setForcedEntryOperation() throws RemoteException;
	void setForcedExitOperation() throws RemoteException;
	/**
	 * Neither this nor setOptionalFunction has a boolean counterpart in TerminalSetter.
	 */
	void setNotForcedOperation() throws RemoteException;
	void setMandatoryFunction() throws RemoteException;
	void setOptionalFunction() throws RemoteException;
}
