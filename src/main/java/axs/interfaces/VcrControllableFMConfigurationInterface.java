/*
 * Read-only accessors for a device connection: address, command, event and image-server ports,
 * logins, byte-array passwords and a one-byte type.
 */
package axs.interfaces;

public interface VcrControllableFMConfigurationInterface {

    String getIpAddress();

    int getPort();

    int getImageServerPort();

    byte[] getPassword();

    String getLogin();

    byte getVcrType();

    int getEventPort();

    byte[] getImageServerPassword();

    String getImageServerLogin();
}
