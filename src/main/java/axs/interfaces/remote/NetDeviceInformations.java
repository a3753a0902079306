package axs.interfaces.remote;

/**
 * Information about a networked device.
 */
public interface NetDeviceInformations extends Informations {
}
