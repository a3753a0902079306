package axs.xpoint4.view;

import axs.interfaces.local.support.DisplayStatusSetter;

/**
 * Base for setters that only react to the forced-direction statuses. Every other status call is
 * final and ignored, so subclasses cannot accidentally override them.
 */
public abstract class ForcedDirectionStatusSetter implements DisplayStatusSetter {

	@Override
	public final void setActive(int state, boolean exclusive) {/* not implemented */}
	@Override
	public final void doPriority() {/* not implemented */}
	@Override
	public final void setStatusNormal() {/* not implemented */}
	@Override
	public final void setStatusEmergency(boolean exclusive) {/* not implemented */}
	@Override
	public final void setStatusLock(boolean e) {/* not implemented */}
	@Override
	public final void setStatusLockEntry(boolean e) {/* not implemented */}
	@Override
	public final void setStatusLockExit(boolean e) {/* not implemented */}
	@Override
	public final void setStatusOpen(boolean e) {/* not implemented */}
	@Override
	public final void setStatusOpenEntry(boolean e) {/* not implemented */}
	@Override
	public final void setStatusOpenExit(boolean e) {/* not implemented */}
	@Override
	public final void setStatusManualOperation(boolean e) {/* not implemented */}
	@Override
	public final void setStatusCardAllowed(boolean e) {/* not implemented */}
	@Override
	public final void setStatusDisabled(boolean e) {/* not implemented */}
	@Override
	public final void setStatusReady(boolean e) {/* not implemented */}
	@Override
	public final void setStatusOutOfOrder(boolean e) {/* not implemented */}
	@Override
	public final void setStatusUserSelected(boolean e) {/* not implemented */}

}
