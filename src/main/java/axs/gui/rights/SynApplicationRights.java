/*
 * Registers the synoptic application view right for bean type 27 only when the security module is
 * enabled. It is tagged with the SYNOPTICS area plus any active default areas.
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
public class SynApplicationRights implements ModuleRights, BeanConstants, ProfileConstants {

    @Override
    public void addRights(RightSet rightSet, KeyData keyData, String name) {

        if (keyData.isSecurityModuleEnabled()) {
            rightSet.addPlusAreas(
                EnumSet.of(ApplicationArea.SYNOPTICS), (short) 27,
                "application.SynopticApplication.view");
        }
    }
}
