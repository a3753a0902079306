package axs.interfaces.remote;

/**
 * Remote view of a Tecnoalarm wireless keyboard.
 */
public interface TecnoalarmWirelessKeyboardRemote extends TecnoalarmDeviceRemote {
}
