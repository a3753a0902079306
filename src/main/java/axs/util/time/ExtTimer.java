/*
 * Holds an optional SimpleTimer, and every method checks for null before using it. A wait of zero
 * or less leaves the timer null. The timer then counts as disabled: start does nothing, isElapsed
 * is always false, getTimeDelta returns null, and it prints as [no timer].
 */
package axs.util.time;

/**
 * Timer which can be enabled/disabled
 *
 */
public  class ExtTimer
{
    private final SimpleTimer timer;

    private static final String NO_TIMER = "[no timer]";


    public ExtTimer( final int timeToWait )
    {
        // For example, new ExtTimer( 0 ).isEnabled() is false, and so is isEnabled for any
        // negative wait.
        timer = timeToWait > 0 ? new SimpleTimer( timeToWait ) : null;
    }

    public boolean isEnabled()
    {
        return timer != null;
    }

    public void start()
    {
        if( timer != null )
        {
            timer.start();
        }
    }

    public boolean isElapsed()
    {
        return timer == null ? false : timer.isElapsed();
    }

    public TimeDelta getTimeDelta()
    {
        return timer == null ? null : timer.getTimeDelta();
    }


    public final static String toString( ExtTimer timer )
    {
        return isEmpty( timer ) ? NO_TIMER : timer.getTimeDelta().toString();
    }

    /**
     * SimpleTimer.getTimeDelta always builds a new object, so this is true only for a null
     * reference or a timer built with a non-positive wait.
     */
    public static boolean isEmpty( final ExtTimer timer )
    {
        return timer == null || timer.getTimeDelta() == null;
    }

    public String toString()
    {
        return timer == null ? NO_TIMER : timer.toString();
    }
}
