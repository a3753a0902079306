/*
 * Beeps repetitions times; each beep lasts time and is followed by an equal pause, except the
 * last. Terminate or mute stops it early.
 */
package axs.hardware;

public class BeepRunnable extends BeeperTerminable
{
	private int time;
	private int repetitions;
	
	public BeepRunnable(int time, int repetitions)
	{
		this.time = time;
		this.repetitions = repetitions;
	}
	
	@Override
	public void run()
	{
		for (int i = 0; !isTerminated() && i < repetitions; i++)
		{
			// Consumes the shared mute flag.
			if (BeepHelper.isMute()) return;
			
			PortUtils.beep(true);
			wait(time);
			PortUtils.beep(false);
			
			// Every repetition but the last is followed by a pause.
			if (i == repetitions - 1) continue;
			
			wait(time);
		} if (isTerminated()) PortUtils.beep(false);
	}
}
