package axs.applications;

import axs.xpoint.j.comps.custom.Iks;

/**
 * A class to reset the Counter value.
 *
 *
 */
public class CounterResetApplication
extends FinishApplication
{

	/**
	 * Reset the Counter value.
	 */
	protected void doIt()
	{
		// Only the value is reset; the counter mode is left as it was.
		Iks.setCounterValue(0);
		Iks.getXpoint().getXiloController().restartModule();
	}

}
