/*
 * Contract for tagged message fields: look one up by tag, read it from a message at an index,
 * render it as tagged text or as a URL parameter, and copy it.
 */
package axs.util.parsing;

import java.io.UnsupportedEncodingException;

public interface ParsableType extends Cloneable {
	public ParsableType get(String tag);
	public void setFromMessage(String message, int n);
	public String getMessage();
	public String getTag();
	public String getString();
	public void setString(String string);
	public String getUrlMessage() throws UnsupportedEncodingException;
	public ParsableType clone();
}
