/*
 * Transaction manager for tag "#T" with prefix "TRA", active only while the terminal has extended
 * transactions on. The transaction downloader also needs the device's own flag.
 */
package axs.field.bridge.tmc.transaction;

import axs.field.bridge.tmc.Trax;
import axs.util.MathUtils;

public class ExtendedTransactionManager extends SimpleTransactionManager
{
  public ExtendedTransactionManager(final Trax _bridge)
  {
    super(_bridge);
  }

  @Override
  protected final int getTransactionReasonCyphers()
  {
    // -1 marks the count as not yet read; after the first call the stored value is reused.
    if (getCyphers() == -1)
    {
      setCyphers(getReasonCyphers());
    }
    return getCyphers();
  }

  private final int getReasonCyphers()
  {
    final String id = "79";
    final int value = trax.getValueByTag(id, 5, false);
    // Keeps the last decimal digit of the magnitude, so the count is always 0 to 9; for example,
    // -123 gives 3.
    final int res = MathUtils.abs(value) % 10;
    debug("getReasonCyphers(" + id + ",5,false)=" + res + " [" + value + "]");
    return res;
  }

  @Override
  protected String getRealtimeTransactionTag()
  {
    return "#T";
  }

  @Override
  public String getPrefix()
  {
    return "TRA";
  }

  @Override
  protected boolean isTransactionDownloaderEnabled()
  {
    if (!trax.getTraxDeviceBean().isTransactionDownloaderEnabled()){ return false; }
    if (!trax.isExtendedTransactions()){ return false; }
    return true;
  }

  @Override
  protected boolean isRealTimeTransactionEnabled()
  {
    return trax.isExtendedTransactions();
  }
}
