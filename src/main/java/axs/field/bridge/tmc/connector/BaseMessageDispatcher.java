/*
 * Moves text between subclass-supplied byte streams and the UDP layer through one StringFilter
 * built from the constructor's delimiter, separator and delay. Reads come from getInputStream;
 * outgoing text is split by process and each piece goes to the stream that getOutputStream picks
 * for it.
 */
package axs.field.bridge.tmc.connector;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class BaseMessageDispatcher extends ProxyDebugger implements IMessageDispatcher {

    private final StringFilter filter;

    public BaseMessageDispatcher(Debugger debugger, byte[] msgDelimiter, byte[] msgSeparator, int delay) {
        super(debugger);
        this.filter = new StringFilter(msgDelimiter, msgSeparator, delay);
    }

    abstract protected InputStream getInputStream();

    abstract protected OutputStream getOutputStream(String message);

    public final String getMessageToUdpLayer() throws IOException {
        String message = getStringFilter().getString(getInputStream());
        if (isDeepDebug()) {
            debug("getMessageToUdpLayer()->[" + message + "]");
        }
        return message;
    }

    public final boolean hasMessageToUdpLayer() throws IOException {
        // Uses available() so the check does not block; zero bytes means no message.
        int read = getInputStream().available();
        if (isDeepDebug() && read > 0) {
            debug("available() -> " + read);
        }
        return read > 0;
    }

    public final void setMessageFromUdpLayer(String message) throws IOException {

        if (message == null)
            return;
        String[] messageArray = process(message);
        if (messageArray == null)
            return;

        // Null pieces are skipped, and a piece with no stream is logged as an error without
        // stopping the rest.
        for (int i = 0; i < messageArray.length; i++) {
            String data = messageArray[i];
            if (data != null) {
                OutputStream os = getOutputStream(data);
                if (os == null) {
                    error("No output stream for [" + data + "]");
                } else {
                    getStringFilter().putString(os, data);
                }
            }
        }
    }

    /**
     * Default keeps the whole message as one piece; an override returning null drops the message.
     */
    public String[] process(String message) {
        return new String[] { message };
    }

    public StringFilter getStringFilter() {
        return filter;
    }
}
