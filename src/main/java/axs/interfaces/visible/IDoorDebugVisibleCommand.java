package axs.interfaces.visible;

/**
 * Debug commands of a IDoor device.
 */
public interface IDoorDebugVisibleCommand extends X1DeviceDebugVisibleCommand {
}
