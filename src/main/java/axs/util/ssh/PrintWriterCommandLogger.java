/*
 * Writes SSH command events as plain lines to a PrintWriter. Errors and warnings are marked with
 * ERROR: and WARN: prefixes, while debug and info messages print bare. Formatted messages are
 * built with printf followed by println, so each one ends with the platform line separator. Only
 * logOutput flushes, so whether the other messages appear promptly depends on how the writer was
 * created.
 */
package axs.util.ssh;

import java.io.PrintWriter;
import java.util.Locale;
import java.util.regex.Matcher;

public class PrintWriterCommandLogger implements SshCommandLogger {

    private final PrintWriter writer;

    public PrintWriterCommandLogger(final PrintWriter writer) {
        if (writer == null) {
            throw new NullPointerException("writer");
        }
        this.writer = writer;
    }

    @Override
    public void logCommand(final UserAtHost host, final String command) {
        // This printf has no Locale argument, so the writer's own locale applies; only %s
        // conversions are used, so the text is unaffected.
        this.writer.printf("Executing %s on %s", command, host);
        this.writer.println();
    }

    public void logCommand(final String command) {
        this.writer.println("Executing: " + command);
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
    public void logOutput(final String output) {
        // Lines are joined with println between them but not after the last one, so the output a,
        // newline, b prints a, a line separator, then b, and the last line stays open.
        final Matcher matcher = LINE.matcher(output);
        if (matcher.find()) {
            this.writer.print(matcher.group());
        }
        while (matcher.find()) {
            this.writer.println();
            this.writer.print(matcher.group());
        }
        this.writer.flush();
    }

    @Override
    public void logExitStatus(final int status) {
        this.writer.printf("Command completed with exit status %s", status);
        this.writer.println();
    }

    @Override
    public void logTimeout() {
        this.writer.println("Command timed out");
    }

    @Override
    public void logFailure(final Exception e) {
        this.writer.println("Command failure");
        // The full stack trace, including causes, goes to the same writer after the heading line.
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
