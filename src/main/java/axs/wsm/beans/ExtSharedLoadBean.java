/*
 * Wrapper around a SharedLoadBean core carrying an APB group id, a WSM id and NetIdentifier
 * manager entries, reachable as a whole array or by slot, plus size, type and serialization. Every
 * call casts core and forwards, so slot checks and array handling are those of SharedLoadBean.
 */
package axs.wsm.beans;

import axs.object.beans.SharedLoadBean;
import axs.util.ByteStore;
import axs.util.NetIdentifier;

public class ExtSharedLoadBean extends ExtAxsBean {

	static final long serialVersionUID = 3317101672824289743L;

	public ExtSharedLoadBean() {
		core = new SharedLoadBean();
	}

	public int getApbGroupId() {
		return ((SharedLoadBean)core).getApbGroupId();
	}

	public int getBeanSize() {
		return ((SharedLoadBean)core).getBeanSize();
	}

	public NetIdentifier[] getManager() {
		return ((SharedLoadBean)core).getManager();
	}

	/**
	 * Checking mgrSlot is left to the core.
	 */
	public NetIdentifier getManager(int mgrSlot) {
		return ((SharedLoadBean)core).getManager(mgrSlot);
	}

	public int getParentId() {
		return ((SharedLoadBean)core).getParentId();
	}

	public int getTotalFreeSpace() {
		return ((SharedLoadBean)core).getTotalFreeSpace();
	}

	public short getType() {
		return ((SharedLoadBean)core).getType();
	}

	public int getWsmId() {
		return ((SharedLoadBean)core).getWsmId();
	}

	public void marshal(ByteStore _bs) {
		((SharedLoadBean)core).marshal(_bs);
	}

	public void setApbGroupId(int apbGroupId) {
		((SharedLoadBean)core).setApbGroupId(apbGroupId);
	}

	/**
	 * Replaces the whole manager array in the core, while the slot overload below changes a single
	 * entry.
	 */
	public void setManager(NetIdentifier[] manager) {
		((SharedLoadBean)core).setManager(manager);
	}

	public void setManager(int mgrSlot, NetIdentifier value) {
		((SharedLoadBean)core).setManager(mgrSlot, value);
	}

	public void setWsmId(int wsmId) {
		((SharedLoadBean)core).setWsmId(wsmId);
	}

	@Override
	public String toString() {
		return super.toString();
	}

	public void unmarshal(ByteStore _bs) {
		((SharedLoadBean)core).unmarshal(_bs);
	}

}
