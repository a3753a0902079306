package axs.interfaces.visible;

/**
 * Debug commands of the FD_CP01 board.
 */
public interface FD_CP01DebugVisibleCommand extends FieldDeviceDebugVisibleCommand {
}
