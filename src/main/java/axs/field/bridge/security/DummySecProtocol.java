/*
 * SecProtocol that performs no I/O. Every lifecycle and queue call only writes its name and
 * argument to the debug log, isReady always reports true, and getName returns the debugger's tag.
 */
package axs.field.bridge.security;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.message.Message;

public class DummySecProtocol extends ProxyDebugger implements SecProtocol {

	public DummySecProtocol(Debugger debugger) {
		super(debugger);
	}

	@Override
	public void enque(Message message) {
		debug("enque(" + message + ")");
	}

	@Override
	public void wakeUp() {
		debug("wakeUp()");
	}

	@Override
	public String getName() {
		return getDebugTag();
	}

	@Override
	public void startup() {
		debug("startup()");
	}

	@Override
	public void startup(Object info) {
		debug("startup(" + info + ")");
	}

	@Override
	public void shutdown() {
		debug("shutdown()");
	}

	@Override
	public boolean isReady() {
		return true;
	}

}
