package axs.interfaces.visible;

/**
 * Debug commands of a controllable video recorder.
 */
public interface VcrControllableDebugVisibleCommand extends BaseDebugVisibleCommand {
}
