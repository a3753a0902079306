package axs.interfaces.visible;

/**
 * Operator commands of a zone counter of the central server.
 */
public interface WsmZoneCounterVisibleCommand extends BaseVisibleCommand {
}
