/*
 * Controllable descriptor with no state of its own, built either from a type code or from an
 * ExtAxsBean device.
 */
package axs.wsm.descriptor;

import axs.wsm.beans.ExtAxsBean;

public class CameraControllableDescriptor extends ControllableDescriptor {

    public CameraControllableDescriptor(short type) {
        super(type);
    }

    public CameraControllableDescriptor(ExtAxsBean device) {
        super(device);
    }

}
