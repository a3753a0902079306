/*
 * Leaves interactive mode by performing the controller's exit activity and then clearing its
 * interactive flag. After that it calls the subclass's doIt, which runs even when leaving
 * interactive mode threw.
 */
package axs.applications;

import axs.util.logger.Logger;
import axs.utilities.basic.PrintOutUtils;
import axs.xilo.XiloController;
import axs.xpoint.j.comps.custom.Iks;

/**
 * A class to leave the interactive mode before doing a final task.
 *
 *
 */
public abstract class FinishApplication
implements Runnable
{
	/**
	 * Runs the Application.
	 */
	public void run()
	{
		try
		{
			XiloController xiloController =
				Iks.getXpoint().getXiloController();

			// Skipped when the controller is already non-interactive, so the exit activity is not
			// performed twice.
			if (xiloController.isInteractive())
			{
				xiloController.getExitActivity().perform();
				xiloController.setInteractive(false);
			}
		} catch (Throwable t)
		{
			Logger.exceptionReport
			(
				"I was requested to shutdown" +
				", I can't exit" +
				", so I just halt."
			);
			PrintOutUtils.catchedThrowable(getClass(), t);
		}

		doIt();
	}

	protected abstract void doIt();

}
