package axs.interfaces.visible;

/**
 * Debug commands of a 3270 terminal.
 */
public interface Chorus3270DebugVisibleCommand extends LegacyDeviceDebugVisibleCommand {
}
