package axs.interfaces.visible;

/**
 * Commands of a IDoorPlus device.
 */
public interface IDoorPlusVisibleCommand extends X1DeviceVisibleCommand {
}
