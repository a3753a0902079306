/*
 * Sleeps long enough that successive calls return about timeout ms apart, counted from the end of
 * the previous call, and returns how long this call took. If the gap since the last call already
 * exceeds timeout, it falls back to ThreadUtils.suspend() with no argument.
 */
package axs.util.time;

import axs.util.thread.ThreadUtils;

public class SmartSuspender
{
    private long last;

    public long suspend( final long timeout )
    {
        final long now = TimeUtils.currentTimeMillis();
        final long wait = timeout - ( now - last );

        // On the first call last is 0, so wait is far negative and the branch without an argument
        // is taken.
        if( wait > 0 && wait <= timeout )
        {
            ThreadUtils.suspend( (int) wait );
        }
        else
        {
            ThreadUtils.suspend();
        }

        last = TimeUtils.currentTimeMillis();

        return last - now;
    }
}
