package axs.interfaces.remote;

/**
 * Remote view of a Tecnoalarm Tecnocell module.
 */
public interface TecnoalarmTecnocellRemote extends TecnoalarmDeviceRemote {
}
