/*
 * Callbacks for one remote command run, from connecting to the exit status, plus the SshLogger
 * levels.
 */
package axs.util.ssh;

import java.util.regex.Pattern;

public interface SshCommandLogger extends SshLogger {

    /**
     * The shared line splitter: in MULTILINE mode each match is one line without its terminator.
     */
    Pattern LINE = Pattern.compile("^.*$", Pattern.MULTILINE);

    void logCommand(final UserAtHost host, final String command);

    void logConnecting(final int timeout);
    void logConnected();
    void logOutput(final String output);
    void logExitStatus(final int status);
    void logTimeout();
    void logFailure(final Exception e);
    void logRetry(final int attempt, final int retries);

}
