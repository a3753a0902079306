/*
 * Describes one endpoint pair, a remote ip and port plus a local ip and port, and builds its text
 * tags once in the constructor: each side as "ip@port" and the pair as "remote:local", e.g.
 * "A@7000:B@8499". keyTag is a lookup key that ignores the port when the remote ip is a mac
 * string, and match applies the same rule when comparing.
 */
package axs.field.bridge.tmc.connector;

import axs.interfaces.Debugger;
import axs.util.TextUtils;

public class Address {
    
    private final String remoteIp;
    private final String remoteTag;
    private final int remotePt;
    
    private final String localIp;
    private final int localPt;
    private final String localTag;
    private final String addressTag;
    
    public final String keyTag;
    
    public Address(String remoteIp, int remotePt, String localIp, int localPt) {
        this.remoteIp = remoteIp;
        this.remotePt = remotePt;
        this.localIp = localIp;
        this.localPt = localPt;
        
        this.remoteTag = getTag(remoteIp, remotePt);
        this.localTag = getTag(localIp, localPt);
        this.addressTag = getTag(remoteTag, localTag);
        
        // For a mac remote the port is forced to 0, so "m@7000" and "m@7001" both give "m@0";
        // other remotes reuse remoteTag.
        keyTag = AddressResolver.isMac(remoteIp) ? getTag(remoteIp, 0) : remoteTag;
    }
    
    public String getIp(boolean remote) {
        return remote ? remoteIp : localIp;
    }
    
    public int getPt(boolean remote) {
        return remote ? remotePt : localPt;
    }
    
    public String getTag(boolean remote) {
        return remote ? remoteTag : localTag;
    }
    
    public static String getTag(String ip, int pt) {
        return ip + "@" + pt;
    }

    public static String getTag(String remote, String local) {
        return remote + ":" + local;
    }
    
    public String toString() {
        return TextUtils.getName(this) + "[" + addressTag + "]";
    }
    
    public Debugger getDebugger(INodeManagerSettings settings) {
        return settings.getDebugger(remoteIp);
    }
    
    public boolean match(String ip, int pt, boolean remote) {
        int ownPt = getPt(remote);
        // Only on the remote side and only for a mac ip are both ports zeroed, so the test becomes
        // plain equality of the ip strings.
        if(remote && AddressResolver.isMac(ip)) {
            pt = 0;
            ownPt = 0;
        }
        return pt == ownPt && ip.equals(getIp(remote));
    }
}
