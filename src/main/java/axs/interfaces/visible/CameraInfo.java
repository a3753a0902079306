package axs.interfaces.visible;

import java.io.Serializable;

/**
 * What a camera command is about, as the operator sends it.
 */
public interface CameraInfo extends Serializable {
}
