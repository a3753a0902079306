/*
 * Text link: put strings in, get strings out, with a receive timeout.
 */
package axs.field.bridge.http;

import java.io.IOException;

public interface StringLink {
	public void putString(String string) throws IOException;
	public String getString() throws IOException;
	public int getReceiveTimeout();
}
