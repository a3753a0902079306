/*
 * Remote status flags of a terminal, on top of the shared modality flags: its operation mode,
 * forced entry or exit, a mandatory function, the two defcon levels and a layout alignment flag.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

/**
 * Status flags of a terminal.
 */
public interface TerminalGetter extends ControlGetter {
	/**
	 * The operation flags cover automatic, semi-automatic and manual work and each card, code and
	 * PIN combination; each is read by its own boolean call.
	 */
	boolean isAutomaticOperation() throws RemoteException;
	boolean isCardOperation() throws RemoteException;
	boolean isCardPinOperation() throws RemoteException;
	boolean isCodeOperation() throws RemoteException;
	boolean isCodePinOperation() throws RemoteException;
	boolean isManualOperation() throws RemoteException;
	boolean isSemiAutomaticOperation() throws RemoteException;
	boolean isCardCodeOperation() throws RemoteException;
	boolean isCardCodePinOperation() throws RemoteException;
	boolean isForcedEntryOperation() throws RemoteException;
	boolean isForcedExitOperation() throws RemoteException;
	boolean isMandatoryFunction() throws RemoteException;
	boolean isDefCon1() throws RemoteException;
	boolean isDefCon2() throws RemoteException;
	boolean isNormalForLayoutAlignment() throws RemoteException;
}
