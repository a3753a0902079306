package axs.interfaces.visible;

/**
 * Debug commands of a Zta5 device.
 */
public interface Zta5DebugVisibleCommand extends X1DeviceDebugVisibleCommand {
}
