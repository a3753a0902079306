package axs.interfaces.visible;

/**
 * Commands of a IDoor device.
 */
public interface IDoorVisibleCommand extends X1DeviceVisibleCommand {
}
