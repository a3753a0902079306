/*
 * Shows system information in a popup table. operationStarted stores the terminable operation.
 * operationResult fills a property/value table with four rows and opens it in a result dialog
 * whose confirm action ends that operation. operationEnded hides any open dialog, and
 * operationAborted does the same and then shows a timed error popup. The terminable starts as
 * Observers.nullTerminable(), so a result that arrives before operationStarted wires the confirm
 * action to that default.
 */
package axs.xpoint4.view.observers;

import axs.interfaces.remote.RemoteProgressIndicator;
import axs.util.StringUtils;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.TerminableOperation;
import axs.xpoint.common.control.internal.SystemInfo;
import axs.xpoint.common.observers.Observers;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.view.basic.DialogComponent;
import axs.xpoint4.view.scrolling.ScrollPaneBuilder;
import axs.xpoint4.view.table.ResizableTableAutosized;

import com.google.common.base.Preconditions;

import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

/**
 * Standard observer for displaying popup with system information.
 * 
 */
public class SystemInfoObserver implements OperationObserver<SystemInfo> {

	private final XpointData data;
	private TerminableOperation terminable;
	/**
	 * Non-null only while the result dialog is shown. It is cleared on end, so repeated end or
	 * abort calls hide it at most once.
	 */
	private DialogComponent dialog;

	/**
	 * constructor
	 * 
	 * @param data base data
	 * @throws NullPointerException {@code data} is null
	 */
	public SystemInfoObserver(XpointData data) {
		this.terminable = Observers.nullTerminable();
		this.data = Preconditions.checkNotNull(data);
	}

	@Override
	public void operationAborted() {
		operationEnded();
		DialogComponent.newTimeredErrorPopup(this.data.resources().getString("Dialog.error.operationFailed"), this.data).showPopup();
	}

	@Override
	public void operationEnded() {
		if (this.dialog != null) {
			this.dialog.hidePopup();
			this.dialog = null;
		}
	}

	@Override
	public void operationStarted(TerminableOperation terminable) {
		this.terminable = Preconditions.checkNotNull(terminable);
	}

	/**
	 * Builds a row from the localized label and the value. Any value that
	 * StringUtils.isEmptyString reports as empty is shown as the localized Table.unavailable text.
	 */
	private Object[] newRow(String name, String value) {
		return new Object[] { this.data.resources().getString(name),
				StringUtils.isEmptyString(value) ? this.data.resources().getString("Table.unavailable") : value };
	}

	@Override
	public void operationResult(SystemInfo result) {
		XpointResources resources = this.data.resources();
		DefaultTableModel model = new DefaultTableModel(new Object[] {
				resources.getString("Table.property"),
				resources.getString("Table.value") }, 0);
		model.addRow(newRow("Internal.sysInfo.ipAddress", result.getIpAddress()));
		model.addRow(newRow("Internal.sysInfo.osName", result.getOsName()));
		model.addRow(newRow("Internal.sysInfo.jdkName", result.getJdkName()));
		model.addRow(newRow("Internal.sysInfo.xpointVersion", result.getXpointVersion()));
		ResizableTableAutosized table = new ResizableTableAutosized(model);
		table.setDefaultColors(resources.colors());
		table.setDefaultHeights(resources.displayMetrics());
		table.setFont(resources.getFont(XpointResources.XpointFont.SANS_SERIF, 1));
		table.getHeader().setFont(resources.getFont(XpointResources.XpointFont.SANS_SERIF_BOLD, 1));
		// Cells and headers of both columns are leading-aligned.
		table.getColumn(0).setAlignment(SwingConstants.LEADING);
		table.getColumn(0).setHeaderAlignment(SwingConstants.LEADING);
		table.getColumn(1).setAlignment(SwingConstants.LEADING);
		table.getColumn(1).setHeaderAlignment(SwingConstants.LEADING);
		JScrollPane panel = ScrollPaneBuilder.builder(this.data).withView(table).horizontalNever().build();
		this.dialog = DialogComponent.newResultDisplay(panel, this.data);
		// Confirming the dialog runs a task that calls operationEnded on the terminable stored by
		// operationStarted.
		this.dialog.addConfirmTask(SwingObservers.terminationTask(this.terminable, this.data).asUserAction().runOnlyOnce());
		this.dialog.showPopup();
	}

	@Override
	public RemoteProgressIndicator getProgressIndicator() {
		return Observers.nullIndicator();
	}
}
