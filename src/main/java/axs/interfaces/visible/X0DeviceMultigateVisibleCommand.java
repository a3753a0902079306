package axs.interfaces.visible;

/**
 * Commands of a X0DeviceMultigate device.
 */
public interface X0DeviceMultigateVisibleCommand extends XioVisibleCommand {
}
