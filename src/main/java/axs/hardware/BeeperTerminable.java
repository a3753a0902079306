/*
 * Base for beep runnables: terminate sets a volatile flag and silences the port, and wait sleeps
 * between steps. LOCK is read once at class load; when true, wait parks on waitLock so that the
 * notifyAll in terminate wakes a sleeping runnable early.
 */
package axs.hardware;

import axs.util.properties.CommonSettings;
import axs.util.thread.ThreadUtils;

abstract class BeeperTerminable implements TerminableRunnable
{

	private static final boolean LOCK = CommonSettings.isBeepLocked();
	
	private volatile boolean terminated = false;
	private final Object waitLock = new Object();

	@Override
	public final void terminate()
	{
		if (LOCK)
			synchronized (waitLock)
			{
				terminated = true;
				PortUtils.beep(false);
				waitLock.notifyAll();
			}
		else
		{
			terminated = true;
			PortUtils.beep(false);
		}
	}

	protected final boolean isTerminated()
	{
		if (LOCK)
			synchronized (waitLock)
			{ return terminated; }

		else
		{ return terminated; }
	}

	/**
	 * Returns false for a non-positive millis or on interrupt.
	 */
	protected boolean wait(final int millis)
	{
		if (LOCK)
		{
			try
			{
				if (millis <= 0)
				{ return false; }

				synchronized (waitLock)
				{ waitLock.wait(millis); }

				return true;
			}
			catch (final InterruptedException e)
			{ return false; }
		}
		else
		{ return ThreadUtils.suspend(millis); }
	}
}
