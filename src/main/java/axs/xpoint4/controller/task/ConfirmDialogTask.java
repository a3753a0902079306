/*
 * Asks the user to confirm before a wrapped task runs. Each run shows a timed confirm popup:
 * confirming runs the wrapped task, and cancelling runs an empty task that only reports a user
 * action.
 */
package axs.xpoint4.controller.task;

import axs.xpoint4.model.XpointData;
import axs.xpoint4.view.basic.DialogComponent;

import com.google.common.base.Preconditions;

public final class ConfirmDialogTask extends DataTask {

	private final String text;
	private final DataTask confirmTrigger;

	public ConfirmDialogTask(Task confirmTrigger, XpointData data, String text) {
		// A plain task is wrapped with userAction on the given data, so it gains a data object and
		// reports user activity after it runs.
		this(confirmTrigger.userAction(data), text);
	}

	public ConfirmDialogTask(DataTask confirmTrigger, String text) {
		super("Ask confirmation: on confirm " + confirmTrigger + ", on cancel do nothing.", confirmTrigger.data());
		this.text = Preconditions.checkNotNull(text);
		this.confirmTrigger = confirmTrigger;
	}

	@Override
	public void run() {
		DialogComponent popup = DialogComponent.newTimeredConfirmPopup(text, data().settings().getInactivityTimeoutMillis(), data());
		popup.addConfirmTask(confirmTrigger);
		popup.addCancelTask(Task.emptyTask().userAction(data()));
		popup.showPopup();
	};

}
