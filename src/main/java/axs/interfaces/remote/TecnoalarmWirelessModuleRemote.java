package axs.interfaces.remote;

/**
 * Remote view of a Tecnoalarm wireless module.
 */
public interface TecnoalarmWirelessModuleRemote extends TecnoalarmDeviceRemote {
}
