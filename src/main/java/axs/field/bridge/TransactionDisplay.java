/*
 * Holds one transaction together with the code to show on a device display, an optional copy of a
 * parsing result and extra formatting parameters. TransactionFormatter reads these to pick a
 * buzzer value and build screen text. getCode cuts the displayed part of the code out of scrCode
 * when the device bean gives it a position and a length.
 */
package axs.field.bridge;

import axs.db.Transaction;
import axs.interfaces.Debugger;
import axs.object.beans.LegacyDeviceBean;
import axs.util.Result;
import axs.util.collection.MapUtils;

import java.util.Collection;

public class TransactionDisplay {
  public TransactionDisplay(final Transaction transaction, final String scrCode) {
    this(transaction, scrCode, null);
  }

  public TransactionDisplay(final Transaction transaction,
      final String scrCode, final String rawCode) {
    this.transaction = transaction;
    this.scrCode = scrCode;
    this.rawCode = rawCode;
  }

  public Result getResult() {
    return result;
  }

  /**
   * A null argument leaves the previous result in place; otherwise result.clone() is stored
   * instead of the caller's instance.
   */
  public void setResult(final Result result) {
    if (result != null)
      this.result = (Result) result.clone();
  }

  public String getCode(final LegacyDeviceBean bean, final Debugger debug,
      final int base) {
    try {
      if (!isDisplay(bean))
        return scrCode;

      // With base 1 the bean position is 1-based: position 3 and length 4 give substring(2, 6),
      // characters 3 to 6. A code too short for that range throws, and the catch returns the whole
      // code.
      final int pos = bean.getDisplayCardCodePosition() - base;
      final byte len = bean.getDisplayCardCodeLength();
      return scrCode.substring(pos, pos + len);
    } catch (Throwable e) {
      debug.error(e);
      return scrCode;
    }
  }

  public void addParameters(final Object[] parameters) {
    this.parameters = MapUtils.addAll(this.parameters, parameters, false);
  }

  public Object[] getParameters() {
    // Returns the shared EMPTY array until some parameters have been added.
    return this.parameters == null ? EMPTY : this.parameters.toArray();
  }

  @Override
  public String toString() {
    return "[scrCode=" + scrCode + ",rawCode=" + rawCode
        + (parameters == null ? "" : "," + MapUtils.toString(parameters)) + "]";
  }

  public static boolean isDisplay(final LegacyDeviceBean bean) {
    if (bean == null)
      return false;
    final byte code = bean.getDisplayCardCodePosition();
    final byte len = bean.getDisplayCardCodeLength();
    return code > 0 && len > 0;
  }

  public final Transaction transaction;
  public final String scrCode;
  public final String rawCode;

  private Collection parameters;
  private Result result;
  private static final Object[] EMPTY = new Object[0];
}
