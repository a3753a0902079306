package axs.interfaces.visible;

/**
 * Commands of a InfoTrax terminal.
 */
public interface InfoTraxVisibleCommand extends TraxVisibleCommand {
}
