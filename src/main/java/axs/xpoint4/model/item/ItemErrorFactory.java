/*
 * Builds a new error-dialog task on each call for one data context, with each message looked up in
 * that context's resources.
 */
package axs.xpoint4.model.item;

import axs.xpoint4.controller.task.ErrorDialogTask;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.resources.XpointResources;

import com.google.common.base.Preconditions;

/**
 * Convenience factory that produces the most common
 * {@linkplain ErrorDialogTask error dialogs}.
 *
 */
public final class ItemErrorFactory {

  private final XpointData data;
  private final XpointResources resources;

  public ItemErrorFactory(final XpointData data) {
    // A null data object fails here with NullPointerException rather than later.
    this.data = Preconditions.checkNotNull(data);
    this.resources = this.data.resources();
  }

  public ErrorDialogTask notImplemented() {
    return new ErrorDialogTask(data,
        resources.getString("Dialog.error.notImplemented"));
  }

  public ErrorDialogTask sendTransactionRequired() {
    return badConfiguration("Error.sendTransactionRequired");
  }

  public ErrorDialogTask missingReason() {
    return badConfiguration("Error.missingReason");
  }

  public ErrorDialogTask missingCommand() {
    return badConfiguration("Error.missingCommand");
  }

  public ErrorDialogTask transitForbidden() {
    return badConfiguration("Error.transitForbidden");
  }

  /**
   * The given key is resolved first, and its text becomes the parameter of the bad-configuration
   * template, e.g. missingReason fills that template with the text of Error.missingReason.
   */
  private ErrorDialogTask badConfiguration(final String message) {
    return new ErrorDialogTask(data, resources.getParamString(
        "Dialog.error.badItemConfiguration", resources.getString(message)));
  }

}
