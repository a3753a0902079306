/*
 * Wraps a CameraControllableBean core and passes it the size, class name, parent id and
 * marshal/unmarshal calls, keeping no state of its own.
 */
package axs.wsm.beans;

import axs.object.beans.CameraControllableBean;
import axs.util.ByteStore;

public class ExtCameraControllableBean extends ExtAxsBean 
{
  public ExtCameraControllableBean()
  {
    super();
    // Replaces the core set by super() so the CameraControllableBean cast in each method holds.
    this.core = new CameraControllableBean();
  }
  
  @Override
  public int getBeanSize()
  {
    return((CameraControllableBean)core).getBeanSize();
  }
  
  /**
   * Read-only: the class name comes from the core, and this wrapper has no setter for it.
   */
  public String getClassName()
  {
    return((CameraControllableBean)core).getClassName();
  }
  
  @Override
  public int getParentId()
  {
    return((CameraControllableBean)core).getParentId();
  }
  
  @Override
  public void marshal(ByteStore bs)
  {
    ((CameraControllableBean)core).marshal(bs);
  }
  
  public void setParentId(int parentId)
  {
    ((CameraControllableBean)core).setParentId(parentId);
  }
  
  @Override
  public String toString()
  {
    return(super.toString());
  }
  
  @Override
  public void unmarshal(ByteStore bs)
  {
    ((CameraControllableBean)core).unmarshal(bs);
  }
}
