package axs.interfaces.visible;

/**
 * Commands of a AxDoor device.
 */
public interface AxDoorVisibleCommand extends X1DeviceVisibleCommand {
}
