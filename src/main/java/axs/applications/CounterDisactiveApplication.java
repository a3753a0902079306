package axs.applications;

import axs.xpoint.j.comps.custom.Iks;

public class CounterDisactiveApplication
extends FinishApplication
{

	/**
	 * Show Counter in Disactive Counter Section.
	 */
	public void doIt()
	{
		Iks.setCounterMode(false);
		// Restart applies the disabled counter mode.
		Iks.getXpoint().getXiloController().restartModule();
	}

}
