package axs.applications;

import axs.util.Executor;
import axs.xpoint.j.comps.TextViewXpPanel;
import axs.xpoint.j.comps.activities.AcquirerActivity;
import axs.xpoint.j.comps.custom.Iks;

/**
 * A class to allow run for an external application.
 *
 *
 */
public class ExternalApplication
extends CoreApplication
{

	/**
	 * Runs the Application running an external application.
	 */
	public void run()
	{
		// run external app
		int result = Executor.execute(
			getConfigParams()[0]
		);

		// display a panel to show the result
		new AcquirerActivity(
			Iks.getXpoint().getMagnet(),
			new TextViewXpPanel(
				true,
				getActivity(),
				getWriting(result),
				false, true
			)
		).perform();
	}

	/**
	 * Returns the Writing.
	 *
	 * @param code a given code.
	 * @return the Writing.
	 */
	private String getWriting(int code)
	{
		// prepare a corresponding well tuned HTML page
		axs.utilities.strings.StringBuilder result =
			new axs.utilities.strings.StringBuilder(100);
		result.append("<html>");
		result.append("<h3 align=\"center\">");
		result.append("External command<br>executed with result:");
		result.append("<br>");
		// The exit code is turned into text by the executor for display.
		result.append(Executor.getStringResult(code));
		result.append("<br>");
		result.append("Press <font bgcolor=\"yellow\" color=\"red\">X-link</font> to continue");
		result.append(".");
		result.append("</h3>");
		result.append("</html>");
		return result.toString();
	}
}
