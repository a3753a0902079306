/*
 * Bridge text layout that turns a reason code into the short text of its database reason record.
 */
package axs.field.bridge;

import axs.db.store.DbUtils;
import axs.interfaces.Debugger;
import axs.object.beans.ReasonBean;

public class TransactionTextLayout extends BridgeTextLayout {
  public TransactionTextLayout(final Debugger debugger,
      final LayoutSettings settings) {
    this(debugger, settings, null);
  }

  public TransactionTextLayout(final Debugger debugger,
      final LayoutSettings settings, final AlarmsTranslator alarmsTranslator) {
    super(debugger, settings, alarmsTranslator);
  }

  @Override
  protected final String getReason(final int code) {
    try {
      debugger.debug("Reason.code=" + code);
      // Code 0 gives an empty string. A null lookup or any exception, including an empty array at
      // reason[0], gives the code as decimal text, so 17 becomes "17".
      if (code == 0)
        return "";
      final ReasonBean[] reason = DbUtils.getReasonBean(code);
      if (reason != null) {
        final String text = reason[0].getShortText();
        debugger.debug("Reason.text=" + text);
        return text;
      }
    } catch (Throwable e) {
      debugger.error(e);
    }
    return Integer.toString(code);
  }
}
