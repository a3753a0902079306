package axs.interfaces.visible;

/**
 * Debug commands of an intrusion panel.
 */
public interface SECDebugVisibleCommand extends FieldDeviceDebugVisibleCommand {
}
