package axs.interfaces.visible;

/**
 * Commands of a totem device.
 */
public interface TotemDeviceVisibleCommand extends LegacyDeviceVisibleCommand {
}
