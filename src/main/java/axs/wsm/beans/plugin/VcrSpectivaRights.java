/*
 * Grants the VcrSpectiva module's rights within the SYSTEM application area, all keyed by code 74,
 * and only when the key data reports the surveillance module enabled. The class is
 * package-private, so code outside this package reaches it only through
 * VcrSpectivaBaseMetaData.getRights.
 */
package axs.wsm.beans.plugin;

import axs.beans.plugin.profile.ModuleRights;
import axs.gui.rights.RightSet;
import axs.keys.KeyData;
import axs.wsm.beans.ProfileConstants;
import axs.xatlas.types.ApplicationArea;

import java.util.EnumSet;

class VcrSpectivaRights implements ModuleRights, ProfileConstants
{
	public void addRights(RightSet rightSet, KeyData keyData, String operatorId)
	{
		if (keyData.isSurveillanceModuleEnabled())
		{
			rightSet.plusAreas(EnumSet.of(ApplicationArea.SYSTEM), new RightSet.Block()
			{
				public void ex(RightSet rightSet)
				{
					// Only view, add and modify are granted at module level; there is no recording
					// right here.
					rightSet.add( (short) 74, "view");
					rightSet.add( (short) 74, "add");
					rightSet.add( (short) 74, "modify");
					
					// This panel list has no live view right and no events panel rights, unlike
					// the analog camera set.
					rightSet.add( (short) 74, "panel.controlsPanel.view");
					rightSet.add( (short) 74, "panel.controlsPanel.modify");
					rightSet.add( (short) 74, "panel.controlsPanel.status.view");
					rightSet.add( (short) 74, "panel.controlsPanel.lastEvents.view");
					rightSet.add( (short) 74, "panel.controlsPanel.commands.view");
					rightSet.add( (short) 74, "panel.controlsPanel.creationTime.view");
					rightSet.add( (short) 74, "panel.controlsPanel.lastUpdateTime.view");
					rightSet.add( (short) 74, "panel.configurationPanel.view");
					rightSet.add( (short) 74, "panel.configurationPanel.modify");
					rightSet.add( (short) 74, "panel.segregationPanel.view");
					rightSet.add( (short) 74, "panel.segregationPanel.modify");
				}
			});
		}
	}
}
