/*
 * Wraps a CameraPresetBean core and passes it the size, class name, parent id and
 * marshal/unmarshal calls, keeping no state of its own.
 */
package axs.wsm.beans;

import axs.object.beans.CameraPresetBean;
import axs.util.ByteStore;

public class ExtCameraPresetBean extends ExtAxsBean 
{

  public ExtCameraPresetBean()
  {
    super();
    // Replaces the core set by super() so each CameraPresetBean cast succeeds.
    this.core = new CameraPresetBean();
  }
  
  @Override
  public int getBeanSize()
  {
    return((CameraPresetBean)core).getBeanSize();
  }
  
  /**
   * The class name is read from the core, and nothing in this wrapper sets it.
   */
  public String getClassName()
  {
    return((CameraPresetBean)core).getClassName();
  }
  
  @Override
  public int getParentId()
  {
    return((CameraPresetBean)core).getParentId();
  }
  
  @Override
  public void marshal(ByteStore bs)
  {
    ((CameraPresetBean)core).marshal(bs);
  }
  
  public void setParentId(int parentId)
  {
    ((CameraPresetBean)core).setParentId(parentId);
  }
  
  @Override
  public String toString()
  {
    return(super.toString());
  }
  
  @Override
  public void unmarshal(ByteStore bs)
  {
    ((CameraPresetBean)core).unmarshal(bs);
  }
}
