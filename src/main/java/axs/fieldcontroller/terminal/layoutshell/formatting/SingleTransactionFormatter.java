/*
 * Shows the first transaction of its list as one fixed text: an entry or exit word and another
 * word padded to 16 characters, then the display date-time. When there is no transaction, a
 * sentence from SentencesForDisplay is shown instead. rows, cols and back are ignored, and reset
 * and move do nothing, since only one item is shown.
 */
package axs.fieldcontroller.terminal.layoutshell.formatting;

import axs.db.Transaction;
import axs.interfaces.formatter.Formatter;
import axs.util.TextUtils;
import axs.utilities.bundle.SentencesForDisplay;
import axs.utilities.bundle.WordsForDisplay;
import axs.utilities.strings.StringBuilder;

import java.util.ArrayList;

public class SingleTransactionFormatter implements Formatter {

    private ArrayList list = null;

    public SingleTransactionFormatter() {
    }

    public String getLayoutString(int rows, int cols, boolean back) {
        StringBuilder s = new StringBuilder("");
        if (getTransaction() != null) {
            s.append(getTransaction().getEntry() ? 
                WordsForDisplay.getText(1)
                : WordsForDisplay.getText(2)
            );
            s.append(" ");
            s.append(WordsForDisplay.getText(3));
            s = TextUtils.addCharsToSb(s, 16, false, ' ');
            s.append(TextUtils.getDisplayDateTime(getTransaction().getTsDate()));
        } else {
            s.append(
                SentencesForDisplay.getText(5)
            );
        }
        return TextUtils.addSpaces(s.toString(), 32, true);
    }

    public void reset() {
    }

    public void move(int n) {
    }

    public void setList(ArrayList list) {
        this.list = list;
    }

    private ArrayList getList() {
        return list;
    }

    /**
     * Any failure, such as a null or empty list or a first element that is not a Transaction,
     * returns null and selects the fallback sentence.
     */
    private Transaction getTransaction() {
    try {
            return (Transaction)getList().get(0);
    } catch (Throwable t){
    return null;
    }
    }

}
