/*
 * IOException type with no fields of its own, carrying only an optional message.
 */
package axs.field.bridge.chorus3270;

import java.io.IOException;

public class CloseForcedException extends IOException
{
	private static final long serialVersionUID = 72922051377142611L;

	public CloseForcedException()
	{
		super();
	}
	
	public CloseForcedException(String msg)
	{
		super(msg);
	}
}
