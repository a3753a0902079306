package axs.interfaces.visible;

/**
 * Debug commands of a zone.
 */
public interface ZoneDebugVisibleCommand extends BaseDebugVisibleCommand {
}
