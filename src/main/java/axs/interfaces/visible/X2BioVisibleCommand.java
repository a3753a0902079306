package axs.interfaces.visible;

/**
 * Commands of a X2Bio device.
 */
public interface X2BioVisibleCommand extends X1DeviceVisibleCommand {
}
