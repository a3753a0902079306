/*
 * Package-private controllable descriptor with no added state, built from a type code or from an
 * ExtAxsBean device.
 */
package axs.wsm.descriptor;

import axs.wsm.beans.ExtAxsBean;

class CameraPresetDescriptor extends ControllableDescriptor {

    public CameraPresetDescriptor(short type) {
        super(type);
    }

    public CameraPresetDescriptor(ExtAxsBean device) {
        super(device);
    }

}
