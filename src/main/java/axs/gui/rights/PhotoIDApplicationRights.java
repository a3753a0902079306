/*
 * Registers the photo ID application view right for bean type 27 when either the card-print or the
 * reception module is enabled, with BADGE_PRINT added to any default areas. Its name ends in
 * "view", so GUEST profiles get it too.
 */
package axs.gui.rights;

import axs.beans.plugin.profile.ModuleRights;
import axs.keys.KeyData;
import axs.wsm.beans.ProfileConstants;
import axs.xatlas.types.ApplicationArea;

import java.util.EnumSet;

/**
 * Creates default rights for this module.
 * @see ModuleRights
 */
public class PhotoIDApplicationRights implements ModuleRights, ProfileConstants {

    /** {@inheritDoc} */
    @Override
    public void addRights(RightSet rightSet, KeyData keyData, String name) {

        if (keyData.isCardPrintModuleEnabled() || keyData.isReceptionModuleEnabled()) {
			
            rightSet.addPlusAreas(
                EnumSet.of(ApplicationArea.BADGE_PRINT), (short) 27,
                "application.PhotoIDApplication.view");
        }
    }
}
