package axs.field.daemon.apb.controls;

import axs.field.daemon.apb.ZoneManager;
import axs.util.MathUtils;
import axs.util.properties.AcSettings;

import java.util.Map;

/** Periodically cleans the zones. */
public class CleanZoneController extends BasePeriodicalController
{
	/** It returns <code>true</code>. */
	@Override
	protected boolean isPeriodicalZoneController()
	{
		// Cleaning runs on every server, not only on the periodical zone controller.
		return true ;
	}
	
	/**
	 * Retrieves the periodicity of the zone cleaning from the settings.
	 */ 
	@Override
	protected int getPeriodicity()
	{
		// The configured value passes through getRightInt before it is used as the period.
		return MathUtils.getRightInt( AcSettings.getCleanZonePeriodicity() ) ;
	}

	/**
	 * Cleans the zones and reports the result.
	 */
	@Override
	protected void performTest( ZoneManager manager )
	{
		// Zones are cleaned only when the APB server is ready and not suspended.
		Map map = manager.clean() ;	
		
		report( "RESULT: " + map ) ;
	}
	
	/**
	 * This is invoked when the server is not ready: the control is discarded.
	 */
	@Override
	protected void performNotReady( ZoneManager manager )
	{
		report( "NOT READY - control discarded." ) ;
	}
	
	/**
	 * This is invoked when the server is in the suspended mode: the control is discarded.
	 */
	@Override
	protected void performSuspended( ZoneManager manager )
	{
		report( "SUSPENDED - control discarded." ) ;
	}
}
