package axs.interfaces.visible;

/**
 * Debug commands of the Zta5SK reader.
 */
public interface Zta5SKDebugVisibleCommand extends ReaderDebugVisibleCommand {
}
