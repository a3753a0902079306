package axs.interfaces.visible;

/**
 * Debug commands of a X7 device.
 */
public interface X7DebugVisibleCommand extends X1DeviceDebugVisibleCommand {
}
