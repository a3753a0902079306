/*
 * POLLS THE SHARED STANDARD INPUT STREAM AND RETURNS ONE BYTE AS A Character WHEN ONE IS WAITING.
 * OTHERWISE IT SUSPENDS, AND IT RETURNS NULL ONCE FINISHED OR ON ANY ERROR.
 */
package axs.threadObjects.keyboard;

import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;

import java.io.InputStream;

/**
 * READ FROM THE PC STANDARD INPUT.
 */
public class AtKeyboard extends Keyboard 
{
private static InputStream in = System.in;

public AtKeyboard(String n)
	{
	super(n);
	}

@Override
public Object read()
	{
	while(true)
		{
		try
			{
			if(in.available() != 0)
				return new Character((char)in.read());
			else ThreadUtils.suspend();
			if(isFinished()) return null;
			}
		catch(Throwable t){Logger.printTrace(t); return null;}
		}
	}
}
