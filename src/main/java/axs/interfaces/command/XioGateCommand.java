package axs.interfaces.command;

/**
 * Commands of a gate of an XIO device.
 */
public interface XioGateCommand extends BaseCommand {
}
