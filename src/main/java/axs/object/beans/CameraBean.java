/*
 * Carries the settings of one camera: IP address and port, login and password, numeric address,
 * type and subtype code, frame rate, aspect-ratio flag and authorization type, plus the id of a
 * parent bean. marshal and unmarshal handle these in one fixed order whose widths getBeanSize adds
 * up. The parent id also travels as a bean reference through writeReferences and
 * readReferences1stPass. getCameraPort falls back to a per-type default when no port is set, and
 * the string helpers turn type and authorization codes into labels for toString.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.CameraStatus;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

public class CameraBean extends AxsBean {

    static final long serialVersionUID = -5430772564839374039L;
    public static final int MIN_ADDRESS = 1; //Min address
    public static final int MAX_ADDRESS = 16; //Max address
    public static final int MAX_ADDRESS_AXESS_VIDEO = 128;//Max address for axess video
    //Types of camera
    public static final int CAMERA_TYPE_ANALOG = 0;
    public static final int CAMERA_TYPE_IP = 1;
    public static final int CAMERA_TYPE_USB = 2;
    public static final int CAMERA_TYPE_VCR_SPECTIVA = 3;
    public static final int CAMERA_TYPE_VCR_LINEARIS = 4;
    public static final int CAMERA_TYPE_VCR_AXESS_VIDEO = 5;
    public static final int CAMERA_TYPE_VCR_MIRASYS = 6;
    public static final int CAMERA_TYPE_VCR_MILESTONE = 7;
    public static final int CAMERA_TYPE_VCR_MILESTONE_SOAP = 8;
    public static final int CAMERA_TYPE_VCR_MARCHNETWORK = 9;
    public static final int CAMERA_TYPE_VCR_HIKVISION = 10;    
    //Types of cameras IP
    public static final int IP_GENERIC = 0;
    public static final int IP_AXIS = 1;
    public static final int IP_MOBOTIX = 2;
    public static final int PASSWORD_LENGTH_BYTES = 24;
    //Authorization types for cameras
    public static final short AUTH_BASIC = 0;
    public static final short AUTH_DIGEST = 1;
    public static final short AUTH_NONE = 2;
    private String ipAddress;
    private String login;
    /**
     * Raw bytes: marshal writes them as they are and unmarshal fills this array in place. Keep it
     * at 24 bytes, because getBeanSize counts exactly that.
     */
    private byte[] password = new byte[PASSWORD_LENGTH_BYTES];
    /**
     * setAddress does not check the value against MIN_ADDRESS, MAX_ADDRESS or
     * MAX_ADDRESS_AXESS_VIDEO.
     */
    private int address = MIN_ADDRESS;
    private int parentId;
    private byte cameraType;
    private byte cameraCode;
    private int cameraPort;
    private byte cameraFps;
    private boolean keepAR;
    /**
     * Defaults to 0, which is AUTH_BASIC.
     */
    private short authorizarionType;
    private static final String[] IP_CAMERA_TYPES = new String[]{"GENERIC", "AXIS", "MOBOTIX"};

    public CameraBean() {
        this(new CameraStatus());
    }

    protected CameraBean(CameraStatus st) {
        // A null status is replaced with a new CameraStatus, so the base class always receives
        // one.
        super(st == null ? new CameraStatus() : st);
    }

    @Override
    public void marshal(ByteStore b) {
        super.marshal(b);
        // getBeanSize reserves 128 bytes for this 64-length string and 32 for the 16-length login
        // below.
        b.putString(getIpAddress(), 64);
        b.putString(getLogin(), 16);
        b.write(getPassword());
        b.putInt(getAddress());
        b.putInt(getParentId());
        b.putByte(getCameraType());
        b.putByte(getCameraCode());
        // This reserved byte is skipped, not written.
        b.move(1);
        // getCameraPort substitutes the type default for an unset port, so an IP camera with port
        // 0 is written as 80. The port occupies the two bytes that getBeanSize counts.
        b.putShort(MathUtils.getRightShort(getCameraPort()));
        b.putByte(getCameraFps());
        b.putBoolean(this.keepAR);
        b.putShort(this.authorizarionType);
        // Four reserved bytes come first, then the single byte of free space.
        b.move(4);
        b.move(getFreeSpace());
    }

    @Override
    public void unmarshal(ByteStore b) {
        super.unmarshal(b);
        setIpAddress(b.getString(64));
        setLogin(b.getString(16));
        // Reads into the existing password array instead of allocating a new one.
        b.read(this.password);
        setAddress(b.getInt());
        setParentId(b.getInt());
        setCameraType(b.getByte());
        setCameraCode(b.getByte());
        b.move(1);
        setCameraPort(MathUtils.getUnsignedShort(b.getShort()));
        setCameraFps(b.getByte());
        setKeepAR(b.getBoolean());
        setAuthorizarionType(b.getShort());
        b.move(4);
        b.move(getFreeSpace());
    }

    @Override
    public int getBeanSize() {
        // This total must follow marshal field for field: 128 + 32 + 24 + 4 + 4 + 1 + 1 + 1 + 2 +
        // 1 + 1 + 2 + 4 + 1 = 206 bytes beyond the base bean.
        return super.getBeanSize()
                + 128 // ipAddress
                + 32 // login
                + 24 // password
                + 4 // address
                + 4 // parentId (camera brotherhood).
                + 1 // cameraType                
                + 1 // cameraCode                
                + 1 // reserved
                + 2 // cameraPort
                + 1 // cameraFps
                + 1 // keepAR
                + 2 // authorizarionType
                + 4
                // FREE SPACE
                + getFreeSpace();
    }

    private int getFreeSpace() {
        // 32 - 31 = 1 byte of padding left after the fields added to the layout.
        return 32 - 31;
    }

    public String getIpAddress() {
        return this.ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getLogin() {
        return this.login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public byte[] getPassword() {
        return this.password;
    }

    public void setPassword(byte[] password) {
        this.password = password;
    }

    public int getAddress() {
        return this.address;
    }

    public void setAddress(int address) {
        this.address = address;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    @Override
    public int getParentId() {
        return this.parentId;
    }

    // Internal use required in BL.
    private int getParentIdInner() {
        // Unlike the public getter, this private method cannot be overridden, so reference export
        // always reads the stored field.
        return this.parentId;
    }

    @Override
    public Object cloneTemplate() throws CloneNotSupportedException {
        // Network, type and display settings are copied. Login, password, numeric address and port
        // are not set here.
        CameraBean newCamera = (CameraBean) super.cloneTemplate();
        newCamera.setIpAddress(getIpAddress());
        newCamera.setParentId(getParentId());
        newCamera.setCameraType(getCameraType());
        newCamera.setCameraCode(getCameraCode());
        newCamera.setCameraFps(getCameraFps());
        newCamera.setKeepAR(this.isKeepAR());
        newCamera.setAuthorizarionType(getAuthorizarionType());
        return newCamera;
    }

    public byte getCameraType() {
        return this.cameraType;
    }

    public void setCameraType(byte cameraType) {
        this.cameraType = cameraType;
    }

    public byte getCameraCode() {
        return this.cameraCode;
    }

    public void setCameraCode(byte cameraCode) {
        this.cameraCode = cameraCode;
    }

    public int getCameraPort() {
        // A value of 0 means unset, in which case the type default from getDefaultCameraPort is
        // returned; that default may itself be 0.
        if (0 == this.cameraPort) {
            return getDefaultCameraPort();
        } else {
            return this.cameraPort;
        }
    }

    public void setCameraPort(int cameraPort) {
        this.cameraPort = cameraPort;
    }

    public int getDefaultCameraPort() {
        // Only IP (80) and USB (8090) have defaults. Analog, every recorder type and any other
        // code end up returning 0.
        switch (getCameraType()) {
            case CAMERA_TYPE_ANALOG:
                break;
            case CAMERA_TYPE_IP:
                return 80;
            case CAMERA_TYPE_USB:
                return 8090;
            case CAMERA_TYPE_VCR_SPECTIVA:
                break;
            case CAMERA_TYPE_VCR_LINEARIS:
                break;
            case CAMERA_TYPE_VCR_AXESS_VIDEO:
                break;
        }
        return 0;
    }

    @Override
    public String toString() {
        // The password is masked. Every other field goes through its getter, so an unset port
        // shows its default.
        return "\n\t{"
                + CameraBean.class.getName()
                + ":["
                //----------------------------------------------
                + "ipAddress=" + getIpAddress()
                + ",cameraPort=" + getCameraPort()
                + ",login=" + getLogin()
                + ",password=" + "***"
                + ",address=" + getAddress()
                + ",parentId=" + getParentId()
                + ",cameraType=" + getCameraTypeString()
                + ",cameraFps=" + getCameraFps()
                + ", keepASR=" + isKeepAR()
                + ", authorizationType=" + getAuthorizarionTypeString()
                //----------------------------------------------
                + "]}" + super.toString();
    }

    public String getCameraTypeString() {
        switch (getCameraType()) {
            case CAMERA_TYPE_ANALOG:
                return "ANALOG";
            case CAMERA_TYPE_IP:
                // Any code other than IP_GENERIC is labelled IP-AXIS, including IP_MOBOTIX (2).
                return getCameraCode() == IP_GENERIC ? "IP" : "IP-AXIS";
            case CAMERA_TYPE_USB:
                return "USB";
            case CAMERA_TYPE_VCR_SPECTIVA:
                return "VCR_SPECTIVA";
            case CAMERA_TYPE_VCR_LINEARIS:
                return "VCR_LINEARIS";
            case CAMERA_TYPE_VCR_AXESS_VIDEO:
                return "VCR_AXESS_VIDEO";
            case CAMERA_TYPE_VCR_MIRASYS:
                return "VCR_MIRASYS";
            case CAMERA_TYPE_VCR_MILESTONE:
                return "VCR_MILESTONE fase 1";
            case CAMERA_TYPE_VCR_MILESTONE_SOAP:
                return "VCR_MILESTONE SOAP fase 1";
            case CAMERA_TYPE_VCR_MARCHNETWORK:
                return "CAMERA_TYPE_VCR_MARCHNETWORK";
            case CAMERA_TYPE_VCR_HIKVISION:
                return "CAMERA_TYPE_VCR_HIKVISION";
        }
        // Reached for any type code outside 0 to 10.
        return "INVALID";
    }

    public String getAuthorizarionTypeString() {
        switch (getAuthorizarionType()) {
            case AUTH_BASIC:
                return "BASIC AUTHORIZATION";
            case AUTH_DIGEST:
                return "DIGEST AUTHORIZATION";
            case AUTH_NONE:
                return "WITHOUT AUTHORIZATION";
        }

        return "INVALID";
    }

    public void setCameraFps(byte cameraFps) {
        this.cameraFps = cameraFps;
    }

    public byte getCameraFps() {
        return this.cameraFps;
    }

    public boolean isKeepAR() {
        return this.keepAR;
    }

    public void setKeepAR(boolean keepAR) {
        this.keepAR = keepAR;
    }

    @Override
    public void writeReferences(ReferenceWriter writer) {
        super.writeReferences(writer);
        // Exported under the key parentId, which readReferences1stPass reads back.
        writer.set1stPassAxsBean("parentId", getParentIdInner());
    }

    @Override
    public void readReferences1stPass(ReferenceReader reader) {
        super.readReferences1stPass(reader);
        // The parent is resolved in the first pass, using the bean id the reader holds for that
        // key.
        setParentId(reader.getBeanId("parentId"));
    }

    public static String getCamera(final int type) {
        // Maps an IP camera code (IP_GENERIC, IP_AXIS or IP_MOBOTIX) to its name in
        // IP_CAMERA_TYPES.
        return TextUtils.getString(IP_CAMERA_TYPES, type);
    }

    public short getAuthorizarionType() {
        return this.authorizarionType;
    }

    public void setAuthorizarionType(short authorizarionType) {
        this.authorizarionType = authorizarionType;
    }
}
