package axs.field.bridge.onvif.ws.schema;

/**
 * The major and minor version of a service.
 */
public class OnvifVersion {

    /**
     * Both are 0 until set, and no range is enforced on either.
     */
    private int major;
    private int minor;

    public int getMajor() {
        return major;
    }

    public void setMajor(int value) {
        this.major = value;
    }

    public int getMinor() {
        return minor;
    }

    public void setMinor(int value) {
        this.minor = value;
    }

}
