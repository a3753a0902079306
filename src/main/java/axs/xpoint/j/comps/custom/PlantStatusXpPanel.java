/*
 * Four fixed status rows whose remote object ids for plant feedback, general alarm, police alarm
 * and medical alarm are read from the settings once, at construction.
 */
package axs.xpoint.j.comps.custom;

import axs.util.properties.XpointSettings;
import axs.utilities.basic.Activity;

public class PlantStatusXpPanel extends MultiStatusXpPanel {
	private static final long serialVersionUID = 6520498589156228076L;
	
	public PlantStatusXpPanel(Activity activity) {
		super(activity);
		addStatus(new StatusXpPanel("Inserimento impianto",XpointSettings.getDemoPlantFeedBack()));
		addStatus(new StatusXpPanel("Allarme generale",XpointSettings.getDemoGeneralAlarm()));
		addStatus(new StatusXpPanel("Pulsante anti-rapina",XpointSettings.getDemoPoliceAlarm()));
		addStatus(new StatusXpPanel("Pulsante malore",XpointSettings.getDemoMedicalAlarm()));
	}
}
