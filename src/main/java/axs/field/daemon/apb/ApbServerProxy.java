/*
 * Adapts a remote APB server, looked up in a RemoteDatabasePool under the name "APB", to the local
 * IApbServerLocal interface that ApbResolver calls. Each forwarded method fetches the remote stub
 * through getRemoteApbServer and reports the call. On any Throwable it logs an error, drops the
 * cached stub and returns a failure value: false, or the server-error ApbResult for access checks.
 * A dropped stub, or a change in the pool's connection count, forces a fresh lookup on the next
 * call, so recovery needs no explicit reset.
 */
package axs.field.daemon.apb;

import axs.db.Transaction;
import axs.db.User;
import axs.db.store.remote.RemoteDatabasePool;
import axs.db.types.ApbResult;
import axs.field.daemon.apb.interfaces.IApbServerLocal;
import axs.field.daemon.apb.interfaces.IApbServerRemote;
import axs.interfaces.CardController;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.net.pinger.IProxyUtil;

import java.util.Set;

public class ApbServerProxy extends ProxyDebugger implements IApbServerLocal
{
	private RemoteDatabasePool rdp = null;
	/**
	 * Connection count of the pool at the last lookup; it starts at -1, before any lookup has
	 * recorded a count.
	 */
	private int counter = -1;
	/**
	 * Cached remote stub; null means the next call must look the server up again.
	 */
	IApbServerRemote server = null;
	
	public ApbServerProxy(RemoteDatabasePool rdp) 
	{
		super("Apb");
		// setRdp looks up the remote server at once, so a reachable pool yields a stub before the
		// first forwarded call.
		setRdp(rdp);
	}
	@Override
	public String toString()
	{
		return "ApbServerProxy" + "(" + getRdp() + ")";
	}
	
	/*
	 * Remote methods
	 */
	@Override
	public ApbResult accessGranted(Transaction transaction, User user, CardController cardController)
	{				
		try
		{	
			// The user argument is not forwarded: the remote call receives null in its place.
			ApbResult result = getRemoteApbServer().accessGranted(transaction, null, cardController);
			report("ACCESS GRANTED PERFORMED: " + result);
			return result;
		}
		catch (Throwable e)
		{
			error("ACG - UNABLE TO PERFORM ACCESS GRANTED: " + e);
			// Clearing the stub makes the next call look the server up again instead of reusing a
			// broken reference. A null stub from getRemoteApbServer also ends up here, as a
			// NullPointerException.
			setServer(null);
			return ApbResult.getServerErrorResult();
		}
	}
	
	@Override
	public boolean revertUserZone(Transaction transaction) 
	{
		try
		{	
			report("*** SERVER PROXY REVERT ***");
			boolean result = getRemoteApbServer().revertUserZone(transaction);
			report("REVERT USER ZONE PERFORMED: " + result);
			return result;
		}
		catch (Throwable e)
		{
			error("RUZ - UNABLE TO PERFORM REVERT USER ZONE: " + e);
			setServer(null);
			return false;
		}
	}
	@Override
	public boolean changeUserZone(int userId, int zoneId, int departureZoneId, long tsDate) 
	{
		try
		{	
			report("*** SERVER PROXY CHANGE USER ZONE ***");
			// The departure zone id is not passed on; the remote call takes only user, zone and
			// timestamp.
			boolean result = getRemoteApbServer().changeUserZone(userId, zoneId, tsDate);
			report("CHANGE USER ZONE PERFORMED: " + result);
			return result;
		}
		catch (Throwable e)
		{
			error("RUZ - UNABLE TO PERFORM CHANGE USER ZONE: " + e);
			setServer(null);
			return false;
		}
	}
	@Override
	public boolean setLunchCounter(int userId, byte lunchCounter, long tsDate) 
	{
		try
		{	
			report("*** SERVER PROXY CHANGE USER LUNCH COUNTER ***");
			boolean result = getRemoteApbServer().setLunchCounter(userId, lunchCounter, tsDate);
			report("CHANGE USER LUNCH COUNTER PERFORMED: " + result);
			return result;
		}
		catch (Throwable e)
		{
			error("RUZ - UNABLE TO PERFORM CHANGE USER LUNCH COUNTER: " + e);
			setServer(null);
			return false;
		}
	}
	@Override
	public boolean resetApbUsersMap(int size, long tsDate)
	{
		try
		{	
			report("*** SERVER PROXY RESET APB USERS MAP ***");
			boolean result = getRemoteApbServer().resetApbUsersMap(size, tsDate);
			report("RESET APB USERS MAP PERFORMED: " + result);
			return result;
		}
		catch (Throwable e)
		{
			error("RAUM - UNABLE TO PERFORM RESET APB USERS MAP: " + e);
			setServer(null);
			return false;
		}
	}
	@Override
	public boolean resetApbUser(int userId, long tsDate)
	{
		try
		{	
			report("*** SERVER PROXY RESET APB USER " + userId + " ***");
			boolean result = getRemoteApbServer().resetApbUser(userId, tsDate);
			report("RESET APB USERS MAP PERFORMED: " + result);
			return result;
		}
		catch (Throwable e)
		{
			error("RAU - UNABLE TO PERFORM RESET APB USERS MAP: " + e);
			setServer(null);
			return false;
		}
	}
	
	@Override
	public boolean setZoneSize(int zoneId, int size, long tsDate) 
	{
		try
		{	
			report("*** SERVER PROXY SET ZONE SIZE " + zoneId + "," + size + " ***");
			boolean result = getRemoteApbServer().setZoneSize(zoneId, size, tsDate);
			report("SET ZONE SIZE PERFORMED: " + result);
			return result;
		}
		catch (Throwable e)
		{
			error("RAU - UNABLE TO PERFORM SET ZONE SIZE: " + e);
			setServer(null);
			return false;
		}
	}
	// Forwarded to the remote incZoneSize
	@Override
	public boolean incZoneSizeLocal(int zoneId, long tsDate) 
	{
		try
		{	
			report("*** SERVER PROXY INC ZONE SIZE " + zoneId + " ***");
			boolean result = getRemoteApbServer().incZoneSize(zoneId, tsDate);
			report("INC ZONE SIZE PERFORMED: " + result);
			return result;
		}
		catch (Throwable e)
		{
			error("RAU - UNABLE TO PERFORM INC ZONE SIZE: " + e);
			setServer(null);
			return false;
		}
	}
	// Forwarded to the remote decZoneSize
	@Override
	public boolean decZoneSizeLocal(int zoneId, long tsDate) 
	{
		try
		{	
			report("*** SERVER PROXY DEC ZONE SIZE " + zoneId + " ***");
			boolean result = getRemoteApbServer().decZoneSize(zoneId, tsDate);
			report("DEC ZONE SIZE PERFORMED: " + result);
			return result;
		}
		catch (Throwable e)
		{
			error("RAU - UNABLE TO PERFORM DEC ZONE SIZE: " + e);
			setServer(null);
			return false;
		}
	}
	
	@Override
	public boolean incZoneSize(int zoneId, long tsDate) 
	{
		try
		{	
			report("*** SERVER PROXY INC ZONE SIZE " + zoneId + " ***");
			boolean result = getRemoteApbServer().incZoneSize(zoneId, tsDate);
			report("INC ZONE SIZE PERFORMED: " + result);
			return result;
		}
		catch (Throwable e)
		{
			error("RAU - UNABLE TO PERFORM INC ZONE SIZE: " + e);
			setServer(null);
			return false;
		}
	}
	@Override
	public boolean decZoneSize(int zoneId, long tsDate) 
	{
		try
		{	
			report("*** SERVER PROXY DEC ZONE SIZE " + zoneId + " ***");
			boolean result = getRemoteApbServer().decZoneSize(zoneId, tsDate);
			report("DEC ZONE SIZE PERFORMED: " + result);
			return result;
		}
		catch (Throwable e)
		{
			error("RAU - UNABLE TO PERFORM DEC ZONE SIZE: " + e);
			setServer(null);
			return false;
		}
	}
	
	@Override
	public boolean isReady()
	{
		try
		{	
			report("*** SERVER PROXY IS-READY ***");
			// Asks the remote side; a failure yields false and clears the stub like the other
			// calls.
			boolean result = getRemoteApbServer().isReady();
			report("IS-READY PERFORMED: " + result);
			return result;
		}
		catch (Throwable e)
		{
			error("IR - UNABLE TO PERFORM IS-READY: " + e);
			setServer(null);
			return false;
		}
	}
	
	@Override
	public void setIKeys(Set iKeys) 
	{
	   // NOP
	}
	
	/**
	 * <p>Returns false: the proxy is never the periodical zone controller</p>
	 */
	@Override
	public boolean isPeriodicalZoneController()
	{
		return false;
	}
	
	/**
	 * <p>Returns a string with apb connection info</p>
	 */
	@Override
	public String getApbInfo()
    {
	    // Building this string calls isConnected, which pings the remote server and may drop the
	    // cached stub.
	    return  "ApbProxy:"  + 		
	            "[" +
	                getRdp() + 
                	"," +
                	(isConnected() ? "OK" : "KO") +
                "]";
    }
	
	public boolean isConnected()
    {
		try
		{
			// Any return without an exception counts as connected.
			IProxyUtil.ping(getRemoteApbServer());
			return true;
		}
		catch (Throwable mex)
		{
			error("GRS - UNABLE TO PERFORM CHECK CONNECTION: " + mex);
			setServer(null);
			return false;
		}
    }
	@Override
	public void ping()
    {
		try
		{
			// Same ping as isConnected, but the outcome is only logged and not returned.
			IProxyUtil.ping(getRemoteApbServer());
		}
		catch (Throwable mex)
		{
			error("GRS - UNABLE TO PERFORM PING: " + mex);
			setServer(null);
		}
    }
	@Override
	public boolean hasUnknown(int zoneId, long tsDate)
	{
        try
        {    
            report("*** SERVER PROXY HAS UNKNOWN " + zoneId + " " + 
                    TextUtils.getPreciseTime(tsDate) + " ***");
            boolean res = getRemoteApbServer().hasUnknown(zoneId, tsDate);
            report("HAS UNKNOWN PERFORMED: " + res);
            return res;
        }
        catch (Throwable e)
        {
            error("RAU - UNABLE TO PERFORM HAS UNKNOWN: " + e);
            setServer(null);
            return false;
        }
	}
	   
	/*****************************************************************************
	 * Local methods
	 ****************************************************************************/
	// Looks the remote server up again when missing or when the pool's connection count changed
	private IApbServerRemote getRemoteApbServer() 
	{
		try
		{
			// A disconnected pool clears the stub without a lookup, so callers get null and fall
			// into their catch blocks.
			if (getRdp().isDisconnected())
			{
				setServer(null);
			}
			else
			{
				// Example: the stub is cached at count 2; once the pool reports 3 connections, the
				// counter becomes 3 and "APB" is looked up again.
				int cnt = getRdp().getConnections();
				if (getServer() == null || getCounter() != cnt)
				{
					// The counter is stored before the lookup, so if the lookup throws, only the
					// null stub forces the retry on the next call.
					setCounter(cnt);
					setServer((IApbServerRemote) getRdp().lookUp("APB"));
				}
			}
		}
		catch (Throwable e)
		{
			error("GRS - UNABLE TO GET REMOTE SERVER: " + e);
			setServer(null);
		}
		return getServer();
	}
	
	// GETTER/SETTER
	private RemoteDatabasePool getRdp()
	{
		return rdp;
	}
	private void setRdp(RemoteDatabasePool rdp) 
	{
		// A null pool, or one equal to the current pool, leaves state unchanged and skips the
		// lookup.
		if (rdp != null && !rdp.equals(this.rdp))
		{
			this.rdp = rdp;
			getRemoteApbServer();
		}
	}
	private int getCounter() 
	{
		return counter;
	}
	private void setCounter(int counter) 
	{
		this.counter = counter;
	}
	private IApbServerRemote getServer() 
	{
		return server;
	}
	private void setServer(IApbServerRemote server) 
	{
		this.server = server;
	}
}
