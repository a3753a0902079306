/*
 * Abstract base that forwards port addressing, link, zone and availability data, plus marshal and
 * unmarshal, to an IOPortBean held in the inherited core field. It installs no core itself: a
 * subclass must assign an IOPortBean or subtype before any method runs, since each one casts core
 * to IOPortBean.
 */
package axs.wsm.beans;

import axs.object.beans.IOPortBean;
import axs.util.ByteStore;

public abstract class ExtIOPortBean extends ExtAxsBean {

	static final long serialVersionUID = 2661577768224719113L;

	public ExtIOPortBean() {
		super();
	}

	@Override
	public int getBeanSize() {
		return ((IOPortBean) this.core).getBeanSize();
	}

	public int getFcId() {
		return ((IOPortBean) this.core).getFcId();
	}

	public int getFdIoxId() {
		return ((IOPortBean) this.core).getFdIoxId();
	}

	/**
	 * Port addresses travel as Java bytes, which are signed, so an address set as (byte) 200 reads
	 * back as -56 unless masked with & 0xFF.
	 */
	public byte getIoxPortAddress() {
		return ((IOPortBean) this.core).getIoxPortAddress();
	}

	public int getLinkId() {
		return ((IOPortBean) this.core).getLinkId();
	}

	public byte getLinkPortAddress() {
		return ((IOPortBean) this.core).getLinkPortAddress();
	}

	@Override
	public int getTotalFreeSpace() {
		return ((IOPortBean) this.core).getTotalFreeSpace();
	}

	public int getZoneId() {
		return ((IOPortBean) this.core).getZoneId();
	}

	/**
	 * Availability is held or computed by the core; this class has no setter for it.
	 */
	public boolean isAvailable() {
		return ((IOPortBean) this.core).isAvailable();
	}

	public boolean isLinkOutputAsInput() {
		return ((IOPortBean) this.core).isLinkOutputAsInput();
	}

	@Override
	public void marshal(ByteStore cStream) {
		((IOPortBean) this.core).marshal(cStream);
	}

	public void setFcId(int fcId) {
		((IOPortBean) this.core).setFcId(fcId);
	}

	public void setFdIoxId(int fdIoxId) {
		((IOPortBean) this.core).setFdIoxId(fdIoxId);
	}

	public void setIoxPortAddress(byte ioxPortAddress) {
		((IOPortBean) this.core).setIoxPortAddress(ioxPortAddress);
	}

	public void setLinkId(int linkId) {
		((IOPortBean) this.core).setLinkId(linkId);
	}

	public void setLinkOutputAsInput(boolean linkOutputAsInput) {
		((IOPortBean) this.core).setLinkOutputAsInput(linkOutputAsInput);
	}

	public void setLinkPortAddress(byte linkPortAddress) {
		((IOPortBean) this.core).setLinkPortAddress(linkPortAddress);
	}

	public void setZoneId(int zoneId) {
		((IOPortBean) this.core).setZoneId(zoneId);
	}

	@Override
	public String toString() {
		return super.toString();
	}

	@Override
	public void unmarshal(ByteStore cStream) {
		((IOPortBean) this.core).unmarshal(cStream);
	}
}
