package axs.field.daemon.apb.controls;

import axs.field.daemon.apb.ApbResolver;
import axs.field.daemon.apb.ZoneManager;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.time.SimpleTimer;

/** Implements <code>PeriodicalController</code>. */
abstract class BasePeriodicalController extends ProxyDebugger implements PeriodicalController
{		
	// the timer that performs the execution of the periodical control
	private final SimpleTimer timer = new SimpleTimer( getPeriodicity() ) ;
	
	public BasePeriodicalController()
	{
		super( "Apb" ) ;
		
		timer.start() ;
	}
	
	/**
	 * Retrieves the debug name of this class.
	 * @return String.
	 */
	@Override
	public String toString()
	{
		return TextUtils.getName( this ) ;
	}
	
	/**
	 * This method resolves if this server is the periodical zone controller.
	 * @return true if we are performing the periodical control.
	 */
	protected boolean isPeriodicalZoneController()
	{
		return ApbResolver.isPeriodicalZoneController() ;
	}
	
	/**
	 * Top level method to perform the timing operation.
	 * @param manager the zone manager. 
	 */
	@Override
	public void periodicalTest( ZoneManager manager )
	{
		try
		{
			// A periodicity of zero or less turns the control off; the timer is then never
			// restarted.
			if ( getPeriodicity() <= 0 ) 
			{
				report( "Disabled control." ) ;
				return ;
			}
			else if ( !isPeriodicalZoneController() )
			{
				report( "I'm not the zone controller." ) ;				
				return ;
			}

			if ( timer.isElapsed() )
			{
				// The inner catch makes sure the timer restarts even if the task throws, so a
				// failing task does not run on every call.
				try
				{
					if ( ApbResolver.isReady() )
					{		
						if ( ApbResolver.isSuspended() )
							performSuspended( manager ) ;
						else
							performTest( manager ) ;
					}
					
					else
					{
					    report( "APB-SERVER IS NOT READY" ) ;
						performNotReady( manager ) ;
					}
				}
				catch ( Throwable e )
				{
					Logger.printTrace(e);
				}

				// The timer restarts only after the task ends, so the period counts from the end
				// of one run.
				timer.start( getPeriodicity() ) ;
			}
			else
			{
				report( "Timer is not elapsed. " + timer ) ;
			}
		}
		catch ( Throwable e )
		{
			Logger.printTrace( e ) ;
		}
	}

	/** Retrieves the periodicity of the control. */
	protected abstract int getPeriodicity() ;
	
	/** Perform the controls if conditions are ok. */
	protected abstract void performTest( ZoneManager manager ) ;
	
	/** Invoked if the APB is not ready. */
	protected abstract void performNotReady( ZoneManager manager ) ;
	
    /** Invoked when the APB is in the suspended mode. */
    protected abstract void performSuspended( ZoneManager manager ) ;
}
