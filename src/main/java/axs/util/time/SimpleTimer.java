/*
 * Measures time from the moment start records in lastTime against a timeout. A timeout of zero or
 * less makes the timer elapsed at once. Long.MAX_VALUE disables it, so it never elapses and prints
 * [DISABLED]. The static helpers work on absolute deadlines and sync periods from the current
 * clock, and they do not use any instance state.
 */
package axs.util.time;

import axs.util.MathUtils;
import axs.util.TextUtils;

public class SimpleTimer
{
	private long timeToWait, lastTime;
	/**
	 * Both flags start true, so a timer made with the no-argument constructor reports elapsed
	 * until setTimeToWait is given a positive wait.
	 */
	private boolean enabled = true, elapsed = true;
	
	public SimpleTimer()
	{
	}

    public SimpleTimer( final long timeToWait )
    {
        this( timeToWait, false );
    }
    
	public SimpleTimer( final long timeToWait, boolean startNow )
	{
		setTimeToWait( timeToWait );
		
		if( startNow )
		{
			start();
		}
	}
	
	/**
	 * Only resets the start moment. It does not clear the elapsed flag, so a timer whose wait is
	 * zero or less stays elapsed after a restart.
	 */
	public void start()
	{
	    lastTime = System.currentTimeMillis();
	}
	
	public void start( final long timeToWait )
	{
		setTimeToWait( timeToWait );
		start();
	}
	
	public long getTimeToWait()
	{
		return timeToWait;
	}
	
	public SimpleTimer setTimeToWait( final long timeToWait )
	{
	    this.timeToWait = timeToWait;
	    enabled = this.timeToWait != Long.MAX_VALUE;
	    elapsed = this.timeToWait <= 0;
		return this;
	}
	
	public long elapsed()
	{
	    // Uses the absolute difference, so a clock that moves backward still gives a positive
	    // elapsed time rather than a negative one.
	    return MathUtils.abs( System.currentTimeMillis() - lastTime );
	}	
			
	public long toWait()
	{
	    // Never negative. Once the wait has passed, it returns 0.
	    return Math.max( 0, timeToWait - elapsed() );
	}
	
	public boolean isElapsed()
	{
	    // The flag set for a wait of zero or less wins first. A disabled timer is never elapsed.
	    // Otherwise the timer is elapsed only once strictly more than timeToWait ms have passed
	    // since start.
	    return elapsed ? true : enabled ? elapsed() > timeToWait : false;
	}
		
	/**
	 * The argument is an absolute deadline in epoch milliseconds, and the result is the time left
	 * until it, clamped at 0.
	 */
	public static final long getRemain( final long timeToWait )
	{
		return Math.max( 0, timeToWait - System.currentTimeMillis() );
	}
	
	public static final boolean isElapsed( final long timeToWait, final long maxWaitFor )
	{
		final long left = getRemain( timeToWait );
		
		// True when the deadline has passed, and also when more than maxWaitFor ms still remain.
		return left <= 0 || left > maxWaitFor;
	}
	
	public static final long getNextSyncTime( final long timeToSync )
    {
        return getNextSyncTime( timeToSync, System.currentTimeMillis() );
    }
    
	public static final long getNextSyncTime( final long timeToSync, final long now )
    {
        // Rounds now up to the next multiple of timeToSync that lies strictly after it. Example:
        // timeToSync 60000 and now 125000 give 60000 * ( 1 + 2 ) = 180000. A period of zero or
        // less just gives now + 1.
        return timeToSync > 0 ? timeToSync * ( 1 + ( now / timeToSync ) ) : ( now + 1 );
    }
    
    public static final long getNextSyncDelta( final long timeToSync )
    {
        final long  now = System.currentTimeMillis();
        // The difference is at most timeToSync, and it is narrowed to int here.
        final int delta = (int)( getNextSyncTime( timeToSync, now ) - now );
        
        return delta;
    }
    
	public String toString()
	{
		return TextUtils.getName( this ) + toString( false );
	}

	public String toString( final boolean time )
    {
	    if( enabled )
	    {
	        // If time is false, the result is only the remaining wait in TimeDelta form. If time
	        // is true, it shows the start time, the remaining wait and the timeout.
	        return isElapsed() ? "[ELAPSED]" : time ? "[" +
                                                        "start="   + TextUtils.getPreciseTime( lastTime ) + "," +
                                                        "remain="  + toWait()                             + "," +
                                                        "timeout=" + getTimeToWait()                      + "]" :
                                                        TimeDelta.toString( toWait() );
	    }
	    else
	    {
	        return "[DISABLED]";
	    }
    }

    public static long getSeconds( final long millis )
    {
        return millis / 1000L;
    }

    public int getRemainSeconds()
    {
        return (int) getSeconds( toWait() );
    }

    public TimeDelta getTimeDelta()
    {
        return new TimeDelta( toWait() );
    }
}
