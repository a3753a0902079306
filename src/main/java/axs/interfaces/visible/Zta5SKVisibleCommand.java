package axs.interfaces.visible;

/**
 * Operator commands of the Zta5SK reader.
 */
public interface Zta5SKVisibleCommand extends ReaderVisibleCommand {
}
