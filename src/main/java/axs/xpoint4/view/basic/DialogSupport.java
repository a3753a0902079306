/*
 * Builds a CloseableOperation that hides a dialog once the operation ends or is aborted. The
 * dialog is held only through a weak reference, so the operation does not keep it in memory; if it
 * was collected or is not showing, termination does nothing.
 */
package axs.xpoint4.view.basic;

import axs.xpoint.common.control.CloseableOperation;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * Common tasks supporting control of dialogs.
 */
public class DialogSupport {

  private DialogSupport() {}
  
  /**
   * A {@link CloseableOperation} that hides a given dialog upon its termination.
   */
  public static CloseableOperation hideOnTermination(DialogComponent component ) {
    return new HideDialogOnTermination(component);
  }
  
  private static final class HideDialogOnTermination implements CloseableOperation {
    private final WeakReference<DialogComponent> dialogReference;
    
    private HideDialogOnTermination(DialogComponent component) {
      this.dialogReference = new WeakReference<>(Preconditions.checkNotNull(component));
    }
    
    @Override public void operationEnded() {
      terminated();
    }
    
    @Override public void operationAborted() {
      terminated();
    }
  
    /**
     * Ended and aborted operations are treated alike: either one hides the dialog if it is still
     * on screen.
     */
    private void terminated() {
      DialogComponent dialog = dialogReference.get();
      if (dialog != null && dialog.isShowing()) {
        dialog.hidePopup();
      }
    }
  }
}
