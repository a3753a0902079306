/*
 * Recovery strategy that prints each record as a tab-separated line of timestamp, terminal, card
 * code, user and net device on standard output.
 */
package axs.db.recovery;

import axs.db.Transaction;
import axs.db.store.QueueRecord;
import axs.util.time.GlobalTimeFormats;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TransactionPrinter implements RecoveryStrategy
{
    /**
     * SimpleDateFormat is not thread-safe, so this single instance relies on records being printed
     * one at a time.
     */
    SimpleDateFormat dateTimeFormat = //
    GlobalTimeFormats.getDateFormat("yyyy-MM-dd HH:mm:ss");

    public void beforeOperation()
    {
    }

    public void afterOperation()
    {
    }

    public boolean isSingleRecordStrategy()
    {
        return true;
    }

    public void applyRecovery(QueueRecord single)
    {
        // Every record handed in must be a Transaction, or the cast throws ClassCastException.
        Transaction transaction = ((Transaction) single);
        // getTsDate is taken as epoch milliseconds and shown as yyyy-MM-dd HH:mm:ss.
        Date date = new Date(transaction.getTsDate());

        println(dateTimeFormat.format(date) + "\t" + //
        transaction.getTerminalId() + "\t" + //
        transaction.getCleanCardCode() + "\t" + //
        transaction.getUserId() + "\t" + //
        transaction.getNetDeviceId());
    }

    public boolean isListRecordStrategy()
    {
        return false;
    }

    public void applyRecovery(List list)
    {
    }

    private void println(String string)
    {
        System.out.println(string);
    }
}
