/*
 * Wraps another InitialStatus and passes all four calls straight to it, so a subclass can override
 * single calls while the rest still reach the wrapped object.
 */
package axs.fieldcontroller;

import axs.object.beans.IClassBean;
import axs.object.status.Status;

public class ForwardingInitialStatus implements InitialStatus {
	private final InitialStatus target;
	
	public ForwardingInitialStatus(InitialStatus target) {
		super();
		// A null target is refused here, so no later call can meet a null delegate.
		if (target == null) {
			throw new NullPointerException();
		}
		this.target = target;
	}

	@Override
	public void applyToController() {
		target.applyToController();
	}

	@Override
	public void updateFromBean(IClassBean bean) {
		target.updateFromBean(bean);
	}

	@Override
	public void update(Status status) {
		target.update(status);
	}

	@Override
	public Status getValue() {
		return target.getValue();
	}
	
}
