/*
 * Pairs an input and an output stream over one closeable connection.
 */
package axs.field.protocol;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface IOStream extends Closeable
{	InputStream getInputStream() throws IOException;
	OutputStream getOutputStream() throws IOException;
}
