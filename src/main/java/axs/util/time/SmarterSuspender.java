/*
 * Sleeps for an adaptive timeout through a PreciseSuspender. After each call it records when the
 * call ended. On every tenth call it measures the gap since the previous call's end. If that gap
 * is outside min..max, it moves the timeout halfway toward MIN or toward max and reports the new
 * value to the debugger.
 */
package axs.util.time;

import axs.interfaces.Debugger;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;

public class SmarterSuspender
{
    private static final int LOOPS = 10;

    private static final int MIN = 1;
    private        int max;
    private        int min;

    private        int timeout;

    private PreciseSuspender suspender;

    private long last = 0;
    private int loops = 0;

    private Debugger debugger;

    public SmarterSuspender( final int min, final int max )
    {
        this( null, min, max);
    }

    public SmarterSuspender( final Debugger client, final int min, final int max )
    {
        suspender = new PreciseSuspender( client );

        debugger = ProxyDebugger.instance( client );

        this.min = min;
        this.max = max;

        // The timeout starts halfway between the bounds. For example, min 10 and max 50 give 30.
        setTimeout( ( this.max + this.min ) / 2 );
    }

    public long suspend()
    {
        final long start = TimeUtils.currentTimeMillis();

        suspender.suspend( getTimeout() );

        final long end = TimeUtils.currentTimeMillis();

        refreshTimeout( end );

        return end - start;
    }

    private void setTimeout( final int _timeout )
    {
        timeout = _timeout;
    }

    private int getTimeout()
    {
        return timeout;
    }

    private void refreshTimeout( final long now )
    {
        // The first nine calls only record their end time. The tenth call resets the counter and
        // compares its own end time with the ninth call's end time.
        if( ++loops < LOOPS )
        {
            last = now;
        }
        else
        {
            loops = 0;

            final long delta = MathUtils.abs( last - now );

            last = now;

            if( delta < min || delta > max )
            {
                // A gap that is too short moves the timeout halfway toward 1, so ( 30 + 1 ) / 2 =
                // 15. A gap that is too long moves it halfway toward max, so with max 50 it
                // becomes ( 30 + 50 ) / 2 = 40.
                final int improve = delta < min ? MIN : max;

                setTimeout( ( getTimeout() + improve ) / 2 );

                debugger.report( "New timeout: " + getTimeout() );
            }
        }
    }
}
