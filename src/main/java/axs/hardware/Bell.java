/*
 * Drives the buzzer by writing byte patterns to the /dev/bell device file. A pattern is a run of
 * three-byte steps: an output from BellConstants, an on/off byte and a third byte. Write failures
 * are caught and reported as false.
 */
package axs.hardware;

import axs.util.file.FileUtils;
import axs.util.logger.Logger;

import java.io.File;

public class Bell implements BellConstants
{
	private static File bell = null;

	static
	{ 
		try
		{ bell = new File("/dev/bell"); }
		catch (final Throwable exception)
		{ bell = null; }	
	}
	
	public final static byte[] PLAIN_WRONG = new byte[]
	{ 
		BUZZER_BELL, 1, 3, 
		BUZZER_BELL, 0, 1,
		BUZZER_BELL, 1, 3, 
		BUZZER_BELL, 0, 1,
		BUZZER_BELL, 1, 3,
		BUZZER_BELL, 0, 1
	};
	
	public final static byte[] PLAIN_OK = new byte[]
	{ 
		BUZZER_BELL, 1, 3, 
		BUZZER_BELL, 0, 2
	};
	
	public static final byte[] PHONE_TONE = new byte[]
	{
		BUZZER_BELL, 1, 1,
		BUZZER_BELL, 0, 1,
		BUZZER_BELL, 1, 5,
		BUZZER_BELL, 0, 20,
		BUZZER_BELL, 1, 1,
		BUZZER_BELL, 0, 1,
		BUZZER_BELL, 1, 5,
		BUZZER_BELL, 0, 20,
		BUZZER_BELL, 0, 0
	};
	
	public final static byte[] VIRTUAL_PHONE_TONE = new byte[]
	{ 
		F_KEY_BELL, 1, 1, 
		F_KEY_BELL, 0, 1, 
		F_KEY_BELL, 1, 5, 
		F_KEY_BELL, 0, 20, 
		F_KEY_BELL, 1,1,
		F_KEY_BELL, 0, 1, 
		F_KEY_BELL, 1, 5, 
		F_KEY_BELL, 0, 20, 
		F_KEY_BELL, 0, 0 
	};
	
	public final static byte NO_BUZZ[] = new byte[]
	{ BUZZER_BELL, 0, 0 };
	
	public final static byte NO_F_LED[] = new byte[]
	{ F_KEY_BELL, 0, 0 };
	
	/**
	 * Gives false when the File could not be built or when the exists check throws.
	 */
	public static boolean isActive()
	{
		try { return bell == null ? false : bell.exists(); }
		catch (final Throwable throwable)
		{ return false; }
	}
	
	public static boolean playing(final byte[] pattern)
	{
		try
		{ FileUtils.saveBytes(bell, pattern, false); return true; }
		catch (final Throwable exception)
		{
			if(Logger.isEnabled()) Logger.genericError("It was not possible to control the buzzer (/dev/bell).");
			
			return false;
		}
	}
	
	
	public static boolean playing(final int level, final int beeps)
	{
		// beeps*3<<1 is (beeps*3)*2, six bytes per beep, one on step and one off step; beeps = 2
		// gives 12 bytes and four steps.
		final byte[] pattern = new byte[beeps*3<<1];
		
		boolean bip = true;
		for(int i = 0; i < pattern.length; i+=3)
		{
			pattern[i+0] = Bell.BUZZER_BELL;
			pattern[i+1] = (byte)(bip?1:0);
			// The third byte is level shifted right by three, so level 40 stores 5 and any level
			// below 8 stores 0.
			pattern[i+2] = (byte)(level >> 3);
			
			bip = !bip;
		}
		
		return playing(pattern);
	}
}
