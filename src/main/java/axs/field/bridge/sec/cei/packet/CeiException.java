/*
 * Checked exception for protocol faults found in received packets, such as bad checksum, length,
 * address or packet type.
 */
package axs.field.bridge.sec.cei.packet;

public class CeiException extends Exception {

    public CeiException() {
    }

    public CeiException(String msg) {
        super(msg);
    }

    public CeiException(Throwable cause) {
        super(cause);
    }

    public CeiException(String message, Throwable cause) {
        super(message, cause);
    }

    private static final long serialVersionUID = -7877041302047865625L;

}
