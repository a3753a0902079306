/*
 * Writes SSH command events to a caller-supplied Log4j logger, using the same messages and levels
 * as the Debugger-based variant. Program output is split on the shared LINE pattern, so every
 * output line becomes its own info event. Exit status 0 is logged at info and any other status as
 * a warning. Numbers are formatted with Locale.US.
 */
package axs.util.ssh;

import java.util.Locale;
import java.util.regex.Matcher;

import org.apache.log4j.Logger;

/**
 * <p>Logger for logging messages to a Log4j logger.</p>
 */
public class Log4jCommandLogger implements SshCommandLogger {

    private final Logger logger;

    /**
     * The logger is required up front; a null throws a NullPointerException at construction.
     */
    public Log4jCommandLogger(final Logger logger) {
        if (logger == null) {
            throw new NullPointerException("logger");
        }
        this.logger = logger;
    }

    @Override
    public void logCommand(final UserAtHost host, final String command) {
        this.logger.info(String.format(Locale.US, "Executing %s on %s", command, host));
    }

    /**
     * This overload is not declared in SshCommandLogger and serves callers that have no
     * UserAtHost.
     */
    public void logCommand(final String command) {
        this.logger.info("Executing: " + command);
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
    public void logOutput(final String output) {
        // Multiline ^.*$ matches each line without its terminator. A trailing newline adds no
        // empty event, while a blank line in the middle of the output logs an empty message.
        final Matcher matcher = LINE.matcher(output);
        while (matcher.find()) {
            this.logger.info(matcher.group());
        }
    }

    @Override
    public void logExitStatus(final int status) {
        final String message = "Command completed with exit status " + status;
        // Only exactly 0 counts as success, so negative statuses are logged as warnings too.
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
