/*
 * Keeps one shared SimpleDateFormat per fixed pattern and formats a time by locking that instance,
 * because SimpleDateFormat keeps mutable state and is not thread-safe. setTimeZone(String) changes
 * the JVM default zone, pushes the new zone into every shared format and into BaseDateTime and
 * SysUtils, and records it in TZ. getDateFormat and the no-argument setTimeZone read TZ under the
 * lock on the formats array. findDateAt parses text by trying the shared formats in array order,
 * then falls back to the locale's default date format.
 */
package axs.util.time;

import axs.util.BaseDateTime;
import axs.util.SysUtils;
import axs.util.logger.Logger;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TimeZone;

public class GlobalTimeFormats
{
// date and time format to print out dates with time
	private static final SimpleDateFormat windowsDateFormat = 
		new SimpleDateFormat( "HH.mm.ss" );
	
	/**
	 * Used by getDateTime and getNow, for example "05/03/2021 14:07:09" with a four-digit year.
	 */
	private static final SimpleDateFormat dateTimeFormat =
		new SimpleDateFormat( "dd/MM/yyyy HH:mm:ss" );
	
	/**
	 * Day and month only, followed by three spaces before the time.
	 */
	private static final SimpleDateFormat displayDateTimeFormat =
		new SimpleDateFormat( "dd/MM   HH:mm:ss" );
	
	private static final SimpleDateFormat preciseFormat =
		new SimpleDateFormat( "dd/MM/yyyy HH:mm:ss.SSS" );
	
	/**
	 * Day and month with no separators, so a 5 March timestamp gives "0503".
	 */
	private static final SimpleDateFormat compactDateFormat =
		new SimpleDateFormat( "ddMM" );
	
	private static final SimpleDateFormat compactTimeFormat =
		new SimpleDateFormat( "HHmm" );
	
    private static final SimpleDateFormat shortDateFormat =
        new SimpleDateFormat( "dd/MM" );
    
    private static final SimpleDateFormat shortTimeFormat =
        new SimpleDateFormat( "HH:mm" );	
    
    /**
     * E prints the day-of-week name in the default Locale, so setLanguage changes this output.
     */
    private static final SimpleDateFormat extDateTimeFormat =
    	new SimpleDateFormat( "HH:mm:ss  ~  E dd/MM/yyyy" );
    
    /**
     * Same as extDateTimeFormat, but with the date written month first and dash-separated.
     */
    private static final SimpleDateFormat asExtDateTimeFormat =
    	new SimpleDateFormat( "HH:mm:ss  ~  E MM-dd-yyyy" );
    
    /**
     * A comma joins the date and the time, and milliseconds are included.
     */
    private static final SimpleDateFormat defaultDateTimeFormat =
    	new SimpleDateFormat( "dd/MM/yyyy,HH:mm:ss.SSS" );
	
	/**
	 * Order matters: findDateAt tries the patterns in this sequence and returns the first that
	 * parses, so each pattern comes before the shorter ones that would parse only its beginning.
	 * The array also serves as the lock for TZ.
	 */
	private static final SimpleDateFormat[] formats = new SimpleDateFormat[]
	{
	    windowsDateFormat,
	    preciseFormat,
	    dateTimeFormat,
	    displayDateTimeFormat,
		extDateTimeFormat,
		asExtDateTimeFormat,
		defaultDateTimeFormat,
		compactDateFormat,
		compactTimeFormat,
		shortDateFormat,
		shortTimeFormat
	};
	
	/**
	 * Holds the zone from the last successful setTimeZone(String) call, or null if none has
	 * succeeded. It is read and written only while the formats array is locked.
	 */
	private static TimeZone TZ = null;
	
    public static String getDefaultDateTime( final java.util.Date date )
    {
        String text;
        
        // Locks this same format instance, which setTimeZone also locks while it changes the zone,
        // so a format call never sees a half-applied zone change.
        synchronized( defaultDateTimeFormat )
        {
            text = defaultDateTimeFormat.format( date );
        }
        
        return text;
    }
	
    public static String getDateTime( final long time )
	{
		final java.util.Date date = new java.util.Date( time );
        String text;
		
        synchronized( dateTimeFormat )
        {
            text = dateTimeFormat.format( date );
        }
		
		return text;
	}
	
    /**
     * Gives the same result as getNow: the current time in dateTimeFormat.
     */
    public static String getDateTime()
    {
        final java.util.Date date = new java.util.Date();
        String text;
        
        synchronized( dateTimeFormat )
        {
            text = dateTimeFormat.format( date );
        }
        
        return text;
    }
	
    public static String getDisplayDateTime( final long time )
    {
        final Date date = new java.util.Date( time );
        String text;
        
        synchronized( displayDateTimeFormat )
        {
            text = displayDateTimeFormat.format( date );
        }
        
        return text;
    }
	
    public static String getCompactDate( final long time )
    {
        final Date date = new java.util.Date( time );
        String text;
        
        synchronized( compactDateFormat )
        {
            text = compactDateFormat.format( date );
        }
        
        return text;
    }
    
    public static String getCompactTime( final long time )
    {
        final Date date = new java.util.Date( time );
        String text;
        
        synchronized( compactTimeFormat )
        {
            text = compactTimeFormat.format( date );
        }
        
        return text;
    }
    
    public static String getShortDate( final long time )
    {
        final Date date = new java.util.Date( time );
        String text;
        
        synchronized( shortDateFormat )
        {
            text = shortDateFormat.format( date );
        }
        
        return text;
    }
	
    public static String getShortTime( final long time )
    {
        final Date date = new java.util.Date( time );
        String text;
        
        synchronized( shortTimeFormat )
        {
            text = shortTimeFormat.format( date );
        }
        
        return text;
    }
	
    public static String getExtendedDateTime( final long time )
    {
        final Date date = new java.util.Date( time );
        String text;
        
        synchronized( extDateTimeFormat )
        {
            text = extDateTimeFormat.format( date );
        }
        
        return text;
    }

    public static String getAsExtendedDateTime( final long time )
    {
        final Date date = new java.util.Date( time );
        String text;
        
        synchronized( asExtDateTimeFormat )
        {
            text = asExtDateTimeFormat.format( date );
        }
        
        return text;
    }
    
	public static String getNow()
	{
		final java.util.Date date = new java.util.Date();
		String text;
		
		synchronized( dateTimeFormat )
		{
		    text = dateTimeFormat.format( date );
		}
		
		return text;
	}
	
	public static String getPreciseDate( final java.util.Date date )
	{
		String text;
		
		synchronized( preciseFormat )
		{
		    text = preciseFormat.format( date );
		}
		
		return text;
	}
	
	public static String getWindowsDate( final java.util.Date date )
	{
		String text;
		
		synchronized( windowsDateFormat )
		{
		    text = windowsDateFormat.format( date );
		}
		
		return text;
	}
	
	/**
	 * Returns a new, unshared instance, so the caller may use it without locking. It gets TZ only
	 * if a zone was set before this call; later zone changes do not reach it.
	 */
	public static SimpleDateFormat getDateFormat( final String pattern )
	{
		final SimpleDateFormat format = new SimpleDateFormat( pattern );
		
		synchronized( formats )
		{
		    if( TZ != null )
		    {
		        format.setTimeZone( TZ );
		    }
		}
		
		return format;
	}
	
	public static void setTimeZone( final String id )
	{
	    // A null or empty id is ignored. A repeated id is also skipped by the check below, so
	    // calling this again with the current zone does nothing.
	    if( id != null && id.length() > 0 )
		{
	    	synchronized ( formats )
	    	{
	    	    if( TZ == null || !id.equals( TZ.getID() ) )
	    	    {
            		try
            		{
            		    // TimeZone.getTimeZone returns GMT for an id it does not recognise, so a
            		    // misspelled id sets GMT rather than throwing.
            		    final TimeZone tz = TimeZone.getTimeZone( id );
            			TimeZone.setDefault( tz );
            			BaseDateTime.refresh();
            			
            			//setting TZ to all predefined formats
            			for( int i = 0; i < formats.length; i++ )
            			{
            			    if( formats[ i ] != null )
            			    {
            			        synchronized( formats[ i ] )
            			        {
            			            formats[ i ].setTimeZone( tz );
            			        }
            			    }
            			}
            			
            			SysUtils.setTimeZone( tz );
            			
            			// TZ is written only after all the steps above have succeeded. If one
            			// throws, the failure is logged and TZ keeps its old value, so a later
            			// call with the same id runs all the steps again.
            			TZ = tz;
            		}
            		catch( Throwable e )
            		{
            		    Logger.printTrace( e );
            		}
	    	    }
	    	}
		}
	}
	
	public static boolean checkTimeZone()
	{
	    return SysUtils.checkTimeZone( getID() );
	}
	
	/**
	 * Pushes the recorded TZ into SysUtils again and returns a status message. If
	 * SysUtils.setTimeZone returns a non-null string, that string is returned as the error.
	 * Otherwise the zone is checked again, giving "OK" or "Time zone NOT set".
	 */
	public static String setTimeZone()
	{
	    synchronized ( formats )
	    {
            if( TZ == null )
            {
                return "TZ is null";    
            }
            
            // checkTimeZone calls getID, which locks formats again. Java monitors are reentrant,
            // so the nested lock is allowed.
            if( checkTimeZone() )
            {
                return "Time zone is already set";
            }
	    
        	String str = SysUtils.setTimeZone( TZ );
        	
        	if( str != null )
        	{
        	    return str;
        	}
        	else
        	{
        	    return checkTimeZone() ? "OK" : "Time zone NOT set";
        	}
	    }
	}
	
	public static void setLanguage( final String id )
	{
	    if( id != null && id.length() > 0 )
		{
	    	// Splits the id on underscores into language, country and variant. For example "de_CH"
	    	// gives new Locale( "de", "CH", "" ), and a missing part becomes "".
	    	final StringTokenizer st = new StringTokenizer( id, "_" );
	    	
	    	final String lang = st.nextToken();
	    	final String country = st.hasMoreTokens() ? st.nextToken() : "";
	    	final String variant = st.hasMoreTokens() ? st.nextToken() : "";
	    	
            Locale.setDefault( new Locale( lang, country, variant ) );
            
            BaseDateTime.refresh();
		}
	}
	
	public static String getID()
	{
		synchronized ( formats )
		{
		    return TZ == null ? "" : TZ.getID();	
		}
	}
	
	/**
	 * Moves the instant by the difference between the target zone's offset and the default zone's
	 * offset, so that formatting it in the default zone shows the target zone's wall-clock time.
	 * Example: default UTC+1 (3600000) and target UTC+3 (10800000) give milliOffset 7200000, so
	 * the result is gmt plus two hours.
	 */
	public static long convertToTimezone(final long gmt, final TimeZone zone )
	{
		final Calendar calendar = new GregorianCalendar();
		final int milliOffset = -calendar.getTimeZone().getOffset( gmt ) + zone.getOffset( gmt );
		calendar.setTime( new java.util.Date( gmt ) );
		calendar.add( Calendar.MILLISECOND, milliOffset );
		return calendar.getTimeInMillis();
	}
	

	private static java.util.Date findDateAt( final DateFormat format, final String string, final int position )
	{	
	    // Locks the given format because parse also uses its shared mutable state.
	    synchronized( format )
        {
            return format.parse( string, new ParsePosition( position ) );
        }
	}
	
	/**
	 * Returns the first date that parses at position, or null for null input. If no shared pattern
	 * matches, the default-locale date instance is tried last.
	 */
	public static java.util.Date findDateAt( final String string, final int position )
	{
	    if( string == null )
	    {
	        return null;
	    }
	    
		for( int i = 0; i < formats.length; i++ )
		{
			// A format is skipped when fewer characters remain after position than its pattern
			// string has. For example "HH.mm.ss" is tried only when at least 8 characters remain.
			if( string.length() - position >= formats[ i ].toPattern().length() )
			{
				java.util.Date date = findDateAt( formats[ i ], string, position );
				
				if( date != null )
				{
					return date;
				}
			}
		}
		
		return findDateAt( DateFormat.getDateInstance(), string, position );
	}
}
