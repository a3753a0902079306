package axs.interfaces.visible;

/**
 * Debug commands of a SuperGlass4 device.
 */
public interface SuperGlass4DebugVisibleCommand extends X1DeviceDebugVisibleCommand {
}
