/*
 * Lets a component report whether it can parse a command with its parameters, and turn such a
 * command into a TransactionDisplay for a given time and outcome.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.TransactionDisplay;
import axs.object.beans.TraxValue;
import axs.util.DateTime;
import axs.util.exception.InvalidParametersException;

import java.rmi.RemoteException;

public interface TransactionParser {

	boolean isParsingSupported(String command, TraxValue[] parameters);
	TransactionDisplay parseTransaction(
		String command, 
		TraxValue[] parameters, 
		DateTime transaction,
		boolean success
	) throws RemoteException, InvalidParametersException;

}
