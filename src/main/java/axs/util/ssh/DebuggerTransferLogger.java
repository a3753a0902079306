/*
 * Reports SCP copy events as messages on a Debugger, which is wrapped in a DebuggerAdapter for its
 * logging levels. The direction decides how the paths print: the remote side is always shown as
 * host:path, so the message reads from local to remote on upload and the other way round on
 * download. Failures and timeouts are logged at error level and everything else at info.
 */
package axs.util.ssh;

import axs.interfaces.Debugger;
import axs.interfaces.DebuggerAdapter;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DebuggerTransferLogger implements ScpTransferLogger {

    private final DebuggerAdapter logger;

    public DebuggerTransferLogger(final Debugger logger) {
        if (logger == null) {
            throw new NullPointerException("logger");
        }
        this.logger = new DebuggerAdapter(logger);
    }

    @Override
    public void logFilenames(final UserAtHost host, final String localPath, final String remotePath, final boolean upload) {
        // With upload true and host root@h:22, the line reads Copy from /tmp/f to
        // root@h:22:/data/f. The host string carries its port, so two colons appear before the
        // remote path.
        if (upload) {
            this.logger.info(String.format(Locale.US, "Copy from %s to %s:%s", localPath, host, remotePath));
        } else {
            this.logger.info(String.format(Locale.US, "Copy from %s:%s to %s", host, remotePath, localPath));
        }
    }

    @Override
    public void logConnecting(final int timeout) {
        this.logger.info(String.format(Locale.US, "Connecting (timeout=%,d ms)...", timeout));
    }

    @Override
    public void logConnected() {
        this.logger.info("Connected!");
    }

    @Override
    public void logSizeAndTime(final long bytes, final long millis) {
        // Seconds are truncated, not rounded, and the rate divides by that whole-second figure:
        // 2,048,000 bytes in 2,500 ms logs 2 seconds and 1,000.00 KB/s.
        final long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
        this.logger.info(String.format(Locale.US, "Copied %,d bytes in %,d seconds (%,.2f KB/s)", bytes, seconds, (bytes/1024.0)/seconds));
    }

    @Override
    public void logTimeout() {
        this.logger.error("Copy timed out");
    }

    @Override
    public void logFailure(final Exception e) {
        this.logger.error("Copy failure", e);
    }

    @Override
    public void logRetry(final int attempt, final int retries) {
        this.logger.info(String.format(Locale.US, "Attempt %d of %d", attempt, retries));
    }

    @Override
    public void debug(final String message) {
        this.logger.debug(message);
    }

    @Override
    public void error(final String message) {
        this.logger.error(message);
    }

    @Override
    public void info(final String message) {
        this.logger.info(message);
    }

    @Override
    public void warn(final String message) {
        this.logger.warn(message);
    }

}
