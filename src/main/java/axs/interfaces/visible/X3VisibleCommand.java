package axs.interfaces.visible;

/**
 * Commands of a X3 device.
 */
public interface X3VisibleCommand extends X1DeviceVisibleCommand {
}
