package axs.interfaces.visible;

/**
 * Debug commands of a X3Multigate device.
 */
public interface X3MultigateDebugVisibleCommand extends XioDebugVisibleCommand {
}
