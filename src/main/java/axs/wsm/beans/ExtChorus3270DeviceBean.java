/*
 * Legacy-device wrapper with a Chorus3270DeviceBean core that adds reading and writing a port on
 * top of ExtLegacyDeviceBean.
 */
package axs.wsm.beans;

import axs.object.beans.Chorus3270DeviceBean;

public class ExtChorus3270DeviceBean extends ExtLegacyDeviceBean 
{
  static final long serialVersionUID = -3455032150504548365L;
  
  public ExtChorus3270DeviceBean()
  {
    super();
    this.core = new Chorus3270DeviceBean();
  }
  
  /**
   * Overrides the inherited port getter to read from this core; setPort writes there too.
   */
  @Override
  public int getPort()
  {
    return((Chorus3270DeviceBean)core).getPort();
  }
  
  public void setPort(int port)
  {
    ((Chorus3270DeviceBean)core).setPort(port);
  }
  
  @Override
  public String toString()
  {
    return(super.toString());
  }
}
