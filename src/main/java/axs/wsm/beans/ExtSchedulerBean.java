/*
 * Versioned-bean wrapper around a SchedulerBean core, forwarding the start and end action ids,
 * time model id and database id, plus size, type, free-space queries and serialization. All state
 * lives in core, and each call casts it to SchedulerBean.
 */
package axs.wsm.beans;

import axs.object.beans.SchedulerBean;
import axs.util.ByteStore;

public class ExtSchedulerBean extends ExtBaseVersionedBean {

	static final long serialVersionUID = -8137635513734622057L;

	/**
	 * Every method below casts core to SchedulerBean, so a different core type would make them
	 * throw ClassCastException.
	 */
	public ExtSchedulerBean() {
		core = new SchedulerBean();
	}

	public int getActionIdOnEnd() {
		return ((SchedulerBean)core).getActionIdOnEnd();
	}

	public int getActionIdOnStart() {
		return ((SchedulerBean)core).getActionIdOnStart();
	}

	public int getBeanSize() {
		return ((SchedulerBean)core).getBeanSize();
	}

	public int getDatabaseId() {
		return ((SchedulerBean)core).getDatabaseId();
	}

	public String getInternalString() {
		return ((SchedulerBean)core).getInternalString();
	}

	public int getTimeModelId() {
		return ((SchedulerBean)core).getTimeModelId();
	}

	public int getTotalFreeSpace() {
		return ((SchedulerBean)core).getTotalFreeSpace();
	}

	/**
	 * The type is read from the core rather than fixed in this class.
	 */
	public short getType() {
		return ((SchedulerBean)core).getType();
	}

	/**
	 * Serialization in both directions uses a single ByteStore handled by the core.
	 */
	public void marshal(ByteStore _bs) {
		((SchedulerBean)core).marshal(_bs);
	}

	public void setActionIdOnEnd(int actionId) {
		((SchedulerBean)core).setActionIdOnEnd(actionId);
	}

	public void setActionIdOnStart(int actionId) {
		((SchedulerBean)core).setActionIdOnStart(actionId);
	}

	public void setDatabaseId(int databaseId) {
		((SchedulerBean)core).setDatabaseId(databaseId);
	}

	public void setTimeModelId(int timeModelId) {
		((SchedulerBean)core).setTimeModelId(timeModelId);
	}

	public void unmarshal(ByteStore _bs) {
		((SchedulerBean)core).unmarshal(_bs);
	}

}
