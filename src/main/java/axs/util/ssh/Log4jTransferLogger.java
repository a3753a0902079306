/*
 * Writes SCP copy events to a caller-supplied Log4j logger, with one info event per stage and
 * error events for timeouts and failures. The upload flag chooses the message order so that the
 * copy always reads from source to destination, with the remote end written as host:path. All
 * numeric formatting uses Locale.US.
 */
package axs.util.ssh;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

public class Log4jTransferLogger implements ScpTransferLogger {

    private final Logger logger;

    /**
     * A null logger fails immediately with a NullPointerException.
     */
    public Log4jTransferLogger(final Logger logger) {
        if (logger == null) {
            throw new NullPointerException("logger");
        }
        this.logger = logger;
    }

    @Override
    public void logFilenames(final UserAtHost host, final String localPath, final String remotePath, final boolean upload) {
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
        // toSeconds truncates, so both the printed seconds and the rate use whole seconds: 5,120
        // bytes over 1,999 ms gives 1 second and 5.00 KB/s.
        final long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
        this.logger.info(String.format(Locale.US, "Copied %,d bytes in %,d seconds (%,.2f KB/s)", bytes, seconds, (bytes/1024.0)/seconds));
    }

    @Override
    public void logTimeout() {
        this.logger.error("Copy timed out");
    }

    @Override
    public void logFailure(final Exception e) {
        // The exception is passed to Log4j together with the message, so its stack trace is logged
        // as well.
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
