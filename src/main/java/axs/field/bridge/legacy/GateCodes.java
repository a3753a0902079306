/*
 * Integer gate status codes and the text commands sent to gates. Each command is a space followed
 * by a two-digit code equal to the matching status value; for example, CMD_LOCK " 03" pairs with
 * STATUS_LOCK 3. CMD_STATUS " ?" is the status query.
 */
package axs.field.bridge.legacy;

public interface GateCodes {

  public final static int STATUS_LOCK                 = 3;
  public final static int STATUS_OPEN                 = 6;
  public final static int STATUS_EMERGENCY            = 7;
  public final static int STATUS_NORMAL               = 8;
  public final static int STATUS_BUSY                 = 9;
  public final static int STATUS_OUT_OF_ORDER         = 10;
  public final static int STATUS_FORCED               = 11;
  public final static int STATUS_NOT_CLOSED           = 12;
  public final static int STATUS_TAMPER_ALARM         = 13;
  public final static int STATUS_NO_GATE_CONTROL      = 14;
  public final static int STATUS_OPEN_ENTRY_ONE_SHOT  = 15;
  public final static int STATUS_OPEN_EXIT_ONE_SHOT   = 16;
  
  public final static String CMD_STATUS               = " ?";
  public final static String CMD_LOCK                 = " " + "03";
  public final static String CMD_OPEN                 = " " + "06";
  public final static String CMD_EMERGENCY            = " " + "07";
  public final static String CMD_NORMAL               = " " + "08";
  public final static String CMD_NO_CONTROL           = " " + "14";
  public final static String CMD_OPEN_ENTRY_ONE_SHOT  = " " + "15";
  public final static String CMD_OPEN_EXIT_ONE_SHOT   = " " + "16";

  /**
   * The security on and off commands use codes 21 and 22, which have no status constant.
   */
  public final static String CMD_SECURITY_ON          = " " + "21";
  public final static String CMD_SECURITY_OFF         = " " + "22";

  /**
   * Bounds of 1 and 17. Every status value above falls inside them; the security codes 21 and 22
   * do not.
   */
  public final static int GATE_CODES_MIN              = 1;
  public final static int GATE_CODES_MAX              = 17;
  
}
