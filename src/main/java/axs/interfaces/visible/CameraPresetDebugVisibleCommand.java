package axs.interfaces.visible;

/**
 * Debug commands of a camera with presets.
 */
public interface CameraPresetDebugVisibleCommand extends BaseDebugVisibleCommand {
}
