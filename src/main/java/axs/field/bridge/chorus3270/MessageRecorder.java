/*
 * Remembers the last command sent, its stream and its send time, so a caller can tell whether a
 * timeout has passed since then.
 */
package axs.field.bridge.chorus3270;

import axs.util.MathUtils;

import java.io.OutputStream;

public class MessageRecorder
{
	private OutputStream os;
	private String cmd;
	private long time;
	
	public void record(OutputStream os, String cmd)
	{
		this.os = os;
		this.cmd = cmd;
		time = System.currentTimeMillis();
	}
	
	public boolean isElapsed(int timeout)
	{
		// A negative timeout or nothing recorded gives false; e.g. sent at 1000, now 3500 and
		// timeout 2000 give 2500 >= 2000, so true.
		return timeout >= 0 && os != null && cmd != null 
				&& MathUtils.abs(time - System.currentTimeMillis()) >= timeout;
	}
	
	public String getMessage()
	{
		return cmd;
	}
	
	public OutputStream getOutputStream()
	{
		return os;
	}
}
