package axs.interfaces.visible;

/**
 * Debug commands of a TLA device.
 */
public interface TlaDeviceDebugVisibleCommand extends LegacyDeviceDebugVisibleCommand {
}
