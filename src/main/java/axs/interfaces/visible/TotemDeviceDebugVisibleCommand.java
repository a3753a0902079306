package axs.interfaces.visible;

/**
 * Debug commands of a totem device.
 */
public interface TotemDeviceDebugVisibleCommand extends LegacyDeviceDebugVisibleCommand {
}
