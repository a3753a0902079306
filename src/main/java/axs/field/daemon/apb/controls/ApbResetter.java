package axs.field.daemon.apb.controls;

import axs.field.daemon.apb.ZoneManager;
import axs.interfaces.Timerable;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

public abstract class ApbResetter extends ProxyDebugger implements PeriodicalController
{
	// one day
	private static final long ONE_DAY = 86400000 ;
	
	// invalid index
	private static final int INVALID_INDEX = -1 ;

	// next index of the zones time array
	private int nextIndex = INVALID_INDEX ;

	// next time of reset
	private long nextResetTime;

	// counter time
	private long lastOperationTime = 0 ;
	
	public ApbResetter() { super( "Apb" ) ; }
		
	/**
	 * Top level method to perform the timing operation.
	 * @param manager the zone manager. 
	 */
	@Override
	public final void periodicalTest( ZoneManager manager )
	{
		// Without parameters the index is reset, so the reset time is recalculated from scratch
		// once parameters reappear.
		if ( getParams() == null )
		{
			setNextIndex( INVALID_INDEX ) ;
			return ;
		}
		
		long now = System.currentTimeMillis() ;
		
		// first retrieving
		if ( getNextIndex() == INVALID_INDEX ) calcNextResetTime( now ) ;
		
		if ( now >= getNextResetTime() )
		{
			long t0 = System.currentTimeMillis() ;
			// The task runs before the next time is computed, so the next reset is always picked
			// after the one just done.
			performPeriodicalTask(manager, now) ;
			calcNextResetTime( now ) ;
			long t1 = System.currentTimeMillis() ;
			setLastOperationTime( TimeUtils.elapsed( t0, t1 ) ) ;
		}
	}
	
	/**
	 * returns the next reset time for the transfer.
	 * @return long.
	 */
	public long getNextResetTime()
	{
		return nextResetTime;
	}
	
	/** Retrieves the execution time of the last test. */
	public long getLastOperationTime() { return lastOperationTime ; }
	
	@Override
	public String toString()
	{
		StringBuffer sb = new StringBuffer() ;
		sb.append( "[nextIndex=" ).append( getNextIndex() ) ;
		sb.append( ",nextReset=" ) ;
		sb.append( TextUtils.getDateTime( getNextResetTime() ) ) ;
		sb.append( ",lastOpTime=" ).append( getLastOperationTime() ) ;
		sb.append( "]" ) ;
		return sb.toString() ;
	}
	
	protected abstract Timerable[] getParams() ;
	protected abstract void performPeriodicalTask( ZoneManager manager, long now ) ;
	
	/**
	 * gets the next element of the vector.
	 * @return int.
	 */
	protected int getNextIndex()
	{
		return nextIndex;
	}
	
	private boolean isValidIndex( int index )
	{
		return index >= 0 && index < getParams().length ;
	}

	private long getTime( int index )
	{
		return isValidIndex( index ) ? getParams()[ index ].getNextDateTime() : 0 ;
	}
	
	private void refresh( int index )
	{
		setNextIndex( index ) ;	
		setNextResetTime( getTime( getNextIndex() ) ) ;
	}
	
	/**
	 * Calculation a new reset time for the transfer.
	 */
	private void calcNextResetTime( long now )
	{
		if ( getParams() == null ) 
		{
			report("INVALID PARAMETERS.") ;
		}
		else
		{
			refresh( 0 ) ;
			long time = getTime( 0 ) ;
			
			// If the first time of day has passed, the next later entry is taken; entries are
			// expected in ascending time order.
			if( time < now )
			{
				// Set new reset time for next day
				int index = 1 ;
					
				while ( isValidIndex( index ) )
				{
					if ( getTime(index) > now ) 
					{ 
						refresh( index ) ; 
						break ; 
					}
					index++ ; 
				}
	
				// When every entry of today has passed, the first one is moved to the same time
				// tomorrow.
				if ( !isValidIndex( index ) && getNextResetTime() < now )
				{
					// add one day in the time
					setNextResetTime( getNextResetTime() + ONE_DAY ) ;    
				}
			}
			
			report( "Set new reset time: " + toString() ) ;
		}
	}
	
	/**
	 * Sets the next position of the array.
	 * @param index The index to set.
	 */
	private void setNextIndex( int index )
	{
		nextIndex = index;
	}

	/**
	 * Sets the next reset time.
	 * @param reset The next reset time to set.
	 */
	private void setNextResetTime( long reset )
	{
		nextResetTime = reset;
	}
	
	/** Set the last operation time. */
	private void setLastOperationTime( long time )
	{
		lastOperationTime = time ;
	}	
}
