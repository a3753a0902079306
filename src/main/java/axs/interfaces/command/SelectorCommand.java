/*
 * Remote commands of a selector, on top of the common status call. checkUser turns a transaction
 * into a SelectorOutcome, and each close call takes an id and reports a boolean result.
 */
package axs.interfaces.command;

import axs.db.Transaction;
import axs.object.beans.SelectionGuard;
import axs.object.beans.SelectorOutcome;
import java.rmi.RemoteException;

/**
 * Commands of a selector: user checks and selections.
 */
public interface SelectorCommand extends BaseCommand {
	SelectorOutcome checkUser(Transaction transaction) throws RemoteException;
	boolean closeAttendance(int id) throws RemoteException;
	boolean closeSelection(int id, SelectionGuard guard) throws RemoteException;
	boolean closeSelectionNoAttendance(int id, SelectionGuard guard) throws RemoteException;
}
