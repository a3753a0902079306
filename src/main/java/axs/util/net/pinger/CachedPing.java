/*
 * Mutable ping state for one target: whether a test is running, the last connected result and a
 * timestamp, which is 0 when built with no argument.
 */
package axs.util.net.pinger;

class CachedPing {
    private boolean testing;
    private boolean connected;
    private long time;

    public CachedPing() {
        this(0);
    }

    public CachedPing(long time) {
        this.time = time;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isTesting() {
        return this.testing;
    }

    public void setTesting(boolean testing) {
        this.testing = testing;
    }
}
