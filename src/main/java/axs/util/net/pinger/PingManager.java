/*
 * Routes reachability checks: when the ping cache is enabled PingPerformer answers; otherwise a
 * direct network ping runs through Ping.isAlive with the configured alive timeout.
 */
package axs.util.net.pinger;

import axs.util.rmi.AXSRMIRegistry;

import java.rmi.RemoteException;

class PingManager {
    public static boolean directPing(String address) {
        // Splits a registry address into host and port.
        return directPing(AXSRMIRegistry.getHost(address), AXSRMIRegistry.getPort(address));
    }

    public static boolean directPing(String baseAddress, int port) {
        // A non-positive alive timeout makes Ping.isAlive return true, so direct pings then always
        // succeed.
        return Ping.isAlive(baseAddress, port, getAliveTimeout());
    }

    public static void ping(String address, boolean usePingCache) throws RemoteException {
        if ( PingerFactory.getPingSettings().isPingCacheEnabled() ) {
            // Failure is signalled by a RemoteException, not by a return value.
            if ( !PingPerformer.isAlive(address, usePingCache) ) throw new RemoteException("!PingPerformer.isAlive(" + address + "," + usePingCache + ")");
        } else {
            if ( !directPing(address) ) throw new RemoteException("!directPing(" + address + ")");
        }
    }

    public static boolean isAliveEnabled() {
        return getAliveTimeout() > 0;
    }

    public static int getAliveTimeout() {
        return PingerFactory.getPingSettings().getAliveTimeout();
    }
}
