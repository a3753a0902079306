/*
 * Keeps one process-wide RMI registry and wraps exporting, binding, unbinding, listing and looking
 * up remote objects around it. start() runs lazily from most entry points: it applies the
 * configured start flag and port, optionally creates or locates the registry, and marks the class
 * started, after which the port and start flag can no longer change. Binding goes to that registry
 * when one exists and otherwise to java.rmi.Naming, and every failure is logged rather than thrown
 * for export and unexport. When the unlink flag is set, the proxy entry for a name's RMI address
 * is cleared before export and after unexport.
 */
package axs.util.rmi;

import axs.util.NetIdentifier;
import axs.util.SysUtils;
import axs.util.logger.Logger;
import axs.util.net.pinger.IProxyUtil;
import axs.util.properties.BaseSettings;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMISocketFactory;

public class AXSRMIRegistry {

    static {
        // Runs when the class is first loaded, so the socket factory is installed before any
        // registry is created or any object is exported here.
        AXSRMISocketFactory.setAsDefault();
    }
    
    private static boolean                      pingBasedNaming = true;
    private static Registry                     registry =null;
    /**
     * Defaults to the standard RMI registry port 1099 until start() applies the configured port.
     */
    private static int                          port=Registry.REGISTRY_PORT;
    private static boolean                      inited=false;
    private static boolean                      startRegistry=true;
    private static final Object                 lock = new Object();
    /**
     * Read once when the class loads from SysUtils, defaulting to false; changing the setting
     * later has no effect on this class.
     */
    private static final boolean                UNLINK; 
 
    static {
        UNLINK  = SysUtils.get("AXSRMIRegistry.unlink", false);
    }
    
    public static boolean isStarted() {
        return inited;
    }

    private static void setStarted(boolean inited) {
        AXSRMIRegistry.inited = inited;
    }

    /**
     * Only takes effect before start() has completed; start() itself relies on this by calling it
     * before it sets the started flag.
     */
    public static  void setPort(int port) {
        if (!isStarted()) {
            AXSRMIRegistry.port = port;

            if (Logger.isEnabled()) Logger.rmiReport("AXSRMIRegistry: port changed:" + port);
        } else {
            if (Logger.isEnabled()) Logger.rmiError("AXSRMIRegistry: Unable to change RMI port: ALREADY STARTED");
        }
    }

    public static void setStart(boolean startRegistry) {
        if (!isStarted()) {
            AXSRMIRegistry.startRegistry = startRegistry;

            if (Logger.isEnabled()) Logger.rmiReport("AXSRMIRegistry: start flag:" + startRegistry);
        } else {
            if (Logger.isEnabled()) Logger.rmiError("AXSRMIRegistry: Unable to change RMI start flag: ALREADY STARTED");
        }
    }
    
    public static void start() {
        start(false);
    }

    /**
     * With connectOnly the registry is located on the local host (null host) instead of created,
     * so no new registry is exported; a non-null factory is used for both client and server
     * sockets.
     */
    private static Registry registry(boolean connectOnly,int port, RMISocketFactory rMISocketFactory) throws RemoteException{
        Registry result;
        
        if (rMISocketFactory == null) {
            result = connectOnly?LocateRegistry.getRegistry(null,port):LocateRegistry.createRegistry(port);
        } else {
            result = connectOnly?LocateRegistry.getRegistry(null,port,rMISocketFactory):LocateRegistry.createRegistry(port,rMISocketFactory,rMISocketFactory);
        }

        return result;
    }
   
    public static void start(boolean connectOnly) {
        if (!isStarted()) {
            synchronized (lock) {
                try {
                    // Configured values override the current fields, with the current fields
                    // passed as defaults, so a port set through setPort survives when no port is
                    // configured.
                    setStart(BaseSettings.isStartRmiRegistry(startRegistry));
                    setPort(BaseSettings.getRmiPort(getPort()));
        
                    if (startRegistry) {
                        try {
                            String rmiHostAddress=BaseSettings.getRmiHostAddress();
        
                            // Setting java.rmi.server.hostname makes stubs exported after this
                            // point carry the configured address rather than the one the JVM would
                            // pick.
                            if (rmiHostAddress!=null && rmiHostAddress.length()>0)
                                System.setProperty("java.rmi.server.hostname",rmiHostAddress);
                            
                            registry=registry(connectOnly,getPort(),null);
                        } catch (Throwable e) {
                            Logger.printTrace(e);
                        }
                    }
        
                    setStarted(true);
                } catch (Throwable e) {
                    Logger.printTrace(e);
                }
            }
        }
    }
    
    public static String getIpAddress() {
        String rmiHostAddress=BaseSettings.getRmiHostAddress();

        if (rmiHostAddress!=null && rmiHostAddress.length() > 0)
            return rmiHostAddress;

        return BaseSettings.getPublicIpAddress();
    }

    /**
     * Exports without a name, so no bind happens; returns false for null or an object that is
     * already exported.
     */
    public static boolean exportObject(Remote obj) {
        if (obj != null && !isExported(obj)) {
            AXSRMIRegistry.exportObject(null, obj);

            return true;
        }

        return false;
    }
    
    public static boolean unexportObject(Remote obj) {
        if (obj != null && isExported(obj)) {
            AXSRMIRegistry.unexportObject(null, obj, true);

            return true;
        }

        return false;
    }

    public static boolean exportObject(String name, Remote obj) {
        if (obj == null) return false;

        start();

        try {
            // The proxy entry is cleared before exporting so that lookups through the proxy do not
            // return an entry left over from an earlier export under the same name.
            if (UNLINK && name != null) {
                String rmiAddress = getRmiAddress(name);
                int result = IProxyUtil.unlink(rmiAddress);
        
                if (Logger.isEnabled()) Logger.rmiReport("exportObject.unlink(" + rmiAddress + ") -> " + result);
            }
        
            // The object is exported on the registry port, so registry and exported objects share
            // one port.
            Remote res = AxsUnicastRemoteObject.exportObject(name, obj,getPort());
        
            if (name != null) {
                rebind(name, obj);
            }
        
            if (Logger.isEnabled()) Logger.rmiReport("exportObject(" + name + "," + obj + ") -> " + res);
        
            return true;
        } catch (Throwable e) {
            Logger.printTrace(e);

            return false;
        }
    }
    
    /**
     * Unbinding and unexporting are attempted independently, so a failed unbind still lets the
     * object be unexported; a null name or object counts as a successful step, and the result is
     * true only when neither attempted step threw.
     */
    public static boolean unexportObject(String name, Remote obj, boolean force) {
        if (name == null && obj == null) return false;

        start();

        boolean b1 = false;

        try {
            if (name != null) unbind(name);

            b1 = true;
        } catch (Throwable e) {
            Logger.printTrace(e);
        }

        boolean b2 = false;

        try {
            if (obj != null) AxsUnicastRemoteObject.unexportObject(obj, force);

            b2 = true;
        } catch (Throwable e) {
            Logger.printTrace(e);
        }

        boolean res = b1 && b2;

        if (Logger.isEnabled()) Logger.rmiReport("unexportObject(" + name + "," + obj + "," + force + ") -> " + res);

        // Runs after unbinding whatever the outcome, so the proxy entry is cleared even when
        // unexport failed.
        if (UNLINK && name != null) {
            String rmiAddress = getRmiAddress(name);
            int result = IProxyUtil.unlink(rmiAddress);

            if (Logger.isEnabled()) Logger.rmiReport("unexportObject.unlink(" + rmiAddress + ") -> " + result);
        }

        return res;
    }

    public static boolean isExported(Remote remote) {
        start();

        try {
            // Any exception, including one from start() side effects inside the check, is reported
            // as not exported.
            return remote == null?false:AxsUnicastRemoteObject.isExported(remote);
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * When the lookup at the given URL returns nothing, the names bound in this process's own
     * registry are returned instead.
     */
    public static String[] list(String str) throws RemoteException, MalformedURLException {
        String[] res = java.rmi.Naming.list(str);

        if (res == null || res.length == 0) {
            res = list(true);
        }

        return res;
    }
    
    public static String[] list(boolean ignore) throws RemoteException, MalformedURLException {
        if (ignore) {
            start();

            // An empty array, not null, when no registry was created or located.
            return registry == null?new String[]{}:registry.list();
        } else {
            return AxsUnicastRemoteObject.list();
        }
    }

    public static int getBinded(boolean ignore) throws RemoteException, MalformedURLException {
        if (ignore) {
            String[] ll = list(true);

            return ll == null?0:ll.length;
        } else {
            return AxsUnicastRemoteObject.getBinded();
        }
    }

    public static void setPingBasedNaming(boolean pingBasedNaming) {
        AXSRMIRegistry.pingBasedNaming = pingBasedNaming;
    }
    
    public static Remote lookup(String name) throws NotBoundException, RemoteException, MalformedURLException, ConnectException {
        // With ping-based naming the proxy is asked first and Naming.lookup is used only when it
        // returns null; otherwise the plain java.rmi.Naming lookup is used directly.
        if (pingBasedNaming) {
            Remote result=IProxyUtil.lookup(name);
            
            if (result==null)
                result=Naming.lookup(name);
            
            return result;
        } else {    
            return java.rmi.Naming.lookup(name);
        }
    }
    
    public static Registry getRegistry() {
        start();

        return registry;
    }
 
    private static void rebind(String name, Remote obj) throws  RemoteException, MalformedURLException {
        start();

        if (registry == null) {
            java.rmi.Naming.rebind(name, obj);
        } else {
            registry.rebind(name, obj);
        }
    }

    private static void unbind(String name) throws RemoteException, MalformedURLException, NotBoundException {
        start();

        if (registry == null) {
            java.rmi.Naming.unbind(name);
        } else {
            registry.unbind(name);
        }
    }

  
    public static int getPort() {
        return AXSRMIRegistry.port;
    }

    public static String getRmiAddress(String name) {
        return getRmiAddress(name, getPort());
    }

    public static String getRmiAddress(String name,int port) {
        return getRmiAddress(getIpAddress(),name,port);
    }

    public static String getRmiAddress(String host,String name) {
        return getRmiAddress(host,name, getPort());
    }

    public static String getRmiAddress(NetIdentifier address, String name) {
        // Returns null when either the identifier or the name is null, rather than building an
        // address with defaults.
        String rmiAddress=(address!=null && name!=null)?getRmiAddress(address.getIp(), name, address.getPt()):null;
        
        return rmiAddress;
    }

    public static String getRmiAddress(String host,String name,int port) {
        return getRmiAddress(host,"",name,port);
    }

    public static String getRmiAddress(String host,String path,String name,int port) {
        if (host==null || host.equals(""))
            host="localhost";

        if (path==null)
            path="";
        
        if (name==null)
            name="";

        // Path and name are joined without a separator, so the path must carry its own trailing
        // slash: host null, path "", name "svc", port 1099 gives "//localhost:1099/svc", while
        // path "grp" and name "x" give "//localhost:1099/grpx".
        String address = "//" + host + ":" + port + "/" + path + name;
        
        if (Logger.isEnabled()) Logger.rmiReport("getRmiAddress:" + address);
        
        return address;
    }
    
    public final static  String getHost(String rmiAddress) {
        return RmiUtils.getHost(rmiAddress);
    }   
    
    public final static  int getPort(String rmiAddress) {
        return RmiUtils.getPort(rmiAddress);
    }  
}
