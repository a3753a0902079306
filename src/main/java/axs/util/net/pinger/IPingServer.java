/*
 * Contract for a ping server: socket factory, readiness, payload bytes, port mapping and source
 * address.
 */
package axs.util.net.pinger;

interface IPingServer {
    public ISocketFactory getSocketFactory();
    public boolean isInitComplete();
    public byte[] getPingPayload();
    public int getServerPort(int port);
    public String getSourceAddress();
    public void setSourceAddress(String address);
}
