/*
 * Gives feedback on a command sent to one input zone. The constructor sets the running and
 * interrupted texts from the command label and prepares a task that returns to the zone's parent
 * menu. On the result, full success shows a timed info popup and goes back to that parent. Any
 * other result shows a timed error popup, with extra lines for remote failures or sensor alarms
 * that name the zone.
 */
package axs.xpoint4.view.observers;

import axs.xpoint.common.control.internal.InputZoneService;
import axs.xpoint4.controller.menu.FromSubmenuTask;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.menu.LevelModel;
import axs.xpoint4.resources.ResourceUtils;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.view.basic.DialogComponent;

import ca.odell.glazedlists.impl.Preconditions;

import com.google.common.collect.Lists;

import java.util.List;

public class SingleInputZoneCommandObserver extends InterruptableProgressObserver<InputZoneService.InputZoneResult> {

	private final String label;
	private final String name;
	private final LevelModel zoneLevel;
	
	private final FromSubmenuTask backToParent;

	public SingleInputZoneCommandObserver(XpointData data, LevelModel zoneLevel, String label, String name) {
		super(data);
		this.zoneLevel = Preconditions.checkNotNull(zoneLevel);
		this.label = Preconditions.checkNotNull(label);
		this.name = Preconditions.checkNotNull(name);
		final XpointResources resources = data().resources();
		setRunningText(resources.getParamString("Dialog.info.commandRunning", label));
		setInterruptedText(resources.getParamString("Dialog.info.commandInterrupted", label));
		
		// Built here, before any result, so resultReceived can call goBack on success.
		backToParent = new FromSubmenuTask(data(), zoneLevel);
		getDependencies().addAbortable(backToParent.asOperation());
	}

	@Override
	protected void resultReceived(InputZoneService.InputZoneResult result) {
		// The operation ends before any popup is shown, whatever the outcome.
		getTerminable().operationEnded();
		final XpointResources resources = data().resources();
		if (result.isFullSuccess()) {
			DialogComponent.newTimeredInfoPopup(resources.getParamString("Dialog.info.commandSuccess", label), data())
					.showPopup();
			// Only full success leaves the zone level; after a failure the user stays on it.
			backToParent.goBack();
		} else {
			// Collects the general failure line, plus one line each when the failed or sensorAlarm
			// count is positive; for example, failed=1 and sensorAlarm=0 gives two merged lines.
			List<String> texts = Lists.newArrayListWithCapacity(2);
			texts.add(resources.getParamString("Dialog.error.commandFailed", label));
			if (result.getFailed() > 0)
				texts.add(resources.getParamString("Internal.inputZone.remoteFailure.single", name));
			if (result.getSensorAlarm() > 0)
				texts.add(resources.getParamString("Internal.inputZone.activationAlarm.single", name));
			DialogComponent.newTimeredErrorPopup(ResourceUtils.mergeLines(texts), data()).showPopup();
		}
	}

}
