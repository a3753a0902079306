/*
 * A PleaseWaitWhiteboardLayout that shows the given text in the dark and trouble colours from
 * XpointSettings.
 */
package axs.fieldcontroller.terminal.job.totem;

import axs.util.properties.XpointSettings;

public class TroubleStatusWhiteboardLayout extends
	PleaseWaitWhiteboardLayout {

    public TroubleStatusWhiteboardLayout(String text) {
	super(text, XpointSettings.getTemporaryTotemDarkColor(),
		XpointSettings.getTemporaryTotemTroubleColor());
    }

}
