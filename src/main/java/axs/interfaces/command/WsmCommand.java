/*
 * Declares remote operations, each able to throw RemoteException, that configure controllers, set
 * their clock, redo transaction and image exports from criteria, reset a user's APB status, write
 * a supervised transit and run a path-control check for a card.
 */
package axs.interfaces.command;

import java.io.Serializable;
import java.rmi.RemoteException;

public interface WsmCommand extends BaseCommand {

	public void configureControllers() throws RemoteException;


	public boolean setTime(java.util.Date controllerTime) throws RemoteException;

	
	/**
	 * The criteria travel as a Serializable so they can cross the remote boundary, together with a
	 * boolean array of column flags.
	 */
	public void redoExportTransactionFromCriteria(Serializable param, boolean[]returnColumns)throws RemoteException;
	
	public void redoExportImageFromCriteria(Serializable importImageParameter)throws RemoteException;
	
	/**
	 * Resets the APB status for the user.
	 * 
	 * @param idEeprom
	 *            User identifier.
	 * @throws RemoteException
	 */
	public boolean resetApbUser(Integer idEeprom) throws RemoteException;
	public int writeSupervisedTransit(long timestamp, int terminalId, int transitType, int identificationCode, boolean entry, String cardNumber)throws RemoteException;
	
	public axs.db.types.PathControlResult performPathControl(axs.db.types.CardKey cardKey, int idLocation, int idUserType)throws RemoteException;



}
