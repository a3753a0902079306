package axs.interfaces.remote;

/**
 * Remote view of a Tecnoalarm bus siren.
 */
public interface TecnoalarmBusSirenRemote extends TecnoalarmDeviceRemote {
}
