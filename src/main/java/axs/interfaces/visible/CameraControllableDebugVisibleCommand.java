package axs.interfaces.visible;

/**
 * Debug commands of a controllable camera.
 */
public interface CameraControllableDebugVisibleCommand extends BaseDebugVisibleCommand {
}
