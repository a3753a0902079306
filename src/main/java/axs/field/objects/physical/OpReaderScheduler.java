/*
 * Ties a reader to field scheduler number 10 and stubs out the polled-protocol side: no queued
 * commands, no broadcasts, no date sync, and counter and protocol resets do nothing. The removed
 * flag records that removeFromScheduler has been called.
 */
package axs.field.objects.physical;

import axs.field.FactoryScheduler;
import axs.field.FieldScheduler;
import axs.field.ObjectScheduler;
import axs.field.objects.SchedulableObject;
import axs.object.beans.ReaderBean;
import axs.util.ByteStore;

public abstract class OpReaderScheduler extends OpReaderBehaviour implements SchedulableObject {

	private boolean removed = false;

	public OpReaderScheduler(ReaderBean bean) {
		super(bean);
	}

	@Override
	public final boolean isSyncDateTimeSupported() {
		return false;
	}

	@Override
	public final boolean sendBroadcast(ByteStore message) {
		return false;
	}

	@Override
	public final int commandsToExecute() {
		return 0;
	}

	@Override
	public abstract void executeNextCommand();

	@Override
	public final void resetCommFailureCounter() {
	}

	@Override
	public final void resetProtocolErrors() {
	}

	protected final void setRemoved(boolean removed) {
		this.removed = removed;
	}

	@Override
	public final boolean isRemoved() {
		return removed;
	}

	@Override
	public final void addToScheduler() {
		// The add comes first, then ObjectScheduler.waitAdd is called with the same scheduler and
		// object, so the wait always follows the registration.
		getScheduler().add(this);
		ObjectScheduler.waitAdd(getScheduler(), this);
	}

	@Override
	public final void removeFromScheduler() {
		// The flag is set before removal so isRemoved already reports true while the reader is
		// being detached.
		setRemoved(true);
		getScheduler().remove(this);
		ObjectScheduler.waitRemove(getScheduler(), this);
	}

	private final FieldScheduler getScheduler() {
		return FactoryScheduler.getInstance(getSchedulerId());
	}

	@Override
	public int getSchedulerId() {
		return 10;
	}

	@Override
	public int getChannelId() {
		return 10;
	}

	@Override
	public final void initProtocol() {
	}

	@Override
	public final boolean isSchedulerEnabled() {
		return true;
	}

}
