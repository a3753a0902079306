/*
 * Switches the counter to increment display, then restarts the controller module to apply it.
 */
package axs.applications;

import axs.xpoint.j.comps.custom.Iks;

public class CounterShowIncrementApplication
extends FinishApplication
{

	/**
	 * Shows increment value.
	 */
	protected void doIt()
	{
		Iks.setCounterShowTransit(false);
		Iks.getXpoint().getXiloController().restartModule();
	}

}
