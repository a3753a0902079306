package axs.interfaces.visible;

/**
 * Debug commands of a Zta5KMultigate device.
 */
public interface Zta5KMultigateDebugVisibleCommand extends XioDebugVisibleCommand {
}
