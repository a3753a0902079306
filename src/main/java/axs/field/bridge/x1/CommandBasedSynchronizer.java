/*
 * Base synchronizer that counts the commands the X1 sends during each synchronize pass. Subclasses
 * do their work in synchronizeCall, and wasDummy reports whether the last pass sent nothing.
 */
package axs.field.bridge.x1;

import axs.field.bridge.legacy.ExtendedSynchronizer;
import axs.util.ProxyDebugger;

public abstract class CommandBasedSynchronizer extends ProxyDebugger implements ExtendedSynchronizer {
	private final X1 x1;
	private long sentCommands;

	public CommandBasedSynchronizer(X1 x1) {
		super(x1);
		this.x1 = x1;
	}

	protected final X1 getX1() {
		return x1;
	}

	@Override
	public final void synchronize() {
		long sent = getX1().getCommandSent();
		synchronizeCall();
		// Difference of the X1 counter before and after the call; for example, 12 then 14 gives 2.
		sentCommands = getX1().getCommandSent() - sent;
	}

	protected abstract void synchronizeCall();

	@Override
	public final boolean wasDummy() {
		return sentCommands == 0L; 
	}
}
