/*
 * Grants the analog camera module's rights, but only when the key data reports the surveillance
 * module enabled; otherwise it adds nothing. Every right is keyed by code 76 and added within the
 * SYSTEM application area.
 */
package axs.wsm.beans.plugin;

import axs.beans.plugin.profile.ModuleRights;
import axs.gui.rights.RightSet;
import axs.keys.KeyData;
import axs.wsm.beans.ProfileConstants;
import axs.xatlas.types.ApplicationArea;

import java.util.EnumSet;

public class AnalogCameraRights implements ModuleRights, ProfileConstants
{
	public void addRights(RightSet rightSet, KeyData keyData, String operatorId)
	{
		if (keyData.isSurveillanceModuleEnabled())
		{
			// The additions are made inside a RightSet.Block run for the SYSTEM area. The block
			// adds to its own rightSet parameter, which shadows the outer one.
			rightSet.plusAreas(EnumSet.of(ApplicationArea.SYSTEM), new RightSet.Block()
			{
				public void ex(RightSet rightSet)
				{
					// The module-level operations include recording, which the VcrSpectiva rights
					// do not grant.
					rightSet.add( (short) 76, "view");
					rightSet.add( (short) 76, "add");
					rightSet.add( (short) 76, "modify");
					rightSet.add( (short) 76, "recording");
					
					// Panel rights are dotted paths made of a panel name, an optional sub-element
					// and an operation, for example panel.controlsPanel.status.view.
					rightSet.add( (short) 76, "panel.controlsPanel.view");
					rightSet.add( (short) 76, "panel.controlsPanel.modify");
					rightSet.add( (short) 76, "panel.controlsPanel.status.view");
					rightSet.add( (short) 76, "panel.controlsPanel.lastEvents.view");
					rightSet.add( (short) 76, "panel.controlsPanel.commands.view");
					rightSet.add( (short) 76, "panel.controlsPanel.creationTime.view");
					rightSet.add( (short) 76, "panel.controlsPanel.lastUpdateTime.view");
					// The live view right and the events panel rights below exist only in this
					// set, not in VcrSpectivaRights.
					rightSet.add( (short) 76, "panel.controlsPanel.cameraLiveView");
					rightSet.add( (short) 76, "panel.configurationPanel.view");
					rightSet.add( (short) 76, "panel.configurationPanel.modify");
					rightSet.add( (short) 76, "panel.segregationPanel.view");
					rightSet.add( (short) 76, "panel.segregationPanel.modify");
					rightSet.add( (short) 76, "panel.eventsPanel.view");
					rightSet.add( (short) 76, "panel.eventsPanel.modify");
				}
			});
		}
	}
}
