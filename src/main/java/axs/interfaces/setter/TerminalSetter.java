/*
 * Adds a boolean setter for each terminal operation mode to the ControlSetter modalities. The
 * parameterless forms are in TerminalStatusCommand, and TerminalRemote extends both.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

/**
 * Status setters of a terminal.
 */
public interface TerminalSetter extends ControlSetter {
	void setAutomaticOperation(boolean value) throws RemoteException;
	void setCardOperation(boolean value) throws RemoteException;
	void setCardPinOperation(boolean value) throws RemoteException;
	void setCodeOperation(boolean value) throws RemoteException;
	void setCodePinOperation(boolean value) throws RemoteException;
	void setManualOperation(boolean value) throws RemoteException;
	void setSemiAutomaticOperation(boolean value) throws RemoteException;
	void setCardCodeOperation(boolean value) throws RemoteException;
	void setCardCodePinOperation(boolean value) throws RemoteException;
	/**
	 * Forced entry and forced exit are two independent flags; TerminalStatusCommand adds
	 * setNotForcedOperation, which has no flag form here.
	 */
	void setForcedEntryOperation(boolean value) throws RemoteException;
	void setForcedExitOperation(boolean value) throws RemoteException;
	void setMandatoryFunction(boolean value) throws RemoteException;
	/**
	 * TerminalRemote also declares parameterless setModalityDefCon1 and setModalityDefCon2.
	 */
	void setDefCon1(boolean value) throws RemoteException;
	void setDefCon2(boolean value) throws RemoteException;
}
