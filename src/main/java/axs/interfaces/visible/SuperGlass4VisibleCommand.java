package axs.interfaces.visible;

/**
 * Commands of a SuperGlass4 device.
 */
public interface SuperGlass4VisibleCommand extends X1DeviceVisibleCommand {
}
