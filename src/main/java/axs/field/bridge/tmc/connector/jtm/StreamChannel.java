/*
 * Contract for a keyed pair of input and output streams.
 */
package axs.field.bridge.tmc.connector.jtm;

import java.io.InputStream;
import java.io.OutputStream;

public interface StreamChannel{
    public InputStream getInputStream();
    public OutputStream getOutputStream();
    public String getKey();
}
