/*
 * Broadcasts each layout-shell command to all displays held by a LayoutHaver. It does this by
 * naming the matching DisplayLocal method and invoking it through Transmitter on each display in
 * turn. Each command packs its arguments into an Object array, boxing primitives, and passes them
 * to setX with a Class array of the target method's parameter types. The haver is read on every
 * call, so whichever displays it returns at that moment are the ones reached. Overloads taking a
 * single DisplayLocal call that display directly instead, and both switchValue overloads do
 * nothing.
 */
package axs.fieldcontroller.terminal.layoutshell;

import axs.interfaces.db.ITransaction;
import axs.interfaces.local.DisplayLocal;
import axs.interfaces.local.support.ILayoutShellManager;
import axs.interfaces.local.support.LayoutHaver;
import axs.object.beans.LayoutDLB;
import axs.util.ArrayUtils;
import axs.util.JdkUtil;
import axs.util.ProxyDebugger;
import axs.util.Result;
import axs.utilities.basic.PrintOutUtils;
import axs.utilities.reflection.Transmitter;

public class TransmitLayoutShellManager extends ProxyDebugger implements ILayoutShellManager {

  /**
   * Set by the constructor; while it is null, setX returns early and every broadcast command
   * becomes a no-op.
   */
  private LayoutHaver layoutHaver = null;
  /**
   * Parameter type lists handed to Transmitter for the named DisplayLocal method; order and length
   * must match the args array built by each caller, and primitive tokens such as boolean.class are
   * listed even though the values travel boxed. Both screen-show lists are identical: a String
   * first, then the same nine types as the access-granted list.
   */
  private static final Class[] 
      FOR_ACCESS_GRANTED = new Class[]{
          boolean.class, boolean.class, boolean.class, byte.class,
          long.class, String.class, Result.class, int.class,
          ITransaction.class
      },
      FOR_SCREEN_SHOW = new Class[]{
          String.class, boolean.class, boolean.class, boolean.class, byte.class,
          long.class, String.class, Result.class, int.class,
          ITransaction.class
      },
      FOR_SCREEN_HTML_SHOW = new Class[]{
          String.class, boolean.class, boolean.class, boolean.class, byte.class,
          long.class, String.class, Result.class, int.class,
          ITransaction.class
      },
      FOR_PRINT_RAW = new Class[]{
          String.class, short.class, byte.class
      },
      FOR_ACTIVE = new Class[]{
          int.class, boolean.class
      },
      FOR_IDLE_DISPLAY = new Class[]{
          LayoutDLB.class
      }
  ;
  
  /**
   * Stores lh without checking it, so a null haver is accepted and simply makes broadcasts silent.
   */
  public TransmitLayoutShellManager(LayoutHaver lh) {
    super("LayoutShellManager");
    setLayoutHaver(lh);
  }
  
  private LayoutHaver getLayoutHaver() {
    return layoutHaver;
  }

  private void setLayoutHaver(LayoutHaver layoutHaver) {
    this.layoutHaver = layoutHaver;
  }
  
  /**
   * For each display from the haver, passes the display, the DisplayLocal interface, the method
   * name, args and argTypes to Transmitter.transmit; args is null for parameterless methods,
   * paired with Transmitter.VOID. Debug strings are built only when isDebug() is true, so the
   * argument formatting is skipped otherwise.
   */
  private void setX(String methodName, Object[] args, Class[] argTypes) {
    if (isDebug()) {
      debug("setX("+methodName+","+ArrayUtils.toString(args)+","+ArrayUtils.toString(argTypes)+")");
    }
    LayoutHaver haver = getLayoutHaver();
    if (haver == null) {
      return;
    }
    for (DisplayLocal display : haver.getDisplays()) {
      // The try sits inside the loop so a failure on one display is reported through PrintOutUtils
      // while the remaining displays still receive the call; nothing reaches the caller.
      try {
        if (isDebug()) {
          debug("Transmitter.transmit("+display+","+DisplayLocal.class+","+methodName+",...)");
        }
        Transmitter.transmit(
            display, 
            DisplayLocal.class, 
            methodName, 
            args, 
            argTypes);
      } catch (Throwable t) {
        PrintOutUtils.catchedThrowable(getClass(), t);
      }
    }
  }
  
  /**
   * Both switchValue overloads are empty, so calling them through this manager changes no display.
   */
  @Override
  public void switchValue(DisplayLocal display) {
  }

  @Override
  public void switchValue() {
  }

  @Override
  public void setStatusNormal() {
    setX("setStatusNormal", null, Transmitter.VOID);
  }

  @Override
  public void setSessionFinished() {
    setX("setSessionFinished", null, Transmitter.VOID);
  }

  @Override
  public void setSessionWriting(String txt) {
    setX("setSessionWriting", new String[]{txt}, Transmitter.STRING);    
  }

  @Override
  public void setSessionAdviseAndWriting(String txt) {
    setX("setSessionAdviseAndWriting", new String[]{txt}, Transmitter.STRING);
  }

  @Override
  public void setSessionWarnAndWriting(String txt) {
    setX("setSessionWarnAndWriting", new String[]{txt}, Transmitter.STRING);
  }

  @Override
  public void setSessionAlarm(boolean alarm) {
    setX("setSessionAlarm", new Boolean[]{JdkUtil.getBoolean(alarm)}, Transmitter.NATIVE_BOOLEAN);
  }

  @Override
  public void setSessionBusy(boolean busy) {
    setX("setSessionBusy", new Boolean[]{JdkUtil.getBoolean(busy)}, Transmitter.NATIVE_BOOLEAN);
  }

  /**
   * Acts only on the given display, calling it directly with false; a null display is ignored.
   */
  @Override
  public void setSessionBusy(DisplayLocal display) {
    if (display == null) {
      return;
    }
    display.setSessionBusy(false);
  }

  @Override
  public void setSessionFinished(DisplayLocal display) {
    if (display == null) {
      return;
    }    
    display.setSessionFinished();
  }

  /**
   * Nine values boxed in the same order as FOR_ACCESS_GRANTED; reordering one side without the
   * other pairs values with the wrong parameter types.
   */
  @Override
  public void setSessionAccessGranted(
      boolean super_, boolean super_server,
      boolean manual, byte priority,
      long asMilli, String text,
      Result result, int where,
      ITransaction tr
      ) {
    setX(
        "setSessionAccessGranted", 
        new Object[]{
            JdkUtil.getBoolean(super_), JdkUtil.getBoolean(super_server),
            JdkUtil.getBoolean(manual), new Byte(priority),
            new Long(asMilli), text,
            result, new Integer(where),
            tr
        }, 
         FOR_ACCESS_GRANTED);
  }

  /**
   * Same packing as access-granted with the text in front, matched to FOR_SCREEN_SHOW.
   */
  @Override
  public void setSessionScreenShow(
      String text, boolean super_,
      boolean super_server, boolean manual,
      byte priority, long asMilli,
      String backgr, Result result,
      int where, ITransaction tr) {
    setX(
        "setSessionScreenShow",
        new Object[]{
            text, JdkUtil.getBoolean(super_),
            JdkUtil.getBoolean(super_server), JdkUtil.getBoolean(manual),
            new Byte(priority), new Long(asMilli),
            backgr, result,
            new Integer(where), tr
        },
        FOR_SCREEN_SHOW);
  }

  /**
   * filename and backgroundImage fill the two String slots of FOR_SCREEN_HTML_SHOW.
   */
  @Override
  public void setSessionScreenHtmlShow(
      String filename, boolean super_,
      boolean superServer, boolean manual,
      byte priority, long asMilli,
      String backgroundImage, Result result,
      int where, ITransaction tr
      ){
    setX(
        "setSessionScreenHtmlShow",
        new Object[]{
            filename, JdkUtil.getBoolean(super_),
            JdkUtil.getBoolean(superServer), JdkUtil.getBoolean(manual),
            new Byte(priority), new Long(asMilli),
            backgroundImage, result,
            new Integer(where), tr
        },
        FOR_SCREEN_HTML_SHOW);
  }

  /**
   * Both setSessionAccessDenied overloads share one method name, so only the type array
   * (NATIVE_SHORT here, STRING below) tells which DisplayLocal overload is meant.
   */
  @Override
  public void setSessionAccessDenied(short cause) {
    setX("setSessionAccessDenied", new Object[]{new Short(cause)}, Transmitter.NATIVE_SHORT);
  }

  @Override
  public void setSessionAccessDenied(String messageId) {
    setX("setSessionAccessDenied", new Object[]{messageId}, Transmitter.STRING);
  }

  @Override
  public void setSessionPersonalApps(String path) {
    setX("setSessionPersonalApps", new Object[]{path}, Transmitter.STRING);
  }

  @Override
  public void setSessionMandatoryFunction() {
    setX("setSessionMandatoryFunction", null, Transmitter.VOID);
  }

  @Override
  public void setSessionPulseEffraction() {
    setX("setSessionPulseEffraction", null, Transmitter.VOID);
  }

  /**
   * Shared path for the single-boolean status setters: e.g. setStatusLock(true) ends in
   * setX("setStatusLock", {TRUE}, NATIVE_BOOLEAN).
   */
  private void setXwithBool(String method, boolean boolValue) {
    setX(method, new Object[]{JdkUtil.getBoolean(boolValue)}, Transmitter.NATIVE_BOOLEAN);
  }
  
  @Override
  public void setSessionInteractive(boolean interactive) {
    setXwithBool("setSessionInteractive", interactive);
  }

  /**
   * Shares its name with the boolean overload above; Transmitter.STRING selects the text variant.
   */
  @Override
  public void setSessionInteractive(String text) {
    setX("setSessionInteractive", new String[]{text}, Transmitter.STRING);
  }

  @Override
  public void setStatusEmergency(boolean b) {
    setXwithBool("setStatusEmergency", b);
  }

  @Override
  public void setStatusLock(boolean b) {
    setXwithBool("setStatusLock", b);
  }

  @Override
  public void setStatusLockEntry(boolean b) {
    setXwithBool("setStatusLockEntry", b);
  }

  @Override
  public void setStatusLockExit(boolean b) {
    setXwithBool("setStatusLockExit", b);
  }

  @Override
  public void setStatusOpen(boolean b) {
    setXwithBool("setStatusOpen", b);
  }

  @Override
  public void setStatusOpenEntry(boolean b) {
    setXwithBool("setStatusOpenEntry", b);
  }

  @Override
  public void setStatusOpenExit(boolean b) {
    setXwithBool("setStatusOpenExit", b);
  }

  @Override
  public void setStatusManualOperation(boolean b) {
    setXwithBool("setStatusManualOperation", b);
  }

  @Override
  public void setStatusCardAllowed(boolean b) {
    setXwithBool("setStatusCardAllowed", b);
  }

  @Override
  public void setStatusDisabled(boolean b) {
    setXwithBool("setStatusDisabled", b);
  }

  @Override
  public void setStatusReady(boolean b) {
    setXwithBool("setStatusReady", b);
  }

  @Override
  public void setStatusOutOfOrder(boolean b) {
    setXwithBool("setStatusOutOfOrder", b);
  }

  @Override
  public void setStatusUserSelected(boolean b) {
    setXwithBool("setStatusUserSelected", b);
  }

  @Override
  public void setStatusForcedEntryOperation() {
    setX("setStatusForcedEntryOperation", null, Transmitter.VOID);
  }

  @Override
  public void setStatusForcedExitOperation() {
    setX("setStatusForcedExitOperation", null, Transmitter.VOID);
  }

  @Override
  public void setStatusNotForcedOperation() {
    setX("setStatusNotForcedOperation", null, Transmitter.VOID);
  }

  /**
   * The string, then the repetition count as a Short and the separator as a Byte, in FOR_PRINT_RAW
   * order.
   */
  @Override
  public void printRawString(String raw, short repetitions, byte separator) {
    setX("printRawString", new Object[]{raw, new Short(repetitions), new Byte(separator)}, FOR_PRINT_RAW);

  }

  /**
   * index and active travel as Integer and Boolean, paired with int.class and boolean.class from
   * FOR_ACTIVE.
   */
  @Override
  public void setActive(int index, boolean active) {
    setX("setActive", new Object[]{new Integer(index), JdkUtil.getBoolean(active)}, FOR_ACTIVE);

  }

  @Override
  public void setIdleDisplayLedBuzzer(LayoutDLB dlb) {
    setX("setIdleDisplayLedBuzzer", new Object[]{dlb}, FOR_IDLE_DISPLAY);
  }

  @Override
  public void doPriority() {
    setX("doPriority", null, Transmitter.VOID);
  }

  /**
   * Calls doPriority on the one display passed in rather than broadcasting.
   */
  @Override
  public void doPriority(DisplayLocal display) {
    display.doPriority();
  }
}
