/*
 * Copies raw command output straight to an output stream and ignores every other event, so the
 * caller gets only what the remote command printed. The text goes through a PrintStream in the
 * platform default charset, unmodified: no line splitting, no prefixes and no added newlines.
 */
package axs.util.ssh;

import java.io.OutputStream;
import java.io.PrintStream;

public class OutputStreamCommandLogger implements SshCommandLogger {

    private final PrintStream printer;

    public OutputStreamCommandLogger(final OutputStream stream) {
        if (stream == null) {
            throw new NullPointerException("stream");
        }
        // Autoflush does not cover text written without a newline, which is why logOutput calls
        // flush explicitly.
        this.printer = new PrintStream(stream, true);
    }

    @Override
    public void logCommand(final UserAtHost host, final String command) {
        // Do nothing
    }

    @Override
    public void logConnecting(final int timeout) {
        // Do nothing
    }

    @Override
    public void logConnected() {
        // Do nothing
    }

    @Override
    public void logOutput(final String output) {
        this.printer.print(output);
        // Pushes partial lines, such as a prompt without a newline, out at once instead of leaving
        // them buffered.
        this.printer.flush();
    }

    @Override
    public void logExitStatus(final int status) {
        // Do nothing
    }

    @Override
    public void logTimeout() {
        // Do nothing
    }

    @Override
    public void logFailure(final Exception e) {
        // Do nothing
    }

    @Override
    public void logRetry(final int attempt, final int retries) {
        // Do nothing
    }

    @Override
    public void debug(final String message) {
        // Do nothing
    }

    @Override
    public void error(final String message) {
        // Do nothing
    }

    @Override
    public void info(final String message) {
        // Do nothing
    }

    @Override
    public void warn(final String message) {
        // Do nothing
    }

}
