/*
 * Binds the ExtFdX1Bean accessors to a LockOnlineBean by placing one in the inherited core field.
 */
package axs.wsm.beans;

import axs.object.beans.LockOnlineBean;

public class ExtLockOnlineBean extends ExtFdX1Bean {

	public ExtLockOnlineBean() {
		core = new LockOnlineBean();
	}

	static final long serialVersionUID = 8824757750214846025L;

	public String toString() {
		return super.toString();
	}

}
