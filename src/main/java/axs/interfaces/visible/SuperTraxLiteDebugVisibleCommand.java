package axs.interfaces.visible;

/**
 * Debug commands of a SuperTraxLite device.
 */
public interface SuperTraxLiteDebugVisibleCommand extends X1DeviceDebugVisibleCommand {
}
