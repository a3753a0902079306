/*
 * Wraps a SimpleTimer with a flag that can force the elapsed state. The flag starts true, and each
 * start call clears it. setElapsed sets it again, so isElapsed and toString report elapsed at
 * once, without waiting for the inner timeout to run out.
 */
package axs.util.time;

public class ElapsedTimer
{
    private final SimpleTimer timer;

    private boolean elapsed = true;


    public ElapsedTimer( final long timeToWait )
    {
        timer = new SimpleTimer( timeToWait );
    }

    public void start( final long timeToWait )
    {
        elapsed = false;
        timer.start( timeToWait );
    }

    public void start()
    {
        elapsed = false;
        timer.start();
    }

    public boolean isElapsed()
    {
        return elapsed ? true : timer.isElapsed();
    }

    public void setElapsed()
    {
        elapsed = true;
    }

    public String toString()
    {
        return elapsed ? "ELAPSED" : timer.toString();
    }
}
