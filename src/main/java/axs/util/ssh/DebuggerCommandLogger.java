/*
 * Turns SSH command events into text messages on a Debugger, which is wrapped in a DebuggerAdapter
 * that supplies the info, warn, error and debug levels. Formatting uses Locale.US, so numbers get
 * comma grouping whatever the host locale is. Command output is logged one line per message, and a
 * nonzero exit status is raised to a warning.
 */
package axs.util.ssh;

import axs.interfaces.Debugger;
import axs.interfaces.DebuggerAdapter;

import java.util.Locale;
import java.util.regex.Matcher;

public class DebuggerCommandLogger implements SshCommandLogger {

    private final DebuggerAdapter logger;

    /**
     * A null Debugger is rejected here with a NullPointerException instead of failing on the first
     * event.
     */
    public DebuggerCommandLogger(final Debugger logger) {
        if (logger == null) {
            throw new NullPointerException("logger");
        }
        this.logger = new DebuggerAdapter(logger);
    }

    @Override
    public void logCommand(final UserAtHost host, final String command) {
        this.logger.info(String.format(Locale.US, "Executing %s on %s", command, host));
    }

    public void logCommand(final String command) {
        this.logger.info("Executing: " + command);
    }

    @Override
    public void logConnecting(final int timeout) {
        // For example, a timeout of 60000 is logged as Connecting (timeout=60,000 ms)...
        this.logger.info(String.format(Locale.US, "Connecting (timeout=%,d ms)...", timeout));
    }

    @Override
    public void logConnected() {
        this.logger.info("Connected!");
    }

    @Override
    public void logOutput(final String output) {
        // LINE is multiline ^.*$, and . does not cross line terminators, so the output a, newline,
        // b gives two messages, a then b; blank lines in the middle give empty messages.
        final Matcher matcher = LINE.matcher(output);
        while (matcher.find()) {
            this.logger.info(matcher.group());
        }
    }

    @Override
    public void logExitStatus(final int status) {
        final String message = "Command completed with exit status " + status;
        if (status == 0) {
            this.logger.info(message);
        } else {
            this.logger.warn(message);
        }
    }

    @Override
    public void logTimeout() {
        this.logger.error("Command timed out");
    }

    @Override
    public void logFailure(final Exception e) {
        this.logger.error("Command failure", e);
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
