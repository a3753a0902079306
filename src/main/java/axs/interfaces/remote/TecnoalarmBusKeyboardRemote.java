package axs.interfaces.remote;

/**
 * Remote view of a Tecnoalarm bus keyboard.
 */
public interface TecnoalarmBusKeyboardRemote extends TecnoalarmDeviceRemote {
}
