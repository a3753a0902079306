package axs.xpoint4.view.basic;

import axs.xpoint4.controller.misc.TimerService;
import axs.xpoint4.controller.task.Task;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.resources.DisplayMetrics;
import axs.xpoint4.resources.ResourceUtils;
import axs.xpoint4.resources.XpointResources;

import com.google.common.base.Preconditions;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The DialogComponent is in charge of providing a mechanism for displaying a requester.
 * Also is a container to assemble a requester window, which can later be published
 */
public class DialogComponent extends BackgroundComponent {
  private static final long serialVersionUID = 1L;
  
  private static final int CONTENT_COLUMN = 1;
  
  private static final int MESSAGE_ROW = 1;
  private static final int PROGRESS_ROW = 3;
  private static final int OK_ROW = 5;
  private static final int CANCEL_ROW = 7;
 
  private final XpointData data;
  
  private final Button confirmButton;
  private final Button cancelButton;
  private final ProgressPanel progressPanel;
  
  private final TableLayout layout;
  private final int vMargin;
  private final double rowHeight;

  private final Publishing publishingPolicy;

  private final List<Task> tickTasks = new CopyOnWriteArrayList<>();

  private boolean alive;
  
  private boolean hideOnConfirm = true;
  
  private boolean hideOnCancel = true;

  private Component message;
  
  private TimerService.Timer timer;
  
  private Timeout timeoutPolicy = Timeout.NO_TIMEOUT;
  
  private int timeoutMillis;
  
  private DialogComponent(XpointData data, Publishing publishingPolicy, 
      ProgressPanel progressPanel, String confirmCaption, String cancelCaption) {
    this.data = Preconditions.checkNotNull(data);
    this.publishingPolicy = Preconditions.checkNotNull(publishingPolicy);
    XpointResources resources = data.resources();
    int hMargin = resources.displayMetrics().horizontal().toIntPixels(2.0);
    vMargin = resources.displayMetrics().vertical().toIntPixels(2.0);
    // The row height is a fraction of the free height in TableLayout terms, so it scales with the
    // dialog.
    rowHeight = this.calculateRowHeigth(resources);
    // Rows are margin, message (fill), progress margin and row (0 until shown), then OK margin and
    // row, then cancel margin and row, then a final margin; the row constants index into this
    // array.
    layout = new TableLayout(
        new double[] { hMargin, TableLayout.FILL, hMargin },
        new double[] { vMargin, TableLayout.FILL, 
            0, 0,
            vMargin, rowHeight,
            vMargin, rowHeight,
            vMargin });
                
    this.setLayout(layout); 
    // Empty listeners keep mouse events from passing through the dialog to components beneath it.
    this.addMouseListener(Mouse.nullMouseListener());
    this.addMouseMotionListener(Mouse.nullMouseMotionListener());
    
    this.progressPanel = progressPanel;
    if (progressPanel != null) {
      this.add(progressPanel, new TableLayoutConstraints(CONTENT_COLUMN, PROGRESS_ROW));
      progressPanel.setVisible(false);
    }
    
    confirmButton = new ButtonBuilder()
        .defaultColors(resources.colors())
            .font(resources.getFont(XpointResources.XpointFont.SANS_SERIF_BOLD_ITALIC, 1))
            .onClickNotify(new ActionListener(){
              @Override public void actionPerformed(ActionEvent ae) {
            // Each button press counts as user activity before the optional hide and before the
            // tasks added later run.
            data.services().interactivity().userAction();
            if (hideOnConfirm) {
              hidePopup();
            }}})
            .buildTextButton(confirmCaption);
    cancelButton =  new ButtonBuilder()
        .defaultColors(resources.colors())
            .font(resources.getFont(XpointResources.XpointFont.SANS_SERIF_BOLD_ITALIC, 1))
            .onClickNotify(new ActionListener(){
              @Override public void actionPerformed(ActionEvent ae) {
            data.services().interactivity().userAction();
            if (hideOnCancel) {
              hidePopup();
            }}})
            .buildTextButton(cancelCaption);
    this.add(confirmButton, new TableLayoutConstraints(CONTENT_COLUMN, OK_ROW));
    this.add(cancelButton, new TableLayoutConstraints(CONTENT_COLUMN, CANCEL_ROW));
            
    this.setForeground(resources.colors().messageForeground());
    ResourceUtils.setBackground(this, resources.colors().messageBackground());
    
    this.setVisible(false);
  }
  
  private double calculateRowHeigth(XpointResources resources) {
    DisplayMetrics displayMetrics = resources.displayMetrics();
    
    // Vertical rotation or a display at most 800 mm wide gives rows of 1/6 of the height;
    // otherwise rows are 1/9.
    boolean useFiveRows = displayMetrics.isRotationVertical() 
        || displayMetrics.horizontal().getMmLength() <= 800;
    // Taller button rows on vertical or small displays
    return useFiveRows ? (double) 1/6 : (double) 1/9;
  }
  
  /**
   * Sets the message component shown above the buttons, replacing any previous one.
   */
  public final void setMessage(Component message) {
    if (this.message != null) {
      this.remove(this.message);
    }
    this.message = message;
    if (this.message != null) {
      this.add(this.message, new TableLayoutConstraints(CONTENT_COLUMN, MESSAGE_ROW));
    }
  }
  
  /**
   * Tasks added with this method will be executed whenever the timer
   * of the {@link Timeout#TICK_ON_TIMEOUT} policy expires.
   */
  public void addTickTask(Task task) {
    tickTasks.add(task);
  }
   
  /**
   * Adds a task to be run if the confirm button is pressed.
   */
  public void addConfirmTask(Task confirmTask) {
    confirmButton.addActionListener(Preconditions.checkNotNull(confirmTask).asActionListener());
  }
  
  /**
   * Adds a task to be run if the cancel button is pressed.
   */
  public void addCancelTask(Task cancelTask) {
    cancelButton.addActionListener(Preconditions.checkNotNull(cancelTask).asActionListener());
  }
     
  /**
   * Makes confirm button visible in dialog.
   */
  public void setConfirmButtonVisible(boolean visible) {
    confirmButton.setVisible(visible);
    // The margin row before the button is collapsed together with it, so a hidden button leaves no
    // gap.
    layout.setRow(OK_ROW - 1, visible ? vMargin : 0);
    layout.setRow(OK_ROW, visible ? rowHeight : 0);
    this.revalidate();
  }
  
  /**
   * Makes cancel button visible in dialog.
   */
  public void setCancelButtonVisible(boolean visible) {
    cancelButton.setVisible(visible);
    layout.setRow(CANCEL_ROW - 1, visible ? vMargin : 0);
    layout.setRow(CANCEL_ROW, visible ? rowHeight : 0);
    this.revalidate();  
  }
  
  /**
   * Shows the progress panel in dialog.
   */
  public void setProgressPanelVisible(boolean visible) {
    if (progressPanel != null) {
      progressPanel.setVisible(visible);
      layout.setRow(PROGRESS_ROW - 1, visible ? vMargin : 0);
      layout.setRow(PROGRESS_ROW, visible ? rowHeight : 0);
      this.revalidate();
    }
  }
  
  /**
   * Set wheter the dialog will hides itself upon confirmation.
   * It is true by default.
   */
  public void setHideOnConfirmation(boolean hidesOnConfirm) {
    this.hideOnConfirm = hidesOnConfirm;
  }
  
  /**
   * Set wheter the dialog will hides itself upon cancellation.
   * It is true by default.
   */
  public void setHideOnCancellation(boolean hidesOnCancel) {
    this.hideOnCancel = hidesOnCancel;
  }
  
  /**
   * If the dialog uses a progress panel to display information
   * about a task, returns the object to access its state. 
   *  Otherwise a null progress state is returned. 
   */
  public ProgressState getProgressState() {
    return this.progressPanel != null ? progressPanel : ProgressPanel.nullProgressState();
  }

  /**
   * Set a timeout for the dialog and its behavior upon expiration.
   */
  public void setTimeoutPolicy(Timeout timeoutPolicy, int timeoutMillis) { 
    this.timeoutPolicy = Preconditions.checkNotNull(timeoutPolicy);
    // For any policy except NO_TIMEOUT a non-positive timeout throws, but only after the new
    // policy has already been stored.
    this.timeoutPolicy.timeoutSet(this, timeoutMillis);
  }
  
  /**
   * Disables any previous set timeout.
   */
  public void disableTimeout() {
    setTimeoutPolicy(Timeout.NO_TIMEOUT, 0);
  }
        
  private void timerTick() {
    for (Task tickTask : tickTasks) {
      tickTask.run();
    }
  }
    
  /**
   * Fires the action of the confirm button.
   */    
  public void confirmPopup() {
    confirmButton.fireAction();
  }
  
  /**
   * Fires the action of the cancel button.
   */
  public void cancelPopup() {
    cancelButton.fireAction();
  }
  
  public void showPopup() {
    // The alive flag makes repeated show or hide calls no-ops, so the timer is started and stopped
    // once per showing.
    if (!alive) {
      publishingPolicy.showPopup(this);
      timeoutPolicy.showPopup(this);
      alive = true;
    }
  }
  
  public void hidePopup() {
    if (alive) {
      // alive is cleared first, so a hide that comes back through the publisher or the timeout
      // does not run twice.
      alive = false;
      timeoutPolicy.hidePopup(this);
      publishingPolicy.hidePopup(this);
    }
  }
  
  private void stopTimer() {
    if (timer != null) {
      this.timer.stopAsync();
      this.timer = null;
    }
  } 
  
  public Button getCancellButton() {
    return cancelButton;
  }
  
  private void startTimer(boolean repeating) {
    // Only one timer exists at a time; any earlier one is stopped before a new one is made.
    stopTimer();
    TimerService timerService = data.services().timers();
    this.timer = repeating ? 
        timerService.newRepeatingTimer(timeoutMillis) : timerService.newTimer(timeoutMillis);   
    this.timer.addTask( new Task("timeout expiration") {
      @Override public void run() {
        timeoutPolicy.timeoutExpired( DialogComponent.this);
      }
    });
    timer.startAsync();
  }
   
  /**
   * Stock ok-cancel dialog creating method.
   */
  public static DialogComponent newOkCancelDialog(XpointData data) {
    return new DialogComponent(data, Publishing.MANUAL, null, 
        data.resources().getString("Dialog.query.confirm"), 
        data.resources().getString("Dialog.query.cancel"));
  }
  
  /**
   * Stock labeled dialog creating method.
   */
  public static DialogComponent newLabeledDialog(XpointData data, 
      Publishing publishingPolicy, String confirmCaption, String cancelCaption) {
    return new DialogComponent(data, publishingPolicy, null, confirmCaption, cancelCaption);
  }
     
  /**
   * Stock labeled dialog with progress panel creating method.
   */
  public static DialogComponent newLabeledProgressDialog(XpointData data, 
      Publishing publishingPolicy, ProgressPanel progressPanel, 
      String confirmCaption, String cancelCaption) {
    return new DialogComponent(data, publishingPolicy, progressPanel, confirmCaption, cancelCaption );
  }
  
  /**
   * Creates a confirmation popup in the operation layer.  
   * It is cancelled after timeoutMillis ms unless answered before.
   */
  public static DialogComponent newTimeredConfirmPopup(String text, int timeoutMillis, XpointData data) {
    ResizableTextArea textArea = new ResizableTextArea();
    textArea.setText( text );
    textArea.setMinimumRowSize(8);
    
    DialogComponent dialog = new DialogComponent(
        data, Publishing.OPERATION_LAYER, null, 
        data.resources().getString("Dialog.query.confirm"),
        data.resources().getString("Dialog.query.cancel") );
    dialog.setMessage(textArea);
    dialog.setTimeoutPolicy(Timeout.CANCEL_ON_TIMEOUT, timeoutMillis);
    return dialog;
  }
  
  /**
   * Creates an info popup in the Operation Layers.  
   * Can only be confirmed.
   * It is confirmed after the user inactivity timeout.
   */
  public static DialogComponent newTimeredInfoPopup(String text, XpointData data) {
    return newTimeredNotice(text, data, false);
  }
  
  /**
   * Creates an error popup in the Operation Layers.  
   * Can only be confirmed.
   * It is confirmed after the user inactivity timeout.    
   */
  public static DialogComponent newTimeredErrorPopup(String text, XpointData data) {
    return newTimeredNotice(text, data, true);
  }
      
  private static DialogComponent newTimeredNotice(String text, XpointData data, boolean isErrorPopup) {
    ResizableTextArea textArea = new ResizableTextArea();
    textArea.setText( text );
    textArea.setMinimumRowSize(8);
    if (isErrorPopup) {
      textArea.setForeground(data.resources().colors().messageAlertForeground());
    }
    
    DialogComponent dialog = new DialogComponent(data, Publishing.OPERATION_LAYER, null, 
        data.resources().getString("Dialog.query.ok"), "");
    dialog.setMessage(textArea);
    // The notice confirms itself once the configured user inactivity timeout has passed.
    dialog.setTimeoutPolicy(Timeout.CONFIRM_ON_TIMEOUT, data.settings().getInactivityTimeoutMillis());
    dialog.setCancelButtonVisible(false);
    return dialog;
  }
  
  /**
   * Creates a dialog that displays the given component in the operation layer
   * and has a single close button.
   */
  public static DialogComponent newResultDisplay(Component resultDisplay, XpointData data) {
    DialogComponent dialog = new DialogComponent(data, Publishing.OPERATION_LAYER, null, 
        data.resources().getString("Dialog.query.close"), "");
    dialog.setMessage(resultDisplay);
    dialog.setCancelButtonVisible(false);
    return dialog;
  }
  
  /**
   * Creates a dialog that displays the given component in the operation layer
   * and has no buttons at all. 
   * Neither cancellation nor confirmation triggers hide, 
   * the dialog has to be closed by other means.
   */
  public static DialogComponent newResultDisplayWithoutButton(Component resultDisplay, XpointData data) {
    // Although the close caption is given, both buttons are hidden, and hiding on either action is
    // turned off.
    DialogComponent dialog = new DialogComponent(data, Publishing.OPERATION_LAYER, null, 
        data.resources().getString("Dialog.query.close"), "");
    dialog.setMessage(resultDisplay);
    dialog.setHideOnConfirmation(false);
    dialog.setHideOnCancellation(false);
    
    dialog.setConfirmButtonVisible(false);
    dialog.setCancelButtonVisible(false);
    return dialog;
  }
  
  /**
   * Creates a progress window in the operation layer that can only be interrupted;
   * interrupting terminates the progress state.
   */
  public static DialogComponent newInterruptableProgressWindow(
      ProgressPanel progressPanel, XpointData data) {
    
    final DialogComponent dialog = new DialogComponent(data, Publishing.OPERATION_LAYER, 
        Preconditions.checkNotNull(progressPanel), "", 
        data.resources().getString("Dialog.query.interrupt") );
    dialog.setConfirmButtonVisible(false);
    dialog.setProgressPanelVisible(true);
    // Pressing interrupt does not close the window; it only terminates the progress state, and the
    // window closes by other means.
    dialog.setHideOnConfirmation(false);
    dialog.setHideOnCancellation(false);
              
    final Task cancellationTask = Task.fromRunnable("interrupt", new Runnable(){
      @Override public void run() {
        dialog.getProgressState().terminate();
      }
    });
    dialog.addCancelTask(cancellationTask);
    return dialog;
  }    
    
  /**
   *  The publishing policy of a dialog - where and how it is added to the window.
   */
  public enum Publishing {
    MANUAL,
          
    OPERATION_LAYER {         
      @Override void showPopup(final DialogComponent dialog){
        super.showPopup(dialog);
        // The unpublishing task runs when the publisher removes the dialog by itself; it hides the
        // dialog, clears alive and stops its timer.
        dialog.data.services().operationPublisher().show(dialog, 
            new Task("Popup unpublishing trigger.") {    
          @Override public void run() {
            dialog.alive = false;
            dialog.setVisible(false);
            dialog.timeoutPolicy.hidePopup(dialog);
          }
        });
      }     
            
      @Override void hidePopup(DialogComponent dialog){ 
        super.hidePopup(dialog);
        dialog.data.services().operationPublisher().hide(dialog);
      }
    },
    
    PERSISTENT_OPERATION_LAYER {         
      @Override void showPopup(final DialogComponent dialog){
        super.showPopup(dialog);
        dialog.data.services().persistentOperationPublisher().show(dialog, 
            new Task("Popup unpublishing trigger.") {    
          @Override public void run() {
            dialog.setVisible(false);
            dialog.timeoutPolicy.hidePopup(dialog);
          }
        });
      }     
            
      @Override void hidePopup(DialogComponent dialog){ 
        super.hidePopup(dialog);
        dialog.data.services().persistentOperationPublisher().hide(dialog);
      }
    };
        
    void showPopup(final DialogComponent dialog){
      dialog.setVisible(true);
    }
      
    void hidePopup(DialogComponent dialog){
      dialog.setVisible(false);
    }
  }
    
  /**
   * The policy that determine how what an expiration of a set 
   * timeout means for a dialog. Is set based pn the function 
   * of the dialog.
   */
  public static enum Timeout {    
    /**
     * Ignores timeout, with no consequences.
     */
    NO_TIMEOUT {              
      // Overrides are empty, so no timer ever starts for a dialog without a timeout.
      @Override public void showPopup(DialogComponent dialog) {}     
      @Override public void timeoutSet(DialogComponent dialog, int timeoutMillis) {
        // No positive value is required here, which lets disableTimeout pass 0.
        dialog.stopTimer();
      }         
      @Override public void timeoutExpired(DialogComponent dialog) {}
    },
    
    /**
     *  Uses timeout as one-time-only. Will trigger 
     *  confirmation upon its expiration. 
     */
    CONFIRM_ON_TIMEOUT  {       
      @Override public void timeoutExpired(DialogComponent dialog) {
        dialog.confirmPopup();
      }
    },
      
    /**
     * Uses timeout as one-time-only. Will trigger 
     * cancellation upon its expiration. 
     */
    CANCEL_ON_TIMEOUT  {        
      @Override public void timeoutExpired(DialogComponent dialog) {
        dialog.cancelPopup();
      }
    },
    
    /**
     *  Triggers the tick task of the dialog upon 
     *  expiration of timeout, periodically. 
     */
    TICK_ON_TIMEOUT {      
      @Override public void timeoutExpired(DialogComponent dialog) {
        dialog.timerTick();
      }
          
      @Override protected boolean isRepeating() {
        return true;
      }
    };
      
    /**
    * Sets a timeout for the dialog with the predefined behaviour.
    * @param dialog the dialog to set timeout for
    * @param timeoutMillis the number of milliseconds for timeout to expire
    */
    public void timeoutSet(DialogComponent dialog, int timeoutMillis) {
      Preconditions.checkArgument(timeoutMillis > 0, "Timeout must be positive!");
      dialog.stopTimer();
      dialog.timeoutMillis = timeoutMillis;
      // A dialog that is not visible starts the timer only when it is shown; otherwise the new
      // timeout takes effect at once.
      if (dialog.isVisible()) {
        dialog.startTimer(isRepeating());
      }
    }
         
    public abstract void timeoutExpired(DialogComponent dialog);
              
    protected boolean isRepeating() {
      return false;  
    }
        
    public void showPopup(DialogComponent dialog) {
      dialog.startTimer(isRepeating());    
    }
          
    public void hidePopup(DialogComponent dialog) {
      dialog.stopTimer();
    }
     
  }
    
}
