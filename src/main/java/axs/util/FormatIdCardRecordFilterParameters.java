/*
 * Supplies the format id array, the operative location and the flags from which card format id
 * filters are built.
 */
package axs.util;

public interface FormatIdCardRecordFilterParameters
{
  public byte[] getFormatIdArray();
  public int getOperativeLocationId();
  public boolean isAuthorizeNonSignificativeOperativeLocation();
  public boolean isRangeEnabled();

  public int getId();
}
