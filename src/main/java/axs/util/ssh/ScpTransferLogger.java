/*
 * Callbacks a file copy reports through, from naming the paths and connecting to size, time,
 * retries and failures, on top of the four SshLogger levels.
 */
package axs.util.ssh;

public interface ScpTransferLogger extends SshLogger {

    void logFilenames(final UserAtHost host, final String localPath, final String remotePath, final boolean upload);

    void logConnecting(final int timeout);
    void logConnected();
    void logSizeAndTime(final long bytes, final long millis);
    void logTimeout();
    void logFailure(final Exception e);
    void logRetry(final int attempt, final int retries);

}
