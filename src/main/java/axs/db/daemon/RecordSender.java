/*
 * Calls a record sender offers: stop collecting, count pending records and report.
 */
package axs.db.daemon;

public interface RecordSender
{
 void stopCollect();
 int getToSend();
 String getReport();
}
