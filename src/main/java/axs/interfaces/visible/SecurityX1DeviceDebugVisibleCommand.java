package axs.interfaces.visible;

/**
 * Debug commands of an X1 device with a security mode.
 */
public interface SecurityX1DeviceDebugVisibleCommand extends X1DeviceDebugVisibleCommand {
}
