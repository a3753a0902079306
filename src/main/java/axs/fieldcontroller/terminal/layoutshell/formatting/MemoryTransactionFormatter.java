package axs.fieldcontroller.terminal.layoutshell.formatting;

import axs.db.Transaction;
import axs.interfaces.formatter.Formatter;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.TgSettings;
import axs.util.time.TimeUtils;
import axs.utilities.bundle.WordsForDisplay;
import axs.utilities.strings.StringBuilder;

/**
 * Groups transactions by day: each row begins with the compact date and holds up to cols entries
 * from that day.
 */
public class MemoryTransactionFormatter extends TransactionShifter implements Formatter {

  private static final boolean CONCRETE_CARRIAGE_RETURN = false;

  private char FINISH_CHAR = (char)TgSettings.getEnquiryFinish();
  private long millies = 0, previousMillies = 0;
  
  public MemoryTransactionFormatter() {
  }

  /**
   * Each row starts with the date, followed by up to cols transactions of that same day;
   * a change of day pads the row and starts a new one.
   */
  public String getLayoutString(int rows, int cols, boolean back) {
    StringBuilder s = new StringBuilder("");
    Transaction t = null;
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
      millies = t.getTsDate();
      s.append(TextUtils.getCompactDate(millies));
      int minirow = 0;
      while (minirow < cols) {
        if (t == null) {
          t = newTransaction(back);
        }
        if (t == null) {
          row = rows;
          minirow = cols;
          s = new StringBuilder(fill(s, 32, FINISH_CHAR));
          continue;
        }
        previousMillies = millies;
        millies = t.getTsDate();
        // A new day pads the row to 16 characters and starts a new row; t is kept so that
        // transaction opens the next row.
        if (!TimeUtils.sameDay(previousMillies, millies)) {
          minirow = cols;
          s = new StringBuilder(fill(s, 16));
          continue;
        }
        s.append(" ");
        s.append(t.getEntry() ? WordsForDisplay.getText(7) : WordsForDisplay.getText(8));
        s.append(TextUtils.getCompactTime(millies));
        t = null; // the next pass fetches a new transaction
        minirow++;
      }
      row++;
    }
    // A transaction read but not shown goes back to the list, so the next page opens with it.
    if (t != null) {
      move(back ? 1 : -1);
    }
    // Output is always padded to 32 characters.
    return fill(s, 32);
  }

  public void reset() {
    resetCurrentPosition();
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

}
