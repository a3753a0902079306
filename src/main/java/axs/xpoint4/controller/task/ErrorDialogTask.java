/*
 * Shows a timed error popup with the given text each time it runs; the text must not be null and
 * also forms part of the task's name.
 */
package axs.xpoint4.controller.task;

import axs.xpoint4.model.XpointData;
import axs.xpoint4.view.basic.DialogComponent;

import com.google.common.base.Preconditions;

public final class ErrorDialogTask extends DataTask {

	private final String text;

	public ErrorDialogTask(XpointData data, String text) {
		super("Show error notice: " + text, data);
		this.text = Preconditions.checkNotNull(text);
	}

	@Override
	public void run() {
		DialogComponent.newTimeredErrorPopup(text, data()).showPopup();
	}

}
