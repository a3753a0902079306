package axs.interfaces.visible;

/**
 * Debug commands of a zone counter of the central server.
 */
public interface WsmZoneCounterDebugVisibleCommand extends BaseDebugVisibleCommand {
}
