/*
 * A please-wait layout with no progress dots that shows the given text in the configured light
 * colour on the configured clean background.
 */
package axs.fieldcontroller.terminal.job.totem;

import axs.util.properties.XpointSettings;

public class CleanStatusWhiteboardLayout extends PleaseWaitWhiteboardLayout {

    public CleanStatusWhiteboardLayout(String writing) {
        super(writing, XpointSettings.getTemporaryTotemLightColor(), XpointSettings.getTemporaryTotemCleanColor());
    }

}
