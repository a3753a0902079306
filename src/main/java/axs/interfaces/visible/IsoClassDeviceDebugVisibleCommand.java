package axs.interfaces.visible;

/**
 * Debug commands of an IsoClass device.
 */
public interface IsoClassDeviceDebugVisibleCommand extends IsoTechDeviceDebugVisibleCommand {
}
