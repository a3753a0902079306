package axs.interfaces.visible;

/**
 * Operator commands of the FdNeoMax reader.
 */
public interface FdNeoMaxVisibleCommand extends ReaderVisibleCommand {
}
