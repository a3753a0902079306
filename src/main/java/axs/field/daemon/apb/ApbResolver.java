/*
 * Routes APB requests (access checks, user zone moves and reverts, zone sizes, lunch counters,
 * user resets and unknown checks) to one IApbServerLocal held in a static field. When the Logger
 * is enabled, each public method wraps a private Internal method in a benchmark start/stop pair;
 * otherwise it calls that method directly. The Internal methods take the shared lock and read the
 * current server. When no server is installed they return false or a no-control ApbResult, so
 * callers never check for null. setServer installs or clears the server and resets the flags kept
 * in the static Properties map, and other code reads those flags through isEnabled, isReady,
 * isPeriodicalZoneController and isSuspended.
 */
package axs.field.daemon.apb;

import axs.db.Transaction;
import axs.db.User;
import axs.db.types.ApbResult;
import axs.db.types.ControlUtils;
import axs.field.daemon.apb.interfaces.IApbServerLocal;
import axs.interfaces.CardController;
import axs.util.Result;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.Properties;

import java.util.Set;

public class ApbResolver
{
    // SERVER
    private static IApbServerLocal server = null;
    /**
     * Guards reads and writes of server and serialises every call into it. Java monitors are
     * reentrant, so Internal methods that already hold the lock can still call getServer and the
     * zone-size wrappers without deadlocking.
     */
    private static final Object lock = new Object();
    
    // PROPERTIES
    private static final Properties properties = new Properties();
    
    /**
     * <p>APB CHECK FOR ACCESS GRANTED ****************************************************</p>
     * @param transaction
     * @param user
     * @param cardController
     * @return ApbResponse
     */
    public static short accessGranted(Transaction transaction, User user, CardController cardController) 
    {
    	// The benchmark only wraps the call when logging is on, so the label and clock reads cost
    	// nothing otherwise; both branches return the same value.
    	if (Logger.isEnabled()) 
    	{
    		final String PERF = "APB ACCESS GRANTED";
    		long begin = Logger.benchmarkStart(PERF);
    		short result = accessGrantedInternal(transaction, user, cardController);
    		Logger.benchmarkStop(PERF, begin);
    		return result;
    	}
    	return accessGrantedInternal(transaction, user, cardController);
    }

    /**
     * <p>APB REVERT COMMAND **************************************************</p>
     * @param result
     * @param transaction
     * @return boolean result of removal
     */
    public static boolean revertUserZone(Result result, Transaction transaction) 
    {
    	// REVERT ONLY IF ZONE HAS BEEN CHANGED PREVIOUSLY BY SOFTWARE
    	if (result != null && ControlUtils.isApbControlNotBlocking(transaction))
    	{
    		// For a transaction whose APB control is not blocking (as ControlUtils decides), the
    		// pending-change flag is cleared and no revert is sent, so a later call cannot revert
    		// that change either.
    		result.setZoneChanged(false); 
            return false;
    	}
    	// Only a change recorded by changeUserZone(Result, Transaction) is undone. A null result
    	// or a cleared flag returns false, which keeps one change from being reverted twice.
    	if (result == null || !result.isZoneChanged()) 
        {
            return false;
        }
        boolean response = revertUserZone(transaction);
        // The flag is cleared whether or not the revert succeeded, so a failed revert is not
        // retried through this method.
        result.setZoneChanged(false);     
        
        return response;
    }
    /**
     * Reverts unconditionally, without consulting any Result flag.
     */
    public static boolean revertUserZone(Transaction transaction) 
    {
    	if (Logger.isEnabled()) 
    	{
    		final String PERF = "APB REVERT USER";
    		long begin = Logger.benchmarkStart(PERF);
    		boolean result = revertUserZoneInternal(transaction);
    		Logger.benchmarkStop(PERF, begin);
    		return result;
    	}
    	return revertUserZoneInternal(transaction);
    }
    
    /**
     * <p>APB CHANGE ZONE COMMAND *********************************************</p>
     * @param result
     * @param transaction
     * @return boolean result of change
     */
    public static boolean changeUserZone(Result result, Transaction transaction) 
    {
    	// An already set flag means this Result has a change pending, so a second change is
    	// refused with false.
    	if (result == null || result.isZoneChanged()) 
    	{
    		return false;
    	}
    	boolean response = changeUserZone(transaction);
    	// The flag is set even when the server reports failure, so the paired
    	// revertUserZone(Result, Transaction) will still try to undo the change.
    	result.setZoneChanged(true);
    	
    	return response;
    }
    public static boolean changeUserZone(Transaction transaction) 
    {
    	if (transaction == null)
    			return false;
    	
    	// UNKNOWN USER
    	if (transaction.getUserId() == 0)
    	{
    		// A user id of 0 is the unknown-user case, and the move is recorded by adjusting zone
    		// sizes. Holding the lock across both steps keeps any other resolver call from running
    		// between the decrement and the increment. Example: departure 3 and arrival 5 give
    		// dec(3) and then inc(5).
    		synchronized (lock) 
    	  	{
	    		long tsDate				= transaction.getTsDate();
	    		int departureZoneId 	= transaction.getDepartureZoneId();
	    		int arrivalZoneId 		= transaction.getArrivalZoneId();    	
	    		// FIRST DECREMENT OLD ZONE
	    		boolean result1 = decZoneSize(departureZoneId, tsDate);
	    		// AND THEN INCREMENT NEW ZONE
	    		boolean result2 = incZoneSize(arrivalZoneId, tsDate);
	        	
	    		// Non-short-circuit OR of two already computed flags, true if either update
	    		// succeeded. A zone id of 0 makes that side return false, so a transaction with
	    		// departure 0 only increments its arrival zone.
	    		return result1 | result2;
    	  	}	
    	}
    	else
    	{
    		// Argument order differs from the transaction getters: the arrival zone comes before
    		// the departure zone here.
    		return changeUserZoneInternal(
    				transaction.getUserId(), 
    				transaction.getArrivalZoneId(), 
    				transaction.getDepartureZoneId(), 
    				transaction.getTsDate());
    	}
    }
    /**
     * This variant has no departure zone; changeUserZoneInternal supplies -1 in its place.
     */
    public static boolean changeUserZone(int userId, int zoneId, long tsDate) 
    {
    	if (Logger.isEnabled()) 
    	{
    		final String PERF = "APB CHANGE USER ZONE" +
    							" (" + userId + "," + zoneId + "," + TextUtils.getDateTime(tsDate) + ")";
    		long begin = Logger.benchmarkStart(PERF);
    		boolean result = changeUserZoneInternal(userId, zoneId, tsDate);
    		Logger.benchmarkStop(PERF, begin);
    		return result;
    	}
    	return changeUserZoneInternal(userId, zoneId, tsDate);
    }     

    /**
     * <p>APB SET ZONE SIZE ******************************************************************</p>
     * @param zoneId
     * @param size
     * @param tsDate
     * @return boolean result of change
     */
    public static boolean setZoneSize(int zoneId, int size, long tsDate) 
    {
    	if (Logger.isEnabled()) 
    	{
    		final String PERF = "APB CHANGE ZONE SIZE" +
    				" (" + zoneId + "," + size + "," + TextUtils.getDateTime(tsDate) + ")";
    		long begin = Logger.benchmarkStart(PERF);
    		boolean result = setZoneSizeInternal(zoneId, size, tsDate);
    		Logger.benchmarkStop(PERF, begin);
    		return result;
    	}
        return setZoneSizeInternal(zoneId, size, tsDate);
    }
    
    /**
     * Same checks and locking as incZoneSize, but it reaches the server's incZoneSizeLocal instead
     * of incZoneSize.
     */
    public static boolean incZoneSizeLocal(int zoneId, long tsDate) 
    {
    	if (Logger.isEnabled()) 
    	{
    		final String PERF = "APB INC ZONE SIZE" +
    				" (" + zoneId + "," + TextUtils.getDateTime(tsDate) + ")";
    		long begin = Logger.benchmarkStart(PERF);
    		boolean result = incZoneSizeInternalLocal(zoneId, tsDate);
    		Logger.benchmarkStop(PERF, begin);
    		return result;
    	}
        return incZoneSizeInternalLocal(zoneId, tsDate);
    }
    public static boolean decZoneSizeLocal(int zoneId, long tsDate) 
    {
    	if (Logger.isEnabled()) 
    	{
    		final String PERF = "APB DEC ZONE SIZE" +
    				" (" + zoneId + "," + TextUtils.getDateTime(tsDate) + ")";
    		long begin = Logger.benchmarkStart(PERF);
    		boolean result = decZoneSizeInternalLocal(zoneId, tsDate);
    		Logger.benchmarkStop(PERF, begin);
    		return result;
    	}
        return decZoneSizeInternalLocal(zoneId, tsDate);
    }
    
    /**
     * Also used by the unknown-user branches of changeUserZone and revertUserZoneInternal, where
     * it runs while the lock is already held.
     */
    public static boolean incZoneSize(int zoneId, long tsDate) 
    {
    	if (Logger.isEnabled()) 
    	{
    		final String PERF = "APB INC ZONE SIZE" +
    				" (" + zoneId + "," + TextUtils.getDateTime(tsDate) + ")";
    		long begin = Logger.benchmarkStart(PERF);
    		boolean result = incZoneSizeInternal(zoneId, tsDate);
    		Logger.benchmarkStop(PERF, begin);
    		return result;
    	}
        return incZoneSizeInternal(zoneId, tsDate);
    }
    public static boolean decZoneSize(int zoneId, long tsDate) 
    {
    	if (Logger.isEnabled()) 
    	{
    		final String PERF = "APB DEC ZONE SIZE" +
    				" (" + zoneId + "," + TextUtils.getDateTime(tsDate) + ")";
    		long begin = Logger.benchmarkStart(PERF);
    		boolean result = decZoneSizeInternal(zoneId, tsDate);
    		Logger.benchmarkStop(PERF, begin);
    		return result;
    	}
        return decZoneSizeInternal(zoneId, tsDate);
    }
    
    /**
     * <p>APB HAS UNKNOWN ******************************************************</p>
     * @param zoneId
     * @param tsDate
     * @return boolean result of server check
     */
    public static boolean hasUnknown(int zoneId, long tsDate)
    {
    	// False comes back both when zoneId is 0 and when no server is installed, so false can
    	// also mean the check was never made.
    	if (Logger.isEnabled()) 
    	{
    		final String PERF = "APB HAS UNKNOWN" +
    				" (" + zoneId + "," + TextUtils.getDateTime(tsDate) + ")";
    		long begin = Logger.benchmarkStart(PERF);
    		boolean result = hasUnknownInternal(zoneId, tsDate);
    		Logger.benchmarkStop(PERF, begin);
    		return result;
    	}
    	
    	return hasUnknownInternal(zoneId, tsDate);
    }
    
    
    /**
     * <p>APB SET LUNCH COUNTER **************************************************************</p>
     * @param userId
     * @param lunchCounter
     * @param tsDate
     * @return boolean result of change
     */
    public static boolean setLunchCounter(int userId, byte lunchCounter, long tsDate) 
    {
    	// A user id of 0 returns false before the server is reached.
    	if (Logger.isEnabled()) 
    	{
    		final String PERF = "APB CHANGE LUNCH COUNTER" +
    							" (" + userId + "," + lunchCounter + ")";
    		long begin = Logger.benchmarkStart(PERF);
    		boolean result = setLunchCounterInternal(userId, lunchCounter, tsDate);
    		Logger.benchmarkStop(PERF, begin);
    		return result;
    	}
        return setLunchCounterInternal(userId, lunchCounter, tsDate);
    }

	/**
	 * <p>RESET APB USERS MAP ***************************************************</p>
	 * @return boolean result of clearing operation
	 */
	public static boolean resetApbUsersMap(int size, long tsDate) 
	{
		// Unlike the zone and lunch-counter calls, size is passed through with no check.
		if (Logger.isEnabled()) 
		{
			final String PERF = "APB RESET USER MAP";
			long begin = Logger.benchmarkStart(PERF);
			boolean result = resetApbUsersMapInternal(size, tsDate);
			Logger.benchmarkStop(PERF, begin);
			return result;
		}
		
			return resetApbUsersMapInternal(size, tsDate);
		
	}

	public static boolean resetApbUser(int userId, long tsDate) 
	{
		if (Logger.isEnabled()) 
		{
			final String PERF = "APB RESET USER";
			long begin = Logger.benchmarkStart(PERF);
			// Unlike setLunchCounter and changeUserZoneInternal, this call has no user id 0 check.
			boolean result = resetApbUsersInternal(userId, tsDate);
			Logger.benchmarkStop(PERF, begin);
			return result;
		}
		
		return resetApbUsersInternal(userId, tsDate);

	}

	/**
	 * <p>I-KEYS SETTER *******************************************************</p>
	 * @param iKeys
	 */
	public static void setIKeys(Set iKeys) 
	{
	    if (iKeys == null)
	            return;
	    
	    // The lock is held only for the getServer read, so the call goes to whichever server was
	    // current at that moment.
	    IApbServerLocal server = getServer();
	    if (server == null)
	            return;
	    
	    server.setIKeys(iKeys);
	}
	
	
	/**
	 * <p>PERIODICAL UPDATE OF ZONE SIZES *************************************</p>
	 * @param isPeriodical
	 */
	protected static void setPeriodicalZoneController(boolean isPeriodical)
	{
		// The flags live in the shared Properties map under fixed keys, and each getter returns
		// false when its key was never set.
		properties.put("apb.server.zone.controller", isPeriodical);
	}
	public static boolean isPeriodicalZoneController()
	{
		return properties.get("apb.server.zone.controller", false);
	}
	
	/**
	 * <p>READY TO WORK ******************************************************</p>
	 * @param isReady
	 */
	protected static void setReady(boolean isReady)
	{
		properties.put("apb.server.ready", isReady);
	}
	public static boolean isReady()
	{
		return properties.get("apb.server.ready", false);
	}
	
	/**
	 * <p>SUSPENDED ******************************************************</p>
	 * @param isSuspended
	 */
	protected static void setSuspended(boolean isSuspended)
	{
		// setServer does not touch this flag, so suspension survives a server swap.
		properties.put("apb.server.suspended", isSuspended);
	}
	public static boolean isSuspended() 
	{
		return properties.get("apb.server.suspended", false);
	}
	
	/**
	 * <p>SERVER ACCESSOR ***************************************************</p>
	 * @return String with server info
	 */
	public static String getApbInfo()
    {
		IApbServerLocal server = getServer();
	    return server == null ? "No apb info." : server.getApbInfo();
    }
	private static IApbServerLocal getServer()
	{
		// Synchronised so a reader in another thread sees the server stored by setServer.
		synchronized (lock) 
		{
			return server;
		}
	}
	
	/**
	 * <p>SERVER SETTER ************************************************</p>
	 * @param newServer
	 */
	public static void setServer(IApbServerLocal newServer)
	{
		synchronized (lock) 
		{
			// Swapping the server recomputes the present flag and resets the periodical-controller
			// and ready flags to false. All of this happens under the lock, so no Internal method
			// runs halfway through the swap.
			server = newServer;
			setEnabled(server != null);
			// Setting defaults
			setPeriodicalZoneController(false);
			setReady(false);
		}
	}
	public static boolean isEnabled() 
    { 
    	return properties.get("apb.server.present", false);
    }
	private static void setEnabled(boolean enabled)
    {
    	properties.put("apb.server.present", enabled);
    }
	
	
	public static void ping()
	{
		// Any Throwable from the server, errors included, is printed and swallowed, so a failing
		// ping never reaches the caller.
		try
		{
			IApbServerLocal server = getServer();
			if (server != null)
			{
				if (Logger.isEnabled())
				{
					Logger.genericReport("Pinging: " + server);
				}
				server.ping();
			}
		}
		catch (Throwable e)
		{
			Logger.printTrace(e);
		}
	}
	
	
	/**
	 * <p>ACCESS GRANTED INTERNAL **************************************************</p>
	 * @param transaction
	 * @param user
	 * @param cardController
	 * @return short CMD result
	 */
	private static short accessGrantedInternal(Transaction transaction, User user, CardController cardController) 
    {
	  	// The whole check, including attaching the result to the transaction, runs under the lock,
	  	// so concurrent access checks are decided one at a time.
	  	synchronized (lock) 
	  	{
	    	IApbServerLocal server = getServer();	    	
	    	// Without a server the no-control result is used, so the caller still gets a code and
	    	// the transaction still gets an ApbResult attached.
	    	ApbResult response = server == null ? 
	    			ApbResult.getNoControlResult() : server.accessGranted(transaction, user, cardController);
	        
			Transaction.setApbResult(transaction, response);
			
			if (Logger.isEnabled()) 
			{
				if (server != null) 
				{
					Logger.apbReport("apbServer:" + server.toString());
				}
				Logger.apbReport("result:" + response.toString());
			}
			// The short returned is the code inside ApbResult; the full object stays reachable
			// through the transaction.
			return response.getResult();
	  	}
    }
	
	/**
	 * <p>REVERT USER ZONE INTERNAL ************************************************</p>
	 * @param transaction
	 * @return boolean result of change
	 */
	private static boolean revertUserZoneInternal(Transaction transaction) 
	{
		if (transaction == null)
				return false;
		
		// UNKNOWN USER
		boolean response = false;
		// This mirrors changeUserZone: the arrival zone is decremented and the departure zone
		// incremented. For departure 3 and arrival 5, a change followed by a revert leaves both
		// counts where they began.
		if (transaction.getUserId() == 0)
		{
			synchronized (lock) 
			{
				long tsDate				= transaction.getTsDate();
				int arrivalZoneId 		= transaction.getArrivalZoneId();
				int departureZoneId 	= transaction.getDepartureZoneId();
				// FIRST DECREMENT ARRIVAL ZONE
				boolean result1 = decZoneSize(arrivalZoneId, tsDate);
				// AND THEN INCREMENT DEPARTURE ZONE 
				boolean result2 = incZoneSize(departureZoneId, tsDate);
	        	
				return result1 | result2;
			}	
		}
		else
		{
			// Known users are reverted by the server from the whole transaction. response stays
			// false when no server is installed.
			synchronized (lock)
			{
				IApbServerLocal server = getServer();
				if (server != null)
				{
					response = server.revertUserZone(transaction);
				}
			}		
			if (Logger.isEnabled())
			{
				Logger.apbReport("REVERT USER ZONE: " + response + " (" + transaction + ").");
			}
			return response;
		}
	}
	
	/**
	 * <p>CHANGE USER ZONE INTERNAL ************************************************</p>
	 * @param userId
	 * @param arrivalZoneId
	 * @param departureZoneId
	 * @param tsDate
	 * @return boolean result of change
	 */
	private static boolean changeUserZoneInternal(int userId, int arrivalZoneId, long tsDate) 
	{		
		return changeUserZoneInternal(userId, arrivalZoneId, -1, tsDate);
	}
	private static boolean changeUserZoneInternal(int userId, int arrivalZoneId, int departureZoneId, long tsDate) 
	{	    
	    // User id 0 is handled through zone sizes in changeUserZone, so it is rejected here.
	    if (userId == 0)
	    {
	    	return false;
	    }
	    
	  	synchronized (lock) 
	  	{
	    	IApbServerLocal server = getServer();
	        return (server == null ? false : server.changeUserZone(userId, arrivalZoneId, departureZoneId, tsDate));
	  	}
	}
	
	private static boolean setZoneSizeInternal(int zoneId, int size, long tsDate) 
	{		
	    // Zone id 0 is rejected by each zone method in this class before the lock is taken.
	    if (zoneId == 0)
	    {
	    	return false;
	    }
	    
	  	synchronized (lock) 
	  	{
	    	IApbServerLocal server = getServer();
		    return (server == null ? false : server.setZoneSize(zoneId, size, tsDate));
	  	}
	}
	
	private static boolean incZoneSizeInternalLocal(int zoneId, long tsDate) 
	{	    
	    if (zoneId == 0)
	    {
	    	return false;
	    }
	    
	  	synchronized (lock) 
	  	{
	    	IApbServerLocal server = getServer();
	    	return (server == null ? false : server.incZoneSizeLocal(zoneId, tsDate));
	  	}
	}
	private static boolean decZoneSizeInternalLocal(int zoneId, long tsDate) 
	{	    
	    if (zoneId == 0)
	    {
	    	return false;
	    }
	    
	  	synchronized (lock) 
	  	{
	    	IApbServerLocal server = getServer();
	    	return (server == null ? false : server.decZoneSizeLocal(zoneId, tsDate));
	  	}
	}
	
	private static boolean incZoneSizeInternal(int zoneId, long tsDate) 
	{	    
	    if (zoneId == 0)
	    {
	    	return false;
	    }
	    
	  	synchronized (lock) 
	  	{
	    	IApbServerLocal server = getServer();
	    	return (server == null ? false : server.incZoneSize(zoneId, tsDate));
	  	}
	}
	private static boolean decZoneSizeInternal(int zoneId, long tsDate) 
	{	    
	    if (zoneId == 0)
	    {
	    	return false;
	    }
	    
	  	synchronized (lock) 
	  	{
	    	IApbServerLocal server = getServer();
	    	return (server == null ? false : server.decZoneSize(zoneId, tsDate));
	  	}
	}
	
	
	
	private static boolean resetApbUsersMapInternal(int size, long tsDate) 
	{		
	  	synchronized (lock) 
	  	{
	    	IApbServerLocal server = getServer();
		    // No argument check; a missing server is the only local reason for false.
		    return (server == null ? false : server.resetApbUsersMap(size, tsDate));
	  	}
	}
	private static boolean resetApbUsersInternal(int userId, long tsDate) 
	{		
	  	synchronized (lock) 
	  	{
	    	IApbServerLocal server = getServer();
		    return (server == null ? false : server.resetApbUser(userId, tsDate));
	  	}
	}
	
	private static boolean setLunchCounterInternal(int userId, byte lunchCounter, long tsDate) 
	{		
	    if (userId == 0)
	    {
	    	return false;
	    }
	    
	  	synchronized (lock) 
	  	{
	    	IApbServerLocal server = getServer();
		    return (server == null ? false : server.setLunchCounter(userId, lunchCounter, tsDate));
	  	}
	}
	
	private static boolean hasUnknownInternal(int zoneId, long tsDate) 
	{	    
	    if (zoneId == 0)
	    {
	    	return false;
	    }
	    
	  	synchronized (lock) 
	  	{
	    	IApbServerLocal server = getServer();
	    	return (server == null ? false : server.hasUnknown(zoneId, tsDate));
	  	}
	   
	}
}
