package axs.interfaces.visible;

/**
 * Debug commands of a Zta5Multigate device.
 */
public interface Zta5MultigateDebugVisibleCommand extends XioDebugVisibleCommand {
}
