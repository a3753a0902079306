package axs.interfaces.visible;

/**
 * Debug commands of a IDoorPlus device.
 */
public interface IDoorPlusDebugVisibleCommand extends X1DeviceDebugVisibleCommand {
}
