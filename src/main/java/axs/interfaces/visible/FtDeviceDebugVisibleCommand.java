package axs.interfaces.visible;

/**
 * Debug commands of a configurable legacy device.
 */
public interface FtDeviceDebugVisibleCommand extends LegacyDeviceDebugVisibleCommand {
}
