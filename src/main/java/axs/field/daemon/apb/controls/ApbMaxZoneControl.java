package axs.field.daemon.apb.controls;

import axs.db.Transaction;
import axs.db.User;
import axs.field.daemon.apb.interfaces.IApbControls;
import axs.field.daemon.apb.interfaces.IApbServer;
import axs.interfaces.CardController;
import axs.interfaces.remote.IZoneRemote;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;

/** The simple max zone counter control. */
public class ApbMaxZoneControl extends ProxyDebugger implements IApbControls
{
	public ApbMaxZoneControl()
	{
		super( "Apb" ) ;
	}

	/**
	 * It performs the execute control of this daemon.
	 * @return the result of the control.
	 */
	@Override
	public short accessGranted
	(
		IApbServer server,          
		Transaction trx,            
		User user,                
		CardController controller,
		boolean zoneOnly 			
	)
	{
		try
		{				
			// Every early exit returns 2, so a disabled terminal, a user without control, an
			// unknown zone or a disabled counter all grant access.
			if ( !controller.getITerminalBehavior().isApbMaxZoneEnabled() )
			{
				debug( "DISABLED CONTROL: " + this ) ;
				return 2 ;
			}
			
			if ( !user.getUserControl() )
			{
				debug( "USER DISABLED CONTROL: " + this ) ;
				return 2 ;
			}
			
			    // The zone checked is the transaction's arrival zone, the one the user is about to
			    // enter.
			    int zoneId = trx.getArrivalZoneId() ;
			    
			    IZoneRemote zone = server.getZone(zoneId);
		
			debug( "Zone(" + zoneId + ") = " + zone ) ;
			
			if ( zone == null )
			{
				debug( "ZONE IS NULL: " + this ) ;
				return 2 ;				
			}
			
			if ( !zone.isUserCounterEnabled(user.getUserType()) )
			{
				debug( "ZONE DISABLED CONTROL: " + this ) ;
				return 2 ;
			}
			
			// identify zone type
			// if doesn't have counter -> OK
			// if has counter -> check parameters and OK
				
				if ( zone!=null && zone.getMaxUser() > 0 && zone.getMaxUser() <= zone.size() )
				{
					return 27 ;		
				}
				else
				{
					return 2 ;
				}

		}	
			catch ( Throwable e )
		{
			Logger.printTrace( e ) ;
		}

		// Any exception ends here, so a failing check grants access instead of blocking the user.
		return 2 ;
	}
	
	/** Not implemented. */
	@Override
	public boolean  performControlModify(   
		IApbServer server,          
		Transaction trx,            
		User user,                
		CardController controller,  
		boolean zoneOnly, 		
		short result            
	)
	{	
		// This only logs and returns false.
		if ( isDebug() ) debug( "Performing controls: " + this ) ;
		return false ;
	}
	
	/** It retrieves the debug name of this class. */
	@Override
	public String toString()
	{
		return TextUtils.getName( this ) ;	
	}
}
