/*
 * Holds one cached proxy for an RMI address, with the time it was last requested; the host and
 * port are parsed once in the constructor. Both mutable fields are volatile, so the retriever
 * thread and caller threads see changes without locking. Callers that must compare and then set
 * the proxy synchronize on the shell itself.
 */
package axs.util.net.pinger;

import axs.util.TextUtils;
import axs.util.rmi.AXSRMIRegistry;

import java.rmi.Remote;

class RemoteShell
{
  private volatile Remote remote     = null;
  private volatile long   lastAskFor = 0;

  private final String    rmiAddress;
  private final String    address;
  private final int       port;

  public RemoteShell(String rmiAddress)
  {
    // Starts with no proxy and stamps the current time as the last request.
    this(null,System.currentTimeMillis(),rmiAddress);
  }

  public RemoteShell(Remote remote, long lastAskFor, String rmiAddress)
  {
    this.rmiAddress  = rmiAddress;
    this.address     = AXSRMIRegistry.getHost(this.rmiAddress);
    this.port        = AXSRMIRegistry.getPort(this.rmiAddress);

    setRemote(remote);
    setLastAskFor(lastAskFor);
  }

  public Remote getRemote()
                {
                    return remote;
                }
                public void setRemote(Remote remote)
                {
                    this.remote = remote;
                }
  public long getLastAskFor()
                {
                    return lastAskFor;
                }
                public void setLastAskFor(long lastAskFor)
                {
                    this.lastAskFor = lastAskFor;
                }
  public String getRmiAddress()
  {
    return rmiAddress;
  }
  public String getAddress()
  {
    return address;
  }
  public int getPort()
  {
    return port;
  }
  public String toString()
  {
    return TextUtils.getName(this)+"[rmiAddress="+getRmiAddress()+",remote="+getRemote()+"]";
  }
}
