/*
 * Serves SemiAutomaticServer by passing each authorization request on to the remote WSM, looked up
 * afresh in the RMI registry on every call from the address and port in StoreSettings.
 */
package axs.terminal.generic.fc.support;

import axs.beans.AuthorizationRequest;
import axs.interfaces.LogDebugger;
import axs.interfaces.remote.WsmRemote;
import axs.util.control.semiautomatic.SemiAutomaticServer;
import axs.util.logger.Log4j;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;
import axs.util.rmi.AXSRMIRegistry;
import axs.utilities.basic.PrintOutUtils;

import java.rmi.RemoteException;

public class SemiAutomaticServerProxy implements SemiAutomaticServer {
  private static LogDebugger log=null;
  static {
    // If the named logger cannot be created, the Log4j Terminal logger is used instead, so log is
    // not left null.
    try { log=new LogDebugger("Terminal.SemiAutomatic"); } catch (Throwable t) { log=new LogDebugger(Log4j.getLogger("Terminal")); }
  }
  
  public SemiAutomaticServerProxy() {}
  
  
  public void askForAuthorization(AuthorizationRequest ar) throws RemoteException {
    String rmiAddress=AXSRMIRegistry.getRmiAddress(StoreSettings.getWsmIp(), "WSM", StoreSettings.getWsmPt());
    if (Logger.isEnabled()) log.report("Looking up the WSM (to be used as a SemiAutomatic), which is: "+rmiAddress);
    
    try {
      Object o=AXSRMIRegistry.lookup(rmiAddress);
      WsmRemote wsm=(WsmRemote)o;
      if (Logger.isEnabled()) log.report("WSM is: "+wsm);
      wsm.requestAuthorization(ar);
      if (Logger.isEnabled()) log.report("Request sent to WSM.");
    }catch (RemoteException re) {throw re;}
    catch (Throwable t) {
      // Any other failure, such as a bound object that is not a WsmRemote, is logged and
      // swallowed, so the caller sees no error.
      if (Logger.isEnabled()) log.error("It was not possibile to send a SemiAutomatic request to WSM, due to:");
      PrintOutUtils.catchedThrowable(getClass(), t);
    }
  }
  public void ping() throws RemoteException {}
}
