package axs.interfaces.visible;

/**
 * Commands of a SuperTraxLite device.
 */
public interface SuperTraxLiteVisibleCommand extends X1DeviceVisibleCommand {
}
