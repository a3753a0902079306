package axs.applications;

import axs.xpoint.j.comps.activities.CommandActivity;
import axs.xpoint.support.VirtualProperties;

/**
 * A class to send a command to the gate.
 *
 *
 */
public class GateApplication
extends StringBaseApplication
{

	/**
	 * Runs the Gate Application.
	 */
	public void preRun()
	{
		String id = getParameter(0);
		// Without a gate id parameter no command is sent.
		if (id == null) return;
		CommandActivity activity = new CommandActivity(VirtualProperties.GATE_ID, id);
		activity.perform();
	}

}
