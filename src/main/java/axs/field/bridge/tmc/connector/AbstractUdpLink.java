package axs.field.bridge.tmc.connector;

import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

import java.io.IOException;

abstract class AbstractUdpLink extends ProxyDebugger implements UdpLink {
    protected final INodeSettings settings;

    /*
     * The packet handler
     */
    protected final DataPacketHandler packetHandler = new DataPacketHandlerArray(this, new DataPacketHandler[] {
            new DebugDataPacketHandler(this), new TimingDataPacketHandler(this) });

    /**
     * The debugger is taken with a null tag; with DefaultSettings a null or empty tag yields the
     * shared base debugger.
     */
    AbstractUdpLink(INodeSettings settings) {
        super(settings.getDebugger((String) null));
        this.settings = settings;
    }

    /**
     * Builds the remote/local pair for a peer: remote port from the resolver, local side from the
     * node server settings.
     */
    public Address getAddress(String ip) {
        int pt = getRemotePort(ip);
        String host = settings.getNodeServerHost();
        int port = settings.getNodeServerPort();
        return new Address(ip, pt, host, port);
    }

    protected final int getRemotePort(String ip) {
        return settings.getResolver().getRemotePort(ip);
    }

    protected final void setRemotePort(String ip, int pt) {
        settings.getResolver().setRemotePort(ip, pt);
    }

    public abstract void send(NodeDataPacket packet) throws IOException;

    public abstract NodeDataPacket receivePacket() throws IOException;

    public abstract boolean isOpen();

    public abstract void open();

    public abstract void close();

    public String toString() {
        return TextUtils.getName(this);
    }

    @Override
    public final Debugger getDebugger(String ip) {
        return settings.getDebugger("Tmc.Link", ip);
    }

    /*
     * Utilities
     */
    protected static final String BROADCAST = "255.255.255.255";

    public static boolean isBroadcast(String ip) {
        return BROADCAST.equals(ip);
    }

    /**
     * This method receives a remote (xxx.yyy.www.zzz) ip address, a port and the received data
     * which may carry a mac address, and returns the <code>CompleteAddress</code> entry it holds locally.
     * 
     * @param host
     * @param pt
     * @param mac
     * @return
     */
    protected final AddressResolver.CompleteAddress resolve(String host, int pt, ByteStore mac) {
        return settings.getResolver().set(host, pt, mac);
    }

    /**
     * This method receives a 'mac' string and returns the <code>CompleteAddress</code> entry it
     * holds locally.
     * 
     * @param host
     * @return
     */
    protected final AddressResolver.CompleteAddress resolve(String host) throws IOException {

        if (!AddressResolver.isMac(host))
            return null;

        AddressResolver.CompleteAddress address = settings.getResolver().get(host);

        // A mac with no entry, port -1, or an elapsed timeout counts as unresolved and fails the
        // send.
        if (address == null || !address.isResolved())
            throw new IOException("Unresolved: " + host);

        return address;
    }

    public boolean isShowPacketTiming() {
        return settings.isShowPacketTiming();
    }

}
