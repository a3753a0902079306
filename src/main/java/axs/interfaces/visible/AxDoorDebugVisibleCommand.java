package axs.interfaces.visible;

/**
 * Debug commands of a AxDoor device.
 */
public interface AxDoorDebugVisibleCommand extends X1DeviceDebugVisibleCommand {
}
