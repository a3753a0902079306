/*
 * Shows an enquiry whose type comes from the first config parameter, using the swipe from the
 * controller's session data. When the progress bar setting is on and the controller is a Terminal,
 * the work is queued to that terminal as a RunMessage and shown with a progress panel. Otherwise
 * it runs at once on the calling thread without progress. Any failure while building the text
 * gives the "impossible" enquiry page instead of an exception.
 */
package axs.applications;

import axs.fieldcontroller.terminal.SwipePublisher;
import axs.fieldcontroller.terminal.Terminal;
import axs.interfaces.remote.RemoteProgressIndicator;
import axs.util.logger.Logger;
import axs.util.message.Swipe;
import axs.util.message.run.RunMessage;
import axs.util.properties.XpointSettings;
import axs.utilities.basic.PrintOutUtils;
import axs.utilities.enquiry.HtmlEnquiry;
import axs.xilo.XiloController;
import axs.xpoint.enveloper.IEnquiryApplication;
import axs.xpoint.j.comps.ProgressXpPanel;
import axs.xpoint.j.comps.activities.AcquirerActivity;
import axs.xpoint.j.comps.custom.EnquiryXpPanel;
import axs.xpoint.j.comps.custom.Iks;

public class EnquiryApplication
extends CoreApplication
implements IEnquiryApplication
{

	/**
	 * Runs the Enquiry Application.
	 */
	public void run()
	{
		if (Logger.isEnabled()) Logger.xpointMenuReport
		(
			"EnquiryApplication run() begin"
		);

		// Each of these three fallbacks runs the enquiry at once, without progress, on the calling
		// thread.
		if (!XpointSettings.getXpointEnquiryProgressBar())
		{
			runner(false);
			return;
		}

		XiloController xiloController =
			Iks.getXpoint().getXiloController();
		if (xiloController == null)
		{
			runner(false);
			return;
		}

		if (!(xiloController instanceof Terminal))
		{
			runner(false);
			return;
		}

		// run() returns right after queuing; the enquiry is shown later, when the terminal
		// processes the message.
		Runnable task = new Runnable()
		{
			public void run()
			{
				runner(true);
			}
		};

		((Terminal)xiloController).enque(new RunMessage(task));

		return;
	}

	private void runner(boolean useProgress)
	{
		if (Logger.isEnabled()) Logger.xpointMenuReport
		(
			"EnquiryApplication runner() begin - useProgress:" + useProgress
		);

		// Stays null without progress, and that null is passed on to getWritings as its indicator.
		ProgressXpPanel panel = null;
		if (useProgress)
		{
			panel = new ProgressXpPanel();
			AcquirerActivity progressActivity = new AcquirerActivity(
				Iks.getXpoint().getMagnet(),
				panel
			);
			progressActivity.perform();
		}

		String writings = getWritings(panel);
		AcquirerActivity acquirerActivity = new AcquirerActivity(
			Iks.getXpoint().getMagnet(),
			new EnquiryXpPanel(getActivity(), writings)
		);
		acquirerActivity.perform();

		return;
	}

	private String getWritings(RemoteProgressIndicator indicator)
	{
		if (getConfigParams() == null)
		{
			if (Logger.isEnabled()) Logger.xpointMenuReport
			(
				"Please, specify a type of enquiry!"
			);
			return HtmlEnquiry.getImpossible();
		}

		String result;
		// A non-numeric or missing first parameter falls to the outer catch and gives the
		// impossible page.
		try
		{
			// the type of the enquiry is specified as an application parameter
			int enquiryRequested = Integer.parseInt(getConfigParams()[0]);

			Swipe swipe = null;
			// These failures are only reported; swipe stays null, and the enquiry is still built
			// with a null swipe.
			try
			{
				SwipePublisher swipePublisher =
					(SwipePublisher)getXiloController().getTerminalSessionData();
				swipe = swipePublisher.getSwipe();
			}
			catch (ClassCastException cce)
			{
				if (Logger.isEnabled()) Logger.xpointMenuError
				(
					"XiloController is not a SwipePublisher"
					+
					", so we couldn't go on."
				);
			}
			catch (NullPointerException npe)
			{
				if (Logger.isEnabled()) Logger.xpointMenuError
				(
					"SwipePublisher is null"
					+
					", so we couldn't go on."
				);
			}
			catch (Throwable t0)
			{
				PrintOutUtils.catchedThrowable(EnquiryApplication.class, t0);
			}

			// Uses the locale of the controller from Iks.getXpoint(), not the one set on this
			// application.
			result = HtmlEnquiry.getWritings
			(
				enquiryRequested, swipe, indicator,
				Iks.getXpoint().getXiloController().getLocale()
			);
		} catch (Throwable t)
		{
			PrintOutUtils.catchedThrowable(getClass(), t);
			if (Logger.isEnabled()) Logger.xpointMenuReport
			(
				"No enquiry displayed due to the previous error."
			);
			result = HtmlEnquiry.getImpossible();
		}
		return result;
	}


}
