/*
 * Maps mac strings to the ip and port they were last seen at, and optionally keeps a per-mac
 * client port override. Incoming data goes through the public set, which pulls a mac out of the
 * packet with getMac. Sightings judged reliable go into fromMac and fromIp, while a first
 * unreliable sighting waits in cache until get promotes it. Every public method that reads or
 * writes the maps holds lock, and the private set is only called with it held.
 */
package axs.field.bridge.tmc.connector;

import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

import java.util.Collection;
import java.util.LinkedList;
import java.util.TreeMap;

public class AddressResolver extends ProxyDebugger {

    private final String SEPARATOR = "@";

    private final Object lock = new Object();
    /**
     * fromMac and fromIp hold the same entries, keyed by mac and by "ip@port"; set and remove
     * update both together.
     */
    private final TreeMap fromMac = new TreeMap(); // <String>:<CompleteAddress>
    private final TreeMap fromIp = new TreeMap(); // <String>:<CompleteAddress>
    private final TreeMap cache = new TreeMap(); // <String(mac)>:<CompleteAddress>
    /**
     * Created only when dynamic client ports are enabled at construction; null otherwise, and
     * every use checks for that.
     */
    private final TreeMap portMap;

    private final INodeManagerSettings settings;

    protected AddressResolver(Debugger debugger, INodeManagerSettings settings) {
        this.setDebugger(debugger);
        this.settings = settings;
        portMap = settings.isDynamicClientPort() ? new TreeMap() : null;
    }

    private String getIpKey(String remoteIp, int remotePt) {
        return remoteIp + SEPARATOR + remotePt;
    }

    private CompleteAddress getFromIp(String remoteIp, int remotePt) {
        return (CompleteAddress) fromIp.get(getIpKey(remoteIp, remotePt));
    }

    private CompleteAddress getFromMac(String mac) {
        return (CompleteAddress) fromMac.get(mac);
    }

    public void empty() {
        synchronized (lock) {
            fromMac.clear();
            fromIp.clear();
            cache.clear();
            if(portMap != null) portMap.clear();
        }
    }

    public void remove(String mac) {
        synchronized (lock) {
            CompleteAddress entry = (CompleteAddress) this.fromMac.remove(mac);
            if (entry != null)
                this.fromIp.remove(getIpKey(entry.remoteIp, entry.port));
            this.cache.remove(mac);
            if(portMap != null) portMap.remove(mac);
        }
    }


    /**
     * Order: a resolved entry's port for a mac, else the stored override, else the configured
     * client port. The call to get can add a placeholder entry for an unknown mac.
     */
    public int getRemotePort(String mac) {
        
        synchronized (lock) {
            
            if (isMac(mac)) {
                CompleteAddress ce = get(mac);
                if (ce != null && ce.isResolved())
                    return ce.port;
            }

            if(portMap == null)
                return settings.getNodeClientPort();
            
            Integer pt = (Integer) portMap.get(mac);
            if (pt == null)
                return settings.getNodeClientPort();
            
            return pt.intValue();
        }
    }

    public void setRemotePort(String mac, int port) {
        
        // -1 is the port isResolved treats as unknown, so it is never stored as an override.
        if (portMap == null || port == -1) return;
        
        synchronized (lock) {
            // Stores only when the current answer differs; e.g. with client port 4000 and no
            // override, passing 4000 stores nothing.
            if(getRemotePort(mac) != port) {
                portMap.put(mac, new Integer(port));
            }
        }
    }

    public Collection values() {
        synchronized(lock) {
            return new LinkedList(fromMac.values());
        }
    }

    /**
     * A known mac is returned as is; a cached one is set again as reliable, which indexes it with
     * a fresh time; an unknown one gets a placeholder whose ip is the mac and port -1, keyed
     * "mac@-1".
     */
    public CompleteAddress get(String mac) {
        
        synchronized (lock) {

            CompleteAddress ce = getFromMac(mac);
            if (ce != null)
                return ce;

            ce = (CompleteAddress) cache.get(mac);
            if (ce == null)
                return set(mac, -1, mac, true);

            return set(ce.remoteIp, ce.port, ce.mac, true);
        }
    }

    public CompleteAddress set(String remoteIp, int remotePt, ByteStore store) {
        synchronized (lock) {
            return set(remoteIp, remotePt, getMac(store), settings.isDiscoveryExtended());
        }
    }

    /**
     * A null mac changes nothing. The result is whatever fromIp holds for the given ip and port,
     * so in the cache-only case it is the entry already indexed there, possibly null.
     */
    private CompleteAddress set(String remoteIp, int remotePt, String mac, boolean isReliable) {

        if (mac != null) {
            CompleteAddress ce = new CompleteAddress(mac, remoteIp, remotePt, settings.getAddressCacheTimeout());

            CompleteAddress last = getFromMac(mac);
            if (last != null) {
                // Removes the old ip key so a mac that moved is no longer found under its previous
                // ip and port.
                fromIp.remove(getIpKey(last.remoteIp, last.port));
            }

            // Only an unreliable sighting of a not yet indexed mac is parked; once indexed, later
            // sightings update both maps even when unreliable.
            if (!isReliable && last == null) {
                cache.put(mac, ce);
            } else {
                fromIp.put(getIpKey(remoteIp, remotePt), ce);
                fromMac.put(mac, ce);

                // FOR DEBUG
                debug("ADDRESS REFRESH: " + fromMac.values());
            }
        }

        return getFromIp(remoteIp, remotePt);
    }

    @SuppressWarnings("unused")
    public static boolean isMac(String address) {
        // Accepts 23 characters with ':' or '-' at positions 2, 5, 8, 11, 14, 17 and 20, e.g.
        // "00-11-22-33-44-55-66-77"; other characters are not checked and separators may be mixed.
        if (address == null || address.length() != 23)
            return false;
        boolean ret = (address.charAt(2) == ':' || address.charAt(2) == '-')
                && (address.charAt(5) == ':' || address.charAt(5) == '-')
                && (address.charAt(8) == ':' || address.charAt(8) == '-')
                && (address.charAt(11) == ':' || address.charAt(11) == '-')
                && (address.charAt(14) == ':' || address.charAt(14) == '-')
                && (address.charAt(17) == ':' || address.charAt(17) == '-')
                && (address.charAt(20) == ':' || address.charAt(20) == '-');
        return ret;
    }

    private static final int MAC_STRING_LENGTH = 23;
    private static final int MAC_BL_HEADER_LEN = 3;

    @SuppressWarnings("unused")
    private static String getMac(ByteStore data) {

        if (data == null)
            return null;

        if (data.array() == null)
            return null;

        if (!Protocol.isCmd(data.array()))
            return null;
        if (data.array().length < 27)
            return null;

        // The caller's read position is saved here and restored after reading, so the store is
        // left where it was.
        int pos = data.getPosition();
        Protocol.seekData(data, 0);

        // skip the header when the data starts with '!'
        if (data.array()[data.getPosition()] == '!' && data.array().length >= 27 + MAC_BL_HEADER_LEN) {
            data.move(MAC_BL_HEADER_LEN);
        }

        String mac = data.getByteString(MAC_STRING_LENGTH);
        data.seek(pos);

        boolean isMac = isMac(mac);

        return isMac ? mac : null;
    }

    public class CompleteAddress {

        public final String mac;
        public final String remoteIp;
        public final long time;
        public final int port;
        public final int timeout;

        CompleteAddress(String mac, String remoteIp, int port, int timeout) {
            this.mac = mac;
            this.remoteIp = remoteIp;
            this.port = port;
            this.time = System.currentTimeMillis();
            this.timeout = timeout;
        }

        public String toString() {
            return "[" + mac + "," + port + "," + TextUtils.getPreciseTime(time) + "," + (isElapsed() ? "ELAPSED!" : "RESOLVED") + ","
                    + remoteIp + "]";
        }

        public boolean isElapsed() {
            return TimeUtils.isElapsed(time, timeout);
        }

        public boolean isResolved() {
            // A placeholder has remoteIp equal to mac and port -1, so it never counts as resolved;
            // a real entry stops counting once TimeUtils reports its timeout elapsed.
            return !remoteIp.equals(mac) && port != -1 && !isElapsed();
        }
    }

    public static void main(String[] args) {

        byte[] buffer = new byte[] { 0x06, 0x00, 0x00, 0x00, '0', '0', ':', '0', '4', ':', '2', '4', ':', '9', '2', ':', 'A', 'A', ':', '1', '5',
                ':', '9', '3', ':', '0', '5' };

        ByteStore store = new ByteStore(buffer);
        String mac = getMac(store);
        System.out.println("--> " + mac);
    }
}
