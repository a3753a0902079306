/*
 * Wraps a CameraBean core and passes every camera setting through to it: address, IP address and
 * port, login and password bytes, camera code, type, frame rate, authorization type and the
 * keep-AR flag, plus parent id, size and marshal/unmarshal. The wrapper holds no fields of its
 * own, so all state and the serialized layout belong to the core.
 */
package axs.wsm.beans;

import axs.object.beans.CameraBean;
import axs.util.ByteStore;

public class ExtCameraBean extends ExtAxsBean 
{
  
  static final long serialVersionUID = 9105363232780918229L;

  public ExtCameraBean()
  {
    super();
    // Replaces the core set by super() so the CameraBean casts below hold; with any other core
    // type each method throws ClassCastException.
    this.core = new CameraBean();
  }
  
  public int getAddress()
  {
    return((CameraBean)core).getAddress();
  }
  
  public short getAuthorizarionType()
  {
    return((CameraBean)core).getAuthorizarionType();
  }
  
  public String getAuthorizarionTypeString()
  {
    return((CameraBean)core).getAuthorizarionTypeString();
  }
  
  @Override
  public int getBeanSize()
  {
    return((CameraBean)core).getBeanSize();
  }
  
  public byte getCameraCode()
  {
    return((CameraBean)core).getCameraCode();
  }
  
  public byte getCameraFps()
  {
    return((CameraBean)core).getCameraFps();
  }
  
  public int getCameraPort()
  {
    return((CameraBean)core).getCameraPort();
  }
  
  public byte getCameraType()
  {
    return((CameraBean)core).getCameraType();
  }
  
  public String getCameraTypeString()
  {
    return((CameraBean)core).getCameraTypeString();
  }
  
  /**
   * Read-only in this wrapper: the default port has no setter, unlike setCameraPort.
   */
  public int getDefaultCameraPort()
  {
    return((CameraBean)core).getDefaultCameraPort();
  }
  
  public String getIpAddress()
  {
    return((CameraBean)core).getIpAddress();
  }
  
  public String getLogin()
  {
    return((CameraBean)core).getLogin();
  }
  
  @Override
  public int getParentId()
  {
    // Overrides the inherited parent id so it is read from the CameraBean; setParentId below also
    // writes through the core.
    return((CameraBean)core).getParentId();
  }
  
  public byte[] getPassword()
  {
    return((CameraBean)core).getPassword();
  }
  
  public boolean isKeepAR()
  {
    return((CameraBean)core).isKeepAR();
  }
  
  /**
   * Hands the ByteStore only to the core, so the bytes written are exactly what CameraBean writes;
   * unmarshal likewise reads only through the core.
   */
  @Override
  public void marshal(ByteStore bs)
  {
    ((CameraBean)core).marshal(bs);
  }
  
  public void setAddress(int address)
  {
    ((CameraBean)core).setAddress(address);
  }
  
  public void setAuthorizarionType(short authorizationType)
  {
    ((CameraBean)core).setAuthorizarionType(authorizationType);
  }
  
  public void setCameraCode(byte cameraCode)
  {
    ((CameraBean)core).setCameraCode(cameraCode);
  }
  
  public void setCameraFps(byte cameraFps)
  {
    ((CameraBean)core).setCameraFps(cameraFps);
  }
  
  public void setCameraPort(int cameraPort)
  {
    ((CameraBean)core).setCameraPort(cameraPort);
  }
  
  public void setCameraType(byte cameraType)
  {
    ((CameraBean)core).setCameraType(cameraType);
  }
  
  public void setIpAddress(String ipAddress)
  {
    ((CameraBean)core).setIpAddress(ipAddress);
  }
  
  public void setKeepAR(boolean keepAR)
  {
    ((CameraBean)core).setKeepAR(keepAR);
  }
  
  public void setLogin(String login)
  {
    ((CameraBean)core).setLogin(login);
  }
  
  public void setParentId(int parentId)
  {
    ((CameraBean)core).setParentId(parentId);
  }
  
  public void setPassword(byte[] password)
  {
    ((CameraBean)core).setPassword(password);
  }
  
  @Override
  public String toString()
  {
    // Uses the inherited text and adds none of the camera fields.
    return(super.toString());
  }
  
  @Override
  public void unmarshal(ByteStore bs)
  {
    ((CameraBean)core).unmarshal(bs);
  }
}
