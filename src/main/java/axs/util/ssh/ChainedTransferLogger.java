/*
 * Sends every ScpTransferLogger event to two delegates, so a single file copy can be reported to
 * two sinks. The pair is set once in the constructor, and each method passes its arguments through
 * untouched, first to one and then to two. Wrapping a chained logger in another one extends the
 * fan-out beyond two targets.
 */
package axs.util.ssh;

public class ChainedTransferLogger implements ScpTransferLogger {

    private final ScpTransferLogger one;
    private final ScpTransferLogger two;

    /**
     * Rejects a null for either delegate with a NullPointerException whose message is logger1 or
     * logger2, so the forwarding methods never have to check.
     */
    public ChainedTransferLogger(final ScpTransferLogger one, final ScpTransferLogger two) {
        if (one == null) {
            throw new NullPointerException("logger1");
        }
        if (two == null) {
            throw new NullPointerException("logger2");
        }
        this.one = one;
        this.two = two;
    }

    @Override
    public void logFilenames(final UserAtHost host, final String localPath, final String remotePath, final boolean upload) {
        // The first delegate runs first, and an exception from it skips the second delegate for
        // this event.
        this.one.logFilenames(host, localPath, remotePath, upload);
        this.two.logFilenames(host, localPath, remotePath, upload);
    }

    @Override
    public void logConnecting(final int timeout) {
        this.one.logConnecting(timeout);
        this.two.logConnecting(timeout);
    }

    @Override
    public void logConnected() {
        this.one.logConnected();
        this.two.logConnected();
    }

    @Override
    public void logSizeAndTime(final long bytes, final long millis) {
        // The byte count and elapsed milliseconds are forwarded raw, and each delegate does its
        // own rate arithmetic.
        this.one.logSizeAndTime(bytes, millis);
        this.two.logSizeAndTime(bytes, millis);
    }

    @Override
    public void logTimeout() {
        this.one.logTimeout();
        this.two.logTimeout();
    }

    @Override
    public void logFailure(final Exception e) {
        this.one.logFailure(e);
        this.two.logFailure(e);
    }

    @Override
    public void logRetry(final int attempt, final int retries) {
        this.one.logRetry(attempt, retries);
        this.two.logRetry(attempt, retries);
    }

    @Override
    public void debug(final String message) {
        this.one.debug(message);
        this.two.debug(message);
    }

    @Override
    public void error(final String message) {
        this.one.error(message);
        this.two.error(message);
    }

    @Override
    public void info(final String message) {
        this.one.info(message);
        this.two.info(message);
    }

    @Override
    public void warn(final String message) {
        this.one.warn(message);
        this.two.warn(message);
    }

}
