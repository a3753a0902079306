/*
 * Wraps a BaseVersionedBean held in the inherited core field and passes it the size, text,
 * version, tag, enabled-flag and serialization calls, with no state of its own. Each method casts
 * core to BaseVersionedBean, so core must hold that type or a subtype whenever a method runs, or
 * the cast throws ClassCastException.
 */
package axs.wsm.beans;

import axs.object.beans.BaseVersionedBean;
import axs.util.ByteStore;

public class ExtBaseVersionedBean extends ExtCoreBean 
{
  static final long serialVersionUID = 466272690036834281L;

  public ExtBaseVersionedBean()
  { 
    super();
    // Assigned after super() so this core replaces any the parent constructor set; the subclasses
    // here in turn overwrite it with their own bean.
    this.core = new BaseVersionedBean();
  }
  
  @Override
  public int getBeanSize()
  {
    return((BaseVersionedBean)core).getBeanSize();
  }
  
  @Override
  public String getInternalString()
  {
    return((BaseVersionedBean)core).getInternalString();
  }
  
  public int getObjectVersion()
  {
    return((BaseVersionedBean)core).getObjectVersion();
  }
  
  public int getRecordVersion()
  {
    return((BaseVersionedBean)core).getRecordVersion();
  }
  
  public String getTag()
  {
    return((BaseVersionedBean)core).getTag();
  }
  
  @Override
  public int getTotalFreeSpace()
  {
    return((BaseVersionedBean)core).getTotalFreeSpace();
  }
  
  public boolean isEnabled()
  {
    return((BaseVersionedBean)core).isEnabled();
  }
  
  @Override
  public void marshal(ByteStore bs)
  {
    ((BaseVersionedBean)core).marshal(bs);
  }
  
  public void setEnabled(boolean enabled)
  {
    ((BaseVersionedBean)core).setEnabled(enabled);
  }
  
  public void setRecordVersion(int recordVersion)
  {
    ((BaseVersionedBean)core).setRecordVersion(recordVersion);
  }
  
  @Override
  public String toString()
  {
    // Returns the inherited text and does not use the core's getInternalString.
    return(super.toString());
  }
  
  @Override
  public void unmarshal(ByteStore bs)
  {
    ((BaseVersionedBean)core).unmarshal(bs);
  }
}
