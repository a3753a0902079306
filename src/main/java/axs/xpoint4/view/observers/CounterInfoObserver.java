/*
 * Shows the result of a counter query as a two-column property and value table in a result dialog.
 * operationStarted stores the terminable, and operationResult builds the table and opens the
 * dialog. The dialog's confirm task terminates the stored operation, running only once.
 * operationEnded closes the dialog, and operationAborted also shows a timed error popup.
 */
package axs.xpoint4.view.observers;

import axs.interfaces.remote.RemoteProgressIndicator;
import axs.util.StringUtils;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.TerminableOperation;
import axs.xpoint.common.control.internal.CounterInfo;
import axs.xpoint.common.observers.Observers;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.resources.XpointResources.XpointFont;
import axs.xpoint4.view.basic.DialogComponent;
import axs.xpoint4.view.scrolling.ScrollPaneBuilder;
import axs.xpoint4.view.table.ResizableTableAutosized;

import javax.swing.table.DefaultTableModel;

import static com.google.common.base.Preconditions.checkNotNull;

public class CounterInfoObserver implements OperationObserver<CounterInfo> {

	private final XpointData data;

	/**
	 * Starts as a null terminable, so a result that arrives before operationStarted still gets a
	 * usable confirm task.
	 */
	private TerminableOperation terminable = Observers.nullTerminable();

	private DialogComponent dialog;

	public CounterInfoObserver(XpointData data) {
		this.data = checkNotNull(data);
	}

	public void operationAborted() {
		// Closes any open dialog before the error popup is shown.
		operationEnded();

		DialogComponent.newTimeredErrorPopup(
				data.resources().getString("Dialog.error.operationFailed"),
				data).showPopup();
	}

	public void operationEnded() {
		if (this.dialog != null) {
			this.dialog.hidePopup();
			this.dialog = null;
		}
	}

	public RemoteProgressIndicator getProgressIndicator() {
		return Observers.nullIndicator();
	}

	public void operationStarted(TerminableOperation terminable) {
		this.terminable = checkNotNull(terminable);
	}

	/**
	 * Builds one row: the localized property name, and the value or the localized "unavailable"
	 * text when the value is empty.
	 */
	private Object[] newRow(String name, String value) {
		return new Object[] {
				this.data.resources().getString(name),
				(StringUtils.isEmptyString(value)) ? this.data.resources()
						.getString("Table.unavailable") : value };
	}

	public void operationResult(CounterInfo info) {
		XpointResources resources = data.resources();

		DefaultTableModel model = new DefaultTableModel(new Object[] {
				resources.getString("Table.property"),
				resources.getString("Table.value") }, 0);

		// Count and total come from the received info. Threshold and always-on are read from the
		// terminal's transit counter settings, and always-on is shown as a localized yes or no.
		model.addRow(newRow("Internal.counter.count",
				Integer.toString(info.getCount())));
		model.addRow(newRow("Internal.counter.total",
				Long.toString(info.getTotal())));
		model.addRow(newRow("Internal.counter.threshold",
				Integer.toString(data.xpointBean().getTransitCounter()
						.getCountThreshold())));
		model.addRow(newRow("Internal.counter.alwaysOn", resources
				.getYesNo(data.xpointBean().getTransitCounter().isAlwaysOn())));

		ResizableTableAutosized table = new ResizableTableAutosized(model);

		table.setDefaultColors(resources.colors());
		table.setDefaultHeights(resources.displayMetrics());

		table.setFont(resources
				.getFont(XpointFont.SANS_SERIF, 1));
		table.getHeader()
				.setFont(
						resources.getFont(XpointFont.SANS_SERIF_BOLD,
								1));

		table.getColumn(0).setAlignment(10);
		table.getColumn(1).setAlignment(10);
		table.getColumn(0).setHeaderAlignment(10);
		table.getColumn(1).setHeaderAlignment(10);

		// The table sits in a scroll pane that never scrolls horizontally.
		this.dialog = DialogComponent.newResultDisplay(ScrollPaneBuilder
				.builder(data).withView(table).horizontalNever().build(), data);

		// Confirming terminates the stored operation; runOnlyOnce keeps repeated presses from
		// terminating it again.
		dialog.addConfirmTask(SwingObservers.terminationTask(terminable, data)
				.asUserAction().runOnlyOnce());

		dialog.showPopup();
	}
}
