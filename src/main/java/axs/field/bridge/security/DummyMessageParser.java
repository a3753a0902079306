/*
 * MessageParser that accepts nothing: enque only writes the message to the debug log and returns
 * false.
 */
package axs.field.bridge.security;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.message.Message;

public class DummyMessageParser extends ProxyDebugger implements MessageParser {

	public DummyMessageParser(Debugger debugger) {
		super(debugger);
	}

	@Override
	public boolean enque(Message message) {
		debug("enque(" + message + ")");
		return false;
	}

}
