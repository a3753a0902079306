/*
 * Wraps a data handler so its data is fetched once and then cached. The factory getDataHandler
 * returns null or an already wrapped handler as it is.
 */
package axs.field.bridge.tmc.configuration;

import java.io.UnsupportedEncodingException;

/**
 * The final data handler forces caching of bytes.
 */
public class FinalDataHandler implements DataHandler {
    
    private final DataHandler handler;
    private byte[] buffer;

    private FinalDataHandler(DataHandler handler) {
        this.buffer = null;
        this.handler = handler;
    }

    @Override
    public byte[] getData() throws UnsupportedEncodingException {
        if (buffer == null) {
            buffer = handler.getData();
            // A null result is cached as an empty array, so the inner handler is not asked again.
            if (buffer == null) {
                buffer = new byte[0];
            }
        }
        return buffer;
    }

    public static DataHandler getDataHandler(DataHandler handler) {
        return handler == null || handler instanceof FinalDataHandler ? handler : new FinalDataHandler(handler);
    }

}
