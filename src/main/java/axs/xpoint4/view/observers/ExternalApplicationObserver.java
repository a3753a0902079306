/*
 * Shows a running external command. operationStarted opens an interruptable progress window with
 * an indeterminate bar, end or abort closes it, and operationResult reports the command outcome in
 * a timed popup. The TerminableOperation passed at start is kept, so both the cancel button and
 * the result popup's confirm button can end the operation.
 */
package axs.xpoint4.view.observers;

import axs.interfaces.remote.RemoteProgressIndicator;
import axs.util.Executor;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.TerminableOperation;
import axs.xpoint.common.control.internal.ExternalCommandResult;
import axs.xpoint.common.observers.Observers;
import axs.xpoint4.controller.task.Task;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.resources.ResourceUtils;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.view.basic.DialogComponent;
import axs.xpoint4.view.basic.ProgressPanel;
import axs.xpoint4.view.basic.ProgressPanelBuilder;
import axs.xpoint4.view.basic.ResizableTextArea;
import axs.xpoint4.view.basic.VisibleLongActionListener;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Dialog observer used for displaying result for external application command execution.
 *
 */
public class ExternalApplicationObserver implements OperationObserver<ExternalCommandResult> {
    private final XpointData data;
    private final ProgressPanel progress;
    private final String name;
    /**
     * Starts as a null terminable, so operationResult has something to end even if no start notice
     * came first.
     */
    private TerminableOperation terminable = Observers.nullTerminable();
    private DialogComponent progressDialog;

    /**
     * Creates observer with target data object and external application name.
     * @param data target data object
     * @param name external application name
     */
    public ExternalApplicationObserver(final XpointData data, final String name) {
        this.data = Preconditions.checkNotNull(data);
        this.progress = new ProgressPanelBuilder(this.data).indeterminate().build();
        this.name = Preconditions.checkNotNull(name);
    }

    @Override
    public void operationStarted(final TerminableOperation operation) {
        terminable = Preconditions.checkNotNull(operation);
        progressDialog = DialogComponent.newInterruptableProgressWindow(progress, data);
        final ResizableTextArea area = new ResizableTextArea();
        area.setMinimumRowSize(6);
        area.setText(data.resources().getParamString("Dialog.info.commandRunning", name));
        progressDialog.setMessage(area);
        // The cancel action ends the operation and replaces the text with the interrupted message;
        // runOnlyOnce limits this to the first click.
        final Task task = Task.fromRunnable("interruptMessage", new Runnable() {
            @Override
            public void run() {
                terminable.operationEnded();
                area.setText(data.resources().getParamString("Dialog.info.commandInterrupted", name));
            }
        });
        progressDialog.addCancelTask(task.userAction(data).runOnlyOnce());
        progressDialog.addHierarchyListener(new VisibleLongActionListener(data));
        progressDialog.showPopup();
    }

    @Override
    public void operationAborted() {
        hideProgressDialog();
    }

    @Override
    public void operationEnded() {
        hideProgressDialog();
    }

    /**
     * End and abort share this method; nulling the dialog makes a second call do nothing, so the
     * progress panel is terminated at most once.
     */
    private void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.hidePopup();
            progress.terminate();
            progressDialog = null;
        }
    }

    @Override
    public void operationResult(final ExternalCommandResult result) {
        final List<String> messages = Lists.newArrayList();
        XpointResources res = data.resources();
        messages.add(res.getParamString("Dialog.info.commandExecuted", name));
        // Executor turns the result code into a string, and that string is appended to the
        // ExtAppResult. prefix to pick the localized description. The description is then inserted
        // into the ExtApp.result message.
        messages.add(res.getParamString(
                "ExtApp.result",
                res.getString("ExtAppResult." + Executor.getStringResult(result.getResult()))));
        // A killed process adds a third line to the merged message.
        if (result.isKilled()) {
            messages.add(res.getString("ExtApp.processKilled"));
        }
        DialogComponent dialog = DialogComponent.newTimeredInfoPopup(ResourceUtils.mergeLines(messages), data);
        // Confirming the popup ends the stored operation, once.
        dialog.addConfirmTask(SwingObservers.terminationTask(terminable, data).asUserAction().runOnlyOnce());
        dialog.showPopup();
    }

    @Override
    public RemoteProgressIndicator getProgressIndicator() {
        // The operation reports progress through the same panel that the progress window shows.
        return progress.getIndicator();
    }
}
