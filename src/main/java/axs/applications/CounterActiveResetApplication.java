package axs.applications;

import axs.xpoint.j.comps.custom.Iks;

public class CounterActiveResetApplication
extends FinishApplication
{

	/**
	 * Shows Counter in Active Counter Section with counter reset.
	 */
	public void doIt()
	{
		// Resets the value before enabling counter mode, so the restarted module starts from zero.
		Iks.setCounterValue(0);
		Iks.setCounterMode(true);
		Iks.getXpoint().getXiloController().restartModule();
	}

}
