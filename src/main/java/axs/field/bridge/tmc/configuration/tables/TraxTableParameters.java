/*
 * Carries the trax and the record that a table is formatting, and caches the card code length the
 * first time it is asked for.
 */
package axs.field.bridge.tmc.configuration.tables;

import axs.db.store.Record;
import axs.field.bridge.tmc.Trax;
import axs.object.beans.TraxDeviceBean;

public class TraxTableParameters
{
  private final Object lock = new Object();
  public final Trax trax;
  public final Record record;
  private int codeLength = -1;
  
  public TraxTableParameters(Trax trax, Record record)
  {
    this.trax = trax;
    this.record = record;
  }

  /**
   * The value is read from trax.getCardCodeCyphers() once, inside the lock, and reused afterwards;
   * -1 means it has not been read yet, so if that call returns -1 it is read again on the next
   * call.
   */
  public int codeSize() 
  {
    synchronized (lock)
    {
      if (codeLength == -1)
        codeLength = trax.getCardCodeCyphers();
      return codeLength;
    }
  }

  public Record getRecord() 
  {
    return record;
  }
  
  public Trax getTrax()
  {
    return trax;
  }

  public TraxDeviceBean getTraxDeviceBean()
  {
    return getTrax().getTraxDeviceBean();
  }
}
