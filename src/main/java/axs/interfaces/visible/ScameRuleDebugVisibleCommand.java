package axs.interfaces.visible;

/**
 * Debug commands of a Scame rule.
 */
public interface ScameRuleDebugVisibleCommand extends BaseDebugVisibleCommand {
}
