package axs.interfaces.visible;

/**
 * Operator commands of the FdAxBio reader.
 */
public interface FdAxBioVisibleCommand extends ReaderVisibleCommand {
}
