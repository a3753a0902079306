package axs.interfaces.remote;

/**
 * Remote view of a Tecnoalarm key reader.
 */
public interface TecnoalarmKeyReaderRemote extends TecnoalarmDeviceRemote {
}
