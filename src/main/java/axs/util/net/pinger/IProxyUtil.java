/*
 * Static facade over the pinger package. It exposes Ping statistics, starts and stops the ping
 * server, and applies settings through PingerFactory. It looks up remote proxies through
 * ProxyRetriever and performs RMI-level pings on an IProxy with retries. Reachability checks go
 * through PingManager, which either consults the PingPerformer cache or pings directly, depending
 * on whether the ping cache is enabled in the current settings.
 */
package axs.util.net.pinger;

import axs.interfaces.remote.IProxy;
import axs.object.beans.IPingSetter;
import axs.util.logger.Logger;
import axs.util.logger.TrappedInterruptedException;
import axs.util.net.IPingSettings;
import axs.util.properties.BaseSettings;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.net.MalformedURLException;
import java.rmi.ConnectException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;

public class IProxyUtil {
    /**
     * Both values are read once when the class loads, so later changes to the settings do not
     * affect them.
     */
    private static final int CONNECT_RETRIES     = BaseSettings.getRmiRetries();
    private static final int SUSPEND_ON_CONNECT_ERROR = BaseSettings.getRmiSuspendOnError();

    public static long getPingReplyCounter() {
        return Ping.getReplyCounter();
    }

    public static long getPingFailCounter() {
        return Ping.getFailCounter();
    }
    
    public static long getPingLastFailure() {
        return Ping.getLastFailure();
    }

    public static long getPingTotalCounter() {
        return Ping.getTotalCounter();
    }

    public static long getPingAveConnTime() {
        return Ping.getAveConnTime();
    }

    public static long getPingMaxConnTime() {
        return Ping.getMaxConnTime();
    }

    public static long getPingMinConnTime() {
        return Ping.getMinConnTime();
    }

    public static int getPingTimeout(long connTime) {
        return Ping.getTimeout(connTime);
    }

    public static long getPingSwitchCounter() {
        return Ping.getSwitchCounter();
    }

    public static String getPingLastFailAddress() {
        return Ping.getLastFailAddress();
    }

    public static int getPingAliveTimeout() {
        return PingManager.getAliveTimeout();
    }

    public static int getPingPerformerSize() {
        return PingPerformer.size();
    }

    public static boolean startPingServer() {
        return PingerFactory.startPingServer();
    }

    public static void stopPingServer() {
        PingerFactory.stopPingServer();
    }

    public static boolean isPingEnabled() {
        return PingerFactory.isPingEnabled();
    }

    public static boolean setPingSettings(IPingSetter setter) {
        if (setter == null) return false;
        PingSettings settings = setter.getPingSettings();
        if (settings == null) return false;
        // This is an identity check only: passing the exact instance already installed counts as
        // no change and returns false, while an equal copy is applied again.
        if (settings == PingerFactory.getPingSettings()) {
            return false;
        }
        PingerFactory.setPingSettings(settings, setter.isEnabled());
        return true;
    }

    public static void enablePing(boolean isEnabled) {
        IPingSettings sourceSettings = PingerFactory.getPingSettings();
        // Works on a copy so the installed settings object is not mutated; disabling ping is
        // expressed as forcing connections, and the copy is always installed with true as the
        // enabled argument.
        PingSettings settings = new PingSettings(sourceSettings);
        settings.setPingForceConnect(!isEnabled);
        PingerFactory.setPingSettings(settings, true);
    }

    public static boolean isEqualSettings(IPingSetter setter) {
        if (setter == null) return false;
        boolean isPingEnabled = PingerFactory.isPingEnabled();
        if (setter.isEnabled() != isPingEnabled) return false;
        PingSettings settings = setter.getPingSettings();
        if (settings == null) return false;
        // The same instance short-circuits to true; otherwise the settings are compared by equals
        // against a fresh copy of the installed settings.
        if (settings == PingerFactory.getPingSettings()) return true;
        return settings.equals(new PingSettings(PingerFactory.getPingSettings()));
    }

    public static boolean isOnline(String address, boolean forceConnection) {
        return ProxyRetriever.isOnline(address, forceConnection);
    }

    private static int getMaxInterrupted() {
        return 3;
    }
    
    public static IProxy lookFor(String pinger, boolean forceConnection, String address) {
    	int max = getMaxInterrupted();
        // Retries only on InterruptedException, at most three attempts; the first two interrupts
        // are dropped with their retry count, the third is printed as a trace and the method
        // returns null.
        for (int i = 0; i < max; i++) {
        	try {
                return ProxyRetriever.lookFor(pinger, forceConnection, address); 
        	} catch (InterruptedException e) {
        		if (i < max - 1) {
    				Logger.drop(new TrappedInterruptedException("DROPPED EXCEPTION: (RETRIES=" + (i + 1) + "/" + max + ")", e));
    			} else {
                    Logger.printTrace(new TrappedInterruptedException("TRAPPED EXCEPTION: (RETRIES="+ max + ")", e));
    			}
        	}
        }
        return null;
    }

    public static void terminatePinger(String pinger, boolean useMaster) {
        ProxyRetriever.remove(pinger, useMaster);
    }

    public static int terminateAllPingers() {
        return ProxyRetriever.removeAll();
    }

    /**
     * Uses the Master flag set in the Retriever instance
     */
    public static IProxy lookFor(String pinger, String address) {
        return lookFor(pinger, ProxyRetriever.isRetrieverDefaultMaster(), address);
    }

    /**
     * Uses the Master flag set in the Retriever instance and its
     * default pinger
     */
    public static IProxy lookFor(String address) {
        return lookFor(ProxyRetriever.getRetrieverDefaultPinger(), address);
    }

    public static IPingSettings getPingSettings() {
        return PingerFactory.getPingSettings();
    }

    public static int unlink(String address) {
        return ProxyRetriever.unlink(address);
    }

    public static boolean setAlive(String address, int timeout) {
        return PingPerformer.setAlive(address, timeout);
    }

    public static void ping(String address, boolean usePingCache) throws RemoteException {
        PingManager.ping(address, usePingCache);
    }

    public static Remote lookup(String address) throws NotBoundException, RemoteException, MalformedURLException, ConnectException {

        // With the ping cache on, a proxy is resolved under the "REGISTRY" pinger name, and a
        // missing one becomes a ConnectException.
        if ( PingerFactory.getPingSettings().isPingCacheEnabled() ) {
            IProxy proxy = lookFor("REGISTRY", address);
            if ( proxy == null ) throw new ConnectException("Proxy not found: " + address);
            return proxy;
        }

        // ping performed only when enabled
        if ( !PingManager.directPing(address) ) throw new ConnectException("PING FAILED.");

        // Without the cache, a successful direct ping still returns null, so callers must handle a
        // null Remote.
        return null;
    }

    public static boolean isUseRmiProxy() {
        return getPingSettings().isUseRmiProxy();
    }

    public static boolean ping(IProxy proxy) throws RemoteException {
        // Through an RMI proxy only one attempt is made, otherwise CONNECT_RETRIES; e.g. with 3
        // attempts: fail, wait, fail, wait, fail, then the last RemoteException is thrown. With a
        // count of zero or less the loop never runs and false is returned.
        int max = isUseRmiProxy() ? 1 : CONNECT_RETRIES;
        for (int i = 0; i < max; i++) {
            try {
                pingInternal(proxy);
                return true;
            } catch (RemoteException e) {
                Logger.pingError("Error performing ping (" + e.getMessage() + "): retry " + (i + 1) + " of " + max);
                if (i < max - 1) {
                    ThreadUtils.suspend(SUSPEND_ON_CONNECT_ERROR);
                } else {
                    throw e;
                }
            }
        }
        return false;
    }


    /**
     * Times a single proxy.ping() call. A RemoteException is logged as a warning and rethrown
     * unchanged; any other Throwable is logged as an error and rethrown wrapped as a
     * RemoteException, so callers only need to catch RemoteException.
     */
    private static void pingInternal(IProxy proxy) throws RemoteException {
        long startTime = TimeUtils.currentTimeMillis();
        try {
            proxy.ping();
            logReport(startTime, proxy);
        } catch (RemoteException e) {
            logWarning(startTime, proxy, e);
            throw e;
        } catch (Throwable e) {
            logError(startTime, proxy, e);
            throw Logger.getRemoteException(e);
        }
    }

    public static void setSourceAddressDiscovery(boolean b) {
        PingServer.setSourceAddressDiscovery(b);
    }

    public static String getSourceAddress() {
        Logger.pingReport("IProxyUtil queried for source address.");
        return PingServer.getInstance().getSourceAddress();
    }

    private static void logReport(long startTime, IProxy proxy) {
        // Success is reported only in verbose mode, while warnings and errors are reported
        // whenever logging is enabled.
        if (Logger.isEnabled() && Logger.isVerbose()) {
            long time = TimeUtils.elapsed(startTime);
            Logger.pingReport("RMI PING REPORT ON " + proxy + "(" + time + "): OK.");
        }
    }

    private static void logWarning(long startTime, IProxy proxy, Throwable e) {
        if (Logger.isEnabled()) {
            long time = TimeUtils.elapsed(startTime);
            Logger.pingReport("RMI PING EXCEPTION ON " + proxy + "(" + time + "): " + e);
            if (Logger.isVerbose()) {
                Logger.printTrace(e);
            }
        }
    }

    private static void logError(long startTime, IProxy proxy, Throwable e) {
        if (Logger.isEnabled()) {
            long time = TimeUtils.elapsed(startTime);
            Logger.pingError("RMI PING ERROR ON " + proxy + "(" + time + "): " + e);
            if (Logger.isVerbose()) {
                Logger.printTrace(e);
            }
        }
    }
}
