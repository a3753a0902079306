/*
 * Address and port pair with final fields, stamped with the wall-clock time of creation.
 */
package axs.util.net.pinger;

class AliveMessage {
    public final String address;
    public final int port;
    public final long time = System.currentTimeMillis();

    public AliveMessage(String address, int port) {
        this.address = address;
        this.port = port;
    }
}
