package axs.interfaces.visible;

/**
 * Debug commands of a X0Device device.
 */
public interface X0DeviceDebugVisibleCommand extends X1DeviceDebugVisibleCommand {
}
