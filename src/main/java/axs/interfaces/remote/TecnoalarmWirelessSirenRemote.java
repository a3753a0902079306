package axs.interfaces.remote;

/**
 * Remote view of a Tecnoalarm wireless siren.
 */
public interface TecnoalarmWirelessSirenRemote extends TecnoalarmDeviceRemote {
}
