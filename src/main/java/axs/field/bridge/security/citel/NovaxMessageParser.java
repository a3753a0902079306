/*
 * Message parser for Novax devices. It keeps its device for toString() and passes unrecognised
 * messages straight to SecMessageParser.
 */
package axs.field.bridge.security.citel;

import axs.field.bridge.security.SecMessageParser;
import axs.util.TextUtils;
import axs.util.message.Message;

public class NovaxMessageParser extends SecMessageParser {
	private final Novax novax;

	public NovaxMessageParser(Novax novax) {		
		super(novax);
		this.novax = novax;
	}
		
	protected boolean parseUnknownMessage(Message m) {
		// The code is read and discarded, so it has no effect on the result.
		m.getCode();
		// ADD YOUR DEVICE MESSAGE:
		return super.parseUnknownMessage(m);
	}

	public String toString() {
		return TextUtils.getName(this)+"[novax="+novax+"]";
	}
}
