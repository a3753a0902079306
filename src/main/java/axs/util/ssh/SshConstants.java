/*
 * Shared SSH defaults: the standard port 22, the root user, key file names, a 60000 timeout and a
 * retry count.
 */
package axs.util.ssh;

public interface SshConstants {

    int PORT = 22;
    String ROOT = "root";
    String KEY_TYPE = "dsa";
    String PRIVATE_KEY = "axs-dsa";
    String PUBLIC_KEY = "axs-dsa.pub";
    int DEFAULT_TIMEOUT = 60000;
    int DEFAULT_RETRIES = 3;

}
