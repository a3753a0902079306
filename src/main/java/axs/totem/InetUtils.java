package axs.totem;

import java.net.Socket;

import org.apache.log4j.Logger;

/**
 * Socket helpers of the totem emulator.
 */
public class InetUtils {

    private static Logger logger = Logger.getLogger("totem_emul");

    /**
     * Closes the socket if there is one and it is still open; a failure to close is only logged.
     */
    public static void closeSocket(Socket socket) {
        // A missing or already closed socket is skipped, so this can run in any cleanup path.
        if (socket == null || socket.isClosed())
            return;
        try {
            socket.close();
        } catch (Exception e) {
            // The failure is swallowed, so closing never throws to the caller.
            logger.error("while closing socket " + socket, e);
        }
    }
}
