package axs.applications;

import axs.xpoint.j.comps.HtmlPageXpPanel;
import axs.xpoint.j.comps.activities.AcquirerActivity;
import axs.xpoint.j.comps.custom.Iks;

/**
 * A class to allow the run of the Application to allow the navigation
 * of an Html page.
 *
 *
 */
public abstract class HtmlPageApplication
extends CoreApplication
{

	/**
	 * Runs the Html Page Application.
	 */
	public void run()
	{
		// Returns without showing anything when no config parameters are set.
		if (getConfigParams() == null) return;


		new AcquirerActivity
		(
			Iks.getXpoint().getMagnet(),
			new HtmlPageXpPanel
			(
				getActivity(),
				74, 75, 88, 70, getPage(), true, true, 10, "browser"
			)
		).perform();
	}

	protected abstract String getPage();

}
