/*
 * Shows intercom updates in one reused dialog. Each result runs a fixed cycle on the inner
 * DialogPublisher: startUpdate clears the collected rows, flags and timeout, the update writes its
 * messages and options through the IntercomPublisher calls, and commit applies them, building the
 * dialog on first use. The dialog lives until the operation ends or aborts. It is then dropped
 * along with its widgets, so a later commit builds a fresh one. The close and abort buttons and
 * the countdown all end the operation through the TerminableOperation recorded at start.
 */
package axs.xpoint4.view.observers;

import axs.interfaces.remote.RemoteProgressIndicator;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.TerminableOperation;
import axs.xpoint.common.control.internal.IntercomPublisher;
import axs.xpoint.common.control.internal.IntercomUpdate;
import axs.xpoint.common.event.ValueChangeEvent;
import axs.xpoint.common.event.ValueChangeListener;
import axs.xpoint.common.observers.Observers;
import axs.xpoint4.controller.task.CountDownTask;
import axs.xpoint4.controller.task.DataTask;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.resources.ResourceUtils;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.view.basic.DialogComponent;
import axs.xpoint4.view.basic.ProgressPanelBuilder;
import axs.xpoint4.view.basic.ResizableTextArea;
import axs.xpoint4.view.basic.ResizableTextLabel;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JPanel;

/**
 * Observer for {@link IntercomUpdate}, publishing the updates in a dialog.
 *
 */
public final class IntercomObserver implements OperationObserver<IntercomUpdate> {
    private final DialogPublisher publisher;

    /**
     * Creates observer for {@link IntercomUpdate} operation result.
     * @param data target data object
     * @param label item label shown in the dialog
     */
    public IntercomObserver(final XpointData data, final String label) {
        publisher = new DialogPublisher(data, label);
    }

    @Override
    public RemoteProgressIndicator getProgressIndicator() {
        return Observers.nullIndicator();
    }

    @Override
    public void operationStarted(final TerminableOperation operation) {
        // The operation is stored before any result, so the dialog's buttons can end it when the
        // dialog is first built.
        publisher.setTerminable(operation);
    }

    @Override
    public void operationResult(final IntercomUpdate result) {
        Preconditions.checkNotNull(result);
        // Order matters: the reset must come before publishOn, since the publisher methods append
        // to the row list it creates, and commit only reads what was collected.
        publisher.startUpdate();
        result.publishOn(publisher);
        publisher.commit();
    }

    @Override
    public void operationAborted() {
        publisher.dropDialog();
    }

    @Override
    public void operationEnded() {
        publisher.dropDialog();
    }

    /**
     * Collects one update's content between startUpdate and commit. Everything except the dialog
     * and its widgets is rebuilt for each update, so options from a previous update never carry
     * over.
     */
    private static final class DialogPublisher implements IntercomPublisher {
        private final XpointData data;
        private final String itemLabel;
        private TerminableOperation terminable;
        private DialogComponent dialog;
        private ResizableTextArea messageArea;
        private ResizableTextLabel countdownLabel, countdownCounter;
        private CountDownTask countDownTask;
        /**
         * startUpdate creates this list, and the add methods assume it exists, so they are only
         * valid inside an update.
         */
        private List<String> messageRows;
        /**
         * Zero means no timeout; either timeout call sets it, and countDown records which of the
         * two came last.
         */
        private int timeoutMillis;
        private boolean countDown;
        private boolean showProgress, showClose, showAbort;

        public DialogPublisher(final XpointData data, final String itemLabel) {
            this.data = Preconditions.checkNotNull(data);
            this.itemLabel = itemLabel;
        }

        private void startUpdate() {
            messageRows = Lists.newArrayList();
            timeoutMillis = 0;
            countDown = false;
            showClose = showAbort = showProgress = false;
        }

        private void commit() {
            // The dialog is made lazily and kept across updates until dropDialog.
            if (dialog == null) {
                dialogInit();
            }
            dialog.setConfirmButtonVisible(showClose);
            dialog.setCancelButtonVisible(showAbort);
            dialog.setProgressPanelVisible(showProgress);
            messageArea.setText(ResourceUtils.mergeLines(messageRows));
            if (timeoutMillis > 0) {
                if (countDown) {
                    // The countdown works in whole seconds, rounded down and at least one: 2500 ms
                    // counts 2, and 500 ms still counts 1. The dialog then ticks every 1000 ms to
                    // step the counter.
                    int timeout = (timeoutMillis / 1000);
                    timeout = Math.max(1, timeout);
                    countDownTask.setCount(timeout);
                    dialog.setTimeoutPolicy(DialogComponent.Timeout.TICK_ON_TIMEOUT, 1000);
                } else {
                    // Without a countdown, the dialog uses the confirm-on-timeout policy with the
                    // full millisecond timeout instead of one-second ticks.
                    dialog.setTimeoutPolicy(DialogComponent.Timeout.CONFIRM_ON_TIMEOUT, timeoutMillis);
                }
                countdownLabel.setVisible(countDown);
                countdownCounter.setVisible(countDown);
            } else {
                dialog.disableTimeout();
                countdownLabel.setVisible(false);
                countdownCounter.setVisible(false);
            }
            dialog.showPopup();
        }

        private void dialogInit() {
            final XpointResources res = data.resources();
            // The gap height is two vertical display units converted to pixels and is used for the
            // two spacer rows.
            final int headerHeight = res.displayMetrics().vertical().toIntPixels(2.0);
            // Seven rows: header, item label, gap, message area, gap, countdown label and counter.
            // Fractional sizes share the height, and the last row takes what remains.
            JPanel panel = new JPanel(new TableLayout(
                    new double[]{TableLayout.FILL},
                    new double[]{1.0 / 7.0, 1.0 / 7.0, headerHeight, 2.0 / 7.0, headerHeight, 1.0 / 7.0, TableLayout.FILL}));
            ResizableTextLabel headerLabel = new ResizableTextLabel(res.getString("Internal.intercom.header"));
            headerLabel.setFont(res.getFont(XpointResources.XpointFont.SANS_SERIF_BOLD, 1));
            ResizableTextLabel itemLabelView = new ResizableTextLabel(itemLabel);
            itemLabelView.setFont(res.getFont(XpointResources.XpointFont.SANS_SERIF_ITALIC, 1));
            messageArea = new ResizableTextArea();
            messageArea.setMinimumRowSize(2);
            countdownLabel = new ResizableTextLabel(res.getString("Internal.intercom.countdownLabel"));
            countdownCounter = new ResizableTextLabel();
            panel.add(headerLabel, new TableLayoutConstraints(0, 0));
            panel.add(itemLabelView, new TableLayoutConstraints(0, 1));
            panel.add(messageArea, new TableLayoutConstraints(0, 3));
            panel.add(countdownLabel, new TableLayoutConstraints(0, 5));
            panel.add(countdownCounter, new TableLayoutConstraints(0, 6));
            dialog = DialogComponent.newLabeledProgressDialog(
                    data, DialogComponent.Publishing.OPERATION_LAYER,
                    new ProgressPanelBuilder(data).indeterminate().build(),
                    data.resources().getString("Dialog.query.close"),
                    data.resources().getString("Dialog.query.interrupt"));
            dialog.setHideOnConfirmation(true);
            dialog.setHideOnCancellation(true);
            // One task serves both buttons, so closing and aborting both end the operation. It
            // relies on setTerminable having run before the first commit.
            DataTask task = SwingObservers.terminationTask(terminable, data).asUserAction();
            dialog.addConfirmTask(task);
            dialog.addCancelTask(task);
            countDownTask = new CountDownTask("TickCount");
            countDownTask.addValueChangeListener(new ValueChangeListener<Integer>() {
                @Override
                public void valueChanged(final ValueChangeEvent<? extends Integer> evt) {
                    Integer count = evt.getNewValue();
                    countdownCounter.setText(count.toString());
                    // Reaching zero cancels the dialog, the same path as the abort button, whose
                    // task ends the operation.
                    if (count == 0) {
                        dialog.cancelPopup();
                    }
                }
            });
            dialog.addTickTask(countDownTask.userAction(data));
            dialog.setMessage(panel);
        }

        /**
         * Clearing the widgets along with the dialog keeps commit from reusing parts of a hidden
         * dialog; a repeated call does nothing.
         */
        private void dropDialog() {
            if (dialog != null) {
                dialog.hidePopup();
                dialog = null;
                messageArea = null;
                countdownLabel = null;
                countdownCounter = null;
                countDownTask = null;
            }
        }

        @Override
        public void setTimeout(final long deadline, final TimeUnit unit) {
            // A plain timeout is stored in milliseconds with countDown off, so commit uses the
            // confirm-on-timeout policy.
            this.timeoutMillis = (int) unit.toMillis(deadline);
            this.countDown = false;
        }

        @Override
        public void setTimeoutCountdown(final long length, final TimeUnit unit) {
            // The length is converted the same way, but commit shows the countdown label and
            // counter and ticks each second.
            this.timeoutMillis = (int) unit.toMillis(length);
            this.countDown = true;
        }

        @Override
        public void addRawMessage(final String message) {
            messageRows.add(message);
        }

        @Override
        public void addMessage(final String rkey) {
            messageRows.add(data.resources().getString(rkey));
        }

        @Override
        public void addParamMessage(final String rkey, final Object... params) {
            messageRows.add(data.resources().getParamString(rkey, params));
        }

        @Override
        public void showIndeterminateProgress() {
            showProgress = true;
        }

        @Override
        public void showCloseCommand() {
            showClose = true;
        }

        @Override
        public void showAbortCommand() {
            showAbort = true;
        }

        public void setTerminable(final TerminableOperation terminable) {
            this.terminable = terminable;
        }
    }
}
