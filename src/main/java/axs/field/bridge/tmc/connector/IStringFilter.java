package axs.field.bridge.tmc.connector;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads and writes dispatcher messages as strings over a stream pair.
 */
public interface IStringFilter{	
	/**
	 * Reads message
	 * @param inputStream
	 * @throws IOException
	 */
	String getString(InputStream inputStream) throws IOException;
	/**
	 * Writes the message
	 */
	void putString(OutputStream outputStream, String data) throws IOException;
	
}
