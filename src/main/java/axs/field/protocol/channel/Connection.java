/*
 * Tagged, closable link exposing an input and an output byte stream.
 */
package axs.field.protocol.channel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface Connection {

public InputStream getInputStream() throws IOException;
public OutputStream getOutputStream() throws IOException;
public String getTag();
public void close();
}
