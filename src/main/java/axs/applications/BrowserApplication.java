/*
 * Shows a web page in one of three ways: a notice when the browser setting is off, an embedded GR
 * browser panel, or an external browser. In the external case, a shell script is started, the key
 * mapping is switched to the Mozilla set, and a panel waits for the user. The panel's exit chain
 * first restores the Xpoint Java keys and then runs the application's own activity. getPage calls
 * getDefaultPage, which calls getSettingPage, so a subclass can replace the page at any of these
 * steps.
 */
package axs.applications;

import axs.util.Executor;
import axs.util.logger.Logger;
import axs.util.properties.XpointSettings;
import axs.utilities.activities.ListActivity;
import axs.utilities.basic.ProceduralActivity;
import axs.utilities.bundle.WordsForDisplay;
import axs.xilo.robot.ARobotTranslator;
import axs.xpoint.j.comps.GRBrowserXpPanel;
import axs.xpoint.j.comps.TextViewXpPanel;
import axs.xpoint.j.comps.activities.AcquirerActivity;
import axs.xpoint.j.comps.activities.ContentActivity;
import axs.xpoint.j.comps.custom.BrowserXpPanel;
import axs.xpoint.j.comps.custom.CyreMexBrowserXpPanel;
import axs.xpoint.j.comps.custom.Iks;
import axs.xpoint.j.comps.custom.MozillaBrowserXpPanel;
import axs.xpoint.utilities.gluekeys.GlueKeys;

import java.io.IOException;

/**
 * A class to allow the run of the Application to allow the navigation
 * of the WEB resources.
 *
 *
 */
public class BrowserApplication
extends CoreApplication
{

	/**
	 * Runs the Browser Application.
	 */
	public void run()
	{
		if (!XpointSettings.isXpointBrowserEnabled())
		{
			createTextPanel
			(
				"<html>"
					+ "<p align=\"center\"><b>"
					+ "Browser is disabled:<br>Please, switch the property on."
					+ "</b></p>"
				+ "</html>"
			);
		}
		else
		{
			// In the embedded GR case the page is passed straight to the panel, so no null check
			// is made here.
			if (XpointSettings.isXPointGRBrowserEmbedded())
			{
				new AcquirerActivity(
					Iks.getXpoint().getMagnet(),
					new GRBrowserXpPanel
					(
						getActivity(),
						0, 0, 0, 0,
						getPage(), true, true, 10, "browser"
					)
				).perform();
			}
			else
			{
				String page = getPage();
				// A null page shows a text panel instead of any browser.
				if (null == page)
				{
					createTextPanel(WordsForDisplay.getText(12));
				}
				else
				{
					BrowserXpPanel panel = null;



					if ("gr".equals(XpointSettings.getXpointBrowserType()))
					{
						panel = new CyreMexBrowserXpPanel(
							getActivity(), page
						);
					}
					else
					{
						ARobotTranslator translator = new ARobotTranslator();
						translator.request(120);


						// The URL is wrapped in escaped quotes so the script receives the whole
						// openURL(...) call as one argument.
						Executor.execute(
							new String[]
							{
								"/opt/axs/xpoint/bin/bropen.sh",
								"\"openURL(" + getPage() + ")\""
							}
						);


						try
						{
							// Set before the panel is shown; a failure is only logged, and the
							// browser still opens.
							GlueKeys.setKeys(GlueKeys.MOZILLA_KEYS);
						}
						catch (IOException e) { Logger.printTrace(e); }

						// Added in this order, so the Xpoint Java keys are restored before the
						// application's own activity runs.
						ListActivity activity = new ListActivity(2);
						activity.add(
							new ProceduralActivity()
							{
								public Object perform()
								{
									try
									{
										GlueKeys.setKeys(GlueKeys.XPOINT_JAVA_KEYS);
									}
									catch (IOException e) { Logger.printTrace(e); }
									return null;
								}
							}
						);
						activity.add(getActivity());
						panel = new MozillaBrowserXpPanel(activity);
					}

					// Each branch above leaves panel non-null before this point.
					new AcquirerActivity(
						Iks.getXpoint().getMagnet(),
						panel
					).perform();
				}
			}
		}
	}

	private void createTextPanel(String writings)
	{
		TextViewXpPanel viewPanel =  new TextViewXpPanel(
			true, getActivity(), writings, false, true
		);
		new ContentActivity
		(
			Iks.getXpoint().getMagnet(), viewPanel
		).perform();
	}

	protected String getPage()
	{
		return getDefaultPage();
	}

	protected String getDefaultPage()
	{
		return getSettingPage();
	}

	protected String getSettingPage()
	{
		return XpointSettings.getDemoWebPage();
	}

}
