package axs.interfaces.visible;

/**
 * Debug commands of a X2Bio device.
 */
public interface X2BioDebugVisibleCommand extends X1DeviceDebugVisibleCommand {
}
