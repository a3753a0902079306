package axs.interfaces.remote;

/**
 * Remote view of a Tecnoalarm output expansion.
 */
public interface TecnoalarmOutExpansionRemote extends TecnoalarmDeviceRemote {
}
