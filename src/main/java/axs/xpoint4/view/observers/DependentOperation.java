/*
 * Links dependent operations to one parent operation, ending or aborting them all together.
 * Whichever of operationEnded or operationAborted is called first wins: its queue is notified in
 * the order operations were added, and the other queue is cleared. Later calls are ignored.
 * Operations added after the end are ended at once, and those added after an abort are aborted at
 * once; otherwise they are dropped.
 */
package axs.xpoint4.view.observers;

import axs.xpoint.common.control.AbortableOperation;
import axs.xpoint.common.control.TerminableOperation;

import java.util.List;

import static com.google.common.collect.Lists.newLinkedList;

public class DependentOperation implements TerminableOperation,
		AbortableOperation {

	private final List<TerminableOperation> endQueue = newLinkedList();

	private final List<AbortableOperation> abortQueue = newLinkedList();

	private boolean ended = false;

	private boolean aborted = false;

	public void operationEnded() {
		if (!this.ended && !this.aborted) {
			this.ended = true;

			while (!this.endQueue.isEmpty()) {
				// Each entry is removed before it is called, so no operation is notified twice
				// even if a callback calls back into this object.
				this.endQueue.remove(0).operationEnded();
			}

			this.abortQueue.clear();
		}
	}

	public void operationAborted() {
		if (!this.ended && !this.aborted) {
			this.aborted = true;

			while (!this.abortQueue.isEmpty()) {
				this.abortQueue.remove(0).operationAborted();
			}

			this.endQueue.clear();
		}
	}

	public void addTerminable(TerminableOperation operation) {
		if (this.ended) {
			// A terminable added after the end is ended immediately; one added after an abort is
			// silently dropped.
			operation.operationEnded();
		} else if (!this.aborted) {
			this.endQueue.add(operation);
		}
	}

	public void addAbortable(AbortableOperation operation) {
		if (this.aborted) {
			operation.operationAborted();
		} else if (!this.ended) {
			this.abortQueue.add(operation);
		}
	}

	/**
	 * Registers one object in both queues, so it is told exactly once, whichever way this
	 * operation finishes.
	 */
	public <T extends TerminableOperation & AbortableOperation> void addOperation(
			T operation) {
		this.addTerminable(operation);
		this.addAbortable(operation);
	}
}
