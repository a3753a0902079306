package axs.interfaces.visible;

/**
 * Commands of a SuperGlass4Multigate device.
 */
public interface SuperGlass4MultigateVisibleCommand extends SecurityX1DeviceVisibleCommand {
}
