package axs.interfaces.visible;

/**
 * Commands of a X7 device.
 */
public interface X7VisibleCommand extends X1DeviceVisibleCommand {
}
