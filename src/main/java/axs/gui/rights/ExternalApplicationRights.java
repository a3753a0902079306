/*
 * Adds four rights for bean type 73 every time, ignoring the key data and name. Outside a
 * plusAreas block they carry only implicit areas, and only the two ending in "view" pass the GUEST
 * read-only filter.
 */
package axs.gui.rights;

import axs.beans.plugin.profile.ModuleRights;
import axs.keys.KeyData;
import axs.object.beans.BeanConstants;
import axs.wsm.beans.ProfileConstants;

/**
 * Creates default rights for all external modules.
 * @see ModuleRights
 */
public class ExternalApplicationRights implements ModuleRights, BeanConstants, ProfileConstants {

    /** {@inheritDoc} */
    @Override
    public void addRights(RightSet rightSet, KeyData keyData, String name) {

        rightSet.add((short) 73, "extApplication.TransactionMonitor.view");
		rightSet.add((short) 73, "extApplication.GateReport.view");
		rightSet.add((short) 73, "extApplication.ConfigurationManager.view");
		rightSet.add((short) 73, "extApplication.ConfigurationManager.modify");
    }
}
