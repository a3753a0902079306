/*
 * Exposes the IP address and password of an HsycoBean held in the inherited core field, forwarding
 * each call to it. Marshal and unmarshal take both a main and an extended-data ByteStore and hand
 * both to the core.
 */
package axs.wsm.beans;

import axs.object.beans.HsycoBean;
import axs.util.ByteStore;

public class ExtHsycoBean extends ExtSECBean {

	static final long serialVersionUID = 1789172654294906799L;

	public ExtHsycoBean() {
		super();
		// Assigned after super(), so any earlier core is replaced and each cast to HsycoBean below
		// holds.
		this.core = new HsycoBean();
	}

	public String getIp() {
		return ((HsycoBean) this.core).getIp();
	}

	public String getPassword() {
		return ((HsycoBean) this.core).getPassword();
	}

	@Override
	public void marshal(ByteStore cStream, ByteStore extendedData) {
		((HsycoBean) this.core).marshal(cStream, extendedData);
	}

	public void setIp(String ip) {
		((HsycoBean) this.core).setIp(ip);
	}

	public void setPassword(String password) {
		((HsycoBean) this.core).setPassword(password);
	}

	@Override
	public String toString() {
		return super.toString();
	}

	@Override
	public void unmarshal(ByteStore cStream, ByteStore extendedData) {
		((HsycoBean) this.core).unmarshal(cStream, extendedData);
	}
}
