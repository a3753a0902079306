package axs.interfaces.visible;

/**
 * Commands of a Zta5 device.
 */
public interface Zta5VisibleCommand extends X1DeviceVisibleCommand {
}
