/*
 * Routes the four SshLogger levels straight to a single Log4j logger named SSH, so level filtering
 * and appenders come from the Log4j configuration.
 */
package axs.util.ssh;

import org.apache.log4j.Logger;

public class DefaultSshLogger implements SshLogger {

    public static final Logger defaultLogger = Logger.getLogger("SSH");

    @Override
    public void debug(final String message) {
        defaultLogger.debug(message);
    }

    @Override
    public void error(final String message) {
        defaultLogger.error(message);
    }

    @Override
    public void info(final String message) {
        defaultLogger.info(message);
    }

    @Override
    public void warn(final String message) {
        defaultLogger.warn(message);
    }

}
