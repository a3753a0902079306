package axs.util.thread;

public
class ThreadSuspender
{
	private int sleepTime  = ThreadUtils.SLEEP_TIME;
	private int sleepEvery = 10;
	private int sleepCount = 0;
	
	public ThreadSuspender()
	{
	}
	
	public ThreadSuspender(int sleepTime, int sleepEvery)
	{
		this.sleepTime = sleepTime;
		this.sleepEvery = sleepEvery;
	}
	
	/**
	 * Suspends running thread for {@code <sleepTime>} milliseconds on every {@code <sleepEvery>}-th call.
	 * @return the result of {@link ThreadUtils#suspend(int)} when a suspension took place, {@code true} otherwise.
	 */
	public boolean suspend()
	{
		// The counter is pre-incremented, so with sleepEvery 10 the 10th, 20th, ... calls sleep; a
		// sleepEvery of 0 or 1 sleeps on every call.
		if( ++sleepCount >= sleepEvery )
		{
			sleepCount = 0;
			return ThreadUtils.suspend(sleepTime);
		}
		return true;
	}
	
	/**
	 * Reset the counter of calls used for suspend frequency regulation.
	 */
	public void resetCounter()
	{
		sleepCount = 0;
	}
}
