/*
 * Forwards every observer callback to a replaceable delegate, so the object that receives
 * operation events can be swapped while the operation runs. Both the constructor and setDelegate
 * reject null.
 */
package axs.xpoint4.view.observers;

import axs.interfaces.remote.RemoteProgressIndicator;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.TerminableOperation;

import static com.google.common.base.Preconditions.checkNotNull;

public class DelegatingObserver<T> implements OperationObserver<T> {

	/**
	 * Any observer accepting T or a supertype can receive the forwarded results.
	 */
	private OperationObserver<? super T> delegate;

	public DelegatingObserver(OperationObserver<? super T> delegate) {
		this.delegate = checkNotNull(delegate);
	}

	public void setDelegate(OperationObserver<? super T> delegate) {
		// Later callbacks go to the new delegate; events already forwarded are not replayed.
		this.delegate = checkNotNull(delegate);
	}

	public RemoteProgressIndicator getProgressIndicator() {
		return this.delegate.getProgressIndicator();
	}

	public void operationAborted() {
		this.delegate.operationAborted();
	}

	public void operationEnded() {
		this.delegate.operationEnded();
	}

	public void operationResult(T info) {
		this.delegate.operationResult(info);
	}

	public void operationStarted(TerminableOperation terminable) {
		this.delegate.operationStarted(terminable);
	}
}
