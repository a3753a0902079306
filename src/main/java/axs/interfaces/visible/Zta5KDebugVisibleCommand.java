package axs.interfaces.visible;

/**
 * Debug commands of a Zta5K device.
 */
public interface Zta5KDebugVisibleCommand extends X1DeviceDebugVisibleCommand {
}
