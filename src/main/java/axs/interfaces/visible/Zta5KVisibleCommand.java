package axs.interfaces.visible;

/**
 * Commands of a Zta5K device.
 */
public interface Zta5KVisibleCommand extends X1DeviceVisibleCommand {
}
