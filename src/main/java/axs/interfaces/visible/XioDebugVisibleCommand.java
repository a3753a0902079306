package axs.interfaces.visible;

/**
 * Debug commands of an XIO device.
 */
public interface XioDebugVisibleCommand extends X1DeviceDebugVisibleCommand {
}
