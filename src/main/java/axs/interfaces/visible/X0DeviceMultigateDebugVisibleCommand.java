package axs.interfaces.visible;

/**
 * Debug commands of a X0DeviceMultigate device.
 */
public interface X0DeviceMultigateDebugVisibleCommand extends XioDebugVisibleCommand {
}
