/*
 * Supplies the byte array that a DataHandlerInputStream reads from.
 */
package axs.field.bridge.tmc.configuration;

import java.io.UnsupportedEncodingException;

public interface DataHandler {
	public byte[] getData() throws UnsupportedEncodingException;
}
