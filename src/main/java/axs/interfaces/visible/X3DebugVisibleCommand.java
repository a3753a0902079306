package axs.interfaces.visible;

/**
 * Debug commands of a X3 device.
 */
public interface X3DebugVisibleCommand extends X1DeviceDebugVisibleCommand {
}
