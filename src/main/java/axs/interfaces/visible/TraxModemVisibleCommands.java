package axs.interfaces.visible;

/**
 * Commands of a Trax terminal reached through a modem.
 */
public interface TraxModemVisibleCommands extends TraxVisibleCommand {
}
