package axs.applications;

import axs.util.MainLib;

/**
 * A class to allow the HALT instruction.
 *
 *
 */
public class HaltApplication
extends FinishApplication
{

	/**
	 * Shuts down the system.
	 */
	public void doIt()
	{
		MainLib.halt();
	}

}
