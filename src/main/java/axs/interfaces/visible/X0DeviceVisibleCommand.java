package axs.interfaces.visible;

/**
 * Commands of a X0Device device.
 */
public interface X0DeviceVisibleCommand extends X1DeviceVisibleCommand {
}
