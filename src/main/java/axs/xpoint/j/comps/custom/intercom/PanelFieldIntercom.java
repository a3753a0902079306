/*
 * Adapts the FieldIntercom calls onto one AudioIntercomXpPanel, which the constructor builds and
 * also registers with the controller's intercom holder when one exists. Later calls pass the peer
 * flag and the ringing data to that panel. startCalling runs an acquirer activity on the panel.
 */
package axs.xpoint.j.comps.custom.intercom;

import axs.interfaces.intercom.IntercomHolder;
import axs.util.message.MessageReceiver;
import axs.utilities.basic.Activity;
import axs.xpoint.j.comps.Textuale;
import axs.xpoint.j.comps.activities.AcquirerActivity;
import axs.xpoint.j.comps.custom.AudioIntercomXpPanel;
import axs.xpoint.j.comps.custom.Iks;

public class PanelFieldIntercom implements FieldIntercom
{

	/********************* Fields  *********************/

	private final AudioIntercomXpPanel panel;

	/********************* Constructors  *********************/

	public PanelFieldIntercom(
		final Activity sender,
		final int number,
		final Textuale textuale,
		final Thread lastThread,
		final MessageReceiver messageReceiver
		)
	{
		this.panel = new AudioIntercomXpPanel(sender, number, textuale, lastThread, messageReceiver);

		final IntercomHolder ih = Iks.getXpoint().getXiloController().getIntercomHolder();
		// Registration is skipped when the holder is null, and the panel is passed for both
		// parameters of setIntercom.
		if (ih != null) ih.setIntercom(this.panel, this.panel);
	}

	/********************* Methods  *********************/

	@Override
	public void setAvailablePeer(boolean done) {
		this.panel.setDone(done);
	}

	@Override
	public void setCallingCompound(CallingCompound callingCompound) {
		// callingCompound must be non-null; its ring, station ids and calling id are read here and
		// handed over together in one call.
		this.panel.setWsmRingProperties(callingCompound.getWsmRing(), callingCompound.getStationIds(), callingCompound.getCallingId());
	}

	@Override
	public void startCalling() {
		(new AcquirerActivity(Iks.getXpoint().getMagnet(), panel)).perform();
	}

	/*************************************************/

}
