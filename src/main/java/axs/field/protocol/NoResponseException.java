/*
 * IOException subtype raised, among other places, when the channel reaches end of stream.
 */
package axs.field.protocol;

import axs.util.TextUtils;

import java.io.IOException;

public class NoResponseException extends IOException
{	private static final long serialVersionUID = -6400524687260658936L;

	public NoResponseException(String message)
	{	super(message);
	}
	
	public NoResponseException()
	{	super();
	}
	
    /**
     * Uses TextUtils.getName for the class part and adds ": message" only when a message is
     * present.
     */
    public final String toString() 
    {	String n = TextUtils.getName(this);
        String message = getLocalizedMessage();        
        return (message == null) ? n : (n + ": " + message);
    }	
}
