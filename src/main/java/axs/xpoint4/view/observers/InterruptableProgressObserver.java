/*
 * Base for observers that show an operation in a progress window the user can interrupt, then hand
 * the result to a subclass. Three flags order the lifecycle. The first start opens the window, the
 * first result after that hides it and calls resultReceived, and the first end or abort closes it,
 * with an error popup on abort. Later calls of the same kind are ignored, and end and abort are
 * always passed on to the dependent operations.
 */
package axs.xpoint4.view.observers;

import axs.interfaces.remote.RemoteProgressIndicator;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.TerminableOperation;
import axs.xpoint.common.observers.Observers;
import axs.xpoint4.controller.task.Task;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.view.basic.DialogComponent;
import axs.xpoint4.view.basic.ProgressPanel;
import axs.xpoint4.view.basic.ProgressPanelBuilder;
import axs.xpoint4.view.basic.ResizableTextArea;
import axs.xpoint4.view.basic.VisibleLongActionListener;

import com.google.common.base.Preconditions;

/**
 * Observes operation status in an interruptable progress dialog.
 *
 */
public abstract class InterruptableProgressObserver<T> implements OperationObserver<T> {
    private final XpointData data;
    private final DependentOperation dependencies = new DependentOperation();
    private final boolean indeterminate;
    /**
     * These texts are read when the window opens, so subclasses must set them before
     * operationStarted, for example in their constructor.
     */
    private String runningText, interruptedText;
    private boolean started, published, ended;
    private final ProgressPanel progress;
    private DialogComponent dialog;
    private TerminableOperation terminable = Observers.nullTerminable();

    public InterruptableProgressObserver(final XpointData data) {
        this(data, false);
    }

    public InterruptableProgressObserver(final XpointData data, final boolean indeterminate) {
        this.data = Preconditions.checkNotNull(data);
        this.indeterminate = indeterminate;
        this.runningText = this.data.resources().getString("Dialog.info.operationWait");
        this.interruptedText = this.data.resources().getString("Dialog.info.operationInterrupted");
        // The indeterminate flag picks the panel: either an indeterminate bar or one showing count
        // and percentage.
        progress = indeterminate ?
                new ProgressPanelBuilder(this.data).indeterminate().build() :
                new ProgressPanelBuilder(this.data).countAndPercentile().determinateOnProgress().build();
    }

    public void setRunningText(final String message) {
        this.runningText = Preconditions.checkNotNull(message);
    }

    public void setInterruptedText(final String message) {
        this.interruptedText = Preconditions.checkNotNull(message);
    }

    protected TerminableOperation getTerminable() {
        return terminable;
    }

    public DependentOperation getDependencies() {
        return dependencies;
    }

    protected XpointData data() {
        return data;
    }

    @Override
    public RemoteProgressIndicator getProgressIndicator() {
        return progress.getIndicator();
    }

    @Override
    public void operationStarted(final TerminableOperation operation) {
        // The terminable is replaced on every call, but the window is built only for the first
        // start.
        terminable = Preconditions.checkNotNull(operation);
        if (!started && !published && !ended) {
            started = true;
            dialog = DialogComponent.newInterruptableProgressWindow(progress, data);
            final ResizableTextArea area = new ResizableTextArea();
            area.setMinimumRowSize(6);
            area.setText(runningText);
            dialog.setMessage(area);
            final Task task = Task.fromRunnable("interruptMessage", new Runnable() {
                @Override
                public void run() {
                    // For determinate progress, the cancel action only switches the text.
                    area.setText(interruptedText);
                    // With indeterminate progress the operation is ended here on interruption
                    if (indeterminate) {
                        terminable.operationEnded();
                    }
                }
            });
            // runOnlyOnce keeps a second cancel click from repeating the text change or the end
            // call.
            dialog.addCancelTask(task.userAction(data).runOnlyOnce());
            dialog.addHierarchyListener(new VisibleLongActionListener(data));
            dialog.showPopup();
        }
    }

    @Override
    public final void operationAborted() {
        finish(true);
        // Dependencies hear every end and abort, even repeated ones, while finish acts only once.
        dependencies.operationAborted();
    }

    @Override
    public final void operationEnded() {
        finish(false);
        dependencies.operationEnded();
    }

    /**
     * drop is true only for an abort, which adds the failure popup after the window closes.
     */
    private void finish(final boolean drop) {
        if (!ended) {
            ended = true;
            if (dialog != null) {
                dialog.hidePopup();
                progress.terminate();
                dialog = null;
            }
            if (drop) {
                DialogComponent.newTimeredErrorPopup(data.resources().getString("Dialog.error.operationFailed"), data).showPopup();
            }
        }
    }

    @Override
    public final void operationResult(final T result) {
        // A result that arrives before the start, after another result or after the end is
        // dropped.
        if (started && !published && !ended) {
            published = true;
            // resultReceived runs only while the progress window still exists, so a subclass sees
            // at most one result.
            if (dialog != null) {
                dialog.hidePopup();
                dialog = null;
                resultReceived(result);
            }
        }
    }

    /**
     * Handles the operation result.
     * @param result operation output
     */
    protected abstract void resultReceived(final T result);
}
