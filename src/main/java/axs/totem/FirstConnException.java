package axs.totem;

/**
 * Thrown when a totem emulator cannot get the first idle screen from the server after connecting.
 */
public class FirstConnException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * The message is the only detail carried; no cause is attached.
     */
    public FirstConnException(String message) {
        super(message);
    }
}
