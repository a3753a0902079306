/*
 * Switches the counter to transit display, then restarts the controller module to apply it.
 */
package axs.applications;

import axs.xpoint.j.comps.custom.Iks;

public class CounterShowTransitApplication
extends FinishApplication
{

	/**
	 * Shows Counter dealing with transits.
	 */
	protected void doIt()
	{
		Iks.setCounterShowTransit(true);
		Iks.getXpoint().getXiloController().restartModule();
	}

}
