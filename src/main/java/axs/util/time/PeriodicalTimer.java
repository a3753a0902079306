/*
 * Fires at times of day aligned to an offset from local midnight: the first firing is midnight
 * plus settings.delta(), and after that one firing every tick milliseconds. start computes the
 * first such moment still in the future and stores it in next. isElapsed only compares the clock
 * with next, so after a firing the caller must call start again to move on to the following slot.
 * Calling isElapsed before start compares against a next of 0, which any current time passes.
 */
package axs.util.time;

import axs.util.BaseDateTime;
import axs.util.DateTime;
import axs.util.ExtDbTypeUtils;
import axs.util.PeriodicalTimerSettings;
import axs.util.TextUtils;

public class PeriodicalTimer
{
    private long next;

    private final TimeDelta delta = new TimeDelta();

    private final PeriodicalTimerSettings settings;

    private final static boolean FAST_CALCULATION = true;


    public PeriodicalTimer()
    {
        // The default runs at midnight and repeats every 86400000 ms, which is one day.
        this( 0, 0, 0, 86400000L );
    }

    public PeriodicalTimer( final PeriodicalTimerSettings settings )
    {
        // Keeps the given settings object itself, so later changes to it affect this timer.
        this.settings = settings;
    }

    public PeriodicalTimer( final int hour, final int min, final int sec )
    {
        this( hour, min, sec, 86400000L );
    }

    public PeriodicalTimer( final int hour, final int min, final int sec, final long tick )
    {
        settings  = new PeriodicalTimerSettings();

        settings.setHour( hour );
        settings.setMin ( min  );
        settings.setSec ( sec  );
        settings.setTick( tick );
    }

    public PeriodicalTimer( final long tick )
    {
        settings = new PeriodicalTimerSettings();

        settings.setTick( tick );
    }

    public void start()
    {
        next = getNext();
    }
    
    public void start( final PeriodicalTimerSettings settings )
    {
        // Copies the values into the timer's own settings, so the argument is not kept afterwards.
        ExtDbTypeUtils.copy( settings, this.settings );
        start();
    }

    public boolean isEnabled()
    {
        return settings.isEnabled();
    }

    public boolean isElapsed()
    {
        // A disabled timer is never elapsed, whatever next holds.
        return isEnabled() ? isElapsed( now(), next ) : false;
    }

    private long now()
    {
        return FAST_CALCULATION ? System.currentTimeMillis() : TimeUtils.currentTimeMillis();
    }

    private boolean isElapsed( final long now, final long next )
    {
        return now >= next;
    }

    /**
     * Calculates the next timestamp based on the current timestamp and a delta.
     * @return The next timestamp in milliseconds since the epoch.
     */
    private long getNext()
    {
        final long now = now();

        long next = PeriodicalTimer.thisMorning() + settings.delta();

        // The loop body sets next to the first slot after now, so the loop runs at most once.
        // Example: midnight plus delta is 08:00, tick is 3600000 and now is 10:30. Then ( 9000000
        // / 3600000 ) + 1 = 3, and next becomes 08:00 + 3 h = 11:00.
        while( isElapsed( now, next ) )
        {
            // advance by whole ticks until the time lies in the future
            next = ( (   ( now - next ) / settings.getTick() ) + 1 ) * settings.getTick() + next;
        }

        return next;
    }
    
    private static long thisMorning()
    {
        final DateTime date = new DateTime();

        // Builds the timestamp for the start of today from the current date's year, month and day.
        return BaseDateTime.getTime( date.getYear(), date.getMonth(), date.getDay() );
    }

    ///////////////// Display

    public final String toString()
	{
        // A granularity of 1 shows the time left to the exact millisecond.
        return toString( 1 );
	}

	public final String toString( final long granularity )
    {
        // next - now() becomes negative once the firing time has passed, and TimeDelta then shows
        // the value with a PAST prefix.
        return "[" +
               "time="  + TextUtils.getPreciseTime( next ) + "," +
               "delta=" + delta.set( next - now(), granularity ).toString() +
               "]";
    }
}
