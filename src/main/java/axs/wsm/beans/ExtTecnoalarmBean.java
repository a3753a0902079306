/*
 * SEC wrapper with a TecnoalarmBean core, forwarding password, user code and the encryption flag,
 * while marshal and unmarshal come from ExtSECBean.
 */
package axs.wsm.beans;

import axs.object.beans.TecnoalarmBean;

public class ExtTecnoalarmBean extends ExtSECBean {

	static final long serialVersionUID = -8173565344641355148L;

	public ExtTecnoalarmBean() {
		// Replaces the SECBean set by the ExtSECBean constructor, so the inherited marshal and
		// unmarshal methods act on this core.
		core = new TecnoalarmBean();
	}

	public String getPassword() {
		return ((TecnoalarmBean)core).getPassword();
	}

	public String getUsercode() {
		return ((TecnoalarmBean)core).getUsercode();
	}

	public boolean isEncrypted() {
		return ((TecnoalarmBean)core).isEncrypted();
	}

	public void setEncrypted(boolean encrypted) {
		((TecnoalarmBean)core).setEncrypted(encrypted);
	}

	public void setPassword(String password) {
		((TecnoalarmBean)core).setPassword(password);
	}

	public void setUsercode(String usercodes) {
		((TecnoalarmBean)core).setUsercode(usercodes);
	}

	public String toString() {
		return super.toString();
	}

}
