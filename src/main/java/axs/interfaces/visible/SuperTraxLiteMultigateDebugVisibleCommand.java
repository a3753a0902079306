package axs.interfaces.visible;

/**
 * Debug commands of a SuperTraxLiteMultigate device.
 */
public interface SuperTraxLiteMultigateDebugVisibleCommand extends XioDebugVisibleCommand {
}
