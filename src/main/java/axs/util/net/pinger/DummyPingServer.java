/*
 * IPingServer that always reports initialization complete, returns one shared empty payload,
 * ignores setSourceAddress, and forwards port mapping and source-address lookup to PortMapper and
 * SourceAddressDiscoverer; INSTANCE is a shared instance.
 */
package axs.util.net.pinger;

public class DummyPingServer implements IPingServer {

    private static final byte[] EMPTY = new byte[0];
    public static final IPingServer INSTANCE = new DummyPingServer();

    public ISocketFactory getSocketFactory() {
        return ISocketFactory.getInstance();
    }

    public boolean isInitComplete() {
        return true;
    }

    public byte[] getPingPayload() {
        return EMPTY;
    }

    public final int getServerPort(int port) {
        return PortMapper.getServerPort(port);
    }

    public String getSourceAddress() {
        return SourceAddressDiscoverer.getBaseAddress();
    }

    public void setSourceAddress(String address) {}
}
