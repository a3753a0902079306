package axs.interfaces.visible;

/**
 * Commands of a X3Multigate device.
 */
public interface X3MultigateVisibleCommand extends XioVisibleCommand {
}
