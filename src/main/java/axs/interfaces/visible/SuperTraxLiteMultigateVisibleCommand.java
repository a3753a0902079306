package axs.interfaces.visible;

/**
 * Commands of a SuperTraxLiteMultigate device.
 */
public interface SuperTraxLiteMultigateVisibleCommand extends XioVisibleCommand {
}
