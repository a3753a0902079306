/*
 * Builds a paged text listing of transactions, one date-time and entry or exit word per row, read
 * through the TransactionShifter cursor. The next transaction is read ahead into t and kept
 * between calls. Each page therefore starts where the previous one stopped, and the MORE character
 * shows that one is waiting.
 */
package axs.fieldcontroller.terminal.layoutshell.formatting;

import axs.db.Transaction;
import axs.interfaces.formatter.Formatter;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.TgSettings;
import axs.utilities.bundle.WordsForDisplay;
import axs.utilities.strings.StringBuilder;

public class LinearTransactionFormatter extends TransactionShifter implements Formatter {

  private char MORE_CHAR = (char)TgSettings.getEnquiryMore();
  private char FINISH_CHAR = (char)TgSettings.getEnquiryFinish();
  private Transaction t = null;
  
  private boolean lastBack, atLeastOne = false;

  public LinearTransactionFormatter() {
  }
  
  /**
   * When the whole list fits in rows, the cursor is reset first, so every call redraws from the
   * start; cols is unused and the width is fixed at 32.
   */
  public String getLayoutString(int rows, int cols, boolean back) {
    if (rows >= size()) {
      reset();
    }
    atLeastOne = true;
    lastBack = back;
    StringBuilder s = new StringBuilder("");
    int row = 0;
    while (row < rows) {
      if (t == null) {
        t = newTransaction(back);
      }
      if (t == null) {
        row = rows;
        s = new StringBuilder(fill(s, 32, FINISH_CHAR));
        continue;
      }
      s.append(TextUtils.getShortDateTime(t.getTsDate()));
      s.append(" ");
      s.append(t.getEntry() ? WordsForDisplay.getText(7) : WordsForDisplay.getText(8));
      s.append("  ");
      row++;
      t = newTransaction(back);
      if (t != null && row >= rows) {
        s.append(MORE_CHAR);
      } else {
        s.append(" ");
      }
    }
    return fill(s, 32);
  }  
  
  /**
   * Once a page has been built, the step grows by one and t is read again; e.g. at position 3 with
   * t holding item 2, move(-1) moves the cursor to 1 and t becomes item 1.
   */
  public void move(int n){
    if (n != 0){
      if (atLeastOne){
        if (n > 0){
          n++;
        }
        if (n < 0){
          n--;
        }
      }
      super.move(n);
      if (atLeastOne){
        t = newTransaction(lastBack);
      }
    }
  }

  private String fill(StringBuilder s, int cols){
    return fill(s, cols, ' ');
  }

  private String fill(StringBuilder s, int cols, char c) {
    String str = s.toString();
    if (Logger.isEnabled()) {
      Logger.cardcontrolError(str);
    }
    return TextUtils.addChars(str, cols, false, c);
  }
  
  public void reset() {
    resetCurrentPosition();
    t = null;
  }
  
}
