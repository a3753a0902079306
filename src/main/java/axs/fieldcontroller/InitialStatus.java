/*
 * The contract for a controller's startup status: set it, load it from a bean, apply it, and read
 * it.
 */
package axs.fieldcontroller;

import axs.object.beans.IClassBean;
import axs.object.status.Status;

public interface InitialStatus {

	public void update(Status status);
	public void updateFromBean(IClassBean bean);
	public void applyToController();
	public Status getValue();
	
}
