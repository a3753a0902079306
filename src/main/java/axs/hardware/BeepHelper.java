/*
 * Runs one beep sequence on a thread named Beep Helper: timed beeps through BeepRunnable, or a
 * byte pattern through PlayRunnable, with terminate passed on to it. mute() sets a static flag
 * that the next isMute() call reads and clears.
 */
package axs.hardware;

import axs.utilities.Terminable;

public class BeepHelper extends Thread implements Terminable
{
	private static boolean mute = false;
	
	private final TerminableRunnable runnable;
	
	public BeepHelper(int time, int repetitions)
	{
		super("Beep Helper");
		runnable = new BeepRunnable(time, repetitions);
	}
	
	public BeepHelper(int time)
	{ this(time, 1); }
	
	public BeepHelper(byte[] model)
	{
		super("Beep Helper");
		runnable = new PlayRunnable(model);
	}
	
	@Override
	public void run() { super.run(); runnable.run(); }
	
	@Override
	public void terminate() { runnable.terminate(); }
	
	public static void mute()
	{ mute = true; }

	// Returns the mute flag and clears it
	public static boolean isMute()
	{ return mute ? !(mute = false) : false; }

}
