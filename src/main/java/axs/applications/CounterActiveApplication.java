package axs.applications;

import axs.xpoint.j.comps.custom.Iks;

public class CounterActiveApplication
extends FinishApplication
{

	/**
	 * Shows Counter in Active Counter Section.
	 */
	public void doIt()
	{
		// Restarting the module applies the new counter mode.
		Iks.setCounterMode(true);
		Iks.getXpoint().getXiloController().restartModule();
	}

}
