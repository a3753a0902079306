/*
 * Command-line entry point that runs one shell command over SSH on each address in turn and logs
 * per-host and total timings. Arguments are read as -addresses:, -command:, -user:, -pass:,
 * -timeout: and -retries: options. The user falls back to root, the timeout to
 * SshConstants.DEFAULT_TIMEOUT and the retries to 5. Every path ends in System.exit with status 0,
 * including the early exits for missing input.
 */
package axs.util.ssh;

import axs.interfaces.Debugger;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.logger.Log4j;
import axs.util.logger.Logger;
import axs.util.time.TimeDelta;

public class SshExec {

    public static void main(final String[] args) {
        Log4j.loadDefaults();

        final Debugger debugger = Logger.getDebugger("SSH");

        final String[] addresses = TextUtils.getValues(TextUtils.getString(args, "-addresses:", ""));
        if (addresses.length <= 0) {
            debugger.error("No addresses!");
            System.exit(0);
        }

        final String command = TextUtils.getString(args, "-command:", "");
        if (StringUtils.isEmptyString(command)) {
            debugger.error("No command!");
            System.exit(0);
        }

        final String user = TextUtils.getString(args, "-user:", SshConstants.ROOT);
        final String password = TextUtils.getString(args, "-pass:", "changeme");
        // The value is parsed as a long and then cast to int to match the int parameters of
        // execute.
        final int timeout = (int) TextUtils.getLong(args, "-timeout:", SshConstants.DEFAULT_TIMEOUT);
        final int retries = (int) TextUtils.getLong(args, "-retries:", 5);

        final long start = System.currentTimeMillis();
        // Hosts run one after another. Any Throwable is caught per host, so a failure is logged
        // and the loop moves on to the next address.
        for (int i = 0; i < addresses.length; i++) {
            debugger.debug("PROCESSING " + addresses[i] + " [" + (i + 1) + "/" + addresses.length + "]");
            try {
                final long taskStart = System.currentTimeMillis();

                final int exitStatus = SshUtils.execute(
                        new UserAtHost(user, addresses[i]).setPass(password),
                        command,
                        timeout,
                        debugger,
                        retries);

                final long taskEnd = System.currentTimeMillis();
                // The timing covers the whole execute call for this host.
                debugger.debug("Complete: " + exitStatus + " in " + new TimeDelta(taskEnd - taskStart));
            } catch (final Throwable e) {
                debugger.error(e);
            }
            debugger.debug("----------------------------------------------------");
        }

        final long end = System.currentTimeMillis();
        debugger.debug("Complete[" + addresses.length + "] in " + new TimeDelta(end - start));

        System.exit(0);
    }
}
