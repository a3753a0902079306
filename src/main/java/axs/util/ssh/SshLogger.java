/*
 * A four-level text logging contract that every SSH and SCP logger extends.
 */
package axs.util.ssh;

public interface SshLogger {

    void debug(final String message);
    void error(final String message);
    void info(final String message);
    void warn(final String message);

}
