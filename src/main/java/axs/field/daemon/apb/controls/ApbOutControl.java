/*
 * Denies a passage when the user's current zone already equals the arrival zone for the
 * transaction's direction, returning 89, and grants it with 2 otherwise.
 */
package axs.field.daemon.apb.controls;

import axs.db.Transaction;
import axs.interfaces.CardController;

public class ApbOutControl extends ApbBaseControl
{
	@Override
	protected short innerControl
	(
		Transaction trx,
		CardController controller,
		int realZone,
		boolean zoneOnly
	)
	{
		// The arrival zone depends on whether the transaction is an entry, so entries and exits
		// compare against different zones.
		int zoneId = controller.getArrivalZoneId( trx.isEntry() ) ;		
		if ( realZone == zoneId )
		{
			if ( isDebug() ) error( "User zone " + realZone + "==" + zoneId + " --> FAILED." ) ;
			return 89 ;
		}
		else
		{
			if ( isDebug() ) debug( "User zone " + realZone + "!=" + zoneId + " --> ACCESS GRANTED." ) ;
			return 2 ;
		}
	}	
	
	@Override
	protected boolean isControlEnabled( CardController controller )
	{
		return controller.getITerminalBehavior().isApbOutEnabled() ;
	}
}
