package axs.xatlas;

import java.io.Serializable;

/**
 * Tickler configuration as the server's data layer holds it; its work policy is one of the
 * TicklerDataConstants.WORK_POLICY_* values, classified by TicklerDataConstants.
 */
public class TicklerConfiguration implements Serializable {

	private static final long serialVersionUID = 1L;

	private int workPolicy;

	public int getWorkPolicy() {
		return workPolicy;
	}

	/**
	 * Any int is accepted; nothing here checks it against the WORK_POLICY values.
	 */
	public void setWorkPolicy(int workPolicy) {
		this.workPolicy = workPolicy;
	}
}
