/*
 * Parses the alarm, emission and date fields of a property message and passes them to the
 * processor with a null last argument. Any exception, including a missing or non-numeric field, is
 * logged and returns false.
 */
package axs.field.bridge.x1;

import axs.field.bridge.legacy.EventProcessor;
import axs.field.bridge.legacy.PropertiesMessage;
import axs.interfaces.Debugger;
import axs.util.TextUtils;

public class XioUtils {
  public static boolean processEvent(Debugger debugger, EventProcessor processor, PropertiesMessage message) {
    try {
      debugger.debug("processEvent("+message+")");
      int alarm = Integer.parseInt(message.get("alarm"));
      boolean emission = TextUtils.getBoolean(message.get("emission"));
      long time = Long.parseLong(message.get("date"));
      processor.processEvent(alarm, emission, time, null);
      return true;
      }
    catch (Throwable e) {
      debugger.error(e);
      return false;
      }
    }
  }
