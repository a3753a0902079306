package axs.field.bridge.sec.hsyco.ioserver;

import axs.field.bridge.security.SecMessageParser;
import axs.util.message.Message;

/**
 * Parser of an IO server: the panel's events go through the SEC parsing, and the commands for the
 * panel, which the SEC parsing does not know, go to parseMessage, which writes them as HSYCO keys.
 */
public abstract class HsycoIOServerMessageParser extends SecMessageParser {

	public HsycoIOServerMessageParser(HsycoIOServer server) {
		super(server);
	}

	/** Returns true when the command was handled. */
	protected abstract boolean parseMessage(Message msg);

	@Override
	protected boolean parseUnknownMessage(Message msg) {
		// The subclass sees each unknown message first; only what it leaves goes to the SEC
		// fallback.
		return parseMessage(msg) || super.parseUnknownMessage(msg);
	}
}
