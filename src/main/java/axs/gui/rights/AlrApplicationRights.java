/*
 * Registers the alarms application view right for bean type 27 only when the key data enables the
 * security module. It is tagged with the ALARMS area plus any default areas active in the
 * RightSet; without that module nothing is added.
 */
package axs.gui.rights;

import axs.beans.plugin.profile.ModuleRights;
import axs.keys.KeyData;
import axs.object.beans.BeanConstants;
import axs.wsm.beans.ProfileConstants;
import axs.xatlas.types.ApplicationArea;

import java.util.EnumSet;

/**
 * Creates default rights for this module.
 * @see ModuleRights
 */
public class AlrApplicationRights implements ModuleRights, BeanConstants, ProfileConstants {

    /** {@inheritDoc} */
    @Override
    public void addRights(RightSet rightSet, KeyData keyData, String profileName) {

        if (keyData.isSecurityModuleEnabled()) {
            rightSet.addPlusAreas(
                EnumSet.of(ApplicationArea.ALARMS), (short) 27,
                "application.AlarmsApplication.view");
        }
    }
}
