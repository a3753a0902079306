/*
 * Holds the status bits a controller should start with. The bits begin as a new BaseStatus and can
 * be replaced directly or read from a bean; applyToController then writes them into the target.
 */
package axs.fieldcontroller;

import axs.interfaces.linkable.Initable;
import axs.object.beans.BaseBean;
import axs.object.beans.IClassBean;
import axs.object.status.BaseStatus;
import axs.object.status.Status;
import axs.util.InitialStatusManager;

public class DefaultInitialStatus implements InitialStatus {
	private Initable target;
	private Status statusBits;
	
	public DefaultInitialStatus(Initable target) {
		this.target = target;
		this.statusBits = new BaseStatus();
	}

	public void update(Status statusBits) {
		this.statusBits = statusBits;
	}
	
	public void updateFromBean(IClassBean bean) {
		// The bean must be a BaseBean, or this cast throws ClassCastException.
		statusBits = InitialStatusManager.getInitialStatus((BaseBean) bean);
	}

	public void applyToController() {
		// Keeps what the manager returns, so later getValue calls see the bits as applied.
		statusBits = InitialStatusManager.setInitialStatus(target, statusBits);
	}

	public Status getValue() {
		return statusBits;
	}
}
