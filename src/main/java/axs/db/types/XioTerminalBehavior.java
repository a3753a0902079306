/*
 * Narrows TerminalBehavior for an entry or exit terminal: time-in checks apply only on entry and
 * time-out checks only on exit.
 */
package axs.db.types;

public class XioTerminalBehavior extends TerminalBehavior {
	private final boolean entry;

	public XioTerminalBehavior(boolean entry) {
		this.entry = entry;
	}
	
	@Override
	public boolean isAuthTimeInEnabled() {
		// With entry false this is always false, whatever the superclass allows.
		return entry && super.isAuthTimeInEnabled();
	}
	
	@Override
	public boolean isAuthTimeOutEnabled() {
		return !entry && super.isAuthTimeOutEnabled();
	}
}
