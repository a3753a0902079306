package axs.interfaces.visible;

/**
 * Commands of a Zta5Multigate device.
 */
public interface Zta5MultigateVisibleCommand extends XioVisibleCommand {
}
