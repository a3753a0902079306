/*
 * IOException subtype with an optional message, so callers can catch this case apart from other
 * I/O failures.
 */
package axs.field.protocol;

import java.io.IOException;

public class InvalidResponseException extends IOException
{	private static final long serialVersionUID = 7663578897902589268L;

	public InvalidResponseException(String message)
	{	super(message);
	}
	
	public InvalidResponseException()
	{	super();
	}
}
