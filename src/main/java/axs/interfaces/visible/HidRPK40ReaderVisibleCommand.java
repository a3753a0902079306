package axs.interfaces.visible;

/**
 * Operator commands of the HidRPK40Reader reader.
 */
public interface HidRPK40ReaderVisibleCommand extends ReaderVisibleCommand {
}
