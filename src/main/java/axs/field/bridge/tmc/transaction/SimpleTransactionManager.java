/*
 * Supplies the default answers that transaction managers built on the shared Trax give: realtime
 * tag, prefix, no forced result, and save and reply flags that skip nothing. The reason digit
 * count is read from the device's tag "60" on the first call and cached in a field, where -1 means
 * not yet computed. The downloader, remover and realtime switches are derived from the Trax device
 * bean and settings. Subclasses override these protected hooks to change behaviour.
 */
package axs.field.bridge.tmc.transaction;

import axs.db.Transaction;
import axs.field.bridge.TransactionDisplay;
import axs.field.bridge.tmc.Trax;
import axs.util.ProxyDebugger;
import axs.util.Result;
import axs.util.TextUtils;

public class SimpleTransactionManager extends ProxyDebugger {

    protected final Trax trax;
    /**
     * Cached reason digit count. At -1 the next getTransactionReasonCyphers call reads the device
     * value again.
     */
    private               int cyphers = -1;

    public SimpleTransactionManager(Trax trax) {

        super(trax);
        this.trax = trax;
    }

    protected final int getCyphers() {

        return cyphers;
    }

    protected final void setCyphers(int cyphers) {

        this.cyphers = cyphers;
    }

    /**
     * Values 0 and 1 are kept, 2 becomes 1, and anything larger loses one digit. For example, a
     * device value of 4 gives 3, and a value of 3 gives 2. Out-of-range values are first replaced
     * by 3, so they give 2.
     */
    protected int getTransactionReasonCyphers() {

        if (getCyphers() == -1) {

            String tag = "60";
            int    def = 3;
            boolean forced = true;

            int cyphers = trax.getValueByTag(tag, def, forced);
            // The upper bound is one more than the maximum reason length because the default
            // branch below subtracts one.
            int max     = trax.getMaxReasonLength() + 1;

            if (cyphers < 0 || cyphers > max) {

                cyphers = 3;
            }

            switch (cyphers) {

                case 0:

                    setCyphers(0);
                    break;

                case 1:

                    setCyphers(1);
                    break;

                case 2:

                    setCyphers(1);
                    break;

                default:

                    setCyphers(cyphers - 1);
                    break;
            }

            debug("getTransactionReasonCyphers(" + tag + "," + def + "," + forced + ")=" + getCyphers());
        }

        return getCyphers();
    }

    protected boolean isCodeComplete() {

        return false;
    }

    protected Result forcedResult() {

        return null;
    }

    protected boolean noSave(Transaction transaction) {

        return false;
    }

    protected boolean noSendReply() {

        return false;
    }

    protected String getRealtimeTransactionTag() {

        return "#R";
    }

    public String getPrefix() {

        return "PRE";
    }

    protected boolean isTransactionDownloaderEnabled() {

        return trax.getTraxDeviceBean().isTransactionDownloaderEnabled()
                && !trax.isExtendedTransactions();
    }

    protected final boolean isTransactionRemoverEnabled() {

        return trax.getTraxDeviceBean().isTransactionRemoverEnabled();
    }

    /**
     * The forced-parser setting wins. Otherwise realtime parsing needs both non-extended
     * transactions and a device that is not a display.
     */
    protected boolean isRealTimeTransactionEnabled() {

        if (trax.getTraxSettings().isTransationParserForced()) {

            return true;
        }
        return !trax.isExtendedTransactions()
                && !TransactionDisplay.isDisplay(trax.getTraxDeviceBean());
    }

    /**
     * This prints the cached digit count as it stands, so it shows -1 if
     * getTransactionReasonCyphers has not yet been called.
     */
    public String toString() {

        return TextUtils.getName(this)
                + "["
                + getRealtimeTransactionTag()
                + ","
                + getPrefix()
                + ","
                + getCyphers()
                + ",Download:"
                + isTransactionDownloaderEnabled()
                + ",Remove:"
                + isTransactionRemoverEnabled()
                + ",Realtime:"
                + isRealTimeTransactionEnabled()
                + "]";
    }
}
