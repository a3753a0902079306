/*
 * IOException subtype with an optional message that callers can catch on its own.
 */
package axs.field.protocol;

import java.io.IOException;

public class NACKException extends IOException 
{	private static final long serialVersionUID = 2811701489166563180L;

	public NACKException(String message)
	{	
		super(message);
	}

	public NACKException() 
	{	super();
	}
	
}
