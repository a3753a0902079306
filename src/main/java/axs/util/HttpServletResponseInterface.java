/*
 * Minimal response abstraction: an output stream for the body, plus setters for headers and
 * content length.
 */
package axs.util;

import java.io.IOException;
import java.io.OutputStream;

public interface HttpServletResponseInterface
{
	OutputStream getOutputStream() throws IOException;

	void setHeader(String name, String value);

	void setContentLength(int len);
}
