/*
 * Fans each SshCommandLogger call out to two delegates so that one event reaches both, for example
 * a Log4j logger and a PrintWriter. Both delegates are fixed at construction, and every method
 * forwards its arguments unchanged, first to one and then to two. A chained logger is itself an
 * SshCommandLogger, so nesting one inside another combines three or more targets.
 */
package axs.util.ssh;

public class ChainedCommandLogger implements SshCommandLogger {

    private final SshCommandLogger one;
    private final SshCommandLogger two;

    /**
     * Both delegates are required. A null fails fast here with a NullPointerException naming
     * logger1 or logger2, rather than failing on the first logged event.
     */
    public ChainedCommandLogger(final SshCommandLogger one, final SshCommandLogger two) {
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
    public void logCommand(final UserAtHost host, final String command) {
        // The order is fixed: one always runs before two, and if one throws, two is not called for
        // that event.
        this.one.logCommand(host, command);
        this.two.logCommand(host, command);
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
    public void logOutput(final String output) {
        this.one.logOutput(output);
        this.two.logOutput(output);
    }

    @Override
    public void logExitStatus(final int status) {
        this.one.logExitStatus(status);
        this.two.logExitStatus(status);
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
