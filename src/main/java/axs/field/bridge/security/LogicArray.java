package axs.field.bridge.security;

import axs.interfaces.Debugger;
import axs.interfaces.remote.BaseRemote;
import axs.util.ProxyDebugger;

/**
 * Runs a fixed list of status-change trappers on each change, in array order. A null entry is
 * skipped, and an exception is logged without stopping the others.
 */
public class LogicArray extends ProxyDebugger implements StatusChangeTrapper {

	private final StatusChangeTrapper[] array;

	public LogicArray(Debugger debugger, StatusChangeTrapper[] array) {
		super(debugger);
		this.array = array;
	}

	@Override
	public boolean trapStatusChange(final byte command, final EventMessage message, final BaseRemote r) {
		int done = 0;
		// Every trapper runs even after one has returned true, so one change can trigger several.
		for (int i = 0; i < array.length; i++) {
			try {
				if ((array[i] != null) && array[i].trapStatusChange(command, message, r)) {
					done++;
				}
			}
			catch (Throwable e) {
				error(e);
			}
		}

		// True when at least one trapper returned true.
		return (done > 0);
	}

}
