package axs.interfaces.visible;

/**
 * Commands of an XIO device.
 */
public interface XioVisibleCommand extends X1DeviceVisibleCommand {
}
