/*
 * Forwards protocol access, the class name and the two-stream marshal/unmarshal of an
 * HsycoIOServerBean held in the inherited core field, casting core to that type in each call.
 */
package axs.wsm.beans;

import axs.object.beans.HsycoIOServerBean;
import axs.util.ByteStore;

public class ExtHsycoIOServerBean extends ExtSECBean {

	static final long serialVersionUID = 551292639251124104L;

	public ExtHsycoIOServerBean() {
		super();
		this.core = new HsycoIOServerBean();
	}

	@Override
	public String getClassName() {
		return ((HsycoIOServerBean) this.core).getClassName();
	}

	/**
	 * Protocol is a single byte passed through as is; no check on its value is made in this
	 * wrapper.
	 */
	public byte getProtocol() {
		return ((HsycoIOServerBean) this.core).getProtocol();
	}

	@Override
	public void marshal(ByteStore cStream, ByteStore extendedData) {
		((HsycoIOServerBean) this.core).marshal(cStream, extendedData);
	}

	public void setProtocol(byte protocol) {
		((HsycoIOServerBean) this.core).setProtocol(protocol);
	}

	@Override
	public String toString() {
		return super.toString();
	}

	@Override
	public void unmarshal(ByteStore cStream, ByteStore extendedData) {
		((HsycoIOServerBean) this.core).unmarshal(cStream, extendedData);
	}
}
