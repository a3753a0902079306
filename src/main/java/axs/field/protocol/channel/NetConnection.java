/*
 * Minimal connection contract: the two byte streams, the bound local port, and close.
 */
package axs.field.protocol.channel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface NetConnection {

    InputStream getInputStream() throws IOException;
    OutputStream getOutputStream() throws IOException;
    int getLocalPort();
    void close();
    
}
