package axs.interfaces.remote;

/**
 * Remote view of a Tecnoalarm input expansion.
 */
public interface TecnoalarmInExpansionRemote extends TecnoalarmDeviceRemote {
}
