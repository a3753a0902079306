/*
 * Outcome of a command: any number of results in a map keyed by index, the main result under the
 * null key, plus an optional Throwable and info message. Every public constructor ends in the
 * private one, which copies a starting map and then stores a non-null result under null. hasError
 * looks only at the exception, so results and an error can coexist. toString shows the map and
 * exception only when present and never shows infoMessage.
 */
package axs.client;

import com.google.common.base.Objects;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CommandResult
        implements Serializable
{
    private static final long  serialVersionUID = -4900648500680615046L;
    /**
     * HashMap allows the null key that holds the default result.
     */
    private final Map<Object, Object> resultMap;
    private Throwable          exception;
    private String             infoMessage;


    public CommandResult()
    {
        this( null, (Throwable)null );
    }


    public CommandResult( final Object result )
    {
        this( result, (Throwable)null );
    }


    public CommandResult( final Throwable exception )
    {
        this( null, exception );
    }


    public CommandResult( final Object result, final Throwable exception )
    {
        this( result, Collections.emptyMap(), exception );
    }


    private CommandResult( final Object result, final Map<?, ?> resultMap, final Throwable exception )
    {
        this.exception = exception;
        // Copies the starting map, so the immutable emptyMap does not block later setResult calls
        // and the caller's map stays separate. A null map here would fail, so fromKeyedValues
        // needs a non-null argument.
        this.resultMap = new HashMap<Object, Object>( resultMap );
        // A null result is not stored, but getResult() returns null for a missing key anyway. For
        // example, new CommandResult("ok") holds {null=ok} and getResult() gives "ok".
        if( result != null )
        {
            this.resultMap.put( (Object)null, result );
        }
    }


    /**
     * A null key in the given map becomes the default result: {null=5, a=6} gives getResult() 5
     * and getResult("a") 6.
     */
    public static CommandResult fromKeyedValues( final Map<?, ?> keyedValues )
    {
        return new CommandResult( null, keyedValues, (Throwable)null );
    }


    public Throwable getException()
    {
        return exception;
    }


    public Object getResult()
    {
        return getResult( null );
    }


    public Object getResult( final Object index )
    {
        return resultMap.get( index );
    }


    public void setException( final Throwable exception )
    {
        this.exception = exception;
    }


    public void setResult( final Object result )
    {
        // Replaces any earlier default result; unlike the constructor, it also stores null.
        setResult( null, result );
    }


    public void setResult( final Object index, final Object result )
    {
        resultMap.put( index, result );
    }


    public boolean hasError()
    {
        return exception != null;
    }


    public String getInfoMessage()
    {
        return infoMessage;
    }


    public void setInfoMessage( String infoMessage )
    {
        this.infoMessage = infoMessage;
    }


    @Override
    public String toString()
    {
        // Guava's helper produces output such as CommandResult{{null=ok}, exception=...}.
        final Objects.ToStringHelper helper = Objects.toStringHelper( this );
        if( !resultMap.isEmpty() )
        {
            helper.addValue( resultMap );
        }
        if( exception != null )
        {
            helper.add( "exception", exception );
        }
        return helper.toString();
    }
}
