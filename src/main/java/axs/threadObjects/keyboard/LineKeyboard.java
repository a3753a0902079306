/*
 * READS STANDARD INPUT AS TEXT CHUNKS. read() POLLS UNTIL BYTES ARE WAITING, THEN COLLECTS THEM
 * INTO ONE STRING. getMessage() WRAPS THE LATEST INPUT IN A LineMessage.
 */
package axs.threadObjects.keyboard;

import axs.threadObjects.InputDevice;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.message.LineMessage;
import axs.util.message.Message;
import axs.util.thread.ThreadUtils;
import axs.utilities.strings.StringBuilder;

import java.io.InputStream;

/**
 * READ A LINE FROM THE PC STANDARD INPUT.
 */
public class LineKeyboard extends InputDevice
{
private static InputStream in = System.in;

public LineKeyboard()
	{
	super("LineKeyboard");
	}

// INPUT GETTERS
public boolean keyPresent(){return inputPresent();}
public String getLine(){return (String)getInput();}

@Override
public Object read()
	{
	while(true)
		{
		try
			{
			if(in.available() != 0)
				{
				int value;
				StringBuilder sb=new StringBuilder();
				// THE STRING TAKES ONLY THE BYTES ALREADY BUFFERED WHEN THIS LOOP RUNS. CHARACTERS
				// THAT TextUtils.isPrintable REJECTS ARE DROPPED, SO THE RESULT CAN BE EMPTY.
				while(in.available() > 0)
					{
					value=in.read();
					if(value == -1) break;
					char ch = (char)value;
					if(TextUtils.isPrintable(ch)) sb.append(ch);
					}
				return sb.toString();
				}
			else ThreadUtils.suspend();
			if(isFinished()) return null;
			}
		catch(Throwable t){Logger.printTrace(t); return null;}
		}
	}

@Override public Message getMessage()
    {
    String s=(String)getInput();
    // NULL INPUT GIVES NO MESSAGE AT ALL, RATHER THAN A LineMessage WITH NULL TEXT.
    return s==null?null:new LineMessage(this,s);
    }
}
