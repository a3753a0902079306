package axs.interfaces.visible;

/**
 * Commands of an Ultrax terminal.
 */
public interface UltraxVisibleCommand extends TraxVisibleCommand {
}
