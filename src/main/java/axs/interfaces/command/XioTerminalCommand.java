package axs.interfaces.command;

/**
 * Commands of a terminal of an XIO device.
 */
public interface XioTerminalCommand extends BaseCommand {
}
