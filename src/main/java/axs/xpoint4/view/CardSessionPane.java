package axs.xpoint4.view;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.interfaces.db.ITransaction;
import axs.interfaces.local.support.DisplaySessionSetter;
import axs.interfaces.local.support.KeyboardService;
import axs.object.beans.ReasonBean;
import axs.util.Result;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.utilities.bundle.AlarmsForDisplay;
import axs.utilities.bundle.SentencesForDisplay;
import axs.utilities.bundle.WordsForDisplay;
import axs.xpoint.common.control.XpointController;
import axs.xpoint.common.resources.ImageResource;
import axs.xpoint4.controller.misc.TimerService;
import axs.xpoint4.controller.task.DataTask;
import axs.xpoint4.controller.task.Task;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.resources.ColorScheme;
import axs.xpoint4.resources.ResourceUtils;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.view.basic.BackgroundComponent;
import axs.xpoint4.view.basic.Button;
import axs.xpoint4.view.basic.ButtonBuilder;
import axs.xpoint4.view.basic.MultilineTextLabel;
import axs.xpoint4.view.basic.PlacedText;
import axs.xpoint4.view.basic.ResizableIconComponent;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicates;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Color;
import java.awt.Font;
import java.text.DateFormat;
import java.util.List;

import javax.swing.JTextPane;
import javax.swing.SwingConstants;

/**
 * {@linkplain BackgroundComponent} panel which displays the card session.
 * <p>
 * The session message is shown as centered text (plain or HTML), optionally
 * with a user image, a <em>Cancel</em> button or a virtual keyboard.
 */
public class CardSessionPane extends BackgroundComponent 
implements HasDisplaySession, HasKeyboard {
  private static final long serialVersionUID = 1L;
  /**
   * A timeout of zero means the message stays until another session event replaces it; showString
   * starts a timer only for positive values.
   */
  private static final int UNLIMITED = 0;
  /**
   * User id zero means no photo is shown and the image row keeps its zero height.
   */
  private static final int USER_IMAGE_EMPTY = 0;
  /**
   * Row and column indices into the layout below: index 1 is the FILL slot between the gap rows
   * and columns, so ROW_LABELS also serves as the column index for every component.
   */
  private static final int ROW_LABELS = 1;
  private static final int ROW_IMAGE = 3;
  private static final int ROW_BUTTON = 5;
  private static final int ROW_KEYBOARD = 6;

  private final XpointData data;
  private final MultilineTextLabel textLabel;
  private final JTextPane htmlLabel;
  private final ResizableIconComponent userImage;
  private final TableLayout layout;
  private final Setter setter;
  private final KeyboardService keyService;
  private VirtualKeyboard virtKey;

  /**
   * Creates a new panel in the specified <code>data</code> context.
   * 
   * @param data Application data context
   * @throws NullPointerException on null data
   */
  public CardSessionPane(XpointData data) {
    this.data = Preconditions.checkNotNull(data);
    setter = new Setter();
    keyService = new Keyboard();
    
    textLabel = new MultilineTextLabel();
    textLabel.setAlignment(SwingConstants.CENTER, SwingConstants.CENTER);
    textLabel.setFont(this.data.resources().getFont(
        XpointResources.XpointFont.SANS_SERIF_BOLD, Font.BOLD));
    htmlLabel = new JTextPane();
    htmlLabel.setContentType(TextUtils.getContentTypeTextHtml(data.getHtmlCharset()));
    htmlLabel.setVisible(false);

    final int hgap = this.data.resources().displayMetrics()
        .horizontal().toIntPixels(2.0);
    final int vgap = this.data.resources().displayMetrics()
        .vertical().toIntPixels(2.0);

    // Rows are gap, labels, gap, image, gap, button, keyboard, gap; the image, button and keyboard
    // rows start at height zero and are sized later by the session and keyboard handlers.
    layout = new TableLayout(
      new double[] { hgap, TableLayout.FILL, hgap },
      new double[] { vgap, TableLayout.FILL, vgap, 0.0, vgap, 0.0, 0.0, vgap });
    
    setLayout(layout);
    
    // Both labels share the same cell; startSession and the HTML handler toggle their visibility
    // so only one shows at a time.
    add(textLabel, new TableLayoutConstraints(ROW_LABELS, ROW_LABELS));
    add(htmlLabel, new TableLayoutConstraints(ROW_LABELS, ROW_LABELS));
    userImage = new ResizableIconComponent();
    userImage.setAlignment(SwingConstants.CENTER, SwingConstants.CENTER);
    // The user image spans from the label row to the image row, so it only gets space once
    // displayUserImage gives the image row a nonzero height.
    add(userImage, new TableLayoutConstraints(ROW_LABELS, ROW_IMAGE));
    // The keyboard spans down to the keyboard row, which stays at height zero until
    // setPinRequested(true) sets it to FILL.
    virtKey = new VirtualKeyboard(this.data);
    virtKey.setVisible(false);
    add(virtKey, new TableLayoutConstraints(ROW_LABELS, ROW_KEYBOARD));

    textLabel.setForeground(this.data.resources().colors().textOverBackground());
    // initially the keypad is invisible
    
    setOpaque(this.data.settings().isTransitMessageOpaque());
  }

  /**
   * Sets the callback used to show or hide <code>this</code>
   */
  public void setSessionShower(SessionShower shower) {
    setter.setSessionShower(shower);
  }

  /**
   * Provides access to session events.
   *
   * @return Implementation of session events receiver
   */
  @Override
  public DisplaySessionSetter getSessionSetter() {
    return setter;
  }

  /**
   * Sets the font effect applied to the text displayed by the panel.
   * 
   * @param effect Font effect
   */
  public void setFontEffect(PlacedText.FontEffect effect) {
    textLabel.setFontEffect(effect);
  }

  /**
   * Sets the text outline color.
   * 
   * @param color Outline color
   */
  public void setTextOutline(Color color) {
    textLabel.setTextOutline(color);
  }
  
  /**
   * Implementation of the interface to set session
   */
  private class Setter 
  implements DisplaySessionSetter {
    /**
     * Date formatting
     */
    private final DateFormat dateFormat;
    /**
     * Time formatting
     */
    private final DateFormat timeFormat;
    /**
     * Task triggered by <em>Cancel</em> button, initialized during instance creation
     */
    private final Task interactiveAbort;
    /**
     * Message showing counter used to keep consistency between timer and cancel button
     */
    private int showCount;
    /**
     * Cancel button
     */
    private Button cancelButton;
    /**
     * Message visible timer
     */
    private TimerService.Timer timer;
    /**
     * {@code SessionShower} implementation managed by <code>setter</code>
     */
    private volatile SessionShower shower = new SessionShower() {
      @Override
      public void showSessionPane() {
      }
      @Override
      public void hideSessionPane() {
      }
    };

    private final Debugger logger = Logger.getDebugger("Xpoint.CardSessionPane");
    /**
     * Constructs an instance creating date and time formatters based on
     * the controller locale.
     */
    private Setter() {
      dateFormat = DateFormat.getDateInstance(
          DateFormat.MEDIUM, data.services().controller().getLocale());
      timeFormat = DateFormat.getTimeInstance(
          DateFormat.MEDIUM, data.services().controller().getLocale());
      // Built once and reused by every Cancel button created in setSessionInteractive.
      interactiveAbort = new DataTask("abort identification", data) {
        @Override public void run() {
          services().controller().abortIdentification();
        }
      }.asUserAction();
    }
    /**
     * Sets the session shower used to show or hide the panel.
     * 
     * @param shower Session show and hide provider
     * @throws NullPointerException on null Session Shower
     */
    private void setSessionShower(SessionShower shower) {
      this.shower = Preconditions.checkNotNull(shower);
    }
    /**
     * Initialize the UI for new session message display.
     */
    private void startSession() {
      // Must run before every new message: it removes any Cancel button, collapses the image and
      // button rows, restores the plain text label and stops the previous timer, so state from the
      // last message never leaks into the next.
      if(cancelButton != null) {
        remove(cancelButton);
        layout.setRow(ROW_BUTTON, 0.0);
        cancelButton = null;
      }
      // hide user image
      layout.setRow(ROW_IMAGE, 0.0);
      textLabel.setVisible(true);
      htmlLabel.setVisible(false);
      // deinstall timer, if any
      stopTimer();
    }

    @Override
    public void setSessionAccessDenied(short code) {
      startSession();
      showString(ResourceUtils.reformatDisplayString(
          AlarmsForDisplay.getMessage(code)),
          data.settings().getSessionMessageTimeoutMillis(),
          USER_IMAGE_EMPTY);
    }

    @Override
    public void setSessionAccessDenied(String message) {
      startSession();
      showString(ResourceUtils.reformatDisplayString(message),
          data.settings().getSessionMessageTimeoutMillis(),
          USER_IMAGE_EMPTY);
    }

    @Override
    public void setSessionAccessGranted(boolean junction, boolean enter,
            boolean hasTimeout, byte timeoutUnit, long moment, String name,
            Result result, int codImg, ITransaction transict) {
      logger.debug("setSessionAccessGranted("+junction+","+enter+","+hasTimeout+","+timeoutUnit+","+TextUtils.getPreciseTime(moment)+",'"+name+"',"+result+","+codImg+","+transict+")");
      startSession();
      // message, name, date, hour, direction, post message, reason
      List<String> lines = Lists.newArrayListWithCapacity(6);
      addMessageRow(lines);
      addIndetifierRow(lines, name, transict);
      addDateTimeRows(lines, moment);
      addEntryExitRow(lines, enter);
      lines.add(result.getPostMessage());
      addReasonRow(lines, transict);
      
      final String originalScreen = ResourceUtils.mergeLines(
          Iterables.filter(lines, Predicates.notNull()));
      
      showString(originalScreen,
          hasTimeout ? (100 * timeoutUnit) : UNLIMITED,
          codImg);
    }

    @Override
    public void setSessionScreenShow(String text,
            boolean junction, boolean enter, 
            boolean hasTimeout, byte timeoutUnit, long moment, String name,
            Result result, int codImg, ITransaction transict) {
      // the text is already built by the caller
      startSession();
      showString(text,
          hasTimeout ? (100 * timeoutUnit) : UNLIMITED,
          USER_IMAGE_EMPTY);
    }

    @Override
    public void setSessionScreenHtmlShow(String text,
            boolean junction, boolean enter, 
            boolean hasTimeout, byte timeoutUnit, long moment, String name,
            Result result, int codImg, ITransaction transict) {
      // the text is already built by the caller
      startSession();
      // Switches labels after startSession, which always restores the text label, and passes
      // showAsText false so the text goes to the HTML pane.
      textLabel.setVisible(false);
      htmlLabel.setVisible(true);
      showString(text,
          hasTimeout ? (100 * timeoutUnit) : UNLIMITED,
          USER_IMAGE_EMPTY, false);
    }
    private void addReasonRow(List<String> lines,
        ITransaction transict) {
      // Only adds a row when a reason is present; a reason code with no matching bean falls back
      // to a generic sentence.
      if(!transict.isReasonPresent())
        return;
      ReasonBean reason = data.reasonWithCode(transict.getReasonCode());
      lines.add(ResourceUtils.reformatDisplayString(
          reason!=null?reason.getShortText():
            SentencesForDisplay.getText(6)));
    }
    private void addMessageRow(List<String> lines) {
      if(!data.settings().getTmSettings().isMsgStringRow()) {
        return;// skip
      }    
      String content = data.settings().getTmSettings().getMsgString();
      if(!Strings.isNullOrEmpty(content))
        lines.add(content);
    }
    private void addIndetifierRow(List<String> lines,
        String name, ITransaction transict) {
      if(!data.settings().getTmSettings().isNameRow()) {
        return;// skip
      }
      String content;
      
      // Fallback order is the given name, then the card code for range transactions, then a
      // generic word. transict may be null here, unlike in addReasonRow.
      if(!StringUtils.isEmptyString(name)) {
        content = name;
      } else if(transict!=null && transict.isTransactionByRange()) {
        content = transict.getCleanCardCode();
      } else {
        content = ResourceUtils.reformatDisplayString(
            WordsForDisplay.getText(58));
      }
      lines.add(content);
    }
    private void addDateTimeRows(List<String> lines, long moment) {
      if(!data.settings().getTmSettings().isDateHourRow()) {
        return;// skip
      }
      lines.add(dateFormat.format(moment));
      lines.add(timeFormat.format(moment));
    }
    private void addEntryExitRow(List<String> lines, boolean enter) {
      if(!data.settings().getTmSettings().isDirectionRow()) {
        return;// skip
      }
      lines.add(ResourceUtils.reformatDisplayString(
          WordsForDisplay.getText(enter ? 1 : 2)));
    }

    @Override
    public void setSessionAlarm(boolean alarm) {
      startSession();
      showString(ResourceUtils.reformatDisplayString(
          AlarmsForDisplay.getMessage(alarm ? 79 : 15)),
          UNLIMITED,
          USER_IMAGE_EMPTY);
    }

    @Override
    public void setSessionBusy(boolean on) {
      startSession();
      showString(ResourceUtils.reformatDisplayString(
          AlarmsForDisplay.getMessage(on ? 101 : 58)),
          UNLIMITED,
          USER_IMAGE_EMPTY);
    }

    @Override
    public void setSessionMandatoryFunction() {
      startSession();
      showString(ResourceUtils.reformatDisplayString(
          AlarmsForDisplay.getMessage(128)),
          data.settings().getSessionMessageTimeoutMillis(),
          USER_IMAGE_EMPTY);
    }

    @Override
    public void setSessionPulseEffraction() {
      startSession();
      showString(ResourceUtils.reformatDisplayString(
          AlarmsForDisplay.getMessage(15)),
          data.settings().getSessionMessageTimeoutMillis(),
          USER_IMAGE_EMPTY);
    }

    @Override
    public void setSessionInteractive(boolean on) {
      startSession();
      // Turning interactive mode off hides the pane instead of showing a message; startSession has
      // already removed any button.
      if(!on) {
        setSessionFinished();
        return;
      }
      // on!
      final ColorScheme scheme = data.resources().colors();
      
      cancelButton = new ButtonBuilder()
          .foreground(scheme.menuHeaderForeground())
          .background(scheme.menuHeaderBackground())
          .pressedBackground(scheme.backgroundCover())
          .font(data.resources().getFont(
              XpointResources.XpointFont.SANS_SERIF_BOLD, Font.BOLD))
          .onClickDo(interactiveAbort)
          .buildTextButton(
              data.resources().getString("Dialog.query.cancel"));
      add(cancelButton,new TableLayoutConstraints(ROW_LABELS,ROW_BUTTON)); // size should be limited
      // About a sixth of the remaining height goes to the button row under the message.
      layout.setRow(ROW_BUTTON, 1.0/6.0); // 6 rows more or less, button is under message
      
      showString(ResourceUtils.reformatDisplayString(
          WordsForDisplay.getText(22)),
          UNLIMITED,
          USER_IMAGE_EMPTY);
    }

    @Override
    public void setSessionInteractive(String message) {
      startSession();
      // on!
      final ColorScheme scheme = data.resources().colors();
      
      cancelButton = new ButtonBuilder()
          .foreground(scheme.menuHeaderForeground())
          .background(scheme.menuHeaderBackground())
          .pressedBackground(scheme.backgroundCover())
          .font(data.resources().getFont(
              XpointResources.XpointFont.SANS_SERIF_BOLD, Font.BOLD))
          .onClickDo(interactiveAbort)
          .buildTextButton(
              data.resources().getString("Dialog.query.cancel"));
      add(cancelButton,new TableLayoutConstraints(ROW_LABELS,ROW_BUTTON)); // size should be limited
      layout.setRow(ROW_BUTTON, 1.0/6.0); // 6 rows more or less, button is under message
      
      showString(ResourceUtils.reformatDisplayString(message),
          UNLIMITED,
          USER_IMAGE_EMPTY);
    }
    
    @Override
    public void setSessionPersonalApps(String txt) {
      startSession();
      showString(
          ResourceUtils.mergeLines(
              ImmutableList.of(
                  txt,
                  ResourceUtils.reformatDisplayString(
                  SentencesForDisplay.getText(53)))),
          1500,
          USER_IMAGE_EMPTY);
    }

    @Override
    public void setSessionAdviseAndWriting(String txt) {
      setSessionWriting(txt);
    }

    @Override
    public void setSessionWarnAndWriting(String txt) {
      setSessionWriting(txt);
    }

    @Override
    public void setSessionFinished() {
      // Hides first and then clears both labels; stopping the timer prevents a later hide from a
      // message that is already gone.
      shower.hideSessionPane();
      textLabel.setText(null);
      htmlLabel.setText(null);
      stopTimer();
    }
    /**
     * Shows custom string message on display
     */
    @Override
    public void setSessionWriting(String txt) {
      startSession();
      showString(ResourceUtils.reformatDisplayString(txt),
          UNLIMITED,
          USER_IMAGE_EMPTY);
    }
    
    @Override
    public void printRawString(String str, short printerId, byte cmdByte) {
      // we do not need it at this time 
    }
    
    /**
     * Sets the specified <code>text</code> in display, and the
     * specified user <code>image</code> (tipically not using both at same time)
     * <p>
     * Given <code>timeout</code> will trigger click on <em>Cancel</em> button (if any)
     * and hiding of <code>this</code> after specified amount of milliseconds.
     *
     * @param text String to show
     * @param timeout Timeout period in milliseconds, unlimited if non positive
     * @param imageIdx User id whose image is shown, none if zero
     */
    private void showString(String text, int timeout, int imageIdx) {
      // default is text to be shown
      showString(text, timeout, imageIdx, true);
    }
    
    /**
     * Sets the specified <code>text</code> in display, and the
     * specified user <code>image</code> (tipically not using both at same time)
     * <p>
     * Given <code>timeout</code> will trigger click on <em>Cancel</em> button (if any)
     * and hiding of <code>this</code> after specified amount of milliseconds.
     *
     * @param text String to show
     * @param timeout Timeout period in milliseconds, unlimited if non positive
     * @param imageIdx User id whose image is shown, none if zero
     * @param showAsText text label gets value, otherwise the HTML label
     */
    private void showString(String text, int timeout, int imageIdx, boolean showAsText) {
      logger.debug("showString.starting("+DataPrinter.toString(text)+","+timeout+","+imageIdx+","+showAsText+")");
      if(showAsText) {
        textLabel.setText(text);
      } else {
        htmlLabel.setText(text);
      }      
      // Every message takes a ticket, so an earlier timer's task that already fired finds it stale.
      final int ticket = ++showCount;
      // Zero or negative timeouts leave any existing message up indefinitely; startSession has
      // already stopped the previous timer.
      if(timeout>0) {
        // install new timer
        timer = data.services().timers().newTimer(timeout);
        // to stay asynchronous we prefer to group actions into a single task
        timer.addTask(new DataTask("hide", data) { 
            // Runs on the timer: with a matching ticket it clicks Cancel, if there is one, to
            // abort identification, then hides the pane and clears both labels. A stale ticket
            // makes the task do nothing.
            @Override public void run() { 
              // concurrencies are solved by use of ticket
              if(ticket==showCount && cancelButton!=null)
                cancelButton.doClick();
              // stop message visualization
              if(ticket==showCount) {
                // The show call below runs on every message, so the pane is brought up even when
                // it was hidden by a previous timeout.
                shower.hideSessionPane();
                textLabel.setText(null);
                htmlLabel.setText(null);
              }
            }
          }.asUserAction());
        timer.startAsync();
      }
      // PAY attention we need that on top when showing this message!
      shower.showSessionPane();

      displayUserImage(imageIdx);
      repaintPane();
      logger.debug("showString.complete("+DataPrinter.toString(text)+","+timeout+","+imageIdx+","+showAsText+")");
    }

    /**
     * Stops the message visible timer if installed.
     */
    private void stopTimer() {
      if(timer!=null) {
        timer.stopAsync();
        timer = null;
      }
    }

    /**
     * Displays the image of the user whose given <code>id</code> is provided;
     * no image is displayed if id is zero or user images are disabled
     */
    private void displayUserImage(int id) {
      XpointController controller = data.services().controller();
      ImageResource image = null;
      // When the id is zero or user images are disabled, the image row stays collapsed from
      // startSession and the previous image is left in place but not visible.
      logger.debug(	"userId "+id+"  "+USER_IMAGE_EMPTY);
      if(id!=USER_IMAGE_EMPTY && controller.getXpointBean().isDisplayUserImages()) {
        // The image row takes about 7/12 of the remaining height.
        layout.setRow(ROW_IMAGE, 7/12.0); // 7 rows more or less
        // I get photo 
        id = controller.getUserPhoto(id);
        image = data.imageById(id);
        if(image==null) {
          image = data.resources().getIcon(
              XpointResources.XpointIcon.NOUSERPHOTO);
        }
        logger.debug("image "+image);

        userImage.setImage(image);
     
      }
    }
  }
  
 
  /**
   * Invalidates and repaints <code>this</code>
   */
  private void repaintPane() {
    // Invalidating is needed because layout row sizes may have changed, not only the contents.
    invalidate();
    repaint();
  }
  
  /**
   * Specializes interface required by session support
   */
 
  @Override
  public KeyboardService getKeyboardService() {
    return keyService;
  }

  /**
   * Receiver of messages to disable or enable keypad
   * This is not part of session flow
   */
  private class Keyboard implements KeyboardService {
    /**
     * {@inheritDoc}
     */
    @Override
    public void setPinRequested(boolean status) {
      Logger.xpointReport("setPinRequested("+status+") begin");
      try {
        // While the PIN pad is shown the label row is collapsed to zero and the keyboard takes all
        // the free space; turning it off reverses both rows.
        if( status ) {
          layout.setRow(ROW_KEYBOARD, TableLayout.FILL);
          layout.setRow(ROW_LABELS,  0); // hide the labels while the keypad is shown
          String prompt = SentencesForDisplay.getText(13).replace('\n', ' ');
          virtKey.start(prompt);
        } else {
          virtKey.stop();
          layout.setRow(ROW_LABELS,  TableLayout.FILL);
          layout.setRow(ROW_KEYBOARD, 0); 
        }
        Logger.xpointReport("setPinRequested end");
      } catch(Exception ex) {
        Logger.error(ex);
      }
    }

  }
  
  /**
   * Specifies contracts used by {@link #setter}
   */
  public interface SessionShower {
    /**
     * Makes session visible
     */
    void showSessionPane();
    /**
     * Makes session transparent
     */
    void hideSessionPane();
  }
}
