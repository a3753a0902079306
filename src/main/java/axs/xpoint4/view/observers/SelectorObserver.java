/*
 * Shows a selector operation's result to the user and lets them close each selected user's
 * selection as OK or KO. When the result arrives, an unauthorized or empty result ends the
 * operation with a timed info popup. A single user opens a detail dialog directly, while several
 * users open a list dialog whose rows open the detail dialog for that user. The detail dialog's OK
 * and KO buttons send closeSelection through the stored service, hide the detail dialog and show
 * the list again. The inner result observer then removes the closed user from the shared userList
 * and rebuilds the table model. listSelectionEnabled ignores row clicks while a close request is
 * pending.
 */
package axs.xpoint4.view.observers;

import axs.interfaces.remote.RemoteProgressIndicator;
import axs.object.beans.SelectedUserBrief;
import axs.object.beans.SelectionEnd;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.TerminableOperation;
import axs.xpoint.common.control.internal.SelectorService;
import axs.xpoint.common.observers.Observers;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.resources.XpointResources.XpointFont;
import axs.xpoint4.view.basic.Button;
import axs.xpoint4.view.basic.ButtonBuilder;
import axs.xpoint4.view.basic.DialogComponent;
import axs.xpoint4.view.scrolling.ScrollPaneBuilder;
import axs.xpoint4.view.table.ResizableTableAutosized;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

/**
 * Provides a UI to the user responsible for analyzing data received from the selector.
 * 
 */
public class SelectorObserver implements OperationObserver<SelectorService> {

	/**
	 * Supplies the resources and the popup context passed to every dialog this observer creates.
	 */
	private final XpointData data;

	/**
	 * Placeholder until operationStarted stores the running operation; operationResult and the
	 * confirm tasks end whichever operation is held when they run.
	 */
	private TerminableOperation terminable = Observers.nullTerminable();

	// dialog listing the selected users when there is more than one
	private DialogComponent dialogList;

	// dialog showing the details of one selected user
	private DialogComponent dialogDetail;

	/**
	 * Kept from operationResult so the OK and KO handlers can call closeSelection later, after the
	 * result callback has returned.
	 */
	private SelectorService service;
	// original selection returned by SelectorService
	private List<SelectedUserBrief> userList;
	// user interface to the original selection
	private DefaultTableModel userListTableModel;
	/**
	 * Set false by an OK or KO click and back to true when the close request returns or aborts;
	 * while false, clicks on list rows open nothing.
	 */
	private boolean listSelectionEnabled = true;

	// user type labels
	private final ImmutableMap<Byte, String> typeLabels;

	public SelectorObserver(XpointData data) {
		this.data = Preconditions.checkNotNull(data);
		// getTypeLabels reads data, so this must run after data is assigned.
		typeLabels = getTypeLabels();
	}

	@Override
	public void operationEnded() {
		// Both dialog fields are nulled after hiding, so a later closeDetailPanel does not show
		// again a list whose operation has ended.
		if (dialogList != null) {
			dialogList.hidePopup();
			dialogList = null;
		}
		if (dialogDetail != null) {
			dialogDetail.hidePopup();
			dialogDetail = null;
		}
	}

	@Override
	public void operationAborted() {
		// Closes any open dialogs first, then reports the failure in a timed error popup.
		operationEnded();
		DialogComponent.newTimeredErrorPopup(data.resources().getString("Dialog.error.operationFailed"), data)
				.showPopup();
	}

	@Override
	public RemoteProgressIndicator getProgressIndicator() {
		// No progress is reported for the selector operation.
		return Observers.nullIndicator();
	}

	@Override
	public void operationStarted(TerminableOperation operation) {
		terminable = Preconditions.checkNotNull(operation);
	}

	@Override
	public void operationResult(SelectorService service) {
		final XpointResources resources = data.resources();
		this.service = service;
		userList = service.getUserList();

		// userList is already stored at this point, but an unauthorized result ends the operation
		// before the list is shown.
		if (!service.isAuthorized()) {
			terminable.operationEnded();
			DialogComponent.newTimeredInfoPopup(
					resources.getParamString("SelectorManagement.notAuth"), data)
					.showPopup();
			return;
		}
		// A null list and an empty list are handled alike: the operation ends, an info popup
		// appears, and no dialog is opened.
		if (userList == null || userList.isEmpty()) {
			terminable.operationEnded();
			DialogComponent.newTimeredInfoPopup(resources.getParamString("SelectorManagement.emptySelection"), data)
					.showPopup();
		} else if (userList.size() == 1) {
			// With exactly one user the list dialog is skipped, and confirming the detail dialog
			// ends the whole operation.
			dialogDetail = DialogComponent.newResultDisplay(getSelectedUserPanel(userList.get(0)),
					data);
			dialogDetail.addConfirmTask(SwingObservers.terminationTask(terminable, data).asUserAction().runOnlyOnce());
			dialogDetail.showPopup();
		} else {

			// Rows are added in userList order, so table row i is userList entry i; the mouse
			// handler relies on this when it maps a clicked row to userList.get(row).
			userListTableModel = new DefaultTableModel(new Object[] { resources.getString("SelectorManagement.userName"),
					resources.getString("SelectorManagement.terminal") }, 0);
			for (SelectedUserBrief selectedUserBrief : userList) {
				userListTableModel.addRow(new Object[] { selectedUserBrief.getShortName(),
						selectedUserBrief.getTerminalName() });
			}
			final ResizableTableAutosized userListTable = new ResizableTableAutosized(userListTableModel);
			userListTable.setDefaultColors(resources.colors());
			userListTable.setDefaultHeights(resources.displayMetrics());
			userListTable.setFont(resources.getFont(XpointFont.SANS_SERIF, 1));
			userListTable.getHeader().setFont(resources.getFont(XpointFont.SANS_SERIF_BOLD, 1));
			userListTable.getColumn(0).setAlignment(SwingConstants.LEADING);
			userListTable.getColumn(0).setHeaderAlignment(SwingConstants.LEADING);
			userListTable.getColumn(1).setAlignment(SwingConstants.LEADING);
			userListTable.getColumn(1).setHeaderAlignment(SwingConstants.LEADING);
			userListTable.setRowHeight(40);
			userListTable.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseReleased(MouseEvent e) {
					if (listSelectionEnabled) {
						// Only a non-negative row index is used, so a click that maps to no row
						// does nothing.
						int row = userListTable.getRowAt(e.getPoint());
						if (row >= 0) {
							SelectedUserBrief user = userList.get(row);
							Component details = getSelectedUserPanel(user);
							// The list is hidden while the detail dialog is shown;
							// closeDetailPanel shows it again after OK or KO.
							dialogList.hidePopup();
							dialogDetail = DialogComponent.newResultDisplay(details, data);
							dialogDetail.addConfirmTask(SwingObservers.terminationTask(terminable, data).asUserAction()
									.runOnlyOnce());
							dialogDetail.showPopup();
						}
					}
				}
			});

			final JScrollPane selectorScrollPane = ScrollPaneBuilder.builder(data).withView(userListTable)
					.horizontalNever().build();

			dialogList = DialogComponent.newResultDisplay(selectorScrollPane, data);
			// Confirming the list dialog ends the selector operation, even if some users are still
			// listed.
			dialogList.addConfirmTask(SwingObservers.terminationTask(terminable, data).asUserAction().runOnlyOnce());
			dialogList.showPopup();
		}
	}

	/**
	 * Requires dialogDetail to be non-null, which holds because it is only called from the buttons
	 * of a shown detail dialog. In the single-user case dialogList is null, so nothing is shown
	 * again.
	 */
	private void closeDetailPanel() {
		dialogDetail.hidePopup();
		dialogDetail = null;
		if (dialogList != null)
			dialogList.showPopup();
	}

	/**
	 * The user is captured by the OK and KO handlers, so each detail panel closes the selection of
	 * the user it was built for.
	 */
	private Component getSelectedUserPanel(final SelectedUserBrief user) {
		XpointResources resources = data.resources();
		final DefaultTableModel tm = new DefaultTableModel(new Object[] { resources.getString("Table.property"),
				resources.getString("Table.value"), }, 0);
		tm.addRow(new Object[] { resources.getString("SelectorManagement.userName"), user.getShortName() });
		tm.addRow(new Object[] {
				resources.getString("SelectorManagement.userType"),
				Objects.firstNonNull(typeLabels.get(Byte.valueOf(user.getUserType())), "?") });
		tm.addRow(new Object[] { resources.getString("SelectorManagement.identifier"), user.getIdentifier() });
		tm.addRow(new Object[] { resources.getString("SelectorManagement.terminal"), user.getTerminalName() });
		final ResizableTableAutosized userTable = new ResizableTableAutosized(tm);
		userTable.setDefaultColors(resources.colors());
		userTable.setDefaultHeights(resources.displayMetrics());
		userTable.setFont(resources.getFont(XpointFont.SANS_SERIF, 1));
		userTable.getHeader().setFont(resources.getFont(XpointFont.SANS_SERIF_BOLD, 1));
		userTable.getColumn(0).setAlignment(SwingConstants.LEADING);
		userTable.getColumn(0).setHeaderAlignment(SwingConstants.LEADING);
		userTable.getColumn(1).setAlignment(SwingConstants.LEADING);
		userTable.getColumn(1).setHeaderAlignment(SwingConstants.LEADING);
		userTable.setRowHeight(40);
		final JScrollPane userTableScrollPane = ScrollPaneBuilder.builder(data).withView(userTable)
				.horizontalNever().build();
		// Keeps the table's preferred width but fixes the height at 350, both as preferred and as
		// minimum size.
		Dimension dimension = new Dimension(userTableScrollPane.getPreferredSize().width, 350);
		userTableScrollPane.setPreferredSize(dimension);
		userTableScrollPane.setMinimumSize(dimension);
		Button okButton = new ButtonBuilder()
				.defaultColors(resources.colors())
				.background(new Color(146, 234, 114))
				.font(resources.getFont(XpointFont.SANS_SERIF_BOLD_ITALIC, 1))
				.onClickNotify(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						// Disabled before the request goes out, so no other row can be opened
						// until CloseSelectionResultObserver turns selection back on.
						listSelectionEnabled = false;
						service.closeSelection(user.getSelectorId(), user.getUserId(), SelectionEnd.OK, "",
								new CloseSelectionResultObserver());
						// The detail dialog closes right after the request is sent, without
						// waiting for the result.
						closeDetailPanel();
					}
				})
				.buildTextButton(
						resources.getString("SelectorManagement.controlOk"));
		Button koButton = new ButtonBuilder()
				.defaultColors(resources.colors())
				.background(new Color(255, 112, 109))
				.font(resources.getFont(XpointFont.SANS_SERIF_BOLD_ITALIC, 1))
				.onClickNotify(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						listSelectionEnabled = false;
						service.closeSelection(user.getSelectorId(), user.getUserId(), SelectionEnd.KO, "",
								new CloseSelectionResultObserver());
						closeDetailPanel();
					}
				})
				.buildTextButton(
						resources.getString("SelectorManagement.controlKo"));
		JComponent userPanel = new JPanel();
		userPanel.setLayout(new BoxLayout(userPanel, BoxLayout.Y_AXIS));
		userPanel.add(userTableScrollPane);
		JComponent buttonPanel = new JPanel();
		buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
		buttonPanel.add(okButton);
		buttonPanel.add(koButton);
		userPanel.add(buttonPanel);
		return userPanel;
	}

	/**
	 * Maps user type codes 1 to 5 to localized labels; any other code falls back to "?" in
	 * getSelectedUserPanel.
	 */
	private ImmutableMap<Byte, String> getTypeLabels() {
		ImmutableMap.Builder<Byte, String> mapBuilder = ImmutableMap.builder();
		mapBuilder.put((byte) 1, data.resources().getString("Internal.muster.type.INTERNAL_USER"));
		mapBuilder.put((byte) 2, data.resources().getString("Internal.muster.type.VISITOR"));
		mapBuilder.put((byte) 3, data.resources().getString("Internal.muster.type.VEHICLE"));
		mapBuilder.put((byte) 4, data.resources().getString("Internal.muster.type.EXTERNAL_USER"));
		mapBuilder.put((byte) 5, data.resources().getString("Internal.muster.type.PARTICIPANT"));
		return mapBuilder.build();
	}

	/**
	 * Observes one closeSelection request and shares userList, userListTableModel and
	 * listSelectionEnabled with the enclosing observer.
	 */
	private class CloseSelectionResultObserver implements OperationObserver<SelectorService.SelectorResult> {

		/**
		 * Separate from the outer terminable, so ending a close request does not end the selector
		 * operation.
		 */
		private TerminableOperation terminable = Observers.nullTerminable();

		@Override
		public void operationEnded() {
			// nothing
		}

		@Override
		public void operationAborted() {
			operationEnded();
			// An aborted close turns row clicks back on so the user can try again.
			listSelectionEnabled = true;
			DialogComponent.newTimeredErrorPopup(data.resources().getString("Dialog.error.operationFailed"), data)
					.showPopup();
		}

		@Override
		public RemoteProgressIndicator getProgressIndicator() {
			return Observers.nullIndicator();
		}

		@Override
		public void operationStarted(TerminableOperation operation) {
			terminable = Preconditions.checkNotNull(operation);
		}

		@Override
		public void operationResult(SelectorService.SelectorResult result) {
			terminable.operationEnded();
			if (result.getSucceeded()) {
				//Remove the user from the list and refresh the table
				for (int i = 0; i < userList.size(); i++) {
					// Only the first entry whose user id matches is removed.
					if (userList.get(i).getUserId() == result.getUserId()) {
						userList.remove(i);
						break;
					}
				}
				// the table only exists when more than one user was selected
				if (userListTableModel != null) {
					// The model is cleared and refilled from userList, keeping row indices aligned
					// with list indices. For example, with users A, B and C, closing B leaves A
					// and C at rows 0 and 1, matching userList.
					userListTableModel.setRowCount(0);
					for (SelectedUserBrief selectedUserBrief : userList) {
						userListTableModel.addRow(new Object[] { selectedUserBrief.getShortName(),
								selectedUserBrief.getTerminalName() });
					}
				}
			}
			// Selection is turned back on whether the close succeeded or failed.
			listSelectionEnabled = true;
		}
	}
}
