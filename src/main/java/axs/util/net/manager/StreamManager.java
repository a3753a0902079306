package axs.util.net.manager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens and closes the streams of a connection to a device.
 */
public interface StreamManager {

	/**
	 * @return true when the streams are open
	 */
	boolean openStreams();

	void closeStreams();

	boolean isOpen();

	/**
	 * Meant to be called after openStreams returned true.
	 */
	InputStream getInputStream() throws IOException;

	OutputStream getOutputStream() throws IOException;
}
