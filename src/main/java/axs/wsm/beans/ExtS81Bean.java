/*
 * Wrapper whose core is an S81Bean: the IP getter and setter cast core and forward to it, and
 * serialization comes from ExtSECBean.
 */
package axs.wsm.beans;

import axs.object.beans.S81Bean;

public class ExtS81Bean extends ExtSECBean {

	static final long serialVersionUID = -5185704348690674775L;

	public ExtS81Bean() {
		// Replaces the SECBean that the ExtSECBean constructor assigned just before.
		core = new S81Bean();
	}

	public String getIp() {
		return ((S81Bean)core).getIp();
	}

	public void setIp(String m_strIp) {
		((S81Bean)core).setIp(m_strIp);
	}

	public String toString() {
		return super.toString();
	}

}
