package axs.interfaces.visible;

/**
 * Operator commands of the IsoPoint reader.
 */
public interface IsoPointVisibleCommand extends ReaderVisibleCommand {
}
