/*
 * Stays silent for a normal run and reports only failure: an abort shows a timed error popup,
 * while start, end and results are ignored and no progress is tracked.
 */
package axs.xpoint4.view.observers;

import axs.interfaces.remote.RemoteProgressIndicator;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.TerminableOperation;
import axs.xpoint.common.observers.Observers;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.view.basic.DialogComponent;

import com.google.common.base.Preconditions;

public final class ErrorObserver<T> implements OperationObserver<T> {
    private final XpointData data;

    public ErrorObserver(XpointData data) {
        this.data = Preconditions.checkNotNull(data);
    }

    @Override
    public RemoteProgressIndicator getProgressIndicator() {
        // Returns a null indicator, so the operation has no progress display for this observer.
        return Observers.nullIndicator();
    }

    @Override
    public void operationStarted(TerminableOperation operation) {}

    @Override
    public void operationAborted() {
        DialogComponent.newTimeredErrorPopup(data.resources().getString("Dialog.error.operationFailed"), data).showPopup();
    }

    @Override
    public void operationEnded() {}

    @Override
    public final void operationResult(T result) {}
}
