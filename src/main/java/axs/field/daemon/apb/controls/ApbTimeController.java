/*
 * Runs a fixed list of periodic zone controllers one after another against a single shared zone
 * manager, logging how long each call took.
 */
package axs.field.daemon.apb.controls;

import axs.field.daemon.apb.ZoneManager;
import axs.object.beans.ResetLunchParams;
import axs.util.ArrayUtils;
import axs.util.ProxyDebugger;

/** An internal sub-daemon to perfom some periodic controls. */
public class ApbTimeController extends ProxyDebugger
{
	// the zone manager
	private final ZoneManager zoneManager ;
	
	// contains all the periodical controllers
	private final PeriodicalController[] controllers ;
	
	public ApbTimeController( ZoneManager zoneManager, ResetLunchParams[] lunchParams )
	{
		super( "Apb" ) ;
		
		this.zoneManager = zoneManager ;
		
		// Array order is run order; the lunch resetter receives the lunch parameters given to this
		// constructor.
		controllers = new PeriodicalController[]
		{
			new CleanZoneController(),
			new ApbLunchResetter( lunchParams ),
			new MaxZoneTimeController(),
			new MaxMinUserZoneController()
		} ;		
	}
	
	public void performControls()
	{
		for ( int ii=0 ; ii < controllers.length ; ii++ )
		{
			// The timing wraps only the periodicalTest call, so the logged duration leaves out the
			// debug output.
			long t0 = System.currentTimeMillis() ;
			controllers[ ii ].periodicalTest( getZoneManager() ) ;
			long t1 = System.currentTimeMillis() ;
			debug( "Time control " + controllers[ ii ] + " took " + ( t1 - t0 ) + " ms." ) ;
			debug( "----------------------------------------------------" ) ;
		}
	}
	
	/** Retrieves the zone manager. */
	private ZoneManager getZoneManager()
	{
		return zoneManager ;	
	}

	@Override
	public String toString()
	{
		// Describes this controller by listing the string form of each held controller.
		return ArrayUtils.toString( controllers, false ) ;
	}
}
