package axs.interfaces.visible;

/**
 * Commands of a Zta5KMultigate device.
 */
public interface Zta5KMultigateVisibleCommand extends XioVisibleCommand {
}
