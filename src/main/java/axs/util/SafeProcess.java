/*
 * Starts external processes and, when safe mode is on, drains their stderr and stdout on two
 * StreamGobbler threads so that a full pipe buffer cannot stall the child. Every overload funnels
 * into the six-argument getProcess, taking the safe flag from BaseSettings unless the caller
 * passes one. In safe mode the caller receives a wrapping Process whose waitFor returns only after
 * the child exits and both gobblers finish. Without safe mode the raw Process is returned
 * unchanged.
 */
package axs.util;

import axs.interfaces.Debugger;
import axs.util.properties.BaseSettings;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * SafeProcess buffers the unused stderr and stdout streams to avoid filling up the buffers.
 */
public class SafeProcess {

    /**
     * Read once, when the class loads.
     */
    public static final boolean USE_SAFE_PROCESSES = BaseSettings.useSafeProcesses();

    public final static Process getProcess(String command) throws IOException {
        return getProcess(Runtime.getRuntime().exec(command), command);
    }

    public final static Process getProcess(String command, Debugger debugger) throws IOException {
        // No output streams are given, so gobbled output goes only where StreamGobbler sends it
        // with this debugger.
        return getProcess(Runtime.getRuntime().exec(command), command, null, null, USE_SAFE_PROCESSES, debugger);
    }

    public final static Process getProcess(String[] command) throws IOException {
        return getProcess(command, USE_SAFE_PROCESSES);
    }

    public final static Process getProcess(Process process, String command) {
        return getProcess(process, command, USE_SAFE_PROCESSES);
    }

    public final static Process getProcess(String command, boolean safe) throws IOException {
        return getProcess(Runtime.getRuntime().exec(command), command, safe);
    }

    public final static Process getProcess(String[] command, boolean safe) throws IOException {
        // Only the first array element is passed on, as the label for the gobblers.
        return getProcess(Runtime.getRuntime().exec(command), command[0], safe);
    }

    public final static Process getProcess(Process process, String command, boolean safe) {
        return getProcess(process, command, null, null, safe, null);
    }

    public final static Process getProcess(Process process, String command, OutputStream err, OutputStream out) {
        return getProcess(process, command, err, out, USE_SAFE_PROCESSES, null);
    }

    public final static Process getProcess(final Process process, final String cmd, OutputStream err, OutputStream out, boolean safe, Debugger debugger) {
        if (safe) {
            // Without a debugger the gobblers read with a buffer of 1, and with one they read with
            // a buffer of 128.
            final int bufferSize = (debugger == null ? 1 : 128);
            final StreamGobbler errorGobbler = new StreamGobbler("[STDERR].", cmd, process.getErrorStream(), null, err, process, bufferSize, debugger, true);
            final StreamGobbler outputGobbler = new StreamGobbler("[STDOUT].", cmd, process.getInputStream(), null, out, process, bufferSize, debugger, false);
            errorGobbler.start();
            outputGobbler.start();
            return new Process() {
                public OutputStream getOutputStream() {
                    return process.getOutputStream();
                }
                public InputStream getInputStream() {
                    return process.getInputStream();
                }
                public InputStream getErrorStream() {
                    return process.getErrorStream();
                }
                public int waitFor() throws InterruptedException {
                    // The child's exit code is captured first, then both gobblers are awaited so
                    // that all output has been consumed before the code is returned.
                    final int n = process.waitFor();
                    errorGobbler.waitForComplete();
                    outputGobbler.waitForComplete();
                    return n;
                }
                public int exitValue() {
                    return process.exitValue();
                }
                public void destroy() {
                    process.destroy();
                }
            };
        }
        return process;
    }

    public final static Process getProcess(String cmd, OutputStream err, OutputStream out) throws IOException {
        return getProcess(cmd, err, out, null);
    }

    public final static Process getProcess(String cmd, OutputStream err, OutputStream out, Debugger debugger) throws IOException {
        return getProcess(Runtime.getRuntime().exec(cmd), cmd, err, out, USE_SAFE_PROCESSES, debugger);
    }
}
