package axs.interfaces.command;

/**
 * Commands of a reader of an XIO device.
 */
public interface XioReaderCommand extends BaseCommand {
}
