/*
 * Contract for a named device driven by a worker thread: it runs commands, supplies a wait timeout
 * and reports shutdown.
 */
package axs.field.bridge.legacy;

import axs.interfaces.NamedDebugger;

public interface BridgeThreadInterface extends NamedDebugger {

	public boolean isFinished();

	public void executeNextCommand();

	public void onShutdown();

	public int getWaitTimeout();

	public boolean isThreadPoolEnabled();
}
