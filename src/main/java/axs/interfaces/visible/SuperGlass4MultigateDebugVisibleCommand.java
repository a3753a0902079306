package axs.interfaces.visible;

/**
 * Debug commands of a SuperGlass4Multigate device.
 */
public interface SuperGlass4MultigateDebugVisibleCommand extends SecurityX1DeviceDebugVisibleCommand {
}
