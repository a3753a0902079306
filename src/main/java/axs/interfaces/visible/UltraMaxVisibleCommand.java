package axs.interfaces.visible;

/**
 * Commands of a UltraMax terminal.
 */
public interface UltraMaxVisibleCommand extends UltraxVisibleCommand {
}
