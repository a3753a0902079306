/*
 * Wraps a ClassBean core and passes it the size, free space, class name and marshal/unmarshal
 * calls, holding no state of its own.
 */
package axs.wsm.beans;

import axs.object.beans.ClassBean;
import axs.util.ByteStore;

public class ExtClassBean extends ExtAxsBean 
{
  static final long serialVersionUID = -6822619639213132896L;
  
  public ExtClassBean()
  { 
    super();
    // Replaces the core set by super() so the ClassBean casts hold.
    this.core = new ClassBean();
  }
  
  @Override
  public int getBeanSize()
  {
    return((ClassBean)core).getBeanSize();
  }
  
  /**
   * Read-only: this wrapper never sets the class name, so it changes only through the core.
   */
  public String getClassName()
  {
    return((ClassBean)core).getClassName();
  }
  
  @Override
  public int getTotalFreeSpace()
  {
    return((ClassBean)core).getTotalFreeSpace();
  }
  
  @Override
  public void marshal(ByteStore bs)
  {
    ((ClassBean)core).marshal(bs);
  }
  
  @Override
  public String toString()
  {
    return(super.toString());
  }
  
  @Override
  public void unmarshal(ByteStore bs)
  {
    ((ClassBean)core).unmarshal(bs);
  }
}
