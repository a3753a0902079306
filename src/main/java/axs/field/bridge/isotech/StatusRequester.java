/*
 * Base for periodic status polling of an EthIsoTech device. requestStatus times the subclass's
 * statusReceived and refreshes the device with touch when it reports success. An IOException sets
 * the communication failure flag, while other exceptions are not caught here.
 */
package axs.field.bridge.isotech;

import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.time.TimeDelta;

import java.io.IOException;

public abstract class StatusRequester extends ProxyDebugger
{
  protected final EthIsoTech device;
  
  public StatusRequester(EthIsoTech t)
  {
    super(t);
    device = t;
  }
  
  public String toString()
  {
    return TextUtils.getName(this);
  }
  
  public void requestStatus()
  {
    try
    {
      if(isDeepDebug())
        debug("REQUESTING STATUS...");
      
      long start = System.currentTimeMillis();
      
      boolean ok = statusReceived();
      
      long stop = System.currentTimeMillis();
      
      if(ok)
      {
        device.touch();
        
        if(isDeepDebug())
          debug("STATUS RECEIVED IN " + new TimeDelta(stop - start));
      }
    }
    catch(IOException ie)
    {
      error(ie);
      
      device.setCommunicationFailure(true);
    }
  }
  
  protected abstract boolean statusReceived() throws IOException;
  
  /**
   * Hook for subclasses; the base keeps no state to reset.
   */
  public void restart()
  {
    //nothing to do
  }
}
