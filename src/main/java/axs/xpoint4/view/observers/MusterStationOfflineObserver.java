/*
 * Shows the offline muster list of users still inside and lets the user save it. Only the first
 * result builds the dialog. The update's live list is mapped through Row into a table model that
 * carries changes over to the Swing thread, so departures show without rebuilding anything.
 * Confirming ends the operation once. The other button saves the list and its post evacuation file
 * as many times as wanted, while the dialog stays open. Ending or aborting closes the dialog and
 * disposes the mapped list.
 */
package axs.xpoint4.view.observers;

import axs.interfaces.remote.RemoteProgressIndicator;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.TerminableOperation;
import axs.xpoint.common.control.XpointSettings;
import axs.xpoint.common.control.internal.MusterOfflineUpdate;
import axs.xpoint.common.objects.UserMSOffline;
import axs.xpoint.common.objects.UserMSOfflineInterface;
import axs.xpoint.common.observers.Observers;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.resources.XpointResources.XpointFont;
import axs.xpoint4.view.basic.DialogComponent;
import axs.xpoint4.view.scrolling.ScrollPaneBuilder;
import axs.xpoint4.view.table.ResizableTableAutosized;

import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.FunctionList;
import ca.odell.glazedlists.gui.TableFormat;
import ca.odell.glazedlists.swing.GlazedListsSwing;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.text.DateFormat;
import java.util.Date;

/**
 * Shows the list of the offline muster station: the users still inside, with their type, zone and
 * time, updated as they leave. The list can be saved on the USB key, with the post evacuation file
 * beside it; closing the list ends the operation.
 */
public class MusterStationOfflineObserver implements OperationObserver<MusterOfflineUpdate> {

    private final XpointData data;
    private final String title;
    /**
     * Labels of the user types, taken from the user zone dump observer so both lists name types
     * alike.
     */
    private final ImmutableMap<Byte, String> typeLabels;
    private TerminableOperation terminable;
    private DialogComponent dialog;
    /**
     * A view over the update's list that wraps each user in a Row; it is disposed in hide.
     */
    private FunctionList<UserMSOffline, UserMSOfflineInterface> rows;

    public MusterStationOfflineObserver(XpointData data, String title) {
        this.data = Preconditions.checkNotNull(data);
        // A null title becomes empty, so the headers and messages never show the word null.
        this.title = title == null ? "" : title;
        this.typeLabels = new UserZoneDumpObserver(data).getTypeLabels();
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
    public void operationResult(final MusterOfflineUpdate update) {
        // Later results are ignored, because the table follows the first update's list as it
        // changes.
        if (dialog != null || update == null) return;
        final XpointResources resources = data.resources();
        rows = new FunctionList<UserMSOffline, UserMSOfflineInterface>(update.getList(),
            new FunctionList.Function<UserMSOffline, UserMSOfflineInterface>() {
                @Override
                public UserMSOfflineInterface evaluate(UserMSOffline user) {
                    return new Row(user);
                }
            });
        final ResizableTableAutosized table = new ResizableTableAutosized(
            GlazedListsSwing.eventTableModelWithThreadProxyList(rows, new Format()));
        table.setDefaultColors(resources.colors());
        table.setDefaultHeights(resources.displayMetrics());
        table.setFont(resources.getFont(XpointFont.SANS_SERIF, 1));
        table.getHeader().setFont(resources.getFont(XpointFont.SANS_SERIF_BOLD, 1));
        dialog = DialogComponent.newLabeledDialog(data, DialogComponent.Publishing.OPERATION_LAYER,
            resources.getString("Dialog.query.close"), resources.getString("Dialog.query.proceed"));
        dialog.setMessage(ScrollPaneBuilder.builder(data).withView(table).horizontalNever().build());
        // The save button is the cancel button, so the dialog must stay up after saving.
        dialog.setHideOnCancellation(false);
        dialog.addConfirmTask(SwingObservers.terminationTask(terminable, data).asUserAction().runOnlyOnce());
        dialog.addCancelTask(new axs.xpoint4.controller.task.DataTask("save muster list", data) {
            @Override
            public void run() {
                save(update);
            }
        }.asUserAction());
        dialog.showPopup();
    }

    /**
     * Writes the list on the USB key, then the post evacuation file from the same list.
     */
    private void save(final MusterOfflineUpdate update) {
        final XpointSettings settings = data.services().controller().getXpointSettings();
        // Filled at the indexes of the update's own constants: the heading line of the file, and
        // the text for an empty list.
        final String[] headers = new String[2];
        headers[MusterOfflineUpdate.STARTING_STRING] = settings.getMusterStationOfflineStartingString() + " " + title;
        // A plain replace of {0}, not a MessageFormat, so the rest of the text is written as it
        // stands.
        headers[MusterOfflineUpdate.LIST_EMPTY] = data.resources().getString("Dialog.info.emptyEnquiry").replace("{0}", title);
        final InterruptableProgressObserver<Object> progress = new InterruptableProgressObserver<Object>(data) {
            @Override
            protected void resultReceived(Object result) {
                // Shown when the USB write reports its result; the progress observer is wrapped to
                // run on the Swing side.
                DialogComponent.newTimeredInfoPopup(data().resources().getString("Dialog.info.operationEnded"), data())
                    .showPopup();
            }
        };
        progress.setRunningText(data.resources().getParamString("Dialog.info.commandRunning", title));
        update.writeFileOnUsb(headers, rows, settings, SwingObservers.swingSafe(progress));
        // Written from the same mapped rows as the USB file, to the path the settings give for the
        // user zone dump.
        update.savePostAppealFile(rows, settings.getUserZoneDumpPathFile());
    }

    @Override
    public void operationEnded() {
        hide();
    }

    @Override
    public void operationAborted() {
        hide();
        DialogComponent.newTimeredErrorPopup(data.resources().getString("Dialog.error.operationFailed"), data)
            .showPopup();
    }

    private void hide() {
        if (dialog != null) {
            dialog.hidePopup();
            dialog = null;
        }
        if (rows != null) {
            // Disposing detaches the mapped list from the update's list, so it stops following it
            // after the dialog closes.
            rows.dispose();
            rows = null;
        }
    }

    /**
     * A user of the list as text, as the written list and the table show it.
     */
    private final class Row implements UserMSOfflineInterface {

        private final UserMSOffline user;

        Row(UserMSOffline user) {
            this.user = user;
        }

        @Override
        public String getId() {
            return Integer.toString(user.getId());
        }

        @Override
        public String getName() {
            return user.getName() == null ? "" : user.getName();
        }

        @Override
        public String getType() {
            final String label = typeLabels.get(Byte.valueOf(user.getType()));
            // A type with no label shows its number, e.g. type 3 with no label shows "3".
            return label == null ? getTypeId() : label;
        }

        @Override
        public String getCurrentZoneId() {
            return Integer.toString(user.getCurrentZoneId());
        }

        @Override
        public String getModifyTime() {
            // Short time style in the terminal's language, so only the hour and minute show.
            return DateFormat.getTimeInstance(DateFormat.SHORT, data.resources().locale())
                .format(new Date(user.getModifyTime()));
        }

        @Override
        public String getTypeId() {
            return Byte.toString(user.getType());
        }
    }

    private final class Format implements TableFormat<UserMSOfflineInterface> {

        @Override
        public int getColumnCount() {
            // Only name, type and time are shown; the id and zone are not columns of the table.
            return 3;
        }

        @Override
        public String getColumnName(int column) {
            switch (column) {
            case 0:
                return data.resources().getString("Internal.muster.userName");
            case 1:
                return data.resources().getString("Internal.muster.userType");
            // Column 2, and any higher index, gives the time.
            default:
                return data.resources().getString("Internal.muster.userTime");
            }
        }

        @Override
        public Object getColumnValue(UserMSOfflineInterface row, int column) {
            switch (column) {
            case 0:
                return row.getName();
            case 1:
                return row.getType();
            default:
                return row.getModifyTime();
            }
        }
    }
}
