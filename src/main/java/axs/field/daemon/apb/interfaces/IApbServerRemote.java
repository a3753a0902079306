/*
 * RMI-facing server contract in which every method may throw RemoteException, covering readiness,
 * user-state exchange, access checks, registration by URI, zone counters and user resets. The
 * APB_* and STATUS_* codes index their name arrays, with slot 0 naming an unknown value.
 */
package axs.field.daemon.apb.interfaces;

import axs.db.Transaction;
import axs.db.User;
import axs.db.types.ApbResult;
import axs.db.types.ExtUserState;
import axs.interfaces.CardController;
import axs.interfaces.remote.IProxy;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Set;

public interface IApbServerRemote extends IProxy {
	
	public static final int APB_SUSPENDED=1;
	public static final int APB_NORMAL=2;
	public static final int APB_RESET=3;
	/**
	 * Indexed by the APB_* code: apbStatus[APB_RESET] is apbStatus[3], "APB_RESET"; a code outside
	 * 0..3 used as an index throws ArrayIndexOutOfBoundsException.
	 */
	public static final String[] apbStatus={"APB_UNKNOWN","APB_SUSPENDED","APB_NORMAL","APB_RESET"};
	
	public static final int STATUS_NOT_SYNCHRONIZED=1;
	public static final int STATUS_SYNCHRONIZING=2;
	public static final int STATUS_READY=3;
	public static final int STATUS_DISCONNECTED=4;
	public static final int STATUS_SUSPENDED=5;
	/**
	 * Same scheme for the STATUS_* codes: daemonStatus[STATUS_READY] is daemonStatus[3],
	 * "STATUS_READY"; valid indexes run from 0 to 5.
	 */
	public static final String[] daemonStatus={"STATUS_UNKNOWN","STATUS_NOT_SYNCHRONIZED","STATUS_SYNCHRONIZING","STATUS_READY","STATUS_DISCONNECTED","STATUS_SUSPENDED"};
	
	boolean isReady() throws RemoteException;
	
	boolean updateUserState(ExtUserState userState) throws RemoteException;

	boolean[] updateUserState(ExtUserState[] userStates) throws RemoteException;

	int getApbStatus() throws RemoteException;

	/**
	 * Takes the caller's last update time and returns extended user states.
	 */
	ExtUserState[] getUserState(long lastUpdate) throws RemoteException;

	ApbResult accessGranted(Transaction t, User u, CardController cc) throws RemoteException;

	/**
	 * Same inputs as accessGranted plus a check flag.
	 */
	ApbResult accessGrantedCheck(Transaction t, User u, CardController cc, boolean check) throws RemoteException;

	Collection getRegisteredSlaves() throws RemoteException;
	
	Set getIKeys() throws RemoteException;

	boolean isStarting() throws RemoteException;

	int getDaemonStatus() throws RemoteException;

	boolean revertUserZone(Transaction transaction) throws RemoteException;

	void wakeUp() throws RemoteException;

	boolean changeUserZone(int userId, int zoneId, long time) throws RemoteException;

	boolean resetApbUsersMap(int whatIsAN1, long time) throws RemoteException;

	boolean resetApbUser(int userId, long time) throws RemoteException;

	boolean setLunchCounter(int userId, byte lunchCounter, long time) throws RemoteException;

	/**
	 * register and unregister identify the other party by a URI string and report success as a
	 * boolean.
	 */
	boolean register(String uri) throws RemoteException;

	boolean unregister(String uri) throws RemoteException;

	long getServerStartTime() throws RemoteException;

	boolean setZoneSize(int zoneId, int size, long time) throws RemoteException;

	boolean incZoneSize(int zoneId, long time) throws RemoteException;

	boolean decZoneSize(int zoneId, long time) throws RemoteException;

	boolean hasUnknown(int zoneId, long time) throws RemoteException;

}
