/*
 * Runs an operation described by an item by handing its OperationSetup to the subclass through
 * runFor. When the item asks for a second confirmation, that call is put behind a confirm dialog
 * naming the operation.
 */
package axs.xpoint4.controller.task;

import axs.object.beans.ItemBean;
import axs.xpoint.common.operation.OperationSetup;
import axs.xpoint4.model.XpointData;

public abstract class ItemDataTask extends DataTask {

    private final OperationSetup operationSetup;
    private final Task execution;

	public ItemDataTask(XpointData data, ItemBean operation) {
        this(data, operation, operation.getShortName());
    }

	public ItemDataTask(XpointData data, ItemBean operation, String operationName) {
		super("Execute " + operationName, data);
		operationSetup = OperationSetup.fromItem(operation);
		Task delegate = new Task("inner task") {
			@Override
			public void run() {
				runFor(operationSetup);
			}
		};
		// The message lookup uses resources(), which works here because super has already stored
		// the data.
		if (operation.isSecondConfirm()) {
			String message = resources().getParamString("Dialog.query.proceed", operationName);
			delegate = new ConfirmDialogTask(delegate, data(), message);
		}
		execution = delegate;
	}

	@Override
	public final void run() {
		execution.run();
	}

	protected abstract void runFor(OperationSetup requiredOperation);

}
