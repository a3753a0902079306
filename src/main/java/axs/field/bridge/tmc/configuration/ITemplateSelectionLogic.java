/*
 * Declares what a record-selection configurator must expose: current and deleted records, progress
 * counts, a length and position pair, short codes by index, cache saving, reset and
 * initialisation, and a signature fed by CRC updates over byte ranges.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.util.RecordList;

public interface ITemplateSelectionLogic extends Configurator
{
  public static final String CACHE_FILE_NAME="BiometricTemplate";
  public RecordList getRecords();
  public RecordList getDeletedRecords();
  public int size();
  public int getCompleted();
  public int getToComplete();
  public int getLength();
  public void setLength(int length);
  public int getPosition();
  public void setPosition(int position);
  public int getShortCode(int index);

  public void saveCache();
  public void resetLogic();
  /**
   * Can throw any Throwable, so callers have to handle a failed initialisation.
   */
  public boolean initLogic() throws Throwable;
  public int getStartUserCode();
  boolean isFingerReset();
  
  public long getSignature();

  public void updateCrc(byte[] values, int offset, int length);
  
}
