/*
 * Holds network and login settings for a device bean: address, port, protocol, and a user,
 * password and timeout, with defaults set in the constructor. The protocol decides which handler
 * class name getClassName reports. The settings go to and from the extended byte store through
 * marshallExtended and unmarshallExtended, which use the same field order. The setters for
 * protocol and timeout ignore values outside their allowed sets, so an invalid stored value leaves
 * the previous one in place.
 */
package axs.object.beans;

import axs.object.status.JaceStatus;
import axs.object.status.Status;
import axs.util.ByteStore;
import axs.util.MathUtils;

public class JaceBean extends axs.object.beans.SECBean {

    static final long serialVersionUID = 5392195609779328998L;

    /**
     * Protocol codes; setProtocol accepts only these two.
     */
    public static final int PROTOCOL_GALAXY   = 0;
    public static final int PROTOCOL_NOTIFIER = 1;

    private String ip;
    private int port;
    private byte protocol;
    private String userObix;
    private String passwordObix;
    private byte timeoutObix;

    /**
     * Inclusive timeout bounds accepted by setTimeoutObix; the default of 10 stays until a valid
     * value is set.
     */
    public static final int TIMEOUT_MIN = 1;
    public static final int TIMEOUT_DEF = 10;
    public static final int TIMEOUT_MAX = 60;

    /** Creates a bean with a new JaceStatus. */
    public JaceBean() {
        this(new JaceStatus(), JACE_TYPO);
    }

    /**
     * Port 80 and a timeout of 10 apply until valid values are set or read from the store.
     */
    protected JaceBean(Status status, byte type) {
        super(status, type);
        ip = "";
        port = 80;
        protocol = PROTOCOL_GALAXY;
        userObix = "";
        passwordObix = "";
        timeoutObix = (byte) TIMEOUT_DEF;
    }

    /**
     * Protocols other than the two known codes fall back to the superclass's class name.
     */
    public String getClassName() {
        switch (getProtocol()) {
            case PROTOCOL_GALAXY:
                return "axs.field.bridge.security.jace.Galaxy";
            case PROTOCOL_NOTIFIER:
                return "axs.field.bridge.security.jace.Notifier";
            default:
                return super.getClassName();
        }
    }

    /**
     * Rewinds first, so the extended settings always start at the beginning of the given store;
     * each of the two strings takes 16 characters.
     */
    protected void marshallExtended(ByteStore byteStore) {
        byteStore.rewind();
        byteStore.putIp(getIp());
        byteStore.putShort((short) getPort());
        byteStore.putByte(getProtocol());
        byteStore.putString(getUserObix(), 16);
        byteStore.putString(getPasswordObix(), 16);
        byteStore.putByte(getTimeoutObix());
    }

    protected void unmarshallExtended(ByteStore byteStore) {
        byteStore.rewind();
        setIp(byteStore.getIp());
        // The port is written as a signed short and read back as unsigned, so 65535 survives the
        // round trip instead of becoming -1.
        setPort(MathUtils.getUnsignedShort(byteStore.getShort()));
        // Out-of-range protocol or timeout bytes are ignored by their setters, which keep the
        // current values.
        setProtocol(byteStore.getByte());
        setUserObix(byteStore.getString(16));
        setPasswordObix(byteStore.getString(16));
        setTimeoutObix(byteStore.getByte());
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public byte getProtocol() {
        return protocol;
    }

    public void setProtocol(byte protocol) {
        if ((protocol == PROTOCOL_GALAXY) || (protocol == PROTOCOL_NOTIFIER)) {
            this.protocol = protocol;
        }
    }

    public void setUserObix(String userObix) {
        this.userObix = userObix;
    }

    public String getUserObix() {
        return this.userObix;
    }

    public void setPasswordObix(String passwordObix) {
        this.passwordObix = passwordObix;
    }

    public String getPasswordObix() {
        return this.passwordObix;
    }

    public byte getTimeoutObix() {
        return timeoutObix;
    }

    public void setTimeoutObix(byte timeoutObix) {
        if ((TIMEOUT_MIN <= timeoutObix) && (timeoutObix <= TIMEOUT_MAX)) {
            this.timeoutObix = timeoutObix;
        }
    }

    public String toString() {
        // The password prints as "****" when it has text; null or empty values print as they are.
        return (new StringBuilder())
            .append("\n\t{").append(JaceBean.class.getName()).append(":[")
            .append("ip=").append(getIp())
            .append(",port=").append(getPort())
            .append(",protocol=").append(getProtocol())
            .append(",userObix=").append(getUserObix())
            .append(",passwordObix=").append(getPasswordObix() == null || getPasswordObix().isEmpty() ? getPasswordObix() : "****")
            .append(",timeoutObix=").append(getTimeoutObix())
            .append("]}")
            .append(super.toString())
            .toString();
    }
}
