/*
 * Controllable descriptor whose type comes from the caller and which adds a one-byte camera type,
 * 0 until set.
 */
package axs.wsm.descriptor;

public class CameraDescriptor extends ControllableDescriptor {
    private static final long serialVersionUID = 5936015822436865299L;

    private byte cameraType;

    public CameraDescriptor(short type) {
        super(type);
    }

    public byte getCameraType() {
        return cameraType;
    }

    public void setCameraType(byte cameraType) {
        this.cameraType = cameraType;
    }
}
