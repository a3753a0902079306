/*
 * Splits a signed millisecond value into days, hours, minutes, seconds and milliseconds and builds
 * its text form once per change. set keeps the last input in lastValue and recomputes only when
 * the value differs. The sign is kept separately as past and shown as a PAST prefix, and the parts
 * come from the absolute value.
 */
package axs.util.time;

import axs.util.MathUtils;

public class TimeDelta
{
    private static final long SECONDS = 1000;
    private static final long MINUTES = 1000 * 60;
    private static final long HOURS   = 1000 * 60 * 60;
    private static final long DAYS    = 1000 * 60 * 60 * 24;

    /**
     * This string is the text form until a non-zero value is set. The constructor's set( 0 )
     * matches lastValue's initial 0 and returns without calling setOutput.
     */
    private       String output = "[00:00:00.000]";

    private long days;
    private long hours;
    private long minutes;
    private long seconds;
    private long millis;
    private long totalMillis;
    private long lastValue;
    private boolean past;

    /**
     * Values are rounded to this many milliseconds before they are split. It stays at 1 unless
     * set( last, granularity ) is given a value of at least 1.
     */
    private long granularity = 1;


    public TimeDelta()
    {
        this( 0 );
    }


    public TimeDelta( final long millis )
    {
        set( millis );
    }


    public long getTotalMillis()
    {
        return totalMillis;
    }


    public long getHours()
    {
        return hours;
    }


    public long getMillis()
    {
        return millis;
    }


    public long getMinutes()
    {
        return minutes;
    }


    public long getSeconds()
    {
        return seconds;
    }


    public long getDays()
    {
        return days;
    }


    public boolean isPast()
    {
        return past;
    }


    public String toString()
    {
        return output;
    }


    public TimeDelta set( final long last, final long granularity )
    {
        // A granularity below 1 is ignored and the previous one is kept. If only the granularity
        // changes and the value stays the same, nothing is recomputed until the next different
        // value.
        if( granularity >= 1 )
        {
            this.granularity = granularity;
        }

        return set( last );
    }

    public TimeDelta set( final long last )
    {
        if( lastValue != last )
        {
            lastValue = last;

            past = lastValue < 0;


            long delta = MathUtils.round( MathUtils.abs( last ), granularity );

            this.totalMillis = delta;

            // Each unit takes what it can and leaves the rest for the next one. For example,
            // 90061001 gives 1 day, 1 hour, 1 minute, 1 second and 1 ms, shown as "[1 DAY,
            // 01:01:01.001]". Hours therefore stay below 24.
            if( delta >= DAYS )
            {
                this.days = delta / DAYS;
                delta %= DAYS;
            }
            else
            {
                this.days = 0;
            }

            if( delta >= HOURS )
            {
                this.hours = delta / HOURS;
                delta %= HOURS;
            }
            else
            {
                this.hours = 0;
            }

            if( delta >= MINUTES )
            {
                this.minutes = delta / MINUTES;
                delta %= MINUTES;
            }
            else
            {
                this.minutes = 0;
            }

            if( delta >= SECONDS )
            {
                this.seconds = delta / SECONDS;
                delta %= SECONDS;
            }
            else
            {
                this.seconds = 0;
            }

            this.millis = delta;

            setOutput();
        }

        return this;
    }


    private String get( final long num )
    {
        return num < 10 ? "0" + num : "" + num;
    }


    private String getLong( final long num )
    {
        // Pads to three digits, so 7 becomes "007" and 45 becomes "045".
        return num < 10 ? "00" + num : num < 100 ? "0" + num : "" + num;
    }


    private void setOutput()
    {
        final String prefix = isPast() ? "PAST " : "";

        String dys = "";

        if( getDays() == 1 )
        {
            dys = "1 DAY, ";
        }
        else if( getDays() > 1 )
        {
            dys = getDays() + " DAYS, ";
        }

        // The fractional part is left out when the milliseconds are 0, so 3600000 prints as
        // "[01:00:00]" and not "[01:00:00.000]".
        output =
                getMillis() == 0 ?
                        "[" + prefix + dys + get(      getHours()   ) + ":" +
                                             get(     getMinutes()  ) + ":" +
                                             get(     getSeconds()  ) + "]" :
                        "[" + prefix + dys + get(      getHours()   ) + ":" +
                                             get(     getMinutes()  ) + ":" +
                                             get(     getSeconds()  ) + "." +
                                         getLong(     getMillis ()  ) + "]";
    }

    public static String toString( final long millis )
    {
        // Only positive values are formatted. Zero gives "ZERO" and any negative value gives
        // "INVALID", so the PAST prefix never shows here.
        return millis > 0 ? new TimeDelta( millis ).toString() : millis == 0 ? "ZERO" : "INVALID";
    }
}
