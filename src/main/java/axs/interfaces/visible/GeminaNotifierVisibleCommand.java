package axs.interfaces.visible;

/**
 * Operator commands of a Gemina notifier.
 */
public interface GeminaNotifierVisibleCommand extends NovaxVisibleCommand {
}
