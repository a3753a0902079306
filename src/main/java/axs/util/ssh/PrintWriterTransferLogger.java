/*
 * Prints SCP copy events to a PrintWriter, one line each, with ERROR: and WARN: prefixes on those
 * levels and bare text for info and debug. Messages built by printf are ended with a separate
 * println, so every event closes its own line. No method flushes, so prompt output depends on the
 * writer itself.
 */
package axs.util.ssh;

import java.io.PrintWriter;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class PrintWriterTransferLogger implements ScpTransferLogger {

    private final PrintWriter writer;

    public PrintWriterTransferLogger(final PrintWriter writer) {
        if (writer == null) {
            throw new NullPointerException("writer");
        }
        this.writer = writer;
    }

    @Override
    public void logFilenames(final UserAtHost host, final String localPath, final String remotePath, final boolean upload) {
        if (upload) {
            // No Locale is passed here, so the writer's default applies; only %s conversions are
            // used, so the text is unaffected.
            this.writer.printf("Copy from %s to %s:%s", localPath, host, remotePath);
        } else {
            this.writer.printf("Copy from %s:%s to %s", host, remotePath, localPath);
        }
        this.writer.println();
    }

    @Override
    public void logConnecting(final int timeout) {
        this.writer.printf(Locale.US, "Connecting (timeout=%,d ms)...", timeout);
        this.writer.println();
    }

    @Override
    public void logConnected() {
        this.writer.println("Connected!");
    }

    @Override
    public void logSizeAndTime(final long bytes, final long millis) {
        // Seconds truncate toward zero and the rate divides by them: 3,072 bytes in 1,500 ms
        // prints 1 second and 3.00 KB/s.
        final long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
        this.writer.printf(Locale.US, "Copied %,d bytes in %,d seconds (%,.2f KB/s)", bytes, seconds, (bytes/1024.0)/seconds);
        this.writer.println();
    }

    @Override
    public void logTimeout() {
        this.writer.println("Copy timed out");
    }

    @Override
    public void logFailure(final Exception e) {
        this.writer.println("Copy failure");
        // The stack trace follows the Copy failure line on the same writer.
        e.printStackTrace(this.writer);
    }

    @Override
    public void logRetry(final int attempt, final int retries) {
        this.writer.printf(Locale.US, "Attempt %d of %d", attempt, retries);
        this.writer.println();
    }

    @Override
    public void debug(final String message) {
        this.writer.println(message);
    }

    @Override
    public void error(final String message) {
        this.writer.println("ERROR: " + message);
    }

    @Override
    public void info(final String message) {
        this.writer.println(message);
    }

    @Override
    public void warn(final String message) {
        this.writer.println("WARN: " + message);
    }

}
