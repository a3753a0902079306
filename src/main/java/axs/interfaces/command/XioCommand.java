package axs.interfaces.command;

/**
 * Commands of an XIO device.
 */
public interface XioCommand extends LegacyDeviceCommand {
}
