/*
 * Shows the muster station for the running operation. operationStarted keeps the operation and
 * builds a fresh model, and each result updates that model. The first result opens the zones list,
 * and touching a zone swaps it for that zone's users until the users list is confirmed. The latest
 * update supplies both the users' cards and the means to send the swipe. Ending or aborting closes
 * both lists and drops the model, so any results that come afterwards are ignored.
 */
package axs.xpoint4.view.observers;

import axs.interfaces.remote.RemoteProgressIndicator;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.TerminableOperation;
import axs.xpoint.common.control.internal.MusterUpdate;
import axs.xpoint.common.observers.Observers;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.internal.muster.CollatedMusteredUser;
import axs.xpoint4.model.internal.muster.CollatedZoneCount;
import axs.xpoint4.model.internal.muster.MusterModel;
import axs.xpoint4.model.internal.muster.ZoneCountLabel;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.resources.XpointResources.XpointFont;
import axs.xpoint4.view.basic.DialogComponent;
import axs.xpoint4.view.scrolling.ScrollPaneBuilder;
import axs.xpoint4.view.table.ResizableTableAutosized;

import ca.odell.glazedlists.swing.AdvancedTableModel;

import com.google.common.base.Preconditions;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.table.TableModel;

/**
 * Shows the muster station: the zones with the users present in each and the total of the
 * presences, kept up to date by the updates the operation sends. Touching a zone shows its
 * users; touching a user checks the user out of the zone with a virtual swipe of the user's card.
 * Closing the list ends the operation.
 */
public class MusterStationObserver implements OperationObserver<MusterUpdate> {

    private final XpointData data;
    /**
     * Set at start and cleared by hideAll; while it is null, results are dropped.
     */
    private MusterModel model;
    private TerminableOperation terminable;
    /**
     * The latest update, kept so that checkOut can read its cards and send the swipe through it.
     */
    private MusterUpdate last;
    /**
     * Stays null until the first result, which is how operationResult knows the list is not yet
     * open.
     */
    private DialogComponent zonesDialog;
    private DialogComponent usersDialog;

    public MusterStationObserver(XpointData data) {
        this.data = Preconditions.checkNotNull(data);
    }

    @Override
    public RemoteProgressIndicator getProgressIndicator() {
        return Observers.nullIndicator();
    }

    @Override
    public void operationStarted(TerminableOperation operation) {
        terminable = Preconditions.checkNotNull(operation);
        // Built anew for each start, so no counts carry over from a previous run.
        model = new MusterModel(data.resources());
    }

    @Override
    public void operationResult(MusterUpdate update) {
        if (model == null || update == null) return;
        last = update;
        model.applyUpdate(update);
        // Only the first result opens the list; later ones change the model that the open table
        // already shows.
        if (zonesDialog == null) showZones();
    }

    @Override
    public void operationEnded() {
        hideAll();
    }

    @Override
    public void operationAborted() {
        hideAll();
        DialogComponent.newTimeredErrorPopup(data.resources().getString("Dialog.error.operationFailed"), data)
                .showPopup();
    }

    private void hideAll() {
        if (usersDialog != null) {
            usersDialog.hidePopup();
            usersDialog = null;
        }
        if (zonesDialog != null) {
            zonesDialog.hidePopup();
            zonesDialog = null;
        }
        model = null;
    }

    private ResizableTableAutosized newTable(TableModel tableModel) {
        final XpointResources resources = data.resources();
        final ResizableTableAutosized table = new ResizableTableAutosized(tableModel);
        table.setDefaultColors(resources.colors());
        table.setDefaultHeights(resources.displayMetrics());
        // Size 1 is only a starting point; the table scales the font to its room.
        table.setFont(resources.getFont(XpointFont.SANS_SERIF, 1));
        table.getHeader().setFont(resources.getFont(XpointFont.SANS_SERIF_BOLD, 1));
        return table;
    }

    private Component scrolled(Component view) {
        return ScrollPaneBuilder.builder(data).withView(view).horizontalNever().build();
    }

    private void showZones() {
        final AdvancedTableModel<CollatedZoneCount> zones = model.getMainModel();
        final ResizableTableAutosized table = newTable(zones);
        table.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                final int row = table.getRowAt(e.getPoint());
                // A release below the last row gives a row outside the model, so the bounds check
                // skips it.
                if (row >= 0 && row < zones.getRowCount()) showUsers(zones.getElementAt(row));
            }
        });
        // The total takes a fixed band of 8 vertical units, and the FILL row gives the table the
        // rest.
        final int totalHeight = data.resources().displayMetrics().vertical().toIntPixels(8);
        final JPanel panel = new JPanel(new TableLayout(new double[] { TableLayout.FILL },
                new double[] { TableLayout.FILL, totalHeight }));
        panel.setOpaque(false);
        panel.add(scrolled(table), new TableLayoutConstraints(0, 0));
        final ZoneCountLabel total = new ZoneCountLabel(model.getTotalCount(), data.resources());
        total.setForeground(data.resources().colors().textOverBackground());
        panel.add(total, new TableLayoutConstraints(0, 1));
        zonesDialog = DialogComponent.newResultDisplay(panel, data);
        // Confirming the zones list ends the operation, and does so only once.
        zonesDialog.addConfirmTask(SwingObservers.terminationTask(terminable, data).asUserAction().runOnlyOnce());
        zonesDialog.showPopup();
    }

    private void showUsers(final CollatedZoneCount zone) {
        final TableModel users = model.getDetailModel(zone.getId());
        // An id the model has no detail for opens nothing and leaves the zones list up.
        if (users == null) return;
        final ResizableTableAutosized table = newTable(users);
        table.addMouseListener(new MouseAdapter() {
            @SuppressWarnings("unchecked")
            @Override
            public void mouseReleased(MouseEvent e) {
                final int row = table.getRowAt(e.getPoint());
                // The element can only be read from an AdvancedTableModel, so other models make a
                // touch do nothing.
                if (row >= 0 && row < users.getRowCount() && users instanceof AdvancedTableModel)
                    checkOut(((AdvancedTableModel<CollatedMusteredUser>) users).getElementAt(row));
            }
        });
        // The zones list is hidden rather than closed, so the back task can show it again
        // unchanged.
        zonesDialog.hidePopup();
        usersDialog = DialogComponent.newResultDisplay(scrolled(table), data);
        usersDialog.addConfirmTask(new axs.xpoint4.controller.task.DataTask("back to the zones", data) {
            @Override
            public void run() {
                usersDialog = null;
                // The zones list may already be gone if the operation ended while the users were
                // showing.
                if (zonesDialog != null) zonesDialog.showPopup();
            }
        }.asUserAction().runOnlyOnce());
        usersDialog.showPopup();
    }

    /**
     * Swipes the first card of the user, as the user would at the muster point.
     */
    private void checkOut(final CollatedMusteredUser user) {
        // Read once, so the cards and the swipe come from the same update.
        final MusterUpdate update = last;
        if (update == null) return;
        // Counts as a user action, so the screen does not time out while checking users out.
        data.services().interactivity().userAction();
        final List<Map<String, Byte>> cards = update.getCards(user.getId());
        if (cards == null || cards.isEmpty() || cards.get(0).isEmpty()) {
            DialogComponent.newTimeredErrorPopup(data.resources().getString("Dialog.error.operationFailed"), data)
                    .showPopup();
            return;
        }
        // The swipe uses the first entry of the first card: its key as the card and its byte as
        // the second value.
        final Map.Entry<String, Byte> card = cards.get(0).entrySet().iterator().next();
        update.sendVirtualSwipe(card.getKey(), card.getValue().byteValue());
    }
}
