package axs.interfaces.visible;

/**
 * Debug commands of a gong P3 device.
 */
public interface GongP3DeviceDebugVisibleCommand extends LegacyDeviceDebugVisibleCommand {
}
